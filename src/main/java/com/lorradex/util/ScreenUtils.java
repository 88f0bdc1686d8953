/*
 * Converts between dp and px using the display density.
 */
package com.lorradex.util;

import android.content.Context;

/**
 * dp 与 px 换算，按屏幕密度。
 */
public final class ScreenUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int pxToDp(Context context, float px) {
        // Adds 0.5 before truncating to round to nearest: 31 px at density 2.0 gives 15.5 + 0.5 =
        // 16.0, so 16.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
