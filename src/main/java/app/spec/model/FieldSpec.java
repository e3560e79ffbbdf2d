/*
 * Nests a field's text two levels deep: FieldSpec holds Content, Content holds Value, and Value
 * holds the string, so reading it takes getContent().getValue().getText().
 */
package app.spec.model;

/**
 * A field whose content holds a value with the field's text.
 */
public class FieldSpec {

    public final Content content;

    public FieldSpec(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Static nested, so a Content can be built without a FieldSpec.
     */
    public static class Content {
        public final Value value;

        public Content(Value value) {
            this.value = value;
        }

        public Value getValue() {
            return value;
        }
    }

    public static class Value {
        public final String text;

        public Value(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
