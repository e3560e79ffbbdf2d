package ads.render.core;

/**
 * Gives the value it holds.
 */
public final class TypedSupplier implements Provider2 {
    public final Object value;

    public TypedSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
