/*
 * Parses the device's version read reply and stores the version, the raw hex and the hardware
 * version on MainDevice. It then sets setup to step 4 and requests the name and the network
 * version.
 */
package com.dorbero.battery_990009.data

import android.util.Log

import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.bean.MainDevice

class VersionReadCallback(private val info:MainDevice, private val connectListener: ConnectListener) :BluetoothReadCallback(){
    override fun onReadSuccess(mac: String, data: ByteArray) {
        var hex = HexUtil.formatHexString(data)

        // Needs at least 14 bytes. Bytes 11 and 12 are read unsigned, so for example 0x01 and 0x05
        // give (1*100+5)/100 = 1.05.
        val f =
                ((data[11].toInt() and 0xff) * 100 + (data[12].toInt() and 0xff)).toFloat() / 100f
            info.currentVersion=f
            info.version=f
            info.sixteenData = hex
            info.hardVersion=data[13].toInt()
        info.initStep=4
        connectListener.getName(connectListener.mainDevice!!)
        connectListener.getNetVersion(connectListener.mainDevice!!)

    }

    override fun onReadFailure() {
        Log.e("getVersion","onReadFailure")
    }
}
