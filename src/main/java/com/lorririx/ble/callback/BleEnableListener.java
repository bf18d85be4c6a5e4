package com.lorririx.ble.callback;

/**
 * Outcome of asking the user to switch Bluetooth on.
 */
public interface BleEnableListener {
    void success();

    void fail();
}
