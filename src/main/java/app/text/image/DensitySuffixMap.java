package app.text.image;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;

/**
 * Maps SparseArray keys that map to display densities to suffixes used in the naming of image assets.
 * The class also provides a helper method that appends the correct 'suffix' based on the
 * current screen density
 */
public class DensitySuffixMap extends SparseArray<String> {

    public int densityDpi;

    public DensitySuffixMap(Context context) { 
        super(4); //keys for x1 x2 x3 and x4 densities

        // Read once, so later density changes are not seen.
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        //density hierarchy
        put(DisplayMetrics.DENSITY_LOW, "@1x.png");
        put(DisplayMetrics.DENSITY_MEDIUM, "@1x.png");
        put(DisplayMetrics.DENSITY_HIGH, "@2x.png");
        put(DisplayMetrics.DENSITY_XHIGH, "@3x.png");

        // Each key below is added only when SDK_INT is at least the level checked.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.JELLY_BEAN) put(DisplayMetrics.DENSITY_XXHIGH, "@3x.png");
        if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2) put(DisplayMetrics.DENSITY_XXXHIGH, "@4x.png");
        if (version >= Build.VERSION_CODES.KITKAT) put(DisplayMetrics.DENSITY_400, "@3x.png");
        if (version >= Build.VERSION_CODES.LOLLIPOP) put(DisplayMetrics.DENSITY_560, "@4x.png");
        if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) put(DisplayMetrics.DENSITY_280, "@2x.png");
        if (version >= Build.VERSION_CODES.M) {
            put(DisplayMetrics.DENSITY_360, "@3x.png");
            put(DisplayMetrics.DENSITY_420, "@3x.png");
        }
        if (version >= Build.VERSION_CODES.N_MR1) {
            put(DisplayMetrics.DENSITY_260, "@2x.png");
            put(DisplayMetrics.DENSITY_300, "@2x.png");
            put(DisplayMetrics.DENSITY_340, "@3x.png");
        }
    }

    public String withDensitySuffix(String url) {
        // A density without its own key takes the next mapped one above it, or the highest.
        int index = 0;
        while (index < size() - 1 && keyAt(index) < densityDpi) index++;
        return url + valueAt(index);
    }
}
