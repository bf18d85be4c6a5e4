/*
 * Stores the local settings. Unit, password and location are persisted through SPUtils, while the
 * single-mode flag lives only in a field of the singleton.
 */
package com.dorbero.balance.data.local;

import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.SPUtils;

import static com.dorbero.balance.config.Constants.DEFAULT_PASSWORD;
import static com.dorbero.balance.config.Constants.SAVE_LOCATION;
import static com.dorbero.balance.config.Constants.SAVE_PASSWORD;

/**
 * 本地数据来源
 */

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * Double-checked singleton; volatile so that the constructed instance is visible to every
     * thread.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;
    private MainDevice upgradeDevice;
    private boolean isSingMode;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }


    // 0公制,1英制
    @Override
    public int getUnit() {
        // Stored under the key "gpsUnit"; returns 0 when no value was ever set.
        return SPUtils.getInstance().getInt("gpsUnit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }

    /**
     * The key is the prefix plus the MAC, so each device keeps its own password.
     */
    @Override
    public void setLocalPassword(MainDevice device, String password) {
        SPUtils.getInstance().put(SAVE_PASSWORD + device.getMac(), password);
    }

    @Override
    public String getLocalPassword(MainDevice device) {
        // Falls back to "0000" when nothing was stored for this MAC.
        return SPUtils.getInstance().getString(SAVE_PASSWORD + device.getMac(), DEFAULT_PASSWORD);
    }

    @Override
    public void setLocation(MainDevice device, int location) {
        SPUtils.getInstance().put(SAVE_LOCATION + device.getMac(), location);
    }

    @Override
    public int getLocation(MainDevice device) {
        // Returns -1 when no location was saved for this device.
        return SPUtils.getInstance().getInt(SAVE_LOCATION + device.getMac(), -1);

    }

    @Override
    public boolean isSingMode() {
        // Starts false and is never written to storage.
        return isSingMode;
    }

    @Override
    public void setSingMode(boolean singMode) {
        isSingMode = singMode;
    }
}
