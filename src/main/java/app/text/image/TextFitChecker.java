/*
 * Measures text with a copy of the TextView's paint; it fits only if strictly narrower than the
 * view's width.
 */
package app.text.image;

import android.graphics.Paint;
import android.widget.TextView;

public class TextFitChecker {

    public boolean fits(TextView textView, String text) {
        Paint proxy = new Paint(textView.getPaint());
        return proxy.measureText(text) < textView.getWidth();
    }
}
