package ads.render.core;

public final class ResultPairSupplier implements Supplier {
    public final Provider2 configProvider;
    public final Provider2 requestInfoProvider;

    public ResultPairSupplier(Provider2 requestInfoProvider, Provider2 configProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ResultPair((RequestInfo) this.requestInfoProvider.get(), (Config) this.configProvider.get());
    }
}
