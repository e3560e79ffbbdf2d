/*
 * Routes a gmsg's params to the callback registered under its type, as a success value.
 */
package ads.render.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a callback for each gmsg type, and hands it the params of that type's gmsgs.
 */
public final class GmsgHandler {
    public final Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void dispatchGmsg(GmsgHandler handler, Map params, List keys, String type) {
        ResultCallback callback = handler.callbacks.get(type);
        // A type with no registered callback is dropped without any call.
        if (callback != null) {
            callback.onSuccess(params);
        }
    }
}
