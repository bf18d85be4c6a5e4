// Stand-in for the BLE library com.bhm.ble (not served by any registry): the options given to
// BleManager.init.
package com.bhm.ble.attribute

/**
 * Scan filter and connect behaviour, built with [builder]:
 * - scanDeviceName: names a scan reports (all names when empty); with containScanDeviceName a name
 *   only has to contain one of them, else it must equal one;
 * - scanMillisTimeOut: a scan ends by itself after this time (0 or less: only stopScan ends it);
 * - autoConnect: a connect waits for the device without a time-out;
 * - maxConnectNum: links open or being made at once;
 * - connectMillisTimeOut, connectRetryCount and connectRetryInterval: one attempt waits that long for
 *   the device to answer, and is followed by up to connectRetryCount more, each after the interval;
 * - operateTaskQueue: operations on one device (notify, MTU, read, write) run one after another;
 * - stopScanWhenStartConnect: a connect ends a running scan.
 */
class BleOptions private constructor(builder: Builder) {
    val scanDeviceName: List<String> = builder.scanDeviceName
    val containScanDeviceName: Boolean = builder.containScanDeviceName
    val scanMillisTimeOut: Long = builder.scanMillisTimeOut
    val autoConnect: Boolean = builder.autoConnect
    val maxConnectNum: Int = builder.maxConnectNum
    val connectMillisTimeOut: Long = builder.connectMillisTimeOut
    val operateTaskQueue: Boolean = builder.operateTaskQueue
    val connectRetryCount: Int = builder.connectRetryCount
    val connectRetryInterval: Long = builder.connectRetryInterval
    val stopScanWhenStartConnect: Boolean = builder.stopScanWhenStartConnect

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        internal var scanDeviceName: List<String> = emptyList()
        internal var containScanDeviceName = false
        internal var scanMillisTimeOut = 10000L
        internal var autoConnect = false
        internal var maxConnectNum = 7
        internal var connectMillisTimeOut = 10000L
        internal var operateTaskQueue = false
        internal var connectRetryCount = 0
        internal var connectRetryInterval = 0L
        internal var stopScanWhenStartConnect = true

        fun setScanDeviceName(vararg scanDeviceName: String): Builder = apply {
            this.scanDeviceName = scanDeviceName.toList()
        }

        fun isContainScanDeviceName(containScanDeviceName: Boolean): Builder = apply {
            this.containScanDeviceName = containScanDeviceName
        }

        fun setScanMillisTimeOut(scanMillisTimeOut: Long): Builder = apply {
            this.scanMillisTimeOut = scanMillisTimeOut
        }

        fun setAutoConnect(autoConnect: Boolean): Builder = apply { this.autoConnect = autoConnect }

        fun setMaxConnectNum(maxConnectNum: Int): Builder = apply { this.maxConnectNum = maxConnectNum }

        fun setConnectMillisTimeOut(connectMillisTimeOut: Long): Builder = apply {
            this.connectMillisTimeOut = connectMillisTimeOut
        }

        /** Runs the operations on one device in a queue, one after another. */
        fun setOperateTaskQueueType(): Builder = apply { operateTaskQueue = true }

        fun setConnectRetryCountAndInterval(count: Int, interval: Long): Builder = apply {
            connectRetryCount = count
            connectRetryInterval = interval
        }

        fun setStopScanWhenStartConnect(stopScanWhenStartConnect: Boolean): Builder = apply {
            this.stopScanWhenStartConnect = stopScanWhenStartConnect
        }

        fun build(): BleOptions = BleOptions(this)
    }
}
