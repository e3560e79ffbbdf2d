/*
 * A scheduled thread pool of fixed core size whose threads are daemons, so they don't keep the JVM
 * from exiting.
 */
package ads.render.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class Scheduler extends ScheduledThreadPoolExecutor {
    public Scheduler(int threads) {
        super(threads, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
    }
}
