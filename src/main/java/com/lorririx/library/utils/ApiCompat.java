/*
 * Gathers single platform calls behind static methods, so callers create notification channels,
 * register receivers, read EXIF data and set window cutout modes through one class. Each method
 * hands its arguments straight to the platform call and returns what that call returns, keeping no
 * state. The three registerReceiver overloads differ only in the activity type they accept.
 */
package com.lorririx.library.utils;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.ExifInterface;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dorbero.balance.model.b_main.RvBalanceMainActivity;
import com.lorririx.app.model.main.MainActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Thin wrappers around platform API calls.
 */
public final class ApiCompat {

    /*
     * android.app
     */
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /*
     * android.content
     */
    public static Intent registerReceiver(FragmentActivity context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Uses the flags-taking form of Context.registerReceiver, which returns the first sticky
        // broadcast matching the filter, or null when there is none.
        return context.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(RvBalanceMainActivity context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(MainActivity context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver,filter,flags);
    }

    /*
     * android.media
     */
    public static android.media.ExifInterface createExifInterface(InputStream in) throws IOException {
        // Reads EXIF metadata from the stream and lets any IOException from the constructor reach
        // the caller.
        return new ExifInterface(in);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    /*
     * android.view
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        // Only changes this params object; the window sees the new mode once these params are
        // applied to it.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }


    /**
     * Also empty, like doNothing.
     */
    public static void doNothingAlt() {
    }
}
