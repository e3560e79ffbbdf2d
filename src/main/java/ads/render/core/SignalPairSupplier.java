/*
 * Creates a new SignalHolder on each get, pairing the source supplier's value with the current
 * signal bundle. The source provider is cast to TypedSupplier, so it must be one or get throws
 * ClassCastException.
 */
package ads.render.core;

import javax.inject.Provider;

public final class SignalPairSupplier implements Supplier {
    public final Provider bundleProvider;
    public final Provider sourceProvider;

    public SignalPairSupplier(Provider sourceProvider, Provider bundleProvider) {
        this.sourceProvider = sourceProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        return new SignalHolder(((TypedSupplier) this.sourceProvider).get(), (SignalBundle) this.bundleProvider.get());
    }
}
