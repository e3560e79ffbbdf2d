/*
 * Holds a text's list of StyleSets, stored by reference as given.
 */
package app.model;

import java.util.List;

/**
 * The style sets of a text.
 */
public class TextSpec {

    public final List<StyleSet> styles;

    public TextSpec(List<StyleSet> styles) {
        this.styles = styles;
    }

    public List<StyleSet> getStyles() {
        return styles;
    }
}
