/*
 * Holds one ViewHelper created at class load and returns that same instance.
 */
package ads.render.core;

public final class HelperHolder {
    public static final ViewHelper helper = new ViewHelper();

    public static ViewHelper getHelper() {
        return helper;
    }
}
