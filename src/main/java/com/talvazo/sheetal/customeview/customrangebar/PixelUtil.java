package com.talvazo.sheetal.customeview.customrangebar;

import android.content.Context;

/** Conversions between pixels and density-independent pixels. */
public final class PixelUtil {

    private PixelUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
