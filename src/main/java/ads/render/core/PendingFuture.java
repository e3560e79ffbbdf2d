/*
 * A CompletableFuture of Object that adds listener registration and forwarding of another future's
 * outcome; TaggedFuture and the FutureUtils combinators build on it.
 */
package ads.render.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future that is completed by hand, and runs listeners when it completes.
 */
public class PendingFuture extends CompletableFuture<Object> {
    public final void addListener(Runnable listener, Executor executor) {
        // The listener runs on the executor after success and after failure alike.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    /**
     * Completes this future as the source completes, with its value or its failure.
     */
    public final PendingFuture follow(PendingFuture source) {
        // The synchronous whenComplete completes this on the thread that completes the source, or
        // at once if the source is already done; if this future already completed, the forwarded
        // outcome has no effect.
        source.whenComplete((value, error) -> {
            if (error == null) {
                complete(value);
            } else {
                completeExceptionally(error);
            }
        });
        return this;
    }
}
