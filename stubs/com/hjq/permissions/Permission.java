// Stand-in for XXPermissions (com.hjq.permissions) Permission: the Android permission names the code asks for.
package com.hjq.permissions;

import android.Manifest;

/**
 * Gives Android permission names as constants read from Manifest.permission; the private
 * constructor keeps the class from being instantiated.
 */
public final class Permission {
    public static final String BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN;
    public static final String BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT;
    public static final String BLUETOOTH_ADVERTISE = Manifest.permission.BLUETOOTH_ADVERTISE;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;

    private Permission() {
    }
}
