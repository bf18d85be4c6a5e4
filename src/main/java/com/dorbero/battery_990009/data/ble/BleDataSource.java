/*
 * Contract for the Bluetooth data source. It extends BaseBleDataSource with scanning, connecting,
 * firmware upgrade, history and test reads, and device settings. Most operations take the target
 * MainDevice. The scan, exit, enableBle and flag methods do not.
 */
package com.dorbero.battery_990009.data.ble;

import com.lorririx.ble.callback.SScanListener;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.ble.BaseBleDataSource;

public interface BleDataSource extends BaseBleDataSource {

    boolean isUpgreding();

    void cancelScan();

    void scan(SScanListener sScanListener);

    void exit();

    void upgradePrepare(MainDevice mDevice);

    void getVersion(MainDevice mDevice);

    void upgrade(MainDevice mDevice, byte[] upgradeFileBytes, UpgradeListener upgradeListener);

    void getName(MainDevice mDevice);

    void upgradeCancel(MainDevice mDevice);

    void upgradeOver(MainDevice mDevice, int delay);

    void getHistoryData(MainDevice mDevice);

    void getTest(MainDevice mDevice);

    void getTestData(MainDevice mDevice);

    /**
     * Pairs with isHistoryReading as a settable flag.
     */
    void setHistoryReading(boolean isReading);

    boolean isHistoryReading();

    void enableBle();

    void connect(MainDevice mDevice);

    void setTimeCorrection(MainDevice device);

    void setPassword(MainDevice device, String password);

    void equalsPassword(MainDevice device, String password);

    void statCharge(MainDevice device);

    void rename(MainDevice device, String name);

    void getReplaceBatteryTime(MainDevice device);

    void getLaunchTime(MainDevice device);

    void replaceTime(MainDevice device, long i);

    /**
     * Unlike the other device commands here, this one returns a boolean rather than void.
     */
    boolean clearHistory(MainDevice mainDevice);

    /**
     * Unlike isUpgreding, which takes no arguments, the setter also takes the device.
     */
    void setUpgreding(MainDevice mDevice, boolean isUpgreding);

    void restart(MainDevice device);

    void notifyVoltage(MainDevice device);
}
