/*
 * Writes error and warning lines to the Android log under the fixed tag "Ads"; error also logs the
 * throwable's stack trace.
 */
package ads.render.core;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
