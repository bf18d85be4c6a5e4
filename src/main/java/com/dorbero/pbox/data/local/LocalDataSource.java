/*
 * Contract for locally stored settings: app-wide distance unit, temperature unit, beep, nickname
 * and avatar, a password and location kept per device, and an on/off sing mode flag.
 */
package com.dorbero.pbox.data.local;

import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.data.local.BaseLocalDataSource;

public interface LocalDataSource extends BaseLocalDataSource {


    int getDistanceUnit();

    void setDistanceUnit(int index);


    int getTemperatureUnit();

    void setTemperatureUnit(int index);


    int getBeep();

    void setBeep(int index);


    void setPassword(MainDevice mDevice, String pwd);


    void setLocation(MainDevice mDevice, int pos);

    int getLocation(MainDevice mDevice);


    String getNickname();

    void setNickname(String sName);

    String getAvatar();

    void setAvatar(String sName);


    void setSingMode(boolean isSingMode);

    boolean isSingMode();


}
