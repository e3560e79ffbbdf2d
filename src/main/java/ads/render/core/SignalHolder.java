/*
 * Immutable pair of an arbitrary value and its SignalBundle.
 */
package ads.render.core;

public final class SignalHolder {
    public final Object value;
    public final SignalBundle bundle;

    public SignalHolder(Object value, SignalBundle bundle) {
        this.value = value;
        this.bundle = bundle;
    }
}
