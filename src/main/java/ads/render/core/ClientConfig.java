/*
 * Holds a mutable URL-to-response map that BaseWebViewClient.interceptRequest reads.
 */
package ads.render.core;

import android.webkit.WebResourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The responses that a web view client serves, by URL.
 */
public final class ClientConfig {
    public final Map<String, WebResourceResponse> responses = new HashMap<>();
}
