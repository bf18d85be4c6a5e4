/*
 * Declares the app's Bluetooth data contract on top of BaseBleDataSource. It covers the known
 * device list and current device, scanning and connecting, single device commands, firmware and
 * GPS data transfer, and stored history, car, linear-mode and best-test records. Repository
 * implements it by forwarding to the instance passed into its getInstance.
 */
package com.dorbero.pbox.data.ble;

import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.BestTest;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {

    /**
     * Returns the concrete ArrayList type, which Repository hands back to its callers as is.
     */
    ArrayList<MainDevice> getDevices();

    void setDevices(ArrayList<MainDevice> devices);

    void setCurDevice(MainDevice device);

    MainDevice getCurDevice();

    /**
     * The parameter is named mac here; Repository forwards a String it calls deviceId.
     */
    MainDevice getDeviceById(String mac);

    void connect(MainDevice device);

    void initBleScanRuleConfig();

    /**
     * Repository passes its needScan argument here as isUser.
     */
    void startScan(boolean isUser);

    void checkTime(MainDevice device);

    void getSn(MainDevice device);

    void readName(MainDevice device);

    void getHdop(MainDevice device);

    void startTest(MainDevice device, int time, boolean isSingMode);

    void stopTest(MainDevice device);

    void rename(MainDevice device, String text);

    void upgradeCancel(MainDevice device);

    void upgradePrepare(MainDevice device);

    void upgradeOver(MainDevice device, int checkSum);

    void gpsCancel(MainDevice device);

    void gpsPrepare(MainDevice device);

    void gpsOver(MainDevice device);

    /**
     * Both transfers take the whole payload as one byte array plus a listener; the matching
     * prepare, over and cancel calls are declared above.
     */
    void upgrade(MainDevice device, byte[] data, UpgradeListener upgradeListener);

    void gps(MainDevice device, byte[] data, UpgradeListener upgradeListener);

    void stopScan();



    List<GpsHistoryData> getAllHistory(int deviceId);

    GpsHistoryData getHistoryById(int id);

    /**
     * One overload takes an id with three values; the other takes a whole record.
     */
    void updateHistory(int historyId, int isVip, long startTime, long endTime);

    void updateHistory(GpsHistoryData gpsHistoryData);

    List<GpsHistoryData> getAllHistory(int startValue, int endValue, int status);

    /**
     * Parameters are positional; Repository uses its own, different names for them.
     */
    List<GpsHistoryData> getAllHistoryById(int carId, int type, int lastId, int pageSize);

    void deleteAllHistory(int carId);

    List<GpsHistoryData> getAllHistory();

    void updateDevice(MainDevice device);

    void updateDevicesByName(int carId, String cmdRes, String device);

    /**
     * 当前车辆id
     */
    int getCurCarId();

    void setCurCarId(int carId);

    /**
     * 记录当前选择车辆
     */
    void setCurCarDevice(int deviceId);

    CarDevice getCurCarDevice();

    /**
     * 直线
     */
    List<LinearMode> getAllLinearMode(boolean isIncludeDeleted);

    void deleteLinearMode(int deviceId);

    /**
     * Here the flag is an int, unlike the boolean taken by getAllLinearMode.
     */
    void updateLinearMode(int deviceId, int isIncludeDeleted);

    LinearMode getLinearModeByStrValue(String strValue);

    void insertLinearMode(LinearMode linearMode);

    void insertBestTest(BestTest bestTest);

    List<BestTest> getAllBestTest(int deviceId);

    BestTest getBestTestById(int bestId, int deviceId, int firstNumber, int secondNumber);

    void updateBestTest(BestTest bestTest);

    void deleteBestTestById(long bestTestId);

    void deleteBestTestByHistoryId(long deviceId);

    void delDevice(MainDevice data);

    void deleteHistory(List<GpsHistoryData> gpsHistoryDataList);

    void deleteHistoryById(int curCarId);

    long insertHistorys(GpsHistoryData gpsHistoryData);


    /**
     * The public modifier is implied for interface methods and changes nothing.
     */
    public List<CarDevice> getCarDevice();

    void deleteCarDevice(int deviceId);

    long insertCarDevice(CarDevice data);

    /**
     * One overload takes two ints; the other takes a full CarDevice.
     */
    void updateCarDevice(int isdefault, int carId);

    void updateCarDevice(CarDevice carDevice);

    CarDevice getCarDeviceById(int curCarId);

    ArrayList<MainDevice> getLocalAllDevices(int carId);
}
