package ads.render.core;

public final class SignalPairSupplier implements Supplier {
    public final Provider2 bundleProvider;
    public final Provider2 sourceProvider;

    public SignalPairSupplier(Provider2 provider2, Provider2 provider22) {
        this.sourceProvider = provider2;
        this.bundleProvider = provider22;
    }

    @Override // ads.render.core.Supplier
    public final Object get() {
        return new SignalHolder(((TypedSupplier) this.sourceProvider).get(), (SignalBundle) this.bundleProvider.get());
    }
}
