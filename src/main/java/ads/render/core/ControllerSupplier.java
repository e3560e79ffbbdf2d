/*
 * Supplies the controller's component on each call; provide and get do the same, one typed and one
 * returning Object for the Supplier interface.
 */
package ads.render.core;

public final class ControllerSupplier implements Supplier {
    public final Controller controller;

    public ControllerSupplier(Controller controller) {
        this.controller = controller;
    }

    public final ControllerComponent provide() {
        return this.controller.component();
    }

    @Override
    public final Object get() {
        return this.controller.component();
    }
}
