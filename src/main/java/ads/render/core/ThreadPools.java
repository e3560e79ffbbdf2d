/*
 * Holds shared executors, among them PRIMARY, a two-thread daemon Scheduler created when the class
 * is first used.
 */
package ads.render.core;

import java.util.concurrent.Executor;

public final class ThreadPools {
    /** Runs callbacks on the thread that completes the future. */
    public static final Executor CALLBACKS = Runnable::run;
    public static final Scheduler PRIMARY = new Scheduler(2);
}
