package com.lorririx.library.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorririx.library.utils.ActivityManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions through Android's permission API. A request is shown from the given screen,
 * or from the screen in front when the caller passes the application; the listener hears
 * granted() when every permission is held, else denied() with the ones still missing.
 */
public class PermissionUtil {

    private static final int REQUEST_CODE = 0x50;
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface OnPermissionListener {
        void granted();

        void denied(String[] permissions);
    }

    /**
     * Scanning and connecting need the Bluetooth permissions from Android 12 on and location
     * before it; the app asks for fine location on every version.
     */
    public static String[] getBlePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * True when every permission is held.
     */
    public static boolean check(Context context, String[] permissions) {
        return getDenied(context, permissions).length == 0;
    }

    /**
     * True when the Bluetooth permissions are held; otherwise asks for them and returns false.
     */
    public static boolean checkBlePermissionsAndRequest(Context context) {
        String[] permissions = getBlePermissions();
        if (check(context, permissions)) {
            return true;
        }
        request(context, getDenied(context, permissions), null);
        return false;
    }

    /**
     * granted() at once when the Bluetooth permissions are held; otherwise asks for them and
     * reports the answer. Returns whether they were already held.
     */
    public static boolean checkBlePermissionsAndRequest(Context context, OnPermissionListener listener) {
        return checkAndRequest(context, getBlePermissions(), listener);
    }

    /**
     * Only checks the Bluetooth permissions: granted() or denied() with the missing ones, without
     * asking the user.
     */
    public static void checkBlePermissions(Context context, OnPermissionListener listener) {
        String[] denied = getDenied(context, getBlePermissions());
        if (denied.length == 0) {
            listener.granted();
        } else {
            listener.denied(denied);
        }
    }

    /**
     * granted() at once when every permission is held; otherwise asks for the missing ones and
     * reports the answer. Returns whether they were already held.
     */
    public static boolean checkAndRequest(Context context, String[] permissions, OnPermissionListener listener) {
        String[] denied = getDenied(context, permissions);
        if (denied.length == 0) {
            if (listener != null) {
                listener.granted();
            }
            return true;
        }
        request(context, denied, listener);
        return false;
    }

    private static String[] getDenied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    private static void request(Context context, String[] permissions, OnPermissionListener listener) {
        Activity activity = context instanceof Activity ? (Activity) context
                : ActivityManager.getInstance().getCurActivity();
        if (activity == null || activity.isFinishing()) {
            // No screen to ask from.
            if (listener != null) {
                listener.denied(permissions);
            }
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return;
        }
        // A one-off registration: the answer arrives through the screen's result registry, then
        // the registration is dropped.
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtil#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    if (listener == null) {
                        return;
                    }
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        listener.granted();
                    } else {
                        listener.denied(denied.toArray(new String[0]));
                    }
                });
        holder[0].launch(permissions);
    }
}
