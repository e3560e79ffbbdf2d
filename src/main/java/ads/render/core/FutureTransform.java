/*
 * An AsyncTransform that returns the future given at construction, whatever the input.
 */
package ads.render.core;

public final class FutureTransform implements AsyncTransform {
    public final PendingFuture future;

    public FutureTransform(PendingFuture future) {
        this.future = future;
    }

    @Override
    public final PendingFuture apply(Object input) {
        return this.future;
    }
}
