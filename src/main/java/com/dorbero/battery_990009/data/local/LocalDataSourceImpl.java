/*
 * Process-wide singleton that keeps the device list in a static field and uses AppDatabase DAOs
 * for device and battery-history records. getInstance fills that list once with every device
 * stored for BaseConstants.sCarId. getDevices, addDevice, delDevice and exit all work on that same
 * list. addDevice changes only memory, while saveBvmDevice, setName and delDevice write to the
 * database. The current device, connect position, flags and upgrade info live only in fields.
 */
package com.dorbero.battery_990009.data.local;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.bhm.ble.device.BleDevice;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.version.NetUtil;
import com.lorririx.library.bean.AppVersionBean;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.dao.AppDatabase;
import com.lorririx.library.dao.BatteryHistoryDao;
import com.lorririx.library.dao.DeviceDao;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    private static volatile LocalDataSourceImpl INSTANCE;
    private static ArrayList<MainDevice> sDevice;
    private static DeviceDao sDeviceDao;
    private static BatteryHistoryDao sHistoricalDataDao;
    private MainDevice mCurrentDevice;
    private boolean isFirstSearch = true;
    private boolean isUserExit;
    private ObservableInt connectPosition = new ObservableInt(-1);
    private AppVersionBean appVersionBean;
    private boolean isShowAppVersionBean;

    /**
     * The outer null check skips the lock once the instance exists. Inside the lock, the DAOs and
     * list load before the inner check. The cast needs loadAllDevices to return an ArrayList,
     * otherwise a ClassCastException is thrown.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                sDeviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                sHistoricalDataDao = AppDatabase.getInstance(Utils.getContext()).getHistoricalDataDao();
                sDevice = (ArrayList<MainDevice>) sDeviceDao.loadAllDevices(BaseConstants.sCarId);
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void decodeAssets(Context context, String name, NetUtil.OnDownloadListener onDownloadListener) {
        BleUtil.Companion.getInstance().decodeAssets(context, name, onDownloadListener);
    }

    @Override
    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    @Override
    public void setFirstSearch(boolean isFirstSearch) {
        this.isFirstSearch = isFirstSearch;
    }

    @Override
    public ArrayList<MainDevice> getDevices() {
        // Returns the static list itself, so callers share and can change the same list.
        return sDevice;
    }

    @Override
    public boolean addDevice(BleDevice scanDevice) {
        boolean isContain = false;
        int index = -1;
        // The loop never breaks, so index ends at the last entry whose MAC matches. Each stored
        // MAC must be non-null.
        for (int i = 0; i < sDevice.size(); i++) {
            if (sDevice.get(i).getMac().equals(scanDevice.getMac())) {
                index = i;
                isContain = true;
            }
        }
        // Exactly four stored devices count as full. A new MAC is then not added and the method
        // returns false, but a known MAC is still refreshed because index was found.
        if (sDevice.size() == 4) {
            isContain = true;
        }
        if (!isContain) {
            MainDevice device = new MainDevice();
            device.setDevice(scanDevice);
            sDevice.add(device);
        } else if (index != -1) {
            sDevice.get(index).setDevice(scanDevice);
        }
        // True only when a new MainDevice was appended. For example, an empty list plus any scan
        // gives true, and a repeat of that MAC gives false.
        return !isContain;
    }

    @Override
    public MainDevice getCurrentDevice() {
        return mCurrentDevice;
    }

    @Override
    public void setCurrentDevice(MainDevice currentDevice) {
        this.mCurrentDevice = currentDevice;
    }

    @Override
    public void saveBvmDevice(MainDevice deviceInfo) {
        // Writes only to the database; sDevice is not updated here.
        sDeviceDao.insertDevices(deviceInfo);
    }

    @Override
    public void addHistory(BatteryHistoryData data) {
        // Wraps one record in a one-element list so the batch insert can be reused.
        sHistoricalDataDao.insertHistoricalDatas(Collections.singletonList(data));
    }

    @Override
    public List<BatteryHistoryData> getBvmHistorys(String mac) {
        return sHistoricalDataDao.loadAllHistoricalDatasByMac(mac);
    }

    @Override
    public void saveBvmHistorys(List<BatteryHistoryData> deviceInfos) {
        sHistoricalDataDao.insertHistoricalDatas(deviceInfos);
    }

    @Override
    public ObservableInt getConnectPosition() {
        return connectPosition;
    }

    @Override
    public void setConnectPosition(int connectPosition) {
        this.connectPosition.set(connectPosition);
        // ObservableInt.set notifies only when the value changes, so notifyChange makes observers
        // hear a repeated position too.
        this.connectPosition.notifyChange();
    }

    @Override
    public void delDevice(MainDevice deviceInfo) {
        // Blanks the password and zeroes the voltage preference for this MAC, then deletes its
        // history and device row, then drops it from memory. List.remove matches by equals.
        SPUtils.getInstance().put("password" + deviceInfo.getMac(), "");
        SPUtils.getInstance().put("voltage" + deviceInfo.getMac(), 0);
        sHistoricalDataDao.deleteHistoricalDatas(deviceInfo.getMac());
        sDeviceDao.deleteDevice(deviceInfo.getCarId(), deviceInfo.getMac());
        sDevice.remove(deviceInfo);
    }

    @Override
    public boolean clearHistory(MainDevice info) {
        sHistoricalDataDao.deleteHistoricalDatas(info.getMac());
        return true;
    }

    @Override
    public boolean isUserExit() {
        return isUserExit;
    }

    @Override
    public void exit() {
        // Resets each listed device's init step to 0 in memory only.
        for (int i = 0; i < sDevice.size(); i++) {
            sDevice.get(i).setInitStep(0);
        }
    }

    @Override
    public void setUserExit(boolean isUserExit) {
        this.isUserExit = isUserExit;
    }

    @Override
    public List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(String mac, long geTime, long ltTime) {
        return sHistoricalDataDao.loadAllHistoricalDatasByTimestamp(mac, geTime, ltTime);
    }

    @Override
    public void setName(MainDevice info, String name) {
        // Null or empty names are ignored; otherwise the whole device is saved again.
        if (!TextUtils.isEmpty(name)) {
            info.setName(name);
            saveBvmDevice(info);
        }
    }

    @Override
    public void setUpgradeInfo(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    @Override
    public AppVersionBean getUpgradeInfo() {
        return appVersionBean;
    }

    @Override
    public boolean isShowAppVersionBean() {
        // Reports true while no upgrade info is stored. Once it is stored, this returns the saved
        // flag, which defaults to false.
        if (appVersionBean != null) return isShowAppVersionBean;
        return true;
    }

    @Override
    public void setIsShowAppVersionBean(boolean isShowAppVersionBean) {
        this.isShowAppVersionBean = isShowAppVersionBean;
    }
}
