// Stand-in for the BLE library com.bhm.ble (not served by any registry): the write callbacks, set in
// the block given to BleManager.writeData.
package com.bhm.ble.callback

import com.bhm.ble.device.BleDevice

/**
 * A write is sent in packets of at most MTU - 3 bytes; current counts the packets from 1 to total.
 */
class BleWriteCallback {
    internal var fail: ((BleDevice, Int, Int, Throwable) -> Unit)? = null
    internal var success: ((BleDevice, Int, Int, ByteArray) -> Unit)? = null
    internal var complete: ((BleDevice, Boolean) -> Unit)? = null

    fun onWriteFail(value: (bleDevice: BleDevice, current: Int, total: Int, throwable: Throwable) -> Unit) { fail = value }

    fun onWriteSuccess(value: (bleDevice: BleDevice, current: Int, total: Int, justWrite: ByteArray) -> Unit) { success = value }

    /** Once per writeData: allSuccess is false when a packet failed (the rest are not sent). */
    fun onWriteComplete(value: (bleDevice: BleDevice, allSuccess: Boolean) -> Unit) { complete = value }
}
