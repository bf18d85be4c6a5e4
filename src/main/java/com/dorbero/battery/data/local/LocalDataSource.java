/*
 * Declares local storage for the battery app: known devices and which one is current, and
 * per-device history records queried by MAC or by timestamp range. It also covers the connect
 * position as an observable integer, exit flags, device renaming, and cached app-upgrade info with
 * its show flag. decodeAssets is also routed through here. LocalDataSourceImpl in this document
 * backs it with database DAOs and in-memory fields.
 */
package com.dorbero.battery.data.local;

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

public interface LocalDataSource extends BaseLocalDataSource{

    void decodeAssets(Context context, String asset, NetUtil.OnDownloadListener onResult);

    boolean isFirstSearch();

    void setFirstSearch(boolean firstSearch);

    ArrayList<MainDevice> getDevices();

    /**
     * In the implementation, returns true only when a new device entry was appended.
     */
    boolean addDevice(BleDevice scanDevice);

    MainDevice getCurrentDevice();

    void setCurrentDevice(MainDevice deviceInfo);

    void saveDevice(MainDevice deviceInfo);

    void addHistory(BatteryHistoryData deviceInfo);

    List<BatteryHistoryData> getHistorys(String mac);

    void saveHistorys(List<BatteryHistoryData> list);

    /**
     * Returned as an observable so bound views follow changes; the implementation starts it at -1.
     */
    ObservableInt getConnectPosition();

    void setConnectPosition(int i);

    void delDevice(MainDevice info);

    boolean clearHistory(MainDevice info);

    boolean isUserExit();

    void exit();

    void setUserExit(boolean b);

    List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(String mac, long firstTime, long laseTime);

    void setName(MainDevice mainDevice, String name);

    void setUpgradeInfo(AppVersionBean appVersionBean);

    AppVersionBean getUpgradeInfo();

    boolean isShowAppVersionBean();

    void setIsShowAppVersionBean(boolean isShowAppVersionBean);

}
