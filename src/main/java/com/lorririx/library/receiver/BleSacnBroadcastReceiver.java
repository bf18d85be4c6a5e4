package com.lorririx.library.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorririx.library.config.Notify;
import com.lorririx.library.utils.NotifyUtil;

/**
 * Registered by the device screens for BluetoothAdapter.ACTION_STATE_CHANGED: tells the view
 * models through NotifyUtil when Bluetooth comes on (6) and when it goes off (7).
 */
public class BleSacnBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_ON);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_OFF);
        }
    }
}
