/*
 * Queues tasks in a queue that any thread can post to, and for each post hands a DeferredRunner to
 * the executor; runPending drains the queue on whatever thread calls it.
 */
package ads.render.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Holds posted tasks until a DeferredRunner on its executor runs them.
 */
public final class TaskHost {
    public final Executor executor;
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public TaskHost(Executor executor) {
        this.executor = executor;
    }

    public final void post(Runnable task) {
        this.pending.add(task);
        this.executor.execute(new DeferredRunner(this));
    }

    public static void runPending(TaskHost host) {
        Runnable task;
        // Tasks posted during draining run in the same pass; a task that throws stops the loop and
        // leaves later tasks queued for a later drain.
        while ((task = host.pending.poll()) != null) {
            task.run();
        }
    }
}
