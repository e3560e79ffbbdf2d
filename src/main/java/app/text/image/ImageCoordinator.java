package app.text.image;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import app.model.StyleSet;
import app.model.StyleSpec;
import app.model.TextSpec;
import app.model.TextToken;
import app.text.image.ImageTextLoader.TextSegment;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the loading of images needed by TextViews in the app at runtime: prefetches the images of text specs and
 * places loaded images as spans into TextViews.
 */
public class ImageCoordinator {

    /**
     * Created lazily. getInstance is synchronized so only one instance is ever created.
     */
    public static ImageCoordinator instance;

    public boolean initialized;

    public Picasso imageLoader;
    public DensitySuffixMap densityMap;

    /**
     * Both lists are null until init, so addToken, apply and clear require init first.
     */
    public List<ImageToken> tokens;
    public List<SpanImageTarget> pendingTargets;

    /**
     * Entry point method that gives access to functionality for
     * displaying images from TextView cases, under the hood.
     * @return The shared instance of this class, created on first use.
     */
    public synchronized static ImageCoordinator getInstance() {
        // One coordinator is shared by every ImageTextLoader built with the short constructor.
        if (instance == null) {
            instance = new ImageCoordinator();
        }

        return instance;
    }
    
    public void addToken(TextToken token, int index) {
        tokens.add(new ImageToken(token, index));
    }

    public final void ensureInitialized() {
        if (!initialized) {
            throw new RuntimeException("ImageCoordinator must be initialized prior to loading image URLs");
        }
    }

    /**
     * Attaches a SpanImageTarget for each ImageToken, that is responsible
     * for measuring and inserting an ImageSpan where it belongs in a TextView
     * @param textView that will host the images as spans
     */
    public final void attachTargets(TextView textView) {
        // All targets share this one copy, so every image span lands in the same text. The
        // TextView must already hold the built text.
        SpannableString text = new SpannableString(textView.getText());
        for (ImageToken token: tokens) {

            // Picasso holds targets weakly, and keeping them in pendingTargets keeps them reachable until
            // they report removal.
            pendingTargets.add(new SpanImageTarget(textView, text, token, new SpanImageTarget.RemovalListener() {
                @Override
                public void onRemoved(SpanImageTarget target) {
                    pendingTargets.remove(target);
                }
            }));
        }
        tokens.clear();
    }

    public final void loadImages(StyleSpec spec) {
        for (TextToken segment : spec.getTokens()) {
            if (hasUrl(segment)) {
                imageLoader
                    .load(densityMap.withDensitySuffix(segment.getImageUrl()))
                    .fetch();
            }
        }
    }

    public final void loadAll(TextSpec spec) {
        // Only base and hover specs are prefetched. Focus specs are not.
        if (spec != null && spec.getStyles() != null && !spec.getStyles().isEmpty()) {
            List<StyleSet> specList = new ArrayList<>(spec.getStyles());
            for (StyleSet style : specList) {

                if (hasImages(style.getBaseSpec())) {
                    loadImages(style.getBaseSpec());
                }

                if (hasImages(style.getHoverSpec())) {
                    loadImages(style.getHoverSpec());
                }
            }
        }
    }

    public final boolean hasImages(StyleSpec spec) {
        // Checks only that tokens exist. Tokens without a URL are filtered later by hasUrl.
        return spec != null && spec.getTokens() != null && !spec.getTokens().isEmpty();
    }

    public final boolean hasUrl(TextToken segment) {
        return !TextUtils.isEmpty(segment.getImageUrl());
    }

    public final boolean hasTokens() {
        return !tokens.isEmpty();
    }

    /**
     * Builds the required ImageCoordinator's state. Has to be called before images are loaded.
     */
    public void init(Context context) {
        // Later calls are ignored, even with a different context.
        if (!initialized) {
            createLoader(context);
            setupState(context);

            initialized = true;
        }
    }

    public final void setupState(Context context) {
        densityMap = new DensitySuffixMap(context);
        pendingTargets = new ArrayList<>();
        tokens = new ArrayList<>();
    }

    public final void createLoader(Context context) {
        imageLoader = new Picasso.Builder(context).build();
    }

    /**
     * Processes the internal image token structures to create SpanImageTarget instances.
     * Once created, the instances take control of the loading of the images and the removal of themselves from this entity's state
     */
    public void apply(TextView textView, List<TextSegment> items) {
        if (!hasTokens()) {
            return;
        }

        // Must follow setText. assignPositions reads the offsets that joinItems set, and
        // attachTargets reads the TextView's current text.
        assignPositions(items);
        attachTargets(textView);

        loadTargets();
    }

    public final void loadTargets() {
        // Iterates over a copy, because a memory-cached image can call back synchronously inside
        // into() and remove a target from pendingTargets.
        for (SpanImageTarget target : new ArrayList<>(pendingTargets)) {
            imageLoader
                .load(densityMap.withDensitySuffix(target.getToken().getUrl()))
                .into(target);
        }
    }

    /**
     * Starts the load process of all required images in the text spec structure
     */
    public void load(TextSpec textSpecs) {
        // Throws RuntimeException when init has not run.
        ensureInitialized();
        loadAll(textSpecs);
    }

    /**
     * Clears the list of targets whose images have not been loaded yet.
     */
    public void clear() {
        // Drops only the pending targets. Registered tokens are kept.
        pendingTargets.clear();
    }

    public final void assignPositions(List<TextSegment> items) {
        for (ImageToken token: tokens) {
            // The token index is the segment's index in items, as assigned by ImageTextLoader.
            token.setStart(items.get(token.getIndex()).offset);
        }
    }

    public static class ImageItem extends TextSegment {
        public ImageItem(TextToken token, int offset) {
            super(token, offset);
        }
    }
}
