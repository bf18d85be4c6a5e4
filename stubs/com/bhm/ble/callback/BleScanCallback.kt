// Stand-in for the BLE library com.bhm.ble (not served by any registry): the scan callbacks, set in
// the block given to BleManager.startScan.
package com.bhm.ble.callback

import com.bhm.ble.data.BleScanFailType
import com.bhm.ble.device.BleDevice

class BleScanCallback {
    internal var start: (() -> Unit)? = null
    internal var leScan: ((BleDevice, Int) -> Unit)? = null
    internal var leScanDuplicateRemoval: ((BleDevice, Int) -> Unit)? = null
    internal var complete: ((List<BleDevice>, List<BleDevice>) -> Unit)? = null
    internal var fail: ((BleScanFailType) -> Unit)? = null

    fun onScanStart(value: () -> Unit) { start = value }

    /** Every advertisement received, with the number of advertisements received so far. */
    fun onLeScan(value: (bleDevice: BleDevice, currentScanCount: Int) -> Unit) { leScan = value }

    /** The first advertisement of each device, with the number of distinct devices so far. */
    fun onLeScanDuplicateRemoval(value: (bleDevice: BleDevice, currentScanCount: Int) -> Unit) {
        leScanDuplicateRemoval = value
    }

    /** At the end of the scan: every advertisement received, and each device once. */
    fun onScanComplete(value: (bleDeviceList: List<BleDevice>, bleDeviceDuplicateRemovalList: List<BleDevice>) -> Unit) {
        complete = value
    }

    fun onScanFail(value: (scanFailType: BleScanFailType) -> Unit) { fail = value }
}
