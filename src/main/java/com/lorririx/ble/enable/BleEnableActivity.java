/*
 * Decides in onCreate whether Bluetooth can be turned on or is already on. With no manager or
 * adapter it fails at once, with an enabled adapter it succeeds at once, and otherwise it starts
 * the system enable request, whose answer arrives in onActivityResult. Each outcome goes through
 * done, which reports to the listener and then finishes the screen.
 */
package com.lorririx.ble.enable;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorririx.ble.callback.BleEnableListener;

/**
 * A screen without a view that asks the system to switch Bluetooth on, finishes, and tells the
 * listener stored in EnbleUtil (if any) whether Bluetooth is on.
 */
public class BleEnableActivity extends Activity {

    /**
     * onActivityResult matches this request code, and a result with any other code neither reports
     * nor finishes.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            done(false);
        } else if (adapter.isEnabled()) {
            done(true);
        } else {
            try {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } catch (SecurityException e) {
                // BLUETOOTH_CONNECT not granted (Android 12 and later).
                done(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // Only RESULT_OK counts as success, so a cancelled dialog reports fail.
            done(resultCode == RESULT_OK);
        }
    }

    private void done(boolean enabled) {
        // When no listener is stored, the screen still finishes, just without reporting.
        BleEnableListener listener = EnbleUtil.takeEnableListener();
        if (listener != null) {
            if (enabled) {
                listener.success();
            } else {
                listener.fail();
            }
        }
        finish();
    }
}
