/*
 * Contract for local storage. It covers the known device list, the current device and connect
 * position, per-device battery history and app-level flags such as first search, user exit and
 * upgrade info. LocalDataSourceImpl in this package implements it on top of BaseLocalDataSource.
 */
package com.dorbero.battery_990009.data.local;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.bhm.ble.device.BleDevice;
import com.lorririx.ble.version.NetUtil;
import com.lorririx.library.bean.AppVersionBean;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.local.BaseLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public interface LocalDataSource extends BaseLocalDataSource {
    /**
     * Returned as an ObservableInt so data-binding observers see changes made through
     * setConnectPosition.
     */
    ObservableInt getConnectPosition();

    void delDevice(MainDevice deviceInfo);

    boolean clearHistory(MainDevice mainDevice);

    void exit();

    boolean isUserExit();

    void setUserExit(boolean isUserExit);

    void setName(MainDevice info, String name);

    boolean isShowAppVersionBean();

    void setIsShowAppVersionBean(boolean isShowAppVersionBean);

    void decodeAssets(Context context, String name, NetUtil.OnDownloadListener onDownloadListener);

    void setConnectPosition(int connectPosition);

    boolean isFirstSearch();

    void setFirstSearch(boolean isFirstSearch);

    ArrayList<MainDevice> getDevices();

    /**
     * Returns a boolean so callers can tell whether the scanned device was newly added to the
     * list.
     */
    boolean addDevice(BleDevice scanDevice);

    MainDevice getCurrentDevice();

    void setCurrentDevice(MainDevice currentDevice);

    void saveBvmDevice(MainDevice deviceInfo);

    void saveBvmHistorys(List<BatteryHistoryData> deviceInfos);

    void addHistory(BatteryHistoryData data);

    List<BatteryHistoryData> getBvmHistorys(String mac);

    /**
     * Both timestamps are passed through to the history query for the given MAC.
     */
    List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(String mac, long geTime, long ltTime);

    void setUpgradeInfo(AppVersionBean appVersionBean);

    AppVersionBean getUpgradeInfo();
}
