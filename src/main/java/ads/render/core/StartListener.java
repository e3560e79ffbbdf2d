/*
 * A Runnable that tells the chain's dispatcher listener the given future has started;
 * PendingFuture.addListener can run it on an executor.
 */
package ads.render.core;

public final class StartListener implements Runnable {
    public final ChainedFuture chain;
    public final TaggedFuture started;

    public StartListener(ChainedFuture chain, TaggedFuture started) {
        this.chain = chain;
        this.started = started;
    }

    @Override
    public final void run() {
        this.chain.dispatcher.listener.onStarted(this.started);
    }
}
