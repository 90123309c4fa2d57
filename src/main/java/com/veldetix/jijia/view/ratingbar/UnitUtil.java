/*
 * Converts dp and sp values to pixels with TypedValue.applyDimension and the display metrics of
 * the given context or resources.
 */
package com.veldetix.jijia.view.ratingbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class UnitUtil {

    public static float dp2Px(Context context, float dpVal) {
        // A null context yields 0 px instead of throwing.
        float px = 0f;
        if (context != null) {
            px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
        }
        return px;
    }

    /**
     * No null check here. The value is scaled by the sp unit, so it also follows the font scale.
     */
    public static float sp2Px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * The cast truncates, e.g. 3 dp at density 1.5 gives 4.5 and returns 4.
     */
    public static int dpToPx(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

}
