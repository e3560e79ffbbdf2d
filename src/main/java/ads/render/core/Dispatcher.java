/*
 * Bundles a ChainListener, a callback executor and a timeout scheduler that chains read through
 * their dispatcher field; StartListener and CompletionCallback reach the listener this way.
 */
package ads.render.core;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class Dispatcher {
    public final ChainListener listener;
    public final Executor executor;
    public final Scheduler timeoutScheduler;

    public Dispatcher(ChainListener listener, Executor executor, Scheduler timeoutScheduler) {
        this.listener = listener;
        this.executor = executor;
        this.timeoutScheduler = timeoutScheduler;
    }

    /**
     * String.valueOf turns null into the text "null" rather than throwing.
     */
    public final String defaultTag(Object value) {
        return String.valueOf(value);
    }

    /**
     * Begins a chain that starts when the future completes, and goes on from its result.
     */
    public final ChainedFuture chain(Object value, PendingFuture future) {
        return new ChainedFuture(this, value, null, future, Collections.emptyList(), future);
    }
}
