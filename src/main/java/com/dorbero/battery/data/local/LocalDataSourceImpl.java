/*
 * Singleton store that keeps devices and battery history in the app database, with a cache of the
 * current car's devices and some session state in memory. getInstance opens the device and history
 * DAOs and loads the device list once; the other methods then read or change that static list, the
 * DAOs and preference entries keyed by MAC. Device additions only change the cache, while
 * saveDevice and setName write a device to the database. Flags such as first search, user exit and
 * upgrade display live only in fields, so they reset when the process restarts.
 */
package com.dorbero.battery.data.local;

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

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LocalDataSourceImpl INSTANCE;
    private static BatteryHistoryDao sHistoricalDataDao;
    private static DeviceDao sDeviceDao;
    /**
     * Loaded once for BaseConstants.sCarId and returned by getDevices as the same list, so changes
     * made by callers reach this cache directly.
     */
    private static ArrayList<MainDevice> sDevice;
    private boolean isFirstSearch = true;
    private MainDevice mCurrentDevice;
    /**
     * Holds -1 until setConnectPosition is called.
     */
    private ObservableInt connectPosition = new ObservableInt(-1);
    private boolean isUserExit;
    private AppVersionBean appVersionBean;

    private boolean isShowAppVersionBean;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    // The DAOs and device cache are filled before INSTANCE is set, so a thread
                    // that sees a non-null INSTANCE also finds them ready; a later change to
                    // sCarId does not reload the list.
                    sDeviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                    sHistoricalDataDao = AppDatabase.getInstance(Utils.getContext()).getHistoricalDataDao();
                    // The cast fails with ClassCastException if the DAO returns a List that is not
                    // an ArrayList.
                    sDevice = (ArrayList<MainDevice>) sDeviceDao.loadAllDevices(BaseConstants.sCarId);
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void decodeAssets(Context context, String asset, NetUtil.OnDownloadListener onResult) {
        BleUtil.Companion.getInstance().decodeAssets(context,asset,onResult);
    }

    @Override
    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    @Override
    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    @Override
    public ArrayList<MainDevice> getDevices()
    {
        return sDevice;
    }

    @Override
    public boolean addDevice(BleDevice scanDevice) {
        boolean isContain = false;
        int indexContain = -1;
        // The loop does not stop at a match, so with duplicate MACs the last matching index is the
        // one updated.
        for (int i = 0;i < sDevice.size();i++)
        {
            if (sDevice.get(i).getMac().equals(scanDevice.getMac()))
            {
                isContain = true;
                indexContain = i;
            }
        }

        // At most four devices are kept
        if (sDevice.size() == 4) isContain = true;

        // Example: with 4 cached devices, a known MAC refreshes its entry and returns false, while
        // an unknown MAC is dropped and also returns false; with 3 cached, an unknown MAC is
        // appended and returns true.
        if (!isContain)
        {
            MainDevice deviceInfo = new MainDevice();
            deviceInfo.setDevice(scanDevice);
            // Only the in-memory list grows; the device reaches the database through saveDevice.
            sDevice.add(deviceInfo);
        }else
        {
            if (indexContain != -1)
                sDevice.get(indexContain).setDevice(scanDevice);
        }
        return !isContain;
    }

    @Override
    public MainDevice getCurrentDevice() {
        return mCurrentDevice;
    }

    @Override
    public void setCurrentDevice(MainDevice currentDevice) {
        mCurrentDevice = currentDevice;
    }

    @Override
    public void saveDevice(MainDevice deviceInfo) {
            sDeviceDao.insertDevices(deviceInfo);
    }

    @Override
    public void addHistory(BatteryHistoryData deviceInfo) {
        sHistoricalDataDao.insertHistoricalDatas(Collections.singletonList(deviceInfo));
    }

    @Override
    public List<BatteryHistoryData> getHistorys(String mac) {
        return sHistoricalDataDao.loadAllHistoricalDatasByMac(mac);
    }

    @Override
    public void saveHistorys(List<BatteryHistoryData> list) {
        sHistoricalDataDao.insertHistoricalDatas(list);
    }

    @Override
    public ObservableInt getConnectPosition() {
        return connectPosition;
    }

    @Override
    public void setConnectPosition(int connectPosition) {
        // ObservableInt.set notifies only when the value changes, so notifyChange forces observers
        // to refresh even when the same position is set again.
        this.connectPosition.set(connectPosition);
        this.connectPosition.notifyChange();
    }

    @Override
    public void delDevice(MainDevice deviceInfo) {
        // Clears the MAC-keyed password and voltage preferences, the history rows and the database
        // row before dropping the cached entry.
        SPUtils.getInstance().put("password" + deviceInfo.getMac(),"");
        SPUtils.getInstance().put("voltage" + deviceInfo.getMac(),0);
        sHistoricalDataDao.deleteHistoricalDatas(deviceInfo.getMac());
        sDeviceDao.deleteDevice(deviceInfo.getCarId(),deviceInfo.getMac());
        sDevice.remove(deviceInfo);
    }

    @Override
    public boolean clearHistory(MainDevice info) {
        // Always returns true; an exception from the DAO propagates instead.
        sHistoricalDataDao.deleteHistoricalDatas(info.getMac());
        return true;
    }

    @Override
    public boolean isUserExit() {
        return isUserExit;
    }

    @Override
    public void exit() {
        // Resets every cached device to init step 0.
        for (int i = 0;i < sDevice.size();i++) {
            final MainDevice deviceInfo = sDevice.get(i);
            deviceInfo.setInitStep(0);
        }
    }

    @Override
    public void setUserExit(boolean userExit) {
        isUserExit = userExit;
    }

    @Override
    public List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(String mac, long geTime, long ltTime) {
        return sHistoricalDataDao.loadAllHistoricalDatasByTimestamp(mac,geTime,ltTime);
    }

    @Override
    public void setName(MainDevice info, String name) {
        // TextUtils.isEmpty is true for null or an empty string, so such names leave the device
        // untouched and nothing is saved.
        if (!TextUtils.isEmpty(name))
        {
            info.setName(name);
            saveDevice(info);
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
        // Without upgrade info the answer is true whatever the flag says; once info is set, the
        // stored flag, false by default, decides.
        if (appVersionBean != null)
            return isShowAppVersionBean;
        return true;
    }

    @Override
    public void setIsShowAppVersionBean(boolean isShowAppVersionBean) {
        this.isShowAppVersionBean = isShowAppVersionBean;
    }

}
