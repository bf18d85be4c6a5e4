/*
 * Abstract callback reporting only whether a write succeeded or failed, without data.
 */
package com.lorririx.ble.callback;

public abstract class BluetoothWriteCallback {

    public abstract void onWriteSuccess();

    public abstract void onWriteFailure();
}
