/*
 * Contract for the Bluetooth side of the repository, extending the library's base BLE source. It
 * covers scanning and its flags, the device list and current device, connecting, and per-device
 * commands: zero reset, renaming, parameter query and set, password, factory reset and the
 * firmware upgrade steps. Repository forwards its Bluetooth calls to an implementation of it.
 */
package com.dorbero.balance.data.ble;

import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;

public interface BleDataSource extends BaseBleDataSource {

    ArrayList<MainDevice> getDevices();

    void setDevices(ArrayList<MainDevice> devices);

    void setCurDevice(MainDevice device);

    void connect(MainDevice currentDevice);

    void getSn(MainDevice device);

    void getRealtimeData(MainDevice device);

    void resetZero(MainDevice device);

    void rename(MainDevice device, String name);

    void restoreName(MainDevice device);

    void queryParameters(MainDevice device);

    void setParameters(MainDevice device, int unit, int mode, int wight, int height, int location, int level);

    void setPassword(MainDevice device, byte model, String oldPwd, String newPwd);

    void upgradeCancel(MainDevice info);

    void upgradePrepare(MainDevice info);

    void upgradeOver(MainDevice info, int check);

    void upgrade(MainDevice info, byte[] data, UpgradeListener callback);

    void stopScan();

    void factoryReset(MainDevice device);

    void updateDevice(MainDevice device);

    void delDevice(MainDevice device);

    boolean getIsScanToDevice();

    boolean getIsShowScanDialog();

    boolean getIsSisUserScan();

    void isUserScan(boolean isUserScan);

    /**
     * Repository implements this by reading DaoUtils instead of forwarding to its Bluetooth
     * source.
     */
    MainDevice getCurDevice();

    void initBleScanRuleConfig();

    void startScan(boolean isUser);

}
