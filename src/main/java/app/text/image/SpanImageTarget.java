package app.text.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Target assigned to an ImageToken, that is responsible for:
 * 1. Locating the correct place in the target TextView to render the loaded image
 * 2. Exchanging the specific part of the text (token's text) for the ImageSpan it will constitute, to allow the image to replace some placeholder in the text
 */
public class SpanImageTarget implements Target {

    public RemovalListener callback;
    public TextView textView;

    public Spannable text;
    public ImageToken token;

    public SpanImageTarget(TextView textView, Spannable text, ImageToken token, RemovalListener callback) {
        this.textView = textView;
        this.text = text;
        this.token = token;
        this.callback = callback;
    }    

    public static CharSequence ellipsize(Spannable text, TextView textView) {
        // For example, a width of 300 with 16 padding on each side gives 268. Before layout the
        // width is 0 or less, and the text is returned unellipsized.
        int clientWidth = textView.getWidth() - textView.getPaddingRight() - textView.getPaddingLeft();

        return clientWidth > 0 ?
                TextUtils.ellipsize(text, textView.getPaint(), clientWidth, TextUtils.TruncateAt.END) :
                text;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        // On failure the TextView shows the whole text, this token's text in place of its image.
        restoreText();
        notifyCallback();

        r.a.a.c(e);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {}

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        applySpan(toDrawable(bitmap));
        notifyCallback();
    }

    public final void applySpan(Drawable drawable) {
        // Covers [start, end) of the token's text. The exclusive flags keep text inserted at
        // either edge outside the span.
        text.setSpan(
                new ImageSpan(drawable),
                token.getStart(),
                token.getEnd(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The TextView keeps a copy of the text, so it is set again after each span.
        CharSequence collapsedText = ellipsize(text, textView);
        textView.setText(collapsedText);
    }

    /**
     * Builds a bitmap drawable with boundaries that are prescribed by the height of the text view.
     */
    public final Drawable toDrawable(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(textView.getContext().getResources(), bitmap);

        int lineHeight = textView.getLineHeight();
        // Height follows the line height and width keeps the aspect ratio. For example, 200x100
        // with a line height of 40 gives 80x40. A bitmap of height 0 throws ArithmeticException.
        drawable.setBounds(0, 0, lineHeight * bitmap.getWidth() / bitmap.getHeight(), lineHeight);

        return drawable;
    }

    public ImageToken getToken() {
        return token;
    }

    public final void notifyCallback() {
        if (callback != null) callback.onRemoved(this);
    }

    public final void restoreText() {
        textView.setText(ellipsize(text, textView));
    }

    public interface RemovalListener {
        void onRemoved(SpanImageTarget target);
    }
}
