// Stand-in for the BLE library com.bhm.ble (not served by any registry): the MTU callbacks, set in the
// block given to BleManager.setMtu.
package com.bhm.ble.callback

import com.bhm.ble.device.BleDevice

class BleMtuChangedCallback {
    internal var fail: ((BleDevice, Throwable) -> Unit)? = null
    internal var changed: ((BleDevice, Int) -> Unit)? = null

    fun onSetMtuFail(value: (bleDevice: BleDevice, throwable: Throwable) -> Unit) { fail = value }

    /** The MTU both sides agreed on: the smaller of the one asked for and the device's largest. */
    fun onMtuChanged(value: (bleDevice: BleDevice, mtu: Int) -> Unit) { changed = value }
}
