/*
 * Supplies a fresh TimedEvent labelled t_load_as, spanning the preloaded loader stage to the
 * renderer stage, on each get.
 */
package ads.render.core;

public final class TimingSupplier implements Supplier {
    @Override
    public final Object get() {
        return new TimedEvent("t_load_as", LoaderStage.PRELOADED_LOADER, LoaderStage.RENDERER);
    }

    public static TimingSupplier getInstance() {
        return TimingFactory.instance();
    }
}
