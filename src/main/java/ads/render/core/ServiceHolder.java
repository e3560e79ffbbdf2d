/*
 * Holds one SignalHelper created at class load and hands out that instance.
 */
package ads.render.core;

public final class ServiceHolder {
    public static final SignalHelper INSTANCE = new SignalHelper();

    public static SignalHelper getInstance() {
        return INSTANCE;
    }
}
