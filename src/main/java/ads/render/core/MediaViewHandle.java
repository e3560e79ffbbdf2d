/*
 * An interface with no methods, returned by RemoteAdService.getMediaView.
 */
package ads.render.core;

public interface MediaViewHandle {}
