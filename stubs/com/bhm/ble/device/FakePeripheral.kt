// Stand-in peripheral for the com.bhm.ble stand-in. This is NOT part of the real BLE library and NOT a
// real device: these machines have no Bluetooth radio, so a test (or a run) registers one of these to
// play a device within reach. It holds no protocol logic: it advertises the bytes it is given, answers
// reads with the values it is given, and answers a write with the frames it is given for that write;
// the app computes everything from those bytes.
package com.bhm.ble.device

import com.bhm.ble.BleManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A device within reach of the phone. Usage (Java):
 * ```
 * new FakePeripheral("PBOX-01", "AA:BB:CC:DD:EE:01")
 *     .advertise(scanRecordBytes)
 *     .readValue("fff1", serialBytes)
 *     .reply(commandBytes, answerFrame1, answerFrame2)
 *     .register();
 * ```
 * Bluetooth itself is the phone's adapter: under Robolectric it starts switched off, so a test turns it
 * on first (`shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)`).
 *
 * UUIDs may be given in full or as 16-bit short ids ("fff1"); every characteristic exists unless
 * [service] declares the GATT table. The registry is emptied by `BleManager.init` (each app start).
 */
class FakePeripheral(name: String?, mac: String) {
    /** The advertised name (null: advertises none). */
    @Volatile var name: String? = name
    val mac: String = mac.uppercase()
    /** Raw advertisement bytes, handed to the app as BleDevice.scanRecord. */
    @Volatile var scanRecord: ByteArray? = null
    /** False: a scan does not see it. */
    @Volatile var advertising = true
    @Volatile var advertisingIntervalMs = 500L
    /** False: a connect gets no answer and times out. */
    @Volatile var answersConnect = true
    @Volatile var connectDelayMs = 100L
    /** The largest MTU this device accepts. */
    @Volatile var maxMtu = 247
    /** Delay of each answer frame after the write it answers (and between frames). */
    @Volatile var replyDelayMs = 20L
    /** The characteristic its answers are notified on. */
    @Volatile var notifyCharacteristic: String = uuidKey("fff4")
        private set

    private val services = ConcurrentHashMap<String, MutableSet<String>>()
    private val readValues = ConcurrentHashMap<String, ByteArray>()
    private val replies = CopyOnWriteArrayList<Reply>()
    private val received = CopyOnWriteArrayList<Write>()

    /** One packet this device received: the characteristic (full lower-case UUID) and the bytes. */
    class Write(val characteristic: String, val data: ByteArray)

    private class Reply(val request: ByteArray, val prefix: Boolean, val frames: List<ByteArray>)

    fun advertise(scanRecord: ByteArray?): FakePeripheral = apply { this.scanRecord = scanRecord?.copyOf() }

    /** Declares a service and its characteristics (then only declared ones exist). */
    fun service(serviceUuid: String, vararg characteristicUuids: String): FakePeripheral = apply {
        services.getOrPut(uuidKey(serviceUuid)) { ConcurrentHashMap.newKeySet() }
            .addAll(characteristicUuids.map { uuidKey(it) })
    }

    /** The value a read of this characteristic returns (no value: the read fails). */
    fun readValue(characteristicUuid: String, value: ByteArray): FakePeripheral = apply {
        readValues[uuidKey(characteristicUuid)] = value.copyOf()
    }

    /** On receiving exactly [request], notify [frames] one after another. */
    fun reply(request: ByteArray, vararg frames: ByteArray): FakePeripheral = apply {
        replies.add(Reply(request.copyOf(), false, frames.map { it.copyOf() }))
    }

    /** On receiving a packet that starts with [prefix] (and no exact reply matches), notify [frames]. */
    fun replyToPrefix(prefix: ByteArray, vararg frames: ByteArray): FakePeripheral = apply {
        replies.add(Reply(prefix.copyOf(), true, frames.map { it.copyOf() }))
    }

    fun notifyOn(characteristicUuid: String): FakePeripheral = apply { notifyCharacteristic = uuidKey(characteristicUuid) }

    fun answerConnect(answers: Boolean): FakePeripheral = apply { answersConnect = answers }

    /** Puts the device within reach. */
    fun register(): FakePeripheral = apply { registry[this.mac] = this }

    /** Takes the device out of reach; an open link is lost. */
    fun unregister() {
        registry.remove(mac, this)
        dropConnection()
    }

    /** Sends notifications by itself (not as an answer), on [notifyCharacteristic]. */
    fun sendNotification(vararg frames: ByteArray) = sendNotificationOn(notifyCharacteristic, *frames)

    fun sendNotificationOn(characteristicUuid: String, vararg frames: ByteArray) {
        BleManager.get().peripheralNotifies(this, uuidKey(characteristicUuid), frames.map { it.copyOf() })
    }

    /** The device ends the link (out of range, switched off): the app sees a disconnect it did not ask for. */
    fun dropConnection() {
        BleManager.get().peripheralDropped(this)
    }

    fun isConnected(): Boolean = BleManager.get().isConnected(mac)

    /** Every packet written to this device, in order. */
    fun getWrites(): List<ByteArray> = received.map { it.data.copyOf() }

    fun getWritesTo(characteristicUuid: String): List<ByteArray> {
        val key = uuidKey(characteristicUuid)
        return received.filter { it.characteristic == key }.map { it.data.copyOf() }
    }

    fun clearWrites() = received.clear()

    internal fun hasCharacteristic(serviceUuid: String, characteristicUuid: String): Boolean {
        if (services.isEmpty()) return true
        return services[uuidKey(serviceUuid)]?.contains(uuidKey(characteristicUuid)) ?: false
    }

    internal fun read(characteristicUuid: String): ByteArray? = readValues[uuidKey(characteristicUuid)]?.copyOf()

    /** Records a received packet and returns the frames it answers with. */
    internal fun receive(characteristicUuid: String, packet: ByteArray): List<ByteArray> {
        received.add(Write(uuidKey(characteristicUuid), packet.copyOf()))
        val reply = replies.firstOrNull { !it.prefix && it.request.contentEquals(packet) }
            ?: replies.firstOrNull { it.prefix && packet.size >= it.request.size &&
                    packet.copyOfRange(0, it.request.size).contentEquals(it.request) }
        return reply?.frames?.map { it.copyOf() } ?: emptyList()
    }

    companion object {
        private val registry = ConcurrentHashMap<String, FakePeripheral>()

        @JvmStatic
        fun find(mac: String?): FakePeripheral? = if (mac == null) null else registry[mac.uppercase()]

        @JvmStatic
        fun all(): List<FakePeripheral> = registry.values.sortedBy { it.mac }

        @JvmStatic
        fun clear() = registry.clear()

        /** Full lower-case UUID; 16- and 32-bit short ids are placed in the Bluetooth base UUID. */
        @JvmStatic
        fun uuidKey(uuid: String): String {
            val u = uuid.trim().lowercase()
            return when (u.length) {
                4 -> "0000$u-0000-1000-8000-00805f9b34fb"
                8 -> "$u-0000-1000-8000-00805f9b34fb"
                else -> u
            }
        }
    }
}
