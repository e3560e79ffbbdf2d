/*
 * An empty final class that RemoteAdService's banner and interstitial loads take.
 */
package ads.client;

public final class RequestSpec {}
