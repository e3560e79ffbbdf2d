/*
 * An interface with no methods, returned by RemoteAdService.getAdInfo.
 */
package ads.render.core;

public interface AdInfoHandle {}
