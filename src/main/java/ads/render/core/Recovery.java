/*
 * Maps an input to a replacement value synchronously; RecoveryTransform wraps it.
 */
package ads.render.core;

public interface Recovery {
    Object apply(Object input);
}
