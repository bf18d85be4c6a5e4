package com.lorririx.ble.enable;

import com.lorririx.ble.callback.BleEnableListener;

/**
 * Holds the listener for BleEnableActivity, since a listener cannot travel in the Intent. The
 * activity takes it when it finishes, so each listener is called once.
 */
public class EnbleUtil {

    private static BleEnableListener enableListener;

    public static void setEnableListener(BleEnableListener listener) {
        enableListener = listener;
    }

    /**
     * Returns the stored listener (or null) and forgets it.
     */
    static BleEnableListener takeEnableListener() {
        BleEnableListener listener = enableListener;
        enableListener = null;
        return listener;
    }
}
