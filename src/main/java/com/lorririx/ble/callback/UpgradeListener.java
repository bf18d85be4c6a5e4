package com.lorririx.ble.callback;

/**
 * Progress and outcome of a firmware upgrade sent to a device.
 */
public interface UpgradeListener {
    /**
     * @param current packets sent so far
     * @param total   packets in the whole firmware
     */
    void upgrading(int current, int total);

    void success();

    void fail();
}
