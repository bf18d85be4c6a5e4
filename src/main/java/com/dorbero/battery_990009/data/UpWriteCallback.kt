/*
 * Handles the result of each upgrade chunk write. Success reports progress or completion and
 * schedules the next write through UpHandler, while failure retries the same chunk until the error
 * count passes 10.
 */
package com.dorbero.battery_990009.data

import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothWriteCallback

class UpWriteCallback(private val connectListener: ConnectListener,private val handler: UpHandler) :BluetoothWriteCallback(){
    override fun onWriteSuccess() {
        // upCount already points past the chunk just written, so when it equals the size, the last
        // chunk has succeeded.
        if (connectListener.upDatas.size > connectListener.upCount) {
            connectListener.callback!!.upgrading(
                connectListener.upCount,
                connectListener.upDatas.size
            )
        } else {
            connectListener.callback!!.success()

        }
        connectListener.upError =0
        handler.sendEmptyMessageDelayed(0, 10)
    }

    override fun onWriteFailure() {
        // The post-increment compares the old value, so retries stop on the twelfth consecutive
        // failure, when upError was 11.
        if (connectListener.upError++ > 10) {
            BleUtil.getInstance().cancelScan()
            connectListener.mainDevice!!.notifyPropertyChanged(1);
        } else {
            // Undoes the handler's increment so that the next message rewrites the same chunk.
            connectListener.upCount--
            handler.sendEmptyMessageDelayed(0, 10)
        }
    }
}
