package com.belledex.base.Main.Base;

import android.content.Context;

public class DimensUtil {

    /**
     * Rounds to the nearest pixel: 24 dp at density 1.5 gives 36 px.
     */
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 rounds only for non-negative dp; a negative product is truncated toward zero
        // by the cast.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
