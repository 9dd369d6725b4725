package utils;

import android.content.Context;

/**
 * Sizes in pixels, and the code's mark for no value.
 */
public final class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Null, empty, or the literal "null" the server sends for no value. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty() || "null".equals(value);
    }
}
