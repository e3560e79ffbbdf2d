/*
 * Receives the result of parsing gmsg parameters: a successful Map goes with the stored keys and
 * type to GmsgHandler.dispatchGmsg, while a failure only logs a warning naming the URI and
 * dispatches nothing.
 */
package ads.render.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgCallback implements ResultCallback {
    public final GmsgHandler handler;
    public final List keys;
    public final String gmsgType;
    public final Uri uri;

    public GmsgCallback(GmsgHandler handler, List keys, String gmsgType, Uri uri) {
        this.handler = handler;
        this.keys = keys;
        this.gmsgType = gmsgType;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object obj) {
        GmsgHandler.dispatchGmsg(this.handler, (Map) obj, this.keys, this.gmsgType);
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger.warn("Failed to parse gmsg params for: " + this.uri);
    }
}
