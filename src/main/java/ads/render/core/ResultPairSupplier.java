/*
 * Builds a new ResultPair on each get from the current request info and config. The constructor
 * takes request info first, so mixing up its two Provider arguments would still compile.
 */
package ads.render.core;

import javax.inject.Provider;

public final class ResultPairSupplier implements Supplier {
    public final Provider configProvider;
    public final Provider requestInfoProvider;

    public ResultPairSupplier(Provider requestInfoProvider, Provider configProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ResultPair((RequestInfo) this.requestInfoProvider.get(), (Config) this.configProvider.get());
    }
}
