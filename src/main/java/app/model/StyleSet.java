/*
 * Groups three StyleSpecs, one each for base, hover and focus, in public final fields whose
 * getters return them unchanged.
 */
package app.model;

/**
 * The base, hover and focus specs of one style.
 */
public class StyleSet {

    public final StyleSpec baseSpec;
    public final StyleSpec hoverSpec;
    public final StyleSpec focusSpec;

    /**
     * Nothing is checked for null, so any of the three specs may be null.
     */
    public StyleSet(StyleSpec baseSpec, StyleSpec hoverSpec, StyleSpec focusSpec) {
        this.baseSpec = baseSpec;
        this.hoverSpec = hoverSpec;
        this.focusSpec = focusSpec;
    }

    public StyleSpec getBaseSpec() {
        return baseSpec;
    }

    public StyleSpec getHoverSpec() {
        return hoverSpec;
    }

    public StyleSpec getFocusSpec() {
        return focusSpec;
    }
}
