package ads.render.core;

public final class CompletionCallback implements ResultCallback {
    public final ChainedFuture chain;
    public final TaggedFuture started;

    public CompletionCallback(ChainedFuture chain, TaggedFuture started) {
        this.chain = chain;
        this.started = started;
    }

    @Override // ads.render.core.ResultCallback
    public final void onSuccess(Object obj) {
        Dispatcher.listenerOf(this.chain.dispatcher).onCompleted(this.started);
    }

    @Override // ads.render.core.ResultCallback
    public final void onFailure(Throwable th) {
        Dispatcher.listenerOf(this.chain.dispatcher).onFailed(this.started, th);
    }
}
