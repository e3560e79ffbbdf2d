/*
 * Immutable pair of a RequestInfo and a Config.
 */
package ads.render.core;

public final class ResultPair {
    public final RequestInfo requestInfo;
    public final Config config;

    public ResultPair(RequestInfo requestInfo, Config config) {
        this.requestInfo = requestInfo;
        this.config = config;
    }
}
