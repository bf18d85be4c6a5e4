// Stand-in for the BLE library com.bhm.ble (not served by any registry): why a scan could not start.
package com.bhm.ble.data

sealed class BleScanFailType {
    /** The phone has no Bluetooth adapter. */
    object UnSupportBle : BleScanFailType()

    /** Bluetooth is switched off. */
    object BleDisable : BleScanFailType()

    /** A scan is already running. */
    object AlreadyScanning : BleScanFailType()
}
