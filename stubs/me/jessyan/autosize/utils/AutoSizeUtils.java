package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for AutoSizeUtils of AndroidAutoSize (me.jessyan, not served by Maven Central): dp to
 * pixels with the context's display density, rounded to the nearest pixel.
 */
public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
