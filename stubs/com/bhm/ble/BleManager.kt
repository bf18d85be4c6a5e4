// Stand-in for the BLE library com.bhm.ble (not served by any registry). It does the library's work
// (scan filtered by the configured names, scan time-out, connect with time-out and retries, notify
// subscription, MTU, read, write in MTU-sized packets, disconnect) against the stand-in peripherals
// registered with com.bhm.ble.device.FakePeripheral, since these machines have no Bluetooth radio.
// Bluetooth on/off is the phone's BluetoothAdapter state. Every callback runs on the main thread,
// through the main Looper (so under Robolectric the test's looper drives time).
package com.bhm.ble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bhm.ble.attribute.BleOptions
import com.bhm.ble.callback.BleConnectCallback
import com.bhm.ble.callback.BleMtuChangedCallback
import com.bhm.ble.callback.BleNotifyCallback
import com.bhm.ble.callback.BleReadCallback
import com.bhm.ble.callback.BleScanCallback
import com.bhm.ble.callback.BleWriteCallback
import com.bhm.ble.data.BleConnectFailType
import com.bhm.ble.data.BleDescriptorGetType
import com.bhm.ble.data.BleScanFailType
import com.bhm.ble.device.BleDevice
import com.bhm.ble.device.FakePeripheral
import java.util.concurrent.ConcurrentHashMap

class BleManager private constructor() {

    companion object {
        private val instance = BleManager()

        @JvmStatic
        fun get(): BleManager = instance

        private const val MIN_MTU = 23
        private const val MAX_MTU = 517
        /** Time one GATT operation (notify, MTU, read, one written packet) takes. */
        private const val OPERATE_MILLIS = 10L
        /** How often a scan listens for advertisements. */
        private const val SCAN_TICK_MILLIS = 100L
        /** Status of a link the device ended (GATT_CONN_TERMINATE_PEER_USER). */
        private const val STATUS_PEER_TERMINATED = 19
    }

    private var application: Application? = null
    private var options: BleOptions = BleOptions.builder().build()
    private var handler = Handler(Looper.getMainLooper())

    @Volatile
    private var scan: ScanSession? = null
    /** Links open or being made, by upper-case MAC. Changed on the main thread only. */
    private val links = ConcurrentHashMap<String, Link>()

    private class ScanSession(val callback: BleScanCallback) {
        val all = ArrayList<BleDevice>()
        val unique = LinkedHashMap<String, BleDevice>()
        val nextAdvertisement = HashMap<String, Long>()
    }

    private class Link(var device: BleDevice, var callback: BleConnectCallback) {
        var connected = false
        var mtu = MIN_MTU
        var busyUntil = 0L
        /** Subscribed characteristics: full UUID -> (UUID as the app gave it, callback). */
        val notifies = HashMap<String, Pair<String, BleNotifyCallback>>()
    }

    /** Starts afresh: no scan, no link, and no device in reach until one is registered. */
    fun init(context: Application, bleOptions: BleOptions) {
        handler.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        application = context
        options = bleOptions
        scan = null
        links.clear()
        FakePeripheral.clear()
    }

    fun isBleEnable(): Boolean = adapter()?.isEnabled == true

    fun isScanning(): Boolean = scan != null

    /** The same as isScanning(), for callers that read it as a property. */
    val isScanning: Boolean
        @JvmName("getIsScanning") get() = isScanning()

    fun startScan(scanCallback: BleScanCallback.() -> Unit) {
        val callback = BleScanCallback().apply(scanCallback)
        runMain { doStartScan(callback) }
    }

    fun stopScan() {
        runMain { scan?.let { finishScan(it) } }
    }

    fun connect(bleDevice: BleDevice, isForceConnect: Boolean, bleConnectCallback: BleConnectCallback.() -> Unit) {
        val callback = BleConnectCallback().apply(bleConnectCallback)
        runMain { doConnect(bleDevice, isForceConnect, callback) }
    }

    fun disConnect(bleDevice: BleDevice) {
        runMain { doDisConnect(bleDevice.mac.uppercase()) }
    }

    fun disConnectAll() {
        runMain { links.keys.toList().forEach { doDisConnect(it) } }
    }

    fun notify(
        bleDevice: BleDevice, serviceUUID: String, notifyUUID: String,
        bleDescriptorGetType: BleDescriptorGetType, bleNotifyCallback: BleNotifyCallback.() -> Unit
    ) {
        val callback = BleNotifyCallback().apply(bleNotifyCallback)
        runMain {
            val link = connectedLink(bleDevice)
            if (link == null) {
                handler.post { callback.fail?.invoke(bleDevice, notifyUUID, IllegalStateException("not connected")) }
                return@runMain
            }
            operate(link) {
                val peripheral = FakePeripheral.find(bleDevice.mac)
                if (peripheral == null || !peripheral.hasCharacteristic(serviceUUID, notifyUUID)) {
                    callback.fail?.invoke(bleDevice, notifyUUID, IllegalArgumentException("no characteristic $notifyUUID"))
                } else {
                    // Every descriptor of the characteristic is enabled (bleDescriptorGetType).
                    link.notifies[FakePeripheral.uuidKey(notifyUUID)] = Pair(notifyUUID, callback)
                    callback.success?.invoke(bleDevice, notifyUUID)
                }
            }
        }
    }

    fun setMtu(bleDevice: BleDevice, mtu: Int, bleMtuChangedCallback: BleMtuChangedCallback.() -> Unit) {
        val callback = BleMtuChangedCallback().apply(bleMtuChangedCallback)
        runMain {
            val link = connectedLink(bleDevice)
            val error = when {
                link == null -> IllegalStateException("not connected")
                mtu < MIN_MTU || mtu > MAX_MTU -> IllegalArgumentException("MTU $mtu is outside $MIN_MTU..$MAX_MTU")
                else -> null
            }
            if (link == null || error != null) {
                handler.post { callback.fail?.invoke(bleDevice, error!!) }
                return@runMain
            }
            operate(link) {
                val peripheral = FakePeripheral.find(bleDevice.mac)
                if (peripheral == null) {
                    callback.fail?.invoke(bleDevice, IllegalStateException("no answer"))
                } else {
                    // The MTU is capped by the registered peripheral's maxMtu and never drops
                    // below 23; in the library the value comes from the MTU exchange Android
                    // reports after BluetoothGatt.requestMtu.
                    link.mtu = minOf(mtu, maxOf(MIN_MTU, peripheral.maxMtu))
                    callback.changed?.invoke(bleDevice, link.mtu)
                }
            }
        }
    }

    fun readData(bleDevice: BleDevice, serviceUUID: String, readUUID: String, bleReadCallback: BleReadCallback.() -> Unit) {
        val callback = BleReadCallback().apply(bleReadCallback)
        runMain {
            val link = connectedLink(bleDevice)
            if (link == null) {
                handler.post { callback.fail?.invoke(bleDevice, IllegalStateException("not connected")) }
                return@runMain
            }
            operate(link) {
                val peripheral = FakePeripheral.find(bleDevice.mac)
                val value = if (peripheral != null && peripheral.hasCharacteristic(serviceUUID, readUUID)) {
                    peripheral.read(readUUID)
                } else null
                if (value == null) {
                    callback.fail?.invoke(bleDevice, IllegalArgumentException("characteristic $readUUID not readable"))
                } else {
                    callback.success?.invoke(bleDevice, value)
                }
            }
        }
    }

    fun writeData(
        bleDevice: BleDevice, serviceUUID: String, writeUUID: String, data: ByteArray,
        bleWriteCallback: BleWriteCallback.() -> Unit
    ) {
        val callback = BleWriteCallback().apply(bleWriteCallback)
        val bytes = data.copyOf()
        runMain {
            val link = connectedLink(bleDevice)
            if (link == null || bytes.isEmpty()) {
                val error = if (link == null) IllegalStateException("not connected") else IllegalArgumentException("no data")
                handler.post {
                    callback.fail?.invoke(bleDevice, 1, 1, error)
                    callback.complete?.invoke(bleDevice, false)
                }
                return@runMain
            }
            // Packets of at most MTU - 3 bytes (the ATT header takes 3).
            val packets = bytes.toList().chunked(link.mtu - 3).map { it.toByteArray() }
            var failed = false
            packets.forEachIndexed { index, packet ->
                operate(link) {
                    if (failed) return@operate
                    val peripheral = FakePeripheral.find(bleDevice.mac)
                    if (peripheral == null || !peripheral.hasCharacteristic(serviceUUID, writeUUID)) {
                        failed = true
                        callback.fail?.invoke(bleDevice, index + 1, packets.size, IllegalArgumentException("characteristic $writeUUID not writable"))
                        callback.complete?.invoke(bleDevice, false)
                        return@operate
                    }
                    val answer = peripheral.receive(writeUUID, packet)
                    callback.success?.invoke(bleDevice, index + 1, packets.size, packet)
                    if (index == packets.size - 1) callback.complete?.invoke(bleDevice, true)
                    deliver(link, peripheral, peripheral.notifyCharacteristic, answer)
                }
            }
        }
    }

    // ---- called by FakePeripheral ----

    internal fun isConnected(mac: String): Boolean = links[mac.uppercase()]?.connected == true

    internal fun peripheralNotifies(peripheral: FakePeripheral, characteristic: String, frames: List<ByteArray>) {
        runMain {
            val link = links[peripheral.mac]
            if (link != null && link.connected) deliver(link, peripheral, characteristic, frames)
        }
    }

    internal fun peripheralDropped(peripheral: FakePeripheral) {
        runMain {
            val link = links[peripheral.mac]
            if (link == null || !link.connected) return@runMain
            links.remove(peripheral.mac)
            handler.removeCallbacksAndMessages(link)
            handler.post {
                link.callback.disConnecting?.invoke(false, link.device, null, STATUS_PEER_TERMINATED)
                link.callback.disConnected?.invoke(false, link.device, null, STATUS_PEER_TERMINATED)
            }
        }
    }

    // ---- inside ----

    private fun adapter(): BluetoothAdapter? =
        (application?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    private fun runMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    private fun later(token: Any, delayMillis: Long, block: () -> Unit) {
        handler.postAtTime(block, token, SystemClock.uptimeMillis() + delayMillis)
    }

    /** Runs a GATT operation of a link: one after another when the options ask for a queue. */
    private fun operate(link: Link, block: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        // Each operation completes a fixed OPERATE_MILLIS after it starts, or after the link's
        // previous operation when queued; in the library an operation completes when Android's
        // BluetoothGattCallback reports its result.
        val at = (if (options.operateTaskQueue) maxOf(now, link.busyUntil) else now) + OPERATE_MILLIS
        link.busyUntil = at
        handler.postAtTime(block, link, at)
    }

    private fun connectedLink(bleDevice: BleDevice): Link? = links[bleDevice.mac.uppercase()]?.takeIf { it.connected }

    /** Notifies frames on a subscribed characteristic; frames for one not subscribed are lost. */
    private fun deliver(link: Link, peripheral: FakePeripheral, characteristic: String, frames: List<ByteArray>) {
        frames.forEachIndexed { index, frame ->
            later(link, peripheral.replyDelayMs * (index + 1)) {
                link.notifies[characteristic]?.let { (uuid, callback) -> callback.changed?.invoke(link.device, uuid, frame) }
            }
        }
    }

    private fun doStartScan(callback: BleScanCallback) {
        val failType = when {
            adapter() == null -> BleScanFailType.UnSupportBle
            !isBleEnable() -> BleScanFailType.BleDisable
            scan != null -> BleScanFailType.AlreadyScanning
            else -> null
        }
        if (failType != null) {
            handler.post { callback.fail?.invoke(failType) }
            return
        }
        val session = ScanSession(callback)
        scan = session
        handler.post { callback.start?.invoke() }
        later(session, SCAN_TICK_MILLIS) { scanTick(session) }
        if (options.scanMillisTimeOut > 0) later(session, options.scanMillisTimeOut) { finishScan(session) }
    }

    private fun scanTick(session: ScanSession) {
        if (scan !== session) return
        if (!isBleEnable()) {
            finishScan(session)
            return
        }
        val now = SystemClock.uptimeMillis()
        for (peripheral in FakePeripheral.all()) {
            if (!peripheral.advertising || !nameMatches(peripheral.name)) continue
            val next = session.nextAdvertisement[peripheral.mac]
            if (next != null && now < next) continue
            session.nextAdvertisement[peripheral.mac] = now + maxOf(peripheral.advertisingIntervalMs, SCAN_TICK_MILLIS)
            val device = BleDevice(peripheral.name, peripheral.mac, peripheral.scanRecord?.copyOf())
            session.all.add(device)
            session.callback.leScan?.invoke(device, session.all.size)
            if (!session.unique.containsKey(peripheral.mac)) {
                session.unique[peripheral.mac] = device
                session.callback.leScanDuplicateRemoval?.invoke(device, session.unique.size)
            }
        }
        later(session, SCAN_TICK_MILLIS) { scanTick(session) }
    }

    /** The configured names filter the scan: contained in the advertised name, or equal to it. */
    private fun nameMatches(name: String?): Boolean {
        val names = options.scanDeviceName
        if (names.isEmpty()) return true
        if (name.isNullOrEmpty()) return false
        return if (options.containScanDeviceName) names.any { name.contains(it) } else names.any { name == it }
    }

    private fun finishScan(session: ScanSession) {
        if (scan !== session) return
        scan = null
        handler.removeCallbacksAndMessages(session)
        val all = ArrayList(session.all)
        val unique = ArrayList(session.unique.values)
        handler.post { session.callback.complete?.invoke(all, unique) }
    }

    private fun doConnect(bleDevice: BleDevice, isForceConnect: Boolean, callback: BleConnectCallback) {
        handler.post { callback.start?.invoke() }
        val key = bleDevice.mac.uppercase()
        val existing = links[key]
        val failType = when {
            adapter() == null -> BleConnectFailType.UnSupportBle
            !isBleEnable() -> BleConnectFailType.BleDisable
            !BluetoothAdapter.checkBluetoothAddress(key) -> BleConnectFailType.NullableBluetoothDevice
            existing != null && !existing.connected && !isForceConnect -> BleConnectFailType.AlreadyConnecting
            existing == null && links.size >= options.maxConnectNum ->
                BleConnectFailType.ConnectException(IllegalStateException("at most ${options.maxConnectNum} links"))
            else -> null
        }
        if (failType != null) {
            handler.post { callback.fail?.invoke(bleDevice, failType) }
            return
        }
        if (existing != null && existing.connected) {
            // Already connected: the new callback takes the link over.
            existing.device = bleDevice
            existing.callback = callback
            handler.post { callback.success?.invoke(bleDevice, null) }
            return
        }
        if (existing != null) handler.removeCallbacksAndMessages(existing)
        if (options.stopScanWhenStartConnect) scan?.let { finishScan(it) }
        val link = Link(bleDevice, callback)
        links[key] = link
        attempt(key, link, 0)
    }

    /** One connect attempt: the device answers after its delay, or the time-out starts the next retry. */
    private fun attempt(key: String, link: Link, retry: Int) {
        val peripheral = FakePeripheral.find(key)
        val timeout = options.connectMillisTimeOut
        val noTimeout = options.autoConnect || timeout <= 0
        // Whether and when the link comes up depends only on the registered FakePeripheral's
        // answersConnect and connectDelayMs; the library instead waits for a GATT connection that
        // Android reports through its BluetoothGattCallback.
        if (peripheral != null && peripheral.answersConnect && (noTimeout || peripheral.connectDelayMs < timeout)) {
            later(link, peripheral.connectDelayMs) {
                link.connected = true
                link.mtu = MIN_MTU
                link.callback.success?.invoke(link.device, null)
            }
        } else if (!noTimeout) {
            later(link, timeout) {
                if (retry < options.connectRetryCount) {
                    later(link, options.connectRetryInterval) { attempt(key, link, retry + 1) }
                } else {
                    links.remove(key, link)
                    link.callback.fail?.invoke(link.device, BleConnectFailType.ConnectTimeOut)
                }
            }
        }
    }

    private fun doDisConnect(key: String) {
        val link = links.remove(key) ?: return
        handler.removeCallbacksAndMessages(link)
        handler.post {
            link.callback.disConnecting?.invoke(true, link.device, null, 0)
            link.callback.disConnected?.invoke(true, link.device, null, 0)
        }
    }
}
