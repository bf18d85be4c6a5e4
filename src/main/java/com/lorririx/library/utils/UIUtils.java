package com.lorririx.library.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lorririx.library.R;

/**
 * Resources and screen sizes through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return Utils.getContext();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The unit of a test range: unit 0 metric, 1 imperial; status 0 a speed range, 1 a distance
     * range (km/h, m; mph, ft).
     */
    public static String getUnit(int unit, int status) {
        if (unit == 0) {
            return getString(status == 0 ? R.string.kmh : R.string.m);
        }
        return getString(status == 0 ? R.string.mph : R.string.feet);
    }
}
