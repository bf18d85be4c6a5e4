/*
 * Runs an upgrade transfer by writing one chunk of connectListener.upDatas per message to a fixed
 * BLE service and characteristic. UpWriteCallback posts the next message after each write.
 */
package com.dorbero.battery_990009.data

import android.os.Handler
import android.os.Message

import com.lorririx.ble.BleUtil

class UpHandler(private val connectListener: ConnectListener) :Handler(){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (!connectListener.isUpgreding){
            return
        }
        // upCount is post-incremented, so each message writes the current chunk and moves the
        // index on. Once upCount reaches the list size, no write happens and the loop stops.
        if (connectListener.upDatas.size > connectListener.upCount &&connectListener.upCount>=0) {
            BleUtil.getInstance().write(connectListener.mainDevice!!.device!!, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb", connectListener.upDatas.get(connectListener.upCount++),
                UpWriteCallback(connectListener,this))
        }
    }
}
