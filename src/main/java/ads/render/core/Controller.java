/*
 * Owns one ControllerComponent, created with the controller and returned by every component()
 * call.
 */
package ads.render.core;

public final class Controller {
    public final ControllerComponent component = new ControllerComponent();

    public final ControllerComponent component() {
        return this.component;
    }
}
