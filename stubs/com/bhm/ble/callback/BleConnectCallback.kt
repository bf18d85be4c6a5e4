// Stand-in for the BLE library com.bhm.ble (not served by any registry): the connect callbacks, set in
// the block given to BleManager.connect.
package com.bhm.ble.callback

import android.bluetooth.BluetoothGatt
import com.bhm.ble.data.BleConnectFailType
import com.bhm.ble.device.BleDevice

class BleConnectCallback {
    internal var start: (() -> Unit)? = null
    internal var fail: ((BleDevice, BleConnectFailType) -> Unit)? = null
    internal var disConnecting: ((Boolean, BleDevice, BluetoothGatt?, Int) -> Unit)? = null
    internal var disConnected: ((Boolean, BleDevice, BluetoothGatt?, Int) -> Unit)? = null
    internal var success: ((BleDevice, BluetoothGatt?) -> Unit)? = null

    fun onConnectStart(value: () -> Unit) { start = value }

    fun onConnectFail(value: (bleDevice: BleDevice, connectFailType: BleConnectFailType) -> Unit) { fail = value }

    /** isActiveDisConnected: the app asked for it (true) or the link was lost (false). */
    fun onDisConnecting(value: (isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) -> Unit) {
        disConnecting = value
    }

    fun onDisConnected(value: (isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) -> Unit) {
        disConnected = value
    }

    fun onConnectSuccess(value: (bleDevice: BleDevice, gatt: BluetoothGatt?) -> Unit) { success = value }
}
