package ads.render.core;

public final class SignalPairSupplier implements Supplier {
    public final Provider2 bundleProvider;
    public final Provider2 sourceProvider;

    public SignalPairSupplier(Provider2 sourceProvider, Provider2 bundleProvider) {
        this.sourceProvider = sourceProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        return new SignalHolder(((TypedSupplier) this.sourceProvider).get(), (SignalBundle) this.bundleProvider.get());
    }
}
