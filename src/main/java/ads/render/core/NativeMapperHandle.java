/*
 * An interface with no methods, returned by RemoteAdService.getNativeAdMapper.
 */
package ads.render.core;

public interface NativeMapperHandle {}
