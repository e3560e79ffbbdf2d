/*
 * Holds a style's token list, type, scale and source in public final fields; the list is stored as
 * given, not copied, so changes the caller makes to it show here.
 */
package app.model;

import java.util.List;

/**
 * The tokens of one style, with its type, scale and source.
 */
public class StyleSpec {

    public final List<TextToken> tokens;
    public final String type;
    /**
     * A boxed Double, so a missing scale can be held as null.
     */
    public final Double scale;
    public final String source;

    public StyleSpec(List<TextToken> tokens, String type, Double scale, String source) {
        this.tokens = tokens;
        this.type = type;
        this.scale = scale;
        this.source = source;
    }

    public List<TextToken> getTokens() {
        return tokens;
    }

    public String type() {
        return type;
    }

    public Double getScale() {
        return scale;
    }

    public String getSource() {
        return source;
    }
}
