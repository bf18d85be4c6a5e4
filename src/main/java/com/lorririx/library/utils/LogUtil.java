package com.lorririx.library.utils;

import android.util.Log;

/**
 * Error-level logging that can be switched off for release builds.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private static boolean isDebug = true;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
