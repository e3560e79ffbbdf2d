/*
 * Hands out one shared TimingSupplier, created when the class is initialized.
 */
package ads.render.core;

public final class TimingFactory {
    public static final TimingSupplier INSTANCE = new TimingSupplier();

    public static TimingSupplier instance() {
        return INSTANCE;
    }
}
