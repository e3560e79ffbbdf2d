/*
 * Splits tokens into segments once, at construction, and picks an image, collapsible or plain
 * segment for each. Image tokens are registered with the coordinator and collapsible ones with the
 * span builder, both by list index. refresh sets the text built by the span builder, whose joining
 * gives each segment its real offset, then asks the coordinator to place images at those offsets.
 * The default coordinator is the shared ImageCoordinator instance, so its pending tokens are
 * shared state that apply consumes and clears.
 */
package app.text.image;

import android.widget.TextView;

import app.model.TextToken;
import app.text.refresh.Refresher;
import app.util.StringChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of text tokens into text segments, sets the text built by SpanLayoutBuilder on a TextView and hands
 * the tokens with image URLs to ImageCoordinator, which places the images into the TextView.
 */
public class ImageTextLoader implements Refresher {

    public TextView textView;
    public List<TextSegment> items;

    public ImageCoordinator coordinator;
    public SpanLayoutBuilder spanBuilder;

    public ImageTextLoader(TextView textView, List<TextToken> tokens) {
        this(textView, tokens, ImageCoordinator.getInstance(), new SpanLayoutBuilder());
    }

    public ImageTextLoader(TextView textView, List<TextToken> tokens, ImageCoordinator coordinator, SpanLayoutBuilder spanBuilder) {
        this.spanBuilder = spanBuilder;
        this.textView = textView;
        items = new ArrayList<>();

        this.coordinator = coordinator;

        items = buildItems(tokens);
    }

    public final String buildText(TextView textView, List<TextSegment> items) {
        return spanBuilder.build(items, textView);
    }

    public final boolean hasAltText(TextToken token) {
        return !StringChecks.isEmpty(token.getAltText());
    }

    public final boolean hasUrl(TextToken token) {
        return !StringChecks.isEmpty(token.getImageUrl());
    }

    public final void loadImages(TextView textView, List<TextSegment> items) {
        coordinator.apply(textView, items);
    }

    @Override
    public void refresh() {
        // Text is set first because joining the segments rewrites each offset to its real
        // position, and the coordinator reads that offset as the image's start.
        setText(textView, items);
        loadImages(textView, items);
    }

    public final List<TextSegment> buildItems(List<TextToken> tokens) {

        items = new ArrayList<>();

        int length = 0;
        for (TextToken token: tokens) {

            TextSegment segment;
            // A token with both an image URL and alt text becomes an image segment, since the URL
            // is checked first.
            if (hasUrl(token)) {
                // items.size() is the index this segment will have once it is added. The offset
                // passed here is provisional and is replaced when the text is joined.
                segment = createImageItem(token, items.size(), length - 1);
            } else if (hasAltText(token)) {
                segment = createCollapsible(token, items.size(), length - 1);
            } else {
                segment = new TextSegment(token, length - 1);
            }

            items.add(segment);
            length += token.getText().length() + 1; // Add one for whitespace.
        }

        return items;
    }

    public final void setText(TextView textView, List<TextSegment> items) {
        textView.setText(buildText(textView, items));
    }

    public final ImageCoordinator.ImageItem createImageItem(TextToken token, int index, int offset) {
        coordinator.addToken(token, index);
        return new ImageCoordinator.ImageItem(token, offset);
    }

    public final SpanLayoutBuilder.CollapsibleItem createCollapsible(TextToken token, int index, int offset) {
        spanBuilder.registerItem(token, index);
        return new SpanLayoutBuilder.CollapsibleItem(token, offset);
    }

    public static class TextSegment {
        public TextToken token;
        public int offset;

        public TextSegment(TextToken token, int offset) {
            this.token = token;
            this.offset = offset;
        }

        public void setOffset(int o) {
            offset = o;
        }

        @Override
        public String toString() {
            return token.getText();
        }
    }
}
