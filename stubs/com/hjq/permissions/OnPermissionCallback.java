// Stand-in for XXPermissions (com.hjq.permissions) OnPermissionCallback: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code permissions}: those granted; {@code allGranted}: every asked permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** {@code permissions}: those denied; {@code doNotAskAgain}: one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
