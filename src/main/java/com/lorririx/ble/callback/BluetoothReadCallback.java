/*
 * Abstract callback pair reporting a read's UUID and bytes, or failure.
 */
package com.lorririx.ble.callback;

public abstract class BluetoothReadCallback {

    public abstract void onReadSuccess(String uuid, byte[] data);

    public abstract void onReadFailure();

}
