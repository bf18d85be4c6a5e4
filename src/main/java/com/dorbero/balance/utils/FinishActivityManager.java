package com.dorbero.balance.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance screens to close together when the user leaves the device (offline dialog OK).
 */
public class FinishActivityManager {

    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes every added screen that is still open and forgets them all.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
