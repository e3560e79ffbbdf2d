/*
 * Adapts a synchronous Recovery to AsyncTransform by returning a future that is already completed;
 * an exception thrown by recovery leaves apply, and FutureUtils' apply helper turns it into a
 * failure.
 */
package ads.render.core;

public final class RecoveryTransform implements AsyncTransform {
    public final Recovery recovery;

    public RecoveryTransform(Recovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public final PendingFuture apply(Object input) {
        PendingFuture future = new PendingFuture();
        future.complete(this.recovery.apply(input));
        return future;
    }
}
