package com.dorbero.balance.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The balance screens to close together when the user leaves the device (offline dialog OK).
 */
public class FinishActivityManager {

    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity held = it.next().get();
            if (held == activity) {
                return;
            }
            if (held == null) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every added screen that is still open and forgets them all.
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
