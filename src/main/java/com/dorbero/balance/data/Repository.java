/*
 * Single access point for app data. It combines a local-storage source and a Bluetooth source,
 * implements both interfaces and forwards each call to the matching one. Unit, per-device
 * password, location and the single-mode flag go to the local source; scanning, connection and
 * device commands go to the Bluetooth source. The current device is read from DaoUtils rather than
 * from either source, and exit disconnects that device. Callers get the one instance through
 * getInstance, whose arguments matter only on the first call.
 */
package com.dorbero.balance.data;

import com.dorbero.balance.data.ble.BleDataSource;
import com.dorbero.balance.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;

import java.util.ArrayList;

/**
 * 全局唯一数据来源
 */

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile Repository INSTANCE = null;

    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    /**
     * Passes null for all three arguments of the parent repository and keeps its own two sources
     * in the fields instead.
     */
    private Repository(LocalDataSource mLocalDataSource,
                       BleDataSource mBleDataSource) {
        super(null, null,null);
        this.mLocalDataSource = mLocalDataSource;
        this.mBleDataSource = mBleDataSource;
    }

    /**
     * Creates the instance on the first call only, locking on the class so that two threads cannot
     * both construct it. Later calls return the same object and ignore the sources passed in.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The unit comes from the local source; LocalDataSourceImpl stores 0 for metric and 1 for
     * imperial.
     */
    @Override
    public int getUnit() {
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    /**
     * In LocalDataSourceImpl, password and location are stored per device, keyed on the device's
     * MAC.
     */
    @Override
    public void setLocalPassword(MainDevice device, String password) {
        mLocalDataSource.setLocalPassword(device, password);
    }

    @Override
    public String getLocalPassword(MainDevice device) {
        return mLocalDataSource.getLocalPassword(device);
    }

    @Override
    public void setLocation(MainDevice device, int location) {
        mLocalDataSource.setLocation(device, location);
    }

    @Override
    public int getLocation(MainDevice device) {
        return mLocalDataSource.getLocation(device);
    }

    /**
     * LocalDataSourceImpl keeps this flag only in memory, so it does not survive a process
     * restart.
     */
    @Override
    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    @Override
    public void setSingMode(boolean singMode) {
        mLocalDataSource.setSingMode(singMode);
    }

    /**
     * The device list, the current-device setter and every device command from here on go to the
     * Bluetooth source.
     */
    @Override
    public ArrayList<MainDevice> getDevices() {
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<MainDevice> devices) {
        mBleDataSource.setDevices(devices);
    }

    @Override
    public void setCurDevice(MainDevice device) {
        mBleDataSource.setCurDevice(device);
    }

    @Override
    public void connect(MainDevice device) {
        mBleDataSource.connect(device);
    }

    @Override
    public void getSn(MainDevice device) {
        mBleDataSource.getSn(device);
    }

    @Override
    public void getRealtimeData(MainDevice device) {
        mBleDataSource.getRealtimeData(device);
    }

    @Override
    public void resetZero(MainDevice device) {
        mBleDataSource.resetZero(device);
    }

    @Override
    public void rename(MainDevice device, String name) {
        mBleDataSource.rename(device, name);
    }

    @Override
    public void restoreName(MainDevice device) {
        mBleDataSource.restoreName(device);
    }

    @Override
    public void queryParameters(MainDevice device) {
        mBleDataSource.queryParameters(device);
    }


    @Override
    public void setParameters(MainDevice device, int unit, int mode, int wight, int height, int location, int level) {
        mBleDataSource.setParameters(device, unit, mode, wight, height, location, level);
    }

    @Override
    public void setPassword(MainDevice device, byte model, String oldPwd, String newPwd) {
        mBleDataSource.setPassword(device, model, oldPwd, newPwd);
    }

    @Override
    public void upgradeCancel(MainDevice info) {
        mBleDataSource.upgradeCancel(info);
    }

    @Override
    public void upgradePrepare(MainDevice info) {
        mBleDataSource.upgradePrepare(info);
    }

    @Override
    public void upgradeOver(MainDevice info, int check) {
        mBleDataSource.upgradeOver(info, check);
    }

    @Override
    public void upgrade(MainDevice info, byte[] data, UpgradeListener callback) {
        mBleDataSource.upgrade(info, data, callback);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void factoryReset(MainDevice device) {
        mBleDataSource.factoryReset(device);
    }

    @Override
    public void updateDevice(MainDevice device) {
        mBleDataSource.updateDevice(device);
    }

    @Override
    public void delDevice(MainDevice device) {
        mBleDataSource.delDevice(device);
    }

    @Override
    public boolean getIsScanToDevice() {
        return mBleDataSource.getIsScanToDevice();
    }

    @Override
    public boolean getIsShowScanDialog() {
        return mBleDataSource.getIsShowScanDialog();
    }

    @Override
    public boolean getIsSisUserScan() {
        return mBleDataSource.getIsSisUserScan();
    }

    @Override
    public void isUserScan(boolean isUserScan) {
        mBleDataSource.isUserScan(isUserScan);
    }

    /**
     * Reads from DaoUtils, not from mBleDataSource, which is what setCurDevice writes to; exit and
     * the reconnect scan read DaoUtils too.
     */
    @Override
    public MainDevice getCurDevice() {
        return DaoUtils.getInstance().getCurDevice();
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isUser) {
        mBleDataSource.startScan(isUser);
    }

    /**
     * Sets the current device's status to 0 and asks BleUtil to disconnect it. Does nothing when
     * DaoUtils has no current device. It reads curDeviceValue rather than calling getCurDevice.
     */
    public void exit() {
        MainDevice curDevice = DaoUtils.getInstance().curDeviceValue();
        if (curDevice != null) {
            curDevice.setStatus(0);
            BleUtil.Companion.getInstance().disconnect(curDevice.getDevice());
        }

    }
}
