/*
 * Adds to the formatted field text the base, hover and focus specs of a StyleSet, read once at
 * construction into final fields. Type, scale and source all delegate to the captured base spec.
 */
package app.text.image;

import app.model.StyleSet;
import app.model.StyleSpec;
import app.spec.format.AttributesBuilder;
import app.spec.model.FieldSpec;

/**
 * Formatted field text together with the base, hover and focus specs of a style set.
 */
public class ImageSpec extends ImageSpanBase {

    public final StyleSpec baseSpec;
    public final StyleSpec hoverSpec;
    public final StyleSpec focusSpec;

    public ImageSpec(AttributesBuilder attributesBuilder, FieldSpec spec, StyleSet styles) {
        super(attributesBuilder, spec);

        // The StyleSet is read only here, so later calls on it do not change these three fields.
        baseSpec = styles.getBaseSpec();
        hoverSpec = styles.getHoverSpec();
        focusSpec = styles.getFocusSpec();
    }

    public StyleSpec getBaseSpec() {
        return baseSpec;
    }

    /**
     * This getter and getScale and getSource call into baseSpec, so they need the StyleSet to have
     * returned a non-null base spec.
     */
    public String getType() {
        return baseSpec.type();
    }

    public Double getScale() {
        return baseSpec.getScale();
    }

    public StyleSpec getHoverSpec() {
        return hoverSpec;
    }

    public String getSource() {
        return baseSpec.getSource();
    }

    public StyleSpec getFocusSpec() {
        return focusSpec;
    }
}
