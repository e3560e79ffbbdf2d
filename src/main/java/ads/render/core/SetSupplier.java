/*
 * Supplies a Set built by Collector.provideSet from the current settings and the primary
 * scheduler, checking both the scheduler and the result for null.
 */
package ads.render.core;

import java.util.Set;

import javax.inject.Provider;

public final class SetSupplier implements Supplier {
    public final Collector collector;
    public final Provider settingsProvider;
    public final Provider setProvider;

    public SetSupplier(Collector collector, Provider settingsProvider, Provider setProvider) {
        this.collector = collector;
        this.settingsProvider = settingsProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Settings settings = (Settings) this.settingsProvider.get();
        Scheduler scheduler = ThreadPools.PRIMARY;
        Preconditions.checkNotNull(scheduler);
        Set set = Collector.provideSet(settings, scheduler);
        // A null set fails here with the Preconditions exception instead of reaching the caller.
        Preconditions.checkNotNull(set);
        return set;
    }
}
