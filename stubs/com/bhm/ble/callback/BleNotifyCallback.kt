// Stand-in for the BLE library com.bhm.ble (not served by any registry): the notify callbacks, set in
// the block given to BleManager.notify.
package com.bhm.ble.callback

import com.bhm.ble.device.BleDevice

class BleNotifyCallback {
    internal var fail: ((BleDevice, String, Throwable) -> Unit)? = null
    internal var success: ((BleDevice, String) -> Unit)? = null
    internal var changed: ((BleDevice, String, ByteArray) -> Unit)? = null

    fun onNotifyFail(value: (bleDevice: BleDevice, notifyUUID: String, throwable: Throwable) -> Unit) { fail = value }

    fun onNotifySuccess(value: (bleDevice: BleDevice, notifyUUID: String) -> Unit) { success = value }

    /** Each notification the device sends on the subscribed characteristic. */
    fun onCharacteristicChanged(value: (bleDevice: BleDevice, notifyUUID: String, data: ByteArray) -> Unit) {
        changed = value
    }
}
