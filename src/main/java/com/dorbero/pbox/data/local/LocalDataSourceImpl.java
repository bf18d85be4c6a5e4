/*
 * Keeps settings in the SPUtils key-value store through one shared instance. The unit, beep,
 * nickname and avatar setters write storage and then the matching BaseConstants static field.
 * Their getters re-read storage and overwrite that field, so calling a getter also refreshes the
 * shared copy. Sing mode lives only in this object's memory.
 */
package com.dorbero.pbox.data.local;

import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes the instance fully published before other threads read it outside the lock in
     * getInstance.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    private MainDevice upgradeDevice;

    private boolean isSingMode;


    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public int getDistanceUnit() {
        // Reads 0 when nothing has been stored yet.
        BaseConstants.sCurDistanceUnit = SPUtils.getInstance().getInt("CAR_GPS_UNIT", 0);
        return BaseConstants.sCurDistanceUnit;
    }

    @Override
    public void setDistanceUnit(int index) {
        SPUtils.getInstance().put("CAR_GPS_UNIT", index);
        BaseConstants.sCurDistanceUnit = index;
    }

    @Override
    public int getTemperatureUnit() {
        BaseConstants.sCurTemperatureUnit = SPUtils.getInstance().getInt("CUR_CAR_TEMPERATURE", 0);
        return BaseConstants.sCurTemperatureUnit;
    }

    @Override
    public void setTemperatureUnit(int index) {
        SPUtils.getInstance().put("CUR_CAR_TEMPERATURE", index);
        BaseConstants.sCurTemperatureUnit = index;
    }

    @Override
    public int getBeep() {
        BaseConstants.sCurBeep = SPUtils.getInstance().getInt("CUR_GPS_SOUND", 0);
        return BaseConstants.sCurBeep;
    }

    @Override
    public void setBeep(int index) {
        SPUtils.getInstance().put("CUR_GPS_SOUND", index);
        BaseConstants.sCurBeep = index;
    }


    @Override
    public void setPassword(MainDevice mDevice, String pwd) {
        // The key is the prefix plus the device MAC, so each device gets its own entry. A null
        // mDevice throws NullPointerException.
        SPUtils.getInstance().put("password" + mDevice.getMac(), pwd);
    }

    @Override
    public void setLocation(MainDevice mDevice, int pos) {
        SPUtils.getInstance().put("location" + mDevice.getMac(), pos);
    }

    @Override
    public int getLocation(MainDevice mDevice) {
        // Returns -1 when no location was ever set for this device's MAC.
        return SPUtils.getInstance().getInt("location" + mDevice.getMac(), -1);
    }

    @Override
    public String getNickname() {
        BaseConstants.sCurNicknames = SPUtils.getInstance().getString("CAR_GPS_NICKNAMES", "");
        return BaseConstants.sCurNicknames;
    }

    @Override
    public void setNickname(String sName) {
        SPUtils.getInstance().put("CAR_GPS_NICKNAMES", sName);
        BaseConstants.sCurNicknames = sName;
    }

    @Override
    public String getAvatar() {
        BaseConstants.sCurAvatar = SPUtils.getInstance().getString("CAR_GPS_AVATAR", "");
        return BaseConstants.sCurAvatar;
    }

    @Override
    public void setAvatar(String sName) {
        SPUtils.getInstance().put("CAR_GPS_AVATAR", sName);
        BaseConstants.sCurAvatar = sName;
    }


    @Override
    public void setSingMode(boolean isSingMode) {
        // Not persisted, so it is false again whenever a new process creates the instance.
        this.isSingMode = isSingMode;
    }

    @Override
    public boolean isSingMode() {
        return isSingMode;
    }
}
