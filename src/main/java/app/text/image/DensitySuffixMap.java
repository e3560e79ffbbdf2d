package app.text.image;

import android.content.Context;
import android.os.Build;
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
        put(120, "@1x.png");
        put(160, "@1x.png");
        put(240, "@2x.png");
        put(320, "@3x.png");

        // Each key below is added only when SDK_INT is at least the level checked.
        int version = Build.VERSION.SDK_INT;
        if (version >= 16) put(480, "@3x.png");
        if (version >= 18) put(640, "@4x.png");
        if (version >= 19) put(400, "@3x.png");
        if (version >= 21) put(560, "@4x.png");
        if (version >= 22) put(280, "@2x.png");
        if (version >= 23) {
            put(360, "@3x.png");
            put(420, "@3x.png");
        }
        if (version >= 25) {
            put(260, "@2x.png");
            put(300, "@2x.png");
            put(340, "@3x.png");
        }
    }

    public String withDensitySuffix(String url) {
        // A density without its own key takes the next mapped one above it, or the highest.
        int index = 0;
        while (index < size() - 1 && keyAt(index) < densityDpi) index++;
        return url + valueAt(index);
    }
}
