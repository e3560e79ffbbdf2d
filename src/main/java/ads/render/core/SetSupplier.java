package ads.render.core;

import java.util.Set;

public final class SetSupplier implements Supplier {
    public final Collector collector;
    public final Provider2 settingsProvider;
    public final Provider2 setProvider;

    public SetSupplier(Collector collector2, Provider2 provider2, Provider2 provider22) {
        this.collector = collector2;
        this.settingsProvider = provider2;
        this.setProvider = provider22;
    }

    @Override // ads.render.core.Supplier
    public final Object get() {
        Settings settings = (Settings) this.settingsProvider.get();
        Scheduler scheduler = ThreadPools.PRIMARY;
        Preconditions.checkNotNull(scheduler);
        Set set = Collector.provideSet(settings, scheduler);
        Preconditions.checkNotNull(set);
        return set;
    }
}
