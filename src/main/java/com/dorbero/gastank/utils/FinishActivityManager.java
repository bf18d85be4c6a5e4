package com.dorbero.gastank.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the module's screens that asked to be closed together: finishAllActivity finishes each one
 * still open (the main tank screen adds itself; its back closes them).
 */
public class FinishActivityManager {
    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
