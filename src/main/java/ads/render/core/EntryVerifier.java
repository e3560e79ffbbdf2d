/*
 * A class with no state, exposed as one shared INSTANCE.
 */
package ads.render.core;

public final class EntryVerifier {
    public static final EntryVerifier INSTANCE = new EntryVerifier();
}
