// Stand-in for the BLE library com.bhm.ble (not served by any registry): which descriptors a notify
// subscription writes.
package com.bhm.ble.data

sealed class BleDescriptorGetType {
    /** Enable notifications through every descriptor of the characteristic. */
    object AllDescriptor : BleDescriptorGetType()
}
