/*
 * Records an image token's URL, text and segment index. start is filled in later, and the range
 * from start to getEnd covers the token's text, which the image replaces.
 */
package app.text.image;

import app.model.TextToken;

public class ImageToken {
    public int index;
    public String url;
    public String text;
    /**
     * Stays -1 until setStart assigns the joined-text offset.
     */
    public int start = -1;

    public ImageToken(TextToken token, int index) {
        this.url = token.getImageUrl();
        this.index = index;
        this.text = token.getText();
    }

    public int getEnd() {
        return start + text.length();
    }

    public int getIndex() {
        return index;
    }

    public int getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setStart(int position) {
        start = position;
    }
}
