// Stand-in for the BLE library com.bhm.ble (not served by any registry): the read callbacks, set in the
// block given to BleManager.readData.
package com.bhm.ble.callback

import com.bhm.ble.device.BleDevice

class BleReadCallback {
    internal var fail: ((BleDevice, Throwable) -> Unit)? = null
    internal var success: ((BleDevice, ByteArray) -> Unit)? = null

    fun onReadFail(value: (bleDevice: BleDevice, throwable: Throwable) -> Unit) { fail = value }

    fun onReadSuccess(value: (bleDevice: BleDevice, data: ByteArray) -> Unit) { success = value }
}
