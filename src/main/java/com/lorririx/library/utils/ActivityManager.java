package com.lorririx.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the screen in front (set by the base screen when it is created or resumed, cleared when
 * it is destroyed) and a list of screens that asked to be kept, so a flow can close its earlier steps.
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final ArrayList<Activity> activities = new ArrayList<>();

    private Activity curActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public void setCurActivity(Activity curActivity) {
        this.curActivity = curActivity;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Forgets the screen without closing it (called when it is destroyed).
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes and forgets every kept screen of this class.
     */
    public void removeActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() == cls) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
