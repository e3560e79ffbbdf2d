/*
 * Combinators over PendingFuture: each registers a handler on the source and returns a new
 * PendingFuture that the handler completes. Handlers run on the executor given
 * (ThreadPools.CALLBACKS runs them inline), and the private apply helper links a result to the
 * future that a transform returns.
 */
package ads.render.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    public static void addCallback(PendingFuture future, ResultCallback callback, Executor executor) {
        // Runs on the executor whether the future succeeds or fails, and calls exactly one of
        // onSuccess or onFailure.
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(error);
            }
        }, executor);
    }

    /**
     * Goes on with the future that the transform gives for the value; a failure passes on untouched.
     */
    public static PendingFuture transform(PendingFuture future, AsyncTransform transform, Executor executor) {
        PendingFuture result = new PendingFuture();
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                apply(transform, value, result);
            } else {
                result.completeExceptionally(error);
            }
        }, executor);
        return result;
    }

    /**
     * Goes on with the future that the fallback gives for a failure of the given class; the rest passes on untouched.
     */
    public static PendingFuture catching(PendingFuture future, Class<?> cls, AsyncTransform fallback, Executor executor) {
        PendingFuture result = new PendingFuture();
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else if (cls.isInstance(error)) {
                apply(fallback, error, result);
            } else {
                result.completeExceptionally(error);
            }
        }, executor);
        return result;
    }

    public static PendingFuture withTimeout(PendingFuture future, long amount, TimeUnit unit, Scheduler scheduler) {
        PendingFuture result = new PendingFuture();
        // The first to complete result wins, the timer's TimeoutException or the source's outcome,
        // because a CompletableFuture completes only once; after a timeout the source keeps
        // running and its outcome is dropped.
        ScheduledFuture<?> timeout = scheduler.schedule(
                () -> result.completeExceptionally(new TimeoutException()), amount, unit);
        // follow returns result itself, so the timer is cancelled, without interrupting it, once
        // result completes either way.
        result.follow(future).whenComplete((value, error) -> timeout.cancel(false));
        return result;
    }

    private static void apply(AsyncTransform transform, Object input, PendingFuture result) {
        try {
            // A transform that throws, or returns null so that follow throws NullPointerException,
            // fails the result here instead of leaving it pending.
            result.follow(transform.apply(input));
        } catch (Throwable th) {
            result.completeExceptionally(th);
        }
    }
}
