/*
 * The listener a Dispatcher holds; StartListener and CompletionCallback call it with the started
 * future.
 */
package ads.render.core;

/**
 * Hears the futures that a Dispatcher's chains start.
 */
public interface ChainListener {
    void onCreated(TaggedFuture future);

    void onStarted(TaggedFuture future);

    void onCompleted(TaggedFuture future);

    void onFailed(TaggedFuture future, Throwable th);
}
