package com.lorririx.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon tone of a screen.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar; its icons are dark in light mode and light in dark mode.
     */
    public static void setStatusBarMode(Activity activity, int colorId) {
        setStatusBarMode(activity, !AppUtil.isDarkMode(activity), colorId);
    }

    /**
     * Colours the status bar with the colour resource; isDark asks for dark icons (for a light
     * bar colour), false for light icons.
     */
    public static void setStatusBarMode(Activity activity, boolean isDark, int colorId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isDark);
    }

    /**
     * Lets the screen's content draw under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
