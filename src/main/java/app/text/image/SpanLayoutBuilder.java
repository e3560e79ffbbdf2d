/*
 * Joins segments with single spaces. While a TextFitChecker reports the result too wide, it
 * expands collapsible items one registered position at a time. Items are registered by segment
 * index under their token's position, and the registry serves a single build.
 */
package app.text.image;

import android.widget.TextView;

import app.model.TextToken;
import app.text.image.ImageTextLoader.TextSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the text for a TextView from its segments. While the joined text does not fit the width of the TextView,
 * the registered collapsible items are expanded position by position, starting at position 0.
 */
public class SpanLayoutBuilder {

    public TextFitChecker widthChecker;
    public Map<Integer, List<Integer>> itemsByPosition = new HashMap<>();

    public SpanLayoutBuilder () {
        this(new TextFitChecker());
    }

    public SpanLayoutBuilder(TextFitChecker widthChecker) {
        this.widthChecker = widthChecker;
    }

    /**
     * Builds the layout with the select phrases expanded.
     * @return The built layout.
     */
    public String build(List<TextSegment> items, TextView textView) {

        // Joining also rewrites every segment's offset, so offsets match the returned text even
        // when nothing is registered.
        String text = joinItems(items);

        if (itemsByPosition.isEmpty()) {
            return text;
        }
        
        String fittedText = fitText(textView, text, items);

        // The next build starts with no collapsible items unless they are registered again.
        itemsByPosition.clear();

        return fittedText;
    }

    public final String fitText(TextView textView, String text, List<TextSegment> items) {
        // build only calls this with a non-empty registry, so Collections.max has a key. Positions
        // without items still count: with items at 0 and 2, an over-wide text expands position 0,
        // tries 1 with no change, expands 2, then stops.
        int maxRegisteredPosition = Collections.max(itemsByPosition.keySet()), position = 0;

        while (canFit(textView, text, position, maxRegisteredPosition)) {
            List<Integer> positionItems = itemsByPosition.get(position++);

            if (expandItems(items, positionItems)) {
                text = joinItems(items);
            }
        }

        return text;
    }

    public final boolean canFit(TextView textView, String text, int position, int maxRegisteredPosition) {
        // True while the text is still too wide and registered positions remain unvisited.
        return !widthChecker.fits(textView, text) && position <= maxRegisteredPosition;
    }

    public void registerItem(TextToken token, int index) {
        Integer position = token.getPosition();

        if (itemsByPosition.get(position) == null) {
            itemsByPosition.put(position, new ArrayList<Integer>());
        }
        itemsByPosition.get(position).add(index);
    }

    public final String joinItems(List<TextSegment> items) {
        StringBuilder builder = new StringBuilder();

        for (Iterator<TextSegment> iter = items.iterator(); iter.hasNext();) {
            TextSegment item = iter.next();

            // Each offset is the segment's start in the joined string: "ab" and "c" give "ab c"
            // with offsets 0 and 3, and no trailing space.
            item.setOffset(builder.length());
            builder.append(item);

            if (iter.hasNext()) {
                builder.append(" ");
            }
        }

        return builder.toString();
    }

    public final boolean expandItems(List<TextSegment> items, List<Integer> positionItems) {
        if (positionItems == null) {
            return false;
        }

        for (Integer i: positionItems) {
            expand(items.get(i));
        }

        return true;
    }

    /**
     * The cast holds for indices registered through createCollapsible, which point at
     * CollapsibleItem segments.
     */
    public final void expand(TextSegment item) {
        ((CollapsibleItem)item).setExpanded(true);
    }

    public static class CollapsibleItem extends TextSegment {
        public boolean expanded = false;

        public CollapsibleItem(TextToken token, int offset) {
            super(token, offset);
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public String toString() {
            // An expanded item prints its alt text in place of the token text, which changes the
            // joined width.
            return expanded ? token.getAltText() : super.toString();
        }
    }
}
