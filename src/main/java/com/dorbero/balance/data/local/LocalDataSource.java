/*
 * Contract for settings kept on the phone: the measurement unit, a per-device password and
 * location, and a single-mode flag, each as a getter and setter pair.
 */
package com.dorbero.balance.data.local;

import com.lorririx.library.bean.MainDevice;

/**
 * 本地数据来源接口
 */

public interface LocalDataSource {
    int getUnit();

    void setUnit(int unit);

    void setLocalPassword(MainDevice device, String password);

    String getLocalPassword(MainDevice device);

    void setLocation(MainDevice device, int location);

    int getLocation(MainDevice device);

    boolean isSingMode();

    void setSingMode(boolean singMode);

}
