/*
 * Declares the Bluetooth operations of the battery app: scanning with a listener, connecting,
 * password checks and changes, time correction, and reading name, version, test and history data.
 * It also covers charging, restarts, firmware upgrade steps and battery replacement and launch
 * times. Almost every command takes the MainDevice it targets. Two flags, upgrading and history
 * reading, come with matching setters, and the upgrade setter also takes the device.
 */
package com.dorbero.battery.data.ble;

import com.lorririx.ble.callback.SScanListener;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.ble.BaseBleDataSource;

public interface BleDataSource extends BaseBleDataSource{

    boolean isUpgreding();

    void setUpgreding(MainDevice info,boolean isUpgreding);

    void scan(SScanListener scanListener);

    void connect(MainDevice deviceInfo);

    boolean isHistoryReading();

    void setHistoryReading(boolean state);

    void equalsPassword(MainDevice mCurrentDevice,String password);

    void setPassword(MainDevice deviceInfo,String pw);

    void setTimeCorrection(MainDevice deviceInfo);

    void getName(MainDevice deviceInfo);

    void getVersion(MainDevice deviceInfo);

    void getTestData(MainDevice deviceInfo);

    void getHistoryData(MainDevice deviceInfo);

    void statCharge(MainDevice deviceInfo);

    boolean clearHistory(MainDevice info);

    void restart(MainDevice info);

    void upgradePrepare(MainDevice deviceInfo);

    /**
     * Takes the firmware image as a byte array along with the UpgradeListener supplied by the
     * caller.
     */
    void upgrade(MainDevice deviceInfo, byte[] bytes, UpgradeListener upgradeListener);

    void upgradeOver(MainDevice deviceInfo,int i);

    void upgradeCancel(MainDevice deviceInfo);

    void exit();

    void getTest(MainDevice deviceInfo);

    void notifyVoltage(MainDevice deviceInfo);

    void enableBle();

    void cancelScan();

    void replaceTime(MainDevice info, long replaceTime);

    void getReplaceBatteryTime(MainDevice info);

    void getLaunchTime(MainDevice info);
}
