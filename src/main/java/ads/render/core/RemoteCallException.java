/*
 * A checked exception whose only constructor takes the cause it carries.
 */
package ads.render.core;

public final class RemoteCallException extends Exception {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
