/*
 * Splits a line with a regex and drops empty pieces; e.g. " Hi, there!" gives [Hi, there], or
 * [Hi,, there!] with keepPunctuation.
 */
package ads.render.core;

import java.util.ArrayList;
import java.util.List;

public final class Tokenizer {
    /**
     * Splits a line into its words: runs of letters and digits, or with keepPunctuation runs of anything but white
     * space.
     */
    public static String[] tokenize(String line, boolean keepPunctuation) {
        List<String> tokens = new ArrayList<>();
        for (String token : line.split(keepPunctuation ? "\\s+" : "[^\\p{L}\\p{N}]+")) {
            // A leading separator makes split return an empty first piece, and an empty line gives
            // one empty piece; both are dropped, so an empty line yields an empty array.
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens.toArray(new String[0]);
    }
}
