/*
 * Delegates to Android's TextUtils.isEmpty, which is true for null or zero-length strings.
 */
package app.util;

import android.text.TextUtils;

public class StringChecks {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
