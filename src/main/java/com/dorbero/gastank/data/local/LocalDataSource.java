/*
 * Declares the settings kept on the phone: a display unit, a per-device password and location, and
 * a mode flag.
 */
package com.dorbero.gastank.data.local;

import com.lorririx.library.bean.MainDevice;

public interface LocalDataSource {
    int getUnit();
    void setUnit(int unit);
    void setPassword(MainDevice device, String password);

    String getPassword(MainDevice device);

    void setLocation(MainDevice device, int location);

    int getLocation(MainDevice device);

    boolean isSingMode();

    void setSingMode(boolean singMode);
}
