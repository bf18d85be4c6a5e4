package com.lorririx.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A new message replaces the one still showing instead of queueing behind it.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showShort(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
