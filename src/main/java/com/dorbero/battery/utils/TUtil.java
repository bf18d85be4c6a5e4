/*
 * Shows toasts from any thread through one lazily created singleton. Each call posts to the main
 * looper, where a single shared Toast is reused. Because of this, a new message replaces the text
 * and duration of the current toast instead of creating another one. The s methods show short
 * toasts and the l methods show long ones, for strings or resource ids.
 */
package com.dorbero.battery.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorririx.library.utils.Utils;

public final class TUtil {

    private Context context;

    /**
     * volatile makes double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile TUtil instance;

    private Handler handler = new Handler(Looper.getMainLooper());

    private Toast toast = null;

    private Object synObj = new Object();

    private TUtil(Context ctx) {
        this.context = ctx;
    }

    /**
     * 获取ToastUtil实例
     */
    public static TUtil getInstance() {
        if (instance == null) {
            synchronized (TUtil.class) {
                if (instance == null) {
                    // The context comes from Utils.getContext() once, at the first call, and is
                    // kept for the life of the singleton.
                    instance = new TUtil(Utils.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 显示Toast
     *
     * @param msg 显示Toast内容
     */
    public void s(final String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     *
     * @param msg 显示Toast内容
     */
    public void s(final int msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     *
     * @param msg 显示Toast内容
     */
    public void l(final String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 显示Toast
     *
     * @param msg 显示Toast内容
     */
    public void l(final int msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private void show(final Context act, final String msg, final int len) {
        // The new thread only posts to the main-looper handler, so creating and updating the Toast
        // always happens on the main thread.
        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        synchronized (synObj) {
                            // After the first toast exists, only its text and duration change. The
                            // context passed at creation stays in the toast.
                            if (toast != null) {
                                toast.setText(msg);
                                toast.setDuration(len);
                            } else {
                                toast = Toast.makeText(act, msg, len);
                            }
                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }

    private void show(final Context act, final int msg, final int len) {
        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        synchronized (synObj) {
                            if (toast != null) {
                                // The int overload treats msg as a string resource id, through
                                // setText(int) and makeText(Context, int, int).
                                toast.setText(msg);
                                toast.setDuration(len);
                            } else {
                                toast = Toast.makeText(act, msg, len);
                            }
                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }

}
