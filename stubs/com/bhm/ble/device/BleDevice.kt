// Stand-in for the BLE library com.bhm.ble (not served by any registry): a device seen by a scan.
package com.bhm.ble.device

/**
 * A device found by a scan: its advertised name (null when it advertises none), its MAC address and the
 * raw advertisement bytes. Two BleDevices are the same device when their MACs are equal.
 */
class BleDevice(val name: String?, val mac: String, val scanRecord: ByteArray?) {

    override fun equals(other: Any?): Boolean = other is BleDevice && other.mac.equals(mac, ignoreCase = true)

    override fun hashCode(): Int = mac.uppercase().hashCode()

    override fun toString(): String = "BleDevice(name=$name, mac=$mac)"
}
