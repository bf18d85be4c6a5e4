/*
 * Callbacks for a device scan: a start flag, each device found, real-time data, and the final
 * list.
 */
package com.lorririx.ble.callback;

import com.bhm.ble.device.BleDevice;

import java.util.List;

public interface SScanListener {

    void startScan(boolean b);

    void scanFinish(List<BleDevice> scanResultList);

    void scanning(final BleDevice bleDevice);

    void realData(BleDevice bleDevice);
}
