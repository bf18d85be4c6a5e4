/*
 * Acts as the one data entry point for the gas tank app by combining a local settings store and a
 * Bluetooth device channel behind a single object that implements both interfaces. Nearly every
 * method forwards unchanged to one of the two sources it was built with. Unit, password, location
 * and the mode flag go to the local source. Device commands, scanning, upgrade steps and device
 * records go to the Bluetooth source. Callers reach it through getInstance, so all of them share
 * the sources given on the first call, and exit marks a connected device as user-disconnected and
 * asks the shared BLE utility to drop the link.
 */
package com.dorbero.gastank.data;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dorbero.gastank.data.ble.BleDataSource;
import com.dorbero.gastank.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.BluetoothWriteCallback;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {
    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly built object.
     */
    private volatile static Repository INSTANCE = null;

    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;
    /**
     * Private, so getInstance is the only way to build one; the three base-class arguments are
     * passed as null, and the methods here use the two fields instead.
     */
    private Repository(@NonNull LocalDataSource localDataSource,
                       @NonNull BleDataSource bleDataSource) {
        super(null, null, null);
        this.mLocalDataSource = localDataSource;
        this.mBleDataSource = bleDataSource;
    }

    /**
     * Only the first call's arguments are used: once INSTANCE is set, later calls return it and
     * ignore the sources they pass. The outer null check skips locking after creation, and the
     * inner one stops two threads that both saw null from each building an instance.
     */
    public static Repository getInstance(@NonNull LocalDataSource localDataSource,
                                         @NonNull BleDataSource bleDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource,bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    @Override
    public void setPassword(MainDevice device, String password) {
        mLocalDataSource.setPassword(device, password);
    }

    @Override
    public String getPassword(MainDevice device) {
        return mLocalDataSource.getPassword(device);
    }

    @Override
    public void setLocation(MainDevice device, int location) {
        mLocalDataSource.setLocation(device, location);
    }

    @Override
    public int getLocation(MainDevice device) {
        return mLocalDataSource.getLocation(device);
    }

    @Override
    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    @Override
    public void setSingMode(boolean singMode) {
        mLocalDataSource.setSingMode(singMode);
    }

    @Override
    public void setCurDevice(MainDevice device) {
        mBleDataSource.setCurDevice(device);
    }

    /**
     * Reads the current device from the DaoUtils singleton rather than from mBleDataSource, which
     * is where setCurDevice above sends it.
     */
    @Override
    public MainDevice getCurDevice() {
       return  DaoUtils.getInstance().getCurDevice();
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
    public void readName(MainDevice device) {
        mBleDataSource.readName(device);
    }

    @Override
    public void getRealtimeData(MainDevice device) {
        mBleDataSource.getRealtimeData(device);
    }

    @Override
    public void checkTime(MainDevice device) {
        mBleDataSource.checkTime(device);
    }

    @Override
    public void resetAngle(MainDevice device) {
        mBleDataSource.resetAngle(device);
    }

    @Override
    public void modeSwitch(MainDevice device, int mode) {
        mBleDataSource.modeSwitch(device,mode);
    }

    @Override
    public void rename(MainDevice device, String newName) {
        mBleDataSource.rename(device,newName);
    }

    @Override
    public void restoreName(MainDevice device) {
        mBleDataSource.restoreName(device);
    }

    /**
     * This overload takes the extra byte plus the old and new passwords and hands them to the
     * Bluetooth source, while the two-argument setPassword above only writes local storage.
     */
    @Override
    public void setPassword(MainDevice device, byte secret, String oldPwd, String newPwd) {
        mBleDataSource.setPassword(device,secret,oldPwd,newPwd);
    }

    @Override
    public void upgradeCancel(MainDevice info, BluetoothWriteCallback writeCallback) {
        mBleDataSource.upgradeCancel(info,writeCallback);
    }

    @Override
    public void upgradePrepare(MainDevice info, BluetoothWriteCallback writeCallback) {
        mBleDataSource.upgradePrepare(info, writeCallback);
    }

    @Override
    public void upgradeOver(MainDevice info, int binCheckSum) {
        mBleDataSource.upgradeOver(info, binCheckSum);
    }

    /**
     * The firmware bytes and listener pass straight through; this class keeps no upgrade state, so
     * the order of prepare, upgrade, over and cancel is left to the caller and the Bluetooth
     * source.
     */
    @Override
    public void upgrade(MainDevice info, byte[] data, UpgradeListener upgradeListen) {
        mBleDataSource.upgrade(info, data, upgradeListen);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void factoryReset(MainDevice info) {
        mBleDataSource.factoryReset(info);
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

    /**
     * Despite its name, it returns nothing and only hands the flag to the Bluetooth source.
     */
    @Override
    public void isUserScan(boolean isScan) {
        mBleDataSource.isUserScan(isScan);
    }

    @Override
    public void getHistoryData(MainDevice device) {
        mBleDataSource.getHistoryData(device);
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
     * Disconnects the given device only when it counts as connected, either by connect state 3 or
     * by isConnect equal to 1; a null device, or one that passes neither test, is only logged.
     * Status and state are changed before disconnect is requested, so the object already carries
     * the user-disconnected state when BleUtil receives it.
     */
    public void exit(MainDevice curDevice) {
        Log.e("exit111 ","000  "+(curDevice != null)+(curDevice != null ? "   State:"+curDevice.getConnectState()+"   Connect:"+curDevice.getIsConnect() : ""));
        if (curDevice != null) {
            // connect state 3 = connected; 4 = disconnected by the user
            if (curDevice.getConnectState() == 3 || curDevice.getIsConnect() == 1) {
                curDevice.setStatus(0);
                curDevice.setConnectState(4);
                Log.e("exit111 ","111  "+curDevice.getConnectState());
                BleUtil.Companion.getInstance().disconnect(curDevice.getDevice() );
            }

        }
    }
}
