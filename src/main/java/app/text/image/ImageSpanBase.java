/*
 * Keeps a field spec with the SpannableString that the AttributesBuilder builds once, in the
 * constructor, from the text of the spec's content value; both are then only read through getters.
 */
package app.text.image;

import android.text.SpannableString;

import app.spec.format.AttributesBuilder;
import app.spec.model.FieldSpec;

/**
 * Holds a field spec together with its formatted text.
 */
public class ImageSpanBase {

  public FieldSpec spec;
  public SpannableString spanned;

  public ImageSpanBase(AttributesBuilder attributesBuilder, FieldSpec spec) {
    this.spec = spec;

    spanned = attributesBuilder.build(this.spec.getContent().getValue().getText());
  }

  public FieldSpec getSpec() {
    return spec;
  }

  public SpannableString getSpanned() {
    return spanned;
  }
}
