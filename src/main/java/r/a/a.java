/*
 * Logs a throwable at error level under tag "a", with its string form as the message.
 */
package r.a;

import android.util.Log;

/**
 * Logs errors.
 */
public class a {

    public static void c(Throwable throwable) {
        Log.e("a", String.valueOf(throwable), throwable);
    }
}
