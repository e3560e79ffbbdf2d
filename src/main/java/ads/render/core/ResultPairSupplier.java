package ads.render.core;

public final class ResultPairSupplier implements Supplier {
    public final Provider2 configProvider;
    public final Provider2 requestInfoProvider;

    public ResultPairSupplier(Provider2 provider2, Provider2 provider22) {
        this.requestInfoProvider = provider2;
        this.configProvider = provider22;
    }

    @Override // ads.render.core.Supplier
    public final Object get() {
        return new ResultPair((RequestInfo) this.requestInfoProvider.get(), (Config) this.configProvider.get());
    }
}
