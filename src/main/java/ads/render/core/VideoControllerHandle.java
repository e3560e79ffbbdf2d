/*
 * An interface with no methods, returned by RemoteAdService.getVideoController.
 */
package ads.render.core;

public interface VideoControllerHandle {}
