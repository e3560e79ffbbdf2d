/*
 * An interface with no methods, passed to RemoteAdService's adapter load and show calls.
 */
package ads.render.core;

public interface AdapterListener {}
