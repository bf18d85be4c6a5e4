/*
 * Keeps the local settings in the SPUtils key-value store, keying per-device entries by a prefix
 * plus the device MAC so each device keeps its own password and location. The mode flag is held
 * only in a field of this single shared instance and is never written to storage.
 */
package com.dorbero.gastank.data.local;

import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Lives only in memory, so it starts false in each new process.
     */
    private boolean isSingMode;
    private MainDevice upgradeDevice;

    private static volatile LocalDataSourceImpl INSTANCE = null;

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

    @Override
    public int getUnit() {
        return SPUtils.getInstance().getInt("gpsUnit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }

    @Override
    public void setPassword(MainDevice device, String password) {
        SPUtils.getInstance().put("password" + device.getMac(), password);
    }

    @Override
    public String getPassword(MainDevice device) {
        // Returns a fixed default string when nothing was stored for this MAC.
        return SPUtils.getInstance().getString("password" + device.getMac(), "0000");
    }

    @Override
    public void setLocation(MainDevice device, int location) {
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(MainDevice device) {
        // -1 is what callers get when no location was saved for this device.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    @Override
    public boolean isSingMode() {
        return isSingMode;
    }

    @Override
    public void setSingMode(boolean singMode) {
        isSingMode = singMode;
    }

}
