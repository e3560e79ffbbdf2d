/*
 * A Runnable that, when run, processes the host's pending work through TaskHost.runPending.
 */
package ads.render.core;

public final class DeferredRunner implements Runnable {
    public final TaskHost owner;

    public DeferredRunner(TaskHost taskHost) {
        this.owner = taskHost;
    }

    @Override
    public final void run() {
        TaskHost.runPending(this.owner);
    }
}
