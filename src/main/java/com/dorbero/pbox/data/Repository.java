/*
 * Acts as one facade that the rest of the app calls for settings, Bluetooth device work, stored
 * records and network requests, while doing almost no work itself. Almost every interface method
 * hands its arguments, unchanged, to one of three sources kept from the first getInstance call.
 * User settings go to the local source. Device commands and the stored history, car, linear-mode
 * and best-test records go to the Bluetooth source. Uploads and feedback go to the network source.
 * Two members differ: getCurDevice reads the DaoUtils singleton, and exit disconnects the current
 * device through BleUtil.
 */
package com.dorbero.pbox.data;

import com.dorbero.pbox.data.ble.BleDataSource;
import com.dorbero.pbox.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.BestTest;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.FeedbackBean;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.Responese;
import com.lorririx.library.bean.UploadBean;
import com.lorririx.library.data.net.BaseNetDataSource;
import com.lorririx.library.utils.DaoUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Extends the library Repository and also implements the three app interfaces itself, so callers
 * can hold this one object typed as any of them.
 */
public class Repository extends com.lorririx.library.data.Repository implements BleDataSource, LocalDataSource, BaseNetDataSource {
    /**
     * volatile so that a thread that sees a non-null INSTANCE outside the lock also sees the
     * fields the constructor wrote.
     */
    private static volatile Repository INSTANCE;

    /**
     * Set once in the constructor and never reassigned; the forwarding methods below read these
     * fields rather than anything in the base class.
     */
    private final LocalDataSource mLocalDataSource;
    private final BaseNetDataSource mNetDataSource;
    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource, BaseNetDataSource netDataSource) {
        // The same three sources go to the base class and are also kept here under the app's own
        // interface types, so the forwarding methods can call what BleDataSource and
        // LocalDataSource declare.
        super(localDataSource, bleDataSource, netDataSource);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
        mNetDataSource = netDataSource;
    }

    /**
     * Double-checked locking: the outer test keeps later calls free of the lock, and the inner
     * test stops two threads that both saw null from building two instances. Only the first call's
     * arguments are used; later calls return the existing instance and ignore theirs, even when
     * they differ or are null.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource, BaseNetDataSource netDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, bleDataSource, netDataSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * The settings accessors from here through setSingMode forward unchanged to the local source;
     * int values such as the units and beep are passed on with no range check here.
     */
    @Override
    public int getDistanceUnit() {
        return mLocalDataSource.getDistanceUnit();
    }

    @Override
    public void setDistanceUnit(int unit) {
        mLocalDataSource.setDistanceUnit(unit);
    }

    @Override
    public int getTemperatureUnit() {
        return mLocalDataSource.getTemperatureUnit();
    }

    @Override
    public void setTemperatureUnit(int unit) {
        mLocalDataSource.setTemperatureUnit(unit);
    }

    @Override
    public int getBeep() {
        return mLocalDataSource.getBeep();
    }

    @Override
    public void setBeep(int beep) {
        mLocalDataSource.setBeep(beep);
    }

    /**
     * Password and location are stored per device; the device object is passed as given, and null
     * handling is left to the local source.
     */
    @Override
    public void setPassword(MainDevice device, String password) {
        mLocalDataSource.setPassword(device, password);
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
    public String getNickname() {
        return mLocalDataSource.getNickname();
    }

    @Override
    public void setNickname(String nickname) {
        mLocalDataSource.setNickname(nickname);
    }

    @Override
    public String getAvatar() {
        return mLocalDataSource.getAvatar();
    }

    @Override
    public void setAvatar(String avatar) {
        mLocalDataSource.setAvatar(avatar);
    }

    /**
     * Only the stored flag; startTest forwards its own isSingMode argument and does not read this
     * value.
     */
    @Override
    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    @Override
    public void setSingMode(boolean isSingMode) {
        mLocalDataSource.setSingMode(isSingMode);
    }

    /**
     * From here, the device list, current-device and device-command methods forward to the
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
    public void setCurDevice(MainDevice curDevice) {
        mBleDataSource.setCurDevice(curDevice);
    }

    /** The device the program made current (DaoUtils), which exit() reads too. */
    @Override
    public MainDevice getCurDevice() {
        return DaoUtils.getInstance().getCurDevice();
    }

    @Override
    public MainDevice getDeviceById(String deviceId) {
        return mBleDataSource.getDeviceById(deviceId);
    }

    @Override
    public void connect(MainDevice device) {
        mBleDataSource.connect(device);
    }

    /**
     * These device commands return void, so no reply from the device comes back through the call
     * itself.
     */
    @Override
    public void checkTime(MainDevice device) {
        mBleDataSource.checkTime(device);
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
    public void getHdop(MainDevice device) {
        mBleDataSource.getHdop(device);
    }

    /**
     * interval is passed by position to the interface's time parameter.
     */
    @Override
    public void startTest(MainDevice device, int interval, boolean isSingMode) {
        mBleDataSource.startTest(device, interval, isSingMode);
    }

    @Override
    public void stopTest(MainDevice device) {
        mBleDataSource.stopTest(device);
    }

    @Override
    public void rename(MainDevice device, String name) {
        mBleDataSource.rename(device, name);
    }

    @Override
    public void upgradeCancel(MainDevice device) {
        mBleDataSource.upgradeCancel(device);
    }

    /**
     * Firmware upgrade and GPS data each have prepare, transfer, over and cancel calls. This class
     * keeps no transfer state and enforces no order between them.
     */
    @Override
    public void upgradePrepare(MainDevice device) {
        mBleDataSource.upgradePrepare(device);
    }

    /**
     * size is passed by position to the interface's checkSum parameter.
     */
    @Override
    public void upgradeOver(MainDevice device, int size) {
        mBleDataSource.upgradeOver(device, size);
    }

    @Override
    public void gpsCancel(MainDevice device) {
        mBleDataSource.gpsCancel(device);
    }

    @Override
    public void gpsPrepare(MainDevice device) {
        mBleDataSource.gpsPrepare(device);
    }

    @Override
    public void gpsOver(MainDevice device) {
        mBleDataSource.gpsOver(device);
    }

    @Override
    public void upgrade(MainDevice device, byte[] data, UpgradeListener listener) {
        mBleDataSource.upgrade(device, data, listener);
    }

    @Override
    public void gps(MainDevice device, byte[] data, UpgradeListener listener) {
        mBleDataSource.gps(device, data, listener);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    /**
     * History, car, linear-mode and best-test record methods from here on also go to the Bluetooth
     * source, not the local one.
     */
    @Override
    public List<GpsHistoryData> getAllHistory(int deviceId) {
        return mBleDataSource.getAllHistory(deviceId);
    }

    @Override
    public GpsHistoryData getHistoryById(int id) {
        return mBleDataSource.getHistoryById(id);
    }

    /**
     * The first id is passed by position to the parameter the interface names historyId.
     */
    @Override
    public void updateHistory(int deviceId, int isVip, long startTime, long endTime) {
        mBleDataSource.updateHistory(deviceId, isVip, startTime, endTime);
    }

    @Override
    public void updateHistory(GpsHistoryData gpsHistoryData) {
        mBleDataSource.updateHistory(gpsHistoryData);
    }

    @Override
    public List<GpsHistoryData> getAllHistory(int startValue, int endValue, int status) {
        return mBleDataSource.getAllHistory(startValue, endValue, status);
    }

    /**
     * Arguments pass by position; the interface names them carId, type, lastId and pageSize.
     */
    @Override
    public List<GpsHistoryData> getAllHistoryById(int id, int deviceId, int orginId, int orderType) {
        return mBleDataSource.getAllHistoryById(id, deviceId, orginId, orderType);
    }

    @Override
    public void deleteAllHistory(int deviceId) {
        mBleDataSource.deleteAllHistory(deviceId);
    }

    @Override
    public void updateDevice(MainDevice device) {
        mBleDataSource.updateDevice(device);
    }

    @Override
    public void updateDevicesByName(int deviceId, String newName, String oldName) {
        mBleDataSource.updateDevicesByName(deviceId, newName, oldName);
    }

    @Override
    public int getCurCarId() {
        return mBleDataSource.getCurCarId();
    }

    @Override
    public void setCurCarId(int carId) {
        mBleDataSource.setCurCarId(carId);
    }

    /**
     * supportBlt4 is passed to the parameter the interface names deviceId.
     */
    @Override
    public void setCurCarDevice(int supportBlt4) {
        mBleDataSource.setCurCarDevice(supportBlt4);
    }

    /**
     * isDeleted is passed to the parameter the interface names isIncludeDeleted.
     */
    @Override
    public List<LinearMode> getAllLinearMode(boolean isDeleted) {
        return mBleDataSource.getAllLinearMode(isDeleted);
    }

    @Override
    public void deleteLinearMode(int ldeviceId) {
        mBleDataSource.deleteLinearMode(ldeviceId);
    }

    @Override
    public void updateLinearMode(int ld, int isDeleted) {
        mBleDataSource.updateLinearMode(ld, isDeleted);
    }

    @Override
    public LinearMode getLinearModeByStrValue(String obj) {
        return mBleDataSource.getLinearModeByStrValue(obj);
    }

    @Override
    public void insertLinearMode(LinearMode linearMode) {
        mBleDataSource.insertLinearMode(linearMode);
    }

    @Override
    public void insertBestTest(BestTest bestTest) {
        mBleDataSource.insertBestTest(bestTest);
    }

    @Override
    public List<BestTest> getAllBestTest(int deviceId) {
        return mBleDataSource.getAllBestTest(deviceId);
    }

    @Override
    public BestTest getBestTestById(int bestId, int deviceId, int firstNumber, int secondNumber) {
        return mBleDataSource.getBestTestById(bestId, deviceId, firstNumber, secondNumber);
    }

    @Override
    public void updateBestTest(BestTest bestTest) {
        mBleDataSource.updateBestTest(bestTest);
    }

    @Override
    public void deleteBestTestById(long bestTestId) {
        mBleDataSource.deleteBestTestById(bestTestId);
    }

    /**
     * The value named deviceId here goes unchanged to a method named for a history id.
     */
    @Override
    public void deleteBestTestByHistoryId(long deviceId) {
        mBleDataSource.deleteBestTestByHistoryId(deviceId);
    }

    @Override
    public void delDevice(MainDevice device) {
        mBleDataSource.delDevice(device);
    }

    @Override
    public void deleteHistory(List<GpsHistoryData> gpsHistoryDataList) {
        mBleDataSource.deleteHistory(gpsHistoryDataList);
    }

    @Override
    public void deleteHistoryById(int curCarId) {
        mBleDataSource.deleteHistoryById(curCarId);
    }

    /**
     * Returns the Bluetooth source's long result unchanged.
     */
    @Override
    public long insertHistorys(GpsHistoryData gpsHistoryData) {
        return mBleDataSource.insertHistorys(gpsHistoryData);
    }

    @Override
    public List<CarDevice> getCarDevice() {
        return mBleDataSource.getCarDevice();
    }

    @Override
    public void deleteCarDevice(int deviceId) {
        mBleDataSource.deleteCarDevice(deviceId);
    }

    @Override
    public long insertCarDevice(CarDevice carDevice) {
        return mBleDataSource.insertCarDevice(carDevice);
    }

    @Override
    public void updateCarDevice(int isdefault, int carId) {
        mBleDataSource.updateCarDevice(isdefault, carId);
    }

    @Override
    public void updateCarDevice(CarDevice carDevice) {
        mBleDataSource.updateCarDevice(carDevice);
    }

    @Override
    public CarDevice getCarDeviceById(int curCarId) {
        return mBleDataSource.getCarDeviceById(curCarId);
    }

    @Override
    public ArrayList<MainDevice> getLocalAllDevices(int carId) {
        return mBleDataSource.getLocalAllDevices(carId);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean needScan) {
        mBleDataSource.startScan(needScan);
    }

    /**
     * Reads the current device through curDeviceValue rather than getCurDevice. With a device
     * present, it sets status 0, asks BleUtil to disconnect that device's Bluetooth handle, and
     * then stops scanning. With no current device, nothing happens, so a scan that is already
     * running is not stopped here.
     */
    public void exit() {
        MainDevice mainDevice = DaoUtils.getInstance().curDeviceValue();
        if (mainDevice != null) {
            mainDevice.setStatu(0);
            BleUtil.Companion.getInstance().disconnect(mainDevice.getDevice());
            mBleDataSource.stopScan();
        }
    }

    @Override
    public CarDevice getCurCarDevice() {
        return mBleDataSource.getCurCarDevice();
    }

    @Override
    public List<GpsHistoryData> getAllHistory() {
        return mBleDataSource.getAllHistory();
    }

    /**
     * Kotlin suspend functions as seen from Java: the Continuation goes straight through, and the
     * Object result is returned unchanged. That result is either the value or the coroutine
     * suspension marker, and the calling coroutine needs it as is to suspend or resume.
     */
    @Override
    public Object upFile(String s, Continuation<? super Responese<UploadBean>> $completion) {
        return mNetDataSource.upFile(s, $completion);
    }

    /**
     * Same suspend pass-through as upFile, with a String payload in the response.
     */
    @Override
    public Object feedback(FeedbackBean bean, Continuation<? super Responese<String>> $completion) {
        return mNetDataSource.feedback(bean, $completion);
    }
}
