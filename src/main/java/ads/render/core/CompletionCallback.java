/*
 * Reports the outcome of a started chain future to the ChainListener reached through the chain's
 * dispatcher: success becomes onCompleted and failure onFailed, and both name the started future
 * rather than the result value.
 */
package ads.render.core;

public final class CompletionCallback implements ResultCallback {
    public final ChainedFuture chain;
    public final TaggedFuture started;

    public CompletionCallback(ChainedFuture chain, TaggedFuture started) {
        this.chain = chain;
        this.started = started;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.chain.dispatcher.listener.onCompleted(this.started);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.chain.dispatcher.listener.onFailed(this.started, th);
    }
}
