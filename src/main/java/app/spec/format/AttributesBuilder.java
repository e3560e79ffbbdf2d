/*
 * Wraps the given text in a SpannableString with no spans added.
 */
package app.spec.format;

import android.text.SpannableString;

/**
 * Formats the text of a field for display.
 */
public class AttributesBuilder {

    public SpannableString build(String text) {
        return new SpannableString(text);
    }
}
