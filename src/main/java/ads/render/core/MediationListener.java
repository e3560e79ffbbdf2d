/*
 * An interface with no methods, passed to RemoteAdService's loadAd and requestBanner.
 */
package ads.render.core;

public interface MediationListener {}
