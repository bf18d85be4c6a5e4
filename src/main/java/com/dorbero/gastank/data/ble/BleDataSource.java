/*
 * Declares the Bluetooth operations the app needs on top of BaseBleDataSource. These cover
 * choosing and connecting a device, commands such as rename, mode switch, angle reset and password
 * change, the four firmware upgrade steps, scan control, and device record updates. Most commands
 * take the target MainDevice and return void, so no reply comes back through this interface.
 */
package com.dorbero.gastank.data.ble;

import com.lorririx.ble.callback.BluetoothWriteCallback;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.ble.BaseBleDataSource;

public interface BleDataSource extends BaseBleDataSource {
    void setCurDevice(MainDevice device);

    MainDevice getCurDevice();

    void connect(MainDevice device);

    void getSn(MainDevice device);

    void readName(MainDevice device);

    void getRealtimeData(MainDevice device);

    void checkTime(MainDevice device);

    void resetAngle(MainDevice device);

    void modeSwitch(MainDevice device, int index);

    void rename(MainDevice device, String newName);

    void restoreName(MainDevice device);

    void setPassword(MainDevice device, byte secret, String oldPwd, String newPwd);

    void upgradeCancel(MainDevice info, BluetoothWriteCallback writeCallback);

    void upgradePrepare(MainDevice info, BluetoothWriteCallback writeCallback);

    void upgradeOver(MainDevice info, int binCheckSum);

    void upgrade(MainDevice info, byte[] data, UpgradeListener upgradeListener);

    void stopScan();

    void factoryReset(MainDevice currentDevice);

    void updateDevice(MainDevice device);

    void delDevice(MainDevice device);

    boolean getIsScanToDevice();

    boolean getIsShowScanDialog();

    boolean getIsSisUserScan();

    /**
     * Takes a flag and returns nothing, unlike the getIs methods above it.
     */
    void isUserScan(boolean isUserScan);

    void getHistoryData(MainDevice mainDevice);

    void initBleScanRuleConfig();

    void startScan(boolean isUserScan);
}
