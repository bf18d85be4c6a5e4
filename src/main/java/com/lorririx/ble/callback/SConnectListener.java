/*
 * Callbacks for a device connection's lifecycle: start, success, failure, disconnect, MTU setting,
 * notification setup, notified bytes, and a real-time refresh hook.
 */
package com.lorririx.ble.callback;

import com.bhm.ble.device.BleDevice;

public interface SConnectListener {

    void onStartConnect();

    void onConnectFail(BleDevice bleDevice);

    void onDisConnected(BleDevice device);

    void onConnectSuccess(BleDevice bleDevice);

    void onMtuSetting(int mtu);

    void onNotifySuccess();

    void onNotifyFailure();

    void onNotify(byte[] data);

    void updateRealTimeData();
}
