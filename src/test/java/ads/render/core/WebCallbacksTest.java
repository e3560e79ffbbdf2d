/*
 * Robolectric tests for two WebView-side callbacks. GmsgCallback passes parsed gmsg params to the
 * handler callback registered for its type, or logs a warning on failure.
 * InterceptingWebViewClient answers only URLs that are present in its ClientConfig. The request
 * helper implements WebResourceRequest with a dynamic proxy, so no real request is needed.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebCallbacksTest {

    @Test
    public void gmsgCallbackHandsParamsToHandlerOfTypeAndWarnsOnFailure() {
        GmsgHandler handler = new GmsgHandler();
        Object[] received = new Object[1];
        // The callback is registered under "click", the same type the GmsgCallback is built with,
        // so onSuccess finds it.
        handler.callbacks.put("click", new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                received[0] = obj;
            }

            @Override
            public void onFailure(Throwable th) {}
        });
        Map<String, String> params = Collections.singletonMap("u", "x");
        Uri uri = Uri.parse("gmsg://ad/click?u=x");

        // The same map object, not a copy, must reach the handler's callback.
        new GmsgCallback(handler, List.of("u"), "click", uri).onSuccess(params);
        assertSame(params, received[0]);

        new GmsgCallback(handler, List.of("u"), "click", uri).onFailure(new IllegalArgumentException());
        // ShadowLog captures android.util.Log calls; onFailure must write one warning under
        // Logger.TAG that names the URI.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(Logger.TAG).get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("Failed to parse gmsg params for: gmsg://ad/click?u=x", item.msg);
    }

    @Test
    public void interceptingClientAnswersServedUrlsOnly() {
        ClientConfig config = new ClientConfig();
        WebResourceResponse served = new WebResourceResponse("text/javascript", "UTF-8", new ByteArrayInputStream(new byte[0]));
        config.responses.put("https://ads.test/mraid.js", served);
        InterceptingWebViewClient client = new InterceptingWebViewClient(config, new RequestInfo(), false);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        // A URL present in config.responses returns that same response object.
        assertSame(served, client.shouldInterceptRequest(webView, request("https://ads.test/mraid.js")));
        // An unknown URL gives null, which tells the WebView to load the request itself.
        assertNull(client.shouldInterceptRequest(webView, request("https://ads.test/other.js")));
        // A null request also gives null rather than throwing.
        assertNull(client.shouldInterceptRequest(webView, (WebResourceRequest) null));
    }

    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : Collections.emptyMap());
    }
}
