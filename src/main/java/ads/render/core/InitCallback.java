/*
 * An interface with no methods, passed to RemoteAdService.requestNativeAd.
 */
package ads.render.core;

public interface InitCallback {}
