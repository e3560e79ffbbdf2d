/*
 * Pairs Settings with a Scheduler; provideSet returns a new Collector inside an immutable
 * one-element set.
 */
package ads.render.core;

import java.util.Collections;
import java.util.Set;

/**
 * Collects for its settings on its scheduler.
 */
public final class Collector {
    public final Settings settings;
    public final Scheduler scheduler;

    public Collector(Settings settings, Scheduler scheduler) {
        this.settings = settings;
        this.scheduler = scheduler;
    }

    public static Set<Collector> provideSet(Settings settings, Scheduler scheduler) {
        return Collections.singleton(new Collector(settings, scheduler));
    }
}
