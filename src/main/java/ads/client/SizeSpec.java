/*
 * An empty final class passed to most RemoteAdService load and show calls.
 */
package ads.client;

public final class SizeSpec {}
