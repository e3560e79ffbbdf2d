/*
 * Builds a chain of asynchronous steps over a PendingFuture without running anything until start
 * is called. Each builder method returns a new ChainedFuture that shares the dispatcher, value,
 * source future and callbacks, replacing only the tag or the pipeline future, which it wraps in a
 * transform, catch or timeout from FutureUtils. start then creates the TaggedFuture that callers
 * observe, reports it to the dispatcher's listener and hooks listeners onto both futures on the
 * callback pool.
 */
package ads.render.core;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture {
    public final Dispatcher dispatcher;
    public final Object value;
    public final String tag;
    public final PendingFuture future;
    public final List callbacks;
    public final PendingFuture fallback;

    public ChainedFuture(Dispatcher dispatcher, Object input, String tag, PendingFuture future, List callbacks, PendingFuture fallback) {
        this.dispatcher = dispatcher;
        this.value = input;
        this.tag = tag;
        this.future = future;
        this.callbacks = callbacks;
        this.fallback = fallback;
    }

    /**
     * The token is accepted but not stored; this simply delegates to the six-argument constructor.
     */
    public ChainedFuture(Dispatcher dispatcher, Object input, String tag, PendingFuture future, List callbacks, PendingFuture fallback, ChainToken token) {
        this(dispatcher, input, tag, future, callbacks, fallback);
    }

    public final TaggedFuture start() {
        // A null tag falls back to the dispatcher's default tag for the value, while a tag set
        // through named takes precedence.
        final TaggedFuture started = new TaggedFuture(this.value, this.tag == null ? this.dispatcher.defaultTag(this.value) : this.tag,
                this.fallback);
        this.dispatcher.listener.onCreated(started);
        this.future.addListener(new StartListener(this, started), ThreadPools.CALLBACKS);
        FutureUtils.addCallback(started, new CompletionCallback(this, started), ThreadPools.CALLBACKS);
        return started;
    }

    /**
     * Starts this chain at once and hands the started future, with the new input, to the
     * dispatcher to form the next chain.
     */
    public final ChainedFuture withValue(Object input) {
        return this.dispatcher.chain(input, start());
    }

    public final ChainedFuture catching(Class<?> cls, AsyncTransform function) {
        return new ChainedFuture(this.dispatcher, this.value, this.tag, this.future, this.callbacks,
                FutureUtils.catching(this.fallback, cls, function, this.dispatcher.executor));
    }

    public final ChainedFuture then(PendingFuture pendingFuture) {
        // Runs on the callback pool rather than on the dispatcher executor that transform uses.
        return transformOn(new FutureTransform(pendingFuture), ThreadPools.CALLBACKS);
    }

    public final ChainedFuture recover(Recovery recover) {
        return transform(new RecoveryTransform(recover));
    }

    public final ChainedFuture transform(AsyncTransform transform) {
        return transformOn(transform, this.dispatcher.executor);
    }

    public final ChainedFuture transformOn(AsyncTransform transform, Executor executor) {
        return new ChainedFuture(this.dispatcher, this.value, this.tag, this.future, this.callbacks,
                FutureUtils.transform(this.fallback, transform, executor));
    }

    public final ChainedFuture named(String tag) {
        return new ChainedFuture(this.dispatcher, this.value, tag, this.future, this.callbacks, this.fallback);
    }

    public final ChainedFuture withTimeout(long timeout, TimeUnit unit) {
        return new ChainedFuture(this.dispatcher, this.value, this.tag, this.future, this.callbacks,
                FutureUtils.withTimeout(this.fallback, timeout, unit, this.dispatcher.timeoutScheduler));
    }
}
