/*
 * A WebViewClient that serves canned responses: it keeps the ClientConfig, a RequestInfo and a
 * flag given at construction, and interceptRequest answers from the config's URL map.
 */
package ads.render.core;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class BaseWebViewClient extends WebViewClient {
    public final ClientConfig config;
    public final RequestInfo requestInfo;
    public final boolean flag;

    public BaseWebViewClient(ClientConfig config, RequestInfo requestInfo, boolean flag) {
        this.config = config;
        this.requestInfo = requestInfo;
        this.flag = flag;
    }

    /**
     * The response that the config serves for the URL, or null to let the WebView load it.
     */
    public final WebResourceResponse interceptRequest(WebView webView, String url, Map<String, String> headers) {
        // The lookup uses the exact URL string, so a URL that differs only in its query or
        // fragment misses the entry.
        return this.config.responses.get(url);
    }
}
