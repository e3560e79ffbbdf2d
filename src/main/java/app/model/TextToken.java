/*
 * Holds one token's text, image URL, alt text and position in public final fields set once in the
 * constructor.
 */
package app.model;

/**
 * A piece of text that may be shown as an image, or expanded to its alt text at a position.
 */
public class TextToken {

    public final String text;
    public final String imageUrl;
    public final String altText;
    /**
     * A boxed Integer, so a token can carry null for no position.
     */
    public final Integer position;

    public TextToken(String text, String imageUrl, String altText, Integer position) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.altText = altText;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAltText() {
        return altText;
    }

    public Integer getPosition() {
        return position;
    }
}
