/*
 * A WebView client for API 21 and above that adapts the request-object form of
 * shouldInterceptRequest to the base client's URL-and-headers interception.
 */
package ads.render.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class InterceptingWebViewClient extends BaseWebViewClient {
    public InterceptingWebViewClient(ClientConfig config, RequestInfo requestInfo, boolean z) {
        super(config, requestInfo, z);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A missing request or URL returns null, which lets the WebView load the resource itself.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            return null;
        }
        return super.interceptRequest(webView, webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
    }
}
