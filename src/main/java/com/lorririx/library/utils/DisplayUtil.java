/*
 * Builds contexts and resources whose configuration carries a chosen font scale, keeping every
 * other setting of the current configuration, and restarts an activity on request.
 */
package com.lorririx.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Title: DisplayUtil
 */

public class DisplayUtil {

    /**
     * The configuration is copied before fontScale changes, so the source context keeps its own;
     * text sizes resolved through the returned context use the new scale.
     */
    public static Context attachBaseContext(Context context, float fontScale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = fontScale;
        return context.createConfigurationContext(configuration);
    }

    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        // A new context is built only when the scale differs; otherwise the given resources come
        // back unchanged.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            return context.createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * 可以重新创建Activity,
     * 引起Activity生命周期变化
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
