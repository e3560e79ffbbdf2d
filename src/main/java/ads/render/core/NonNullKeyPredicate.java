/*
 * Accepts a Map.Entry only when its key is non-null; an entry with a null value is still accepted.
 */
package ads.render.core;

import java.util.Map;

public final class NonNullKeyPredicate implements Predicate {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
