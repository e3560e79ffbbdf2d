/*
 * A Provider that returns the same object, given at construction, on every get call.
 */
package ads.render.core;

import javax.inject.Provider;

/**
 * Gives the value it holds.
 */
public final class TypedSupplier implements Provider {
    public final Object value;

    public TypedSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
