/*
 * Maps an input to a PendingFuture; FutureUtils turns anything apply throws into a failed result.
 */
package ads.render.core;

public interface AsyncTransform {
    PendingFuture apply(Object input) throws Exception;
}
