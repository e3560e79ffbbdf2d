/*
 * An empty final class; RemoteAdService.getAdResponse returns one.
 */
package ads.client;

public final class AdSlotInfo {}
