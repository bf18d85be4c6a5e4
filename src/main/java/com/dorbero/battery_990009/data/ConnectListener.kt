/*
 * Runs one battery monitor's Bluetooth LE session: it reacts to connect, MTU, notify and
 * disconnect callbacks, writes request commands, and turns the device's notifications back into
 * fields on the shared MainDevice. Notification chunks are joined into one frame in proCmd, and
 * the command byte of that frame picks the handler. Those handlers drive a step chain kept in
 * initStep: time correction, battery replacement date, launch curve, version, name, password
 * check, then voltage reads. History records are pulled one hour at a time through historyHandler,
 * which also acts as a reply timeout. After failures, disconnects and upgrades, scanHandler starts
 * a new scan.
 */
package com.dorbero.battery_990009.data

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.battery_990009.app.Cmd
import com.dorbero.battery_990009.app.Constants
import com.dorbero.battery.utils.TUtil
import com.dorbero.battery_990009.utils.TimeUtil
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.R
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Collections

/**
 * Holds one MainDevice for the whole connection. The library calls the SConnectListener overrides,
 * and every request written here gets its answer back through onNotify. While upgrading, scanning
 * and some requests are held back.
 */
class ConnectListener(internal var mainDevice: MainDevice) : SConnectListener {
    /**
     * Stored by upgrade() together with upDatas; it is not read in the code shown here.
     */
    internal var callback: UpgradeListener? = null


    /**
     * Set true only by an upgrade status reply of 1 and cleared by statuses 0, 2, 3 and 5. While
     * true, getHistoryData and setTimeCorrection do nothing, cmd 32 is ignored and scanHandler
     * keeps postponing itself.
     */
    var isUpgreding = false
        internal set


    fun cancelScan() {
        BleUtil.getInstance().cancelScan()
    }

    /**
     * Expected byte count of the frame being assembled, which is the length byte plus 4. It is 0
     * when no frame is in progress.
     */
    var dataLength = 0
    /**
     * Registers mBleScanListener, whose scanning callback connects as soon as this device's MAC is
     * seen.
     */
    fun startScan() {
        Log.e("扫描_battery_ConnectListener", "   startScan")
        val bleUtil = BleUtil.getInstance()!!
        bleUtil.setScan(mBleScanListener)
    }

    /**
     * Besides stopping the scan, this drops any pending scan retry so that a reconnect does not
     * trigger a second scan.
     */
    fun stopScan() {
        val bleUtil = BleUtil.getInstance()!!
        bleUtil.cancelScan()
        scanHandler.removeMessages(0)
    }

    /**
     * Mode and EV flag are reloaded from preferences keyed by MAC, with defaults 0 and false. The
     * later resets zero initStep, the history counters and the password flag, so the next
     * notifyVoltage or initBaseData starts again at time correction.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?) {
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onConnectSuccess 158\t: ")
        mainDevice.mode = SPUtils.getInstance().getInt("BATTERY_CAR_V_" + mainDevice.mac, 0)
        mainDevice.isEvCar = SPUtils.getInstance().getBoolean("BATTERY_CAR_MODE_" + mainDevice.mac, false)
        if (mainDevice != null) {
            if (mainDevice!!.listener != null) {
                mainDevice.listener.success(mainDevice.mac)
            }
        }
        mainDevice.initStep = 0
        mainDevice.isReadNewVer = false
        isHistoryReading = false
        mainDevice.historyLastTime = 0
        mainDevice.historyTime = 0
        mainDevice.historyCount = 0
        mainDevice.isCheckPassword = false
        mainDevice.historicalData.clear()
    }

    /**
     * Stores the size and whether it exceeds 23. That flag is isMtu, which chooses the long or
     * short layout for history records (120 or 30 bytes), the launch curve (118 or 58 bytes) and
     * upgrade chunks (128 or 20 bytes).
     */
    override fun onMtuSetting(size: Int) {
        mainDevice.setMtu(size)
        mainDevice.setMtu(size > 23)
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onMtuSetting 233\t: $size")
    }

    override fun updateRealTimeData() {
        realTimeData(mainDevice)
    }

    /**
     * connectState 3 is the ready state. Every request method and both handlers check for it
     * before talking to the device.
     */
    override fun onNotifySuccess() {
        mainDevice.isConnecting = false
        mainDevice.connectState = 3
        mainDevice.initStep = 0
        NotifyUtil.getInstance().send(5)
    }

    override fun onStartConnect() {
        mainDevice.isConnecting = true
    }

    /**
     * removeMessages before posting keeps at most one retry pending. The next scan starts after
     * SCAN_NEXT, 5000 ms.
     */
    override fun onConnectFail(bleDevice: BleDevice?) {
        mainDevice.isConnecting = false
        mainDevice.connectState = 0
        if (mainDevice != null) {
            if (mainDevice!!.listener != null) {
                mainDevice.listener.fail(mainDevice.mac)
            }
        }
        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onConnectFail 165\t: ")
    }


    /**
     * Uses the same retry as a failed connect: the state drops to 0 and a new scan is posted after
     * SCAN_NEXT.
     */
    override fun onNotifyFailure() {
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onNotifyFailure 169\t: ")
        mainDevice.connectState = 0
        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
    }


    /**
     * Counts history requests written since the last history reply. Each write callback adds 1,
     * and a reply or a fresh start resets it. Once it exceeds 3, historyHandler aborts, which is
     * after 4 unanswered requests.
     */
    private var historyError = 0
    /**
     * Neither counter is used in this class apart from upCount being reset by upgrade().
     */
    internal var upError = 0
    internal var upCount = 0

    /**
     * Number of bytes of the current frame received so far; 0 means the next chunk must be a frame
     * start.
     */
    var lastPos = 0
    /**
     * Assembly buffer for one frame. It is not cleared after a complete frame, so cmd 42 can still
     * store the whole frame from it.
     */
    var proCmd: ByteArray = ByteArray(0)
    /**
     * Frame layout: byte 0 is 0x0f, byte 1 is a length L, and the frame is L+4 bytes long with the
     * command at index 2. The payload starts at index 4 and is L-3 bytes long, so the last 3 bytes
     * are left out. Example: L=10 gives a 14-byte frame whose payload is indices 4 to 10.
     */
    override fun onNotify(it: ByteArray?) {
        if (it == null) return
        if (it.size < 1) return
        Log.e("onReadSuccessxxx", "onNotify:  " + "  data:" + HexUtil.formatHexString(it))
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "Notify 98\t: " + Gson().toJson(it))
        if (it[0] == 0x0f.toByte()) {
            // A chunk that starts with 0x0f while nothing is pending begins a frame. The buffer is
            // sized from the length byte, for example 0x1E (30) gives 34 bytes.
            if (lastPos == 0) {//开头指令
                if (it.size < 2) return
                dataLength = ((it[1].toInt() and 0xFF) shl 0) + 4
                proCmd = ByteArray(dataLength)
                if (it.size <= proCmd.size) {
                    System.arraycopy(it, 0, proCmd, 0, it.size)
                }
            } else {
                // A 0x0f chunk that arrives mid-frame with 0x20 at index 2 is dropped. lastPos
                // does not move, so assembly of the pending frame goes on.
                if (it.size > 2 && 0x20 == it[2].toInt()) {
                    return
                } else {
                    // If a chunk would not fit in the remaining space, the whole frame is thrown
                    // away.
                    if (it.size > proCmd.size - lastPos) {//数据剩余空间不够，不处理数据
                        dataLength = 0
                        lastPos = 0
                        proCmd = ByteArray(0)
                        return
                    } else {
                        System.arraycopy(it, 0, proCmd, lastPos, it.size)
                    }
                }
            }
        } else {
            // A chunk without the 0x0f marker is only accepted as a continuation; if nothing is
            // pending, it is ignored.
            if (lastPos == 0) {
                return
            }
            if (it.size <= proCmd.size - lastPos) {
                System.arraycopy(it, 0, proCmd, lastPos, it.size)
            } else {
                dataLength = 0
                lastPos = 0
                proCmd = ByteArray(0)
                return
            }
        }
        lastPos += it.size

        // The frame is handled only when the byte count matches dataLength exactly; otherwise the
        // code waits for more chunks.
        if (dataLength == 0 || dataLength != lastPos) {

        } else {
            // A frame shorter than 7 bytes has no room for a payload, so it is dropped and
            // assembly is reset.
            if (proCmd.size < 7) {
                lastPos = 0
                dataLength = 0
                proCmd = ByteArray(0)
                return
            }
            val data = ByteArray(proCmd.size - 7)

            System.arraycopy(proCmd, 4, data, 0, data.size)
            lastPos = 0
            dataLength = 0
            // Command byte at index 2. Because it is signed, 0xFF arrives as -1, which is the
            // upgrade status branch.
            val command = proCmd[2]
            val newData: ByteArray = data.copyOf()
            when (command.toInt()) {
                // Reply to setTimeCorrection: moves the step chain to 1 and asks for the battery
                // replacement date.
                1 -> {
                    mainDevice!!.initStep = 1
                    getReplaceBatteryTime(mainDevice)
                }
                // One hourly history record. With MTU, a 4-byte big-endian counter (gtm) comes
                // before 120 data bytes. Without MTU, 2 bytes are skipped before 30 data bytes and
                // gtm stays 0. The minimum payload sizes are 124 and 32.
                48, 2 -> {
                    if (newData.size < (if (mainDevice.isMtu) 4 + 118 + 2 else 2 + 24 + 6)) return
                    historyError = 0
                    // While a start or idle test is running (Constants.isTesting), a history reply
                    // ends the read without storing anything.
                    if (Constants.isTesting) {
                        isHistoryReading = false
                        return
                    }
                    // The reply arrived, so the 3210 ms timeout armed by getHistoryData is
                    // cancelled.
                    historyHandler.removeMessages(0)
                    var length = 0
                    length = if (mainDevice!!.isMtu) {
                        118 + 2
                    } else {
                        24 + 6
                    }
                    val pData = ByteArray(length)
                    var lastGtm = 0L
                    if (mainDevice.isMtu) {
                        System.arraycopy(newData, 4, pData, 0, pData.size)
                        // The four bytes are combined into an Int, and only the last one is
                        // widened to Long, so a high first byte gives a negative result. All four
                        // 0xFF: -16777216 + 16711680 + 65280 = -256, and -256 + 255 = -1. That
                        // value triggers the end branch below.
                        lastGtm = (newData[0].toInt() and 0xFF shl 24) + ((newData[1].toInt() and 0xFF) shl 16) + ((newData[2].toInt() and 0xFF) shl 8) + (newData[3].toInt() and 0xFF).toLong()
                    } else {
                        System.arraycopy(newData, 2, pData, 0, pData.size)
                    }
                    val data = BatteryHistoryData()
                    data.data = pData
                    data.gtm = lastGtm
                    data.requestTime = System.currentTimeMillis()
                    // historyTime is the current hour rounded down, taken when the read started,
                    // and each record goes back one hour per count. Example: start at 10:00 with
                    // historyCount 3 gives 07:00.
                    data.timestamp = mainDevice.historyTime - 3600000L * mainDevice.historyCount
                    data.mac = mainDevice.mac

                    // True when this record falls in the same hour as lastLongTime, the stop point
                    // saved by the previous read. That hour has already been stored, so reading
                    // stops.
                    var noSame = TimeUtil.isSameHour(mainDevice.lastLongTime, data.timestamp)


                    // 前两个字节都为 0xff 时结束读取
                    noSame = noSame or (newData[0] == 0xff.toByte() && newData[1] == 0xff.toByte())

                    // 历史数据最多 720 条
                    noSame = noSame or (mainDevice.historyCount + 1 > 720 - if (mainDevice.isRepeat) 1 else 0)

                    // The end marker (gtm of -1, which only MTU frames can produce) stores what
                    // was gathered but not this record. lastLongTime becomes the wall time at
                    // which the read began, so the next read stops at that hour.
                    if (lastGtm == -1L) {
                        historyHandler.removeMessages(0)
                        mainDevice.lastLongTime = mainDevice.historyLastTime
                        isHistoryReading = false
                        DaoUtils.getInstance()!!.saveBvmHistorys(mainDevice.historicalData)
                        mainDevice.historicalData.clear()
                        mainDevice.isHistoryReading = false
                        mainDevice.historyTime = 0
                        mainDevice.notifyPropertyChanged(36)
                        mainDevice.historyCount = 0
                        DaoUtils.getInstance()!!.saveBvmDevice(mainDevice)
                        historyHandler.removeMessages(0)

                        return
                    }
                    // A stop condition (same hour, 0xFFFF lead bytes or the count limit) keeps
                    // this last record before saving and resetting, the same way as the end
                    // marker.
                    if (noSame) {
                        historyHandler.removeMessages(0)
                        mainDevice.historicalData.add(data)
                        mainDevice.lastLongTime = mainDevice.historyLastTime
                        isHistoryReading = false
                        DaoUtils.getInstance()!!.saveBvmHistorys(mainDevice.historicalData)
                        mainDevice.historicalData.clear()
                        mainDevice.isHistoryReading = false
                        mainDevice.historyTime = 0
                        mainDevice.notifyPropertyChanged(36)
                        mainDevice.historyCount = 0
                        DaoUtils.getInstance()!!.saveBvmDevice(mainDevice)
                        historyHandler.removeMessages(0)

                        return
                    }
                    mainDevice.isHistoryReading = true
                    // With MTU, each record's gtm should be one less than the previous one. On a
                    // gap, this record moves one more hour back and the count is lowered. The
                    // increment below then cancels that out, so the next request uses the same
                    // index again.
                    if (mainDevice.historicalData.size != 0) {
                        if (mainDevice.historicalData[mainDevice.historicalData.size - 1].gtm - 1 != data.gtm && mainDevice.isMtu) {
                            data.timestamp = data.timestamp - 3600000L
                            mainDevice.historyCount = mainDevice.historyCount - 1

                        }

                    }

                    mainDevice.historicalData.add(data)
                    mainDevice.historyCount = mainDevice.historyCount + 1
                    // Asks for the next record after 1 ms through historyHandler. historyHandler
                    // checks the error count and the connection before writing again.
                    val message = Message()
                    message.obj = mainDevice
                    historyHandler.sendMessageDelayed(message, 1)
                }

                // Battery replacement date: byte 3 is the day, byte 4 the month from 1, and bytes
                // 5 and 6 the year (high byte times 256 plus low byte). The time is set to
                // midnight. If any of the four bytes is 0, the current time is used instead. The
                // result is kept in seconds.
                8 -> {
                    if (newData.size < 7) return
                    var lastChecktime: Long = 0
                    val calendar = Calendar.getInstance()
                    if (newData[3].toInt() != 0 && newData[4].toInt() != 0 && newData[5].toInt() != 0 && newData[6].toInt() != 0) {
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.DAY_OF_MONTH, newData[3].toInt())
                        calendar.set(Calendar.MONTH, newData[4] - 1)
                        calendar.set(Calendar.YEAR, (newData[5].toInt() and 0xFF shl 8) + (newData[6].toInt() and 0xFF))
                        lastChecktime = calendar.timeInMillis / 1000
                    } else {
                        lastChecktime = calendar.timeInMillis / 1000
                    }
                    // Values at or below -28799 seconds are stored as 0. The step chain then moves
                    // to 2 and asks for the launch curve.
                    if (lastChecktime <= -28799) {
                        lastChecktime = 0
                    }
                    mainDevice.replaceBattery = lastChecktime
                    mainDevice.initStep = 2
                    getLaunchTime(mainDevice)

                }
                // Launch curve: 16-bit big-endian readings at even offsets from 0 up to and
                // including length, which is 60 values with MTU or 30 without. Each value is
                // zero-padded to 5 digits and appended, so bytes 0x30,0x39 become "12345". The 7
                // bytes after the curve hold the time fields, which is why at least length+9 bytes
                // are needed.
                3 -> {
                    val buffer = StringBuffer()
                    val length = if (mainDevice!!.isMtu) 59 + 59 else 29 + 29
                    if (newData.size < length + 9) return
                    var i = 0
                    while (i < newData.size && i <= length) {
                        val voltage = ((newData[i].toInt() and 0xFF) * 256 + (newData[i + 1].toInt() and 0xFF))
                        val voltageString = String.format("%05d", voltage)
                        buffer.append(voltageString)
                        i += 2
                    }

                    // 电压数据之后依次为秒、分、时、日、月、年
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.SECOND, newData[length + 2].toInt())
                    calendar.set(Calendar.MINUTE, newData[length + 3].toInt())
                    calendar.set(Calendar.HOUR_OF_DAY, newData[length + 4].toInt())
                    calendar.set(Calendar.DAY_OF_MONTH, newData[length + 5].toInt())
                    calendar.set(Calendar.MONTH, newData[length + 6].toInt() - 1)
                    calendar.set(Calendar.YEAR, (newData[length + 7].toInt() and 0xFF shl 8) + (newData[length + 8].toInt() and 0xFF))

                    // A reply whose date resolves to exactly this millisecond value, or whose date
                    // bytes are all zero (no start recorded), leaves the stored launch data as it was.
                    if (calendar.timeInMillis != -62170185599502L && (length + 2..length + 8).any { newData[it].toInt() != 0 }) {
                        // The minimum of the new launch curve becomes startingVoltage.
                        mainDevice.launchData = buffer.toString()
                        // Cuts the string into 5-digit pieces and keeps the smallest. Example:
                        // "1234510020" gives [12345, 10020], so startingVoltage is 10020. A
                        // trailing piece shorter than 5 characters is skipped.
                        if (!TextUtils.isEmpty(mainDevice.launchData)) {
                            val mega = ArrayList<Int>()
                            var index = 0
                            while (index < mainDevice.launchData.length) {
                                if (index + 5 <= mainDevice.launchData.length) {
                                    mega.add(TextUtils.substring(mainDevice.launchData, index, index + 5).toInt())
                                    mega.trimToSize()
                                }
                                index += 5
                            }
                            if (mega.size > 0) {
                                mainDevice.startingVoltage = Collections.min(mega).toInt()
                            }
                        }
                        mainDevice.launchTime = calendar.timeInMillis / 1000
                    }

                    // The chain moves to the version read only if the link is still ready;
                    // otherwise initStep stays where it was.
                    if (mainDevice!!.connectState == 3) {
                        mainDevice.initStep = 3
                        getVersion(mainDevice)
                    }
                }
                // Unless an upgrade is running, this asks for the launch curve again. If
                // isAlreadySet is true and no history read is active, it also starts a new history
                // read from index 0 after 100 ms, with historyLastTime set to now.
                32 -> {
                    Log.e("STARTING_VOLTAGE","NEW_NOTIFY 000")
                    if (isUpgreding) {

                    } else {
                        Log.e("STARTING_VOLTAGE","NEW_NOTIFY 111")
                        getLaunchTime(mainDevice)
                        if (!mainDevice.isAlreadySet) {
                        } else {
                            if (isHistoryReading) {

                            } else {
                                Log.e("STARTING_VOLTAGE","NEW_NOTIFY 222")
                                mainDevice.historyLastTime = System.currentTimeMillis()
                                mainDevice.historyCount = 0
                                historyError = 0
                                val message = Message()
                                message.obj = mainDevice
                                historyHandler.removeMessages(0)
                                historyHandler.sendMessageDelayed(message, 100)
                            }

                        }

                    }
                }

                53 -> {
                    mainDevice.notifyPropertyChanged(41)
                }
                // Password check result: any first byte other than 1 counts as wrong.
                // notifyVoltage reads voltage only once isPassword is true.
                54 -> {
                    if (newData.isEmpty()) return
                    mainDevice.isCheckPassword = true
                    mainDevice.isPassword = newData[0] == 1.toByte()
                }
                // Stores the whole raw frame, including header and trailer, and not just the
                // payload.
                42 -> {
                    mainDevice.testData = proCmd
                    mainDevice.notifyPropertyChanged(48)
                }
                -1 -> {
                    // Upgrade status in the first payload byte. 1 means in progress and stops
                    // scanning. 2 means done: it takes newVer and clears the pending download
                    // fields. 0, 3 and 5 end the upgrade. Status 2, 3 and 5 schedule a scan after
                    // 100 ms so the device is found again.
                    if (newData.isEmpty()) return
                    LogUtil.error("BleDataSourceImpl.java", "UPGRADE\t: " + newData[0])
                    when (newData[0]) {
                        0.toByte() -> {
                            isUpgreding = false
                            mainDevice!!.upgradeStatu = 0
                        }
                        5.toByte(),
                        3.toByte() -> {
                            isUpgreding = false
                            mainDevice!!.upgradeStatu = 3
                            scanHandler.removeMessages(0)
                            scanHandler.sendEmptyMessageDelayed(0, 100)
                        }
                        1.toByte() -> {
                            isUpgreding = true
                            cancelScan()
                            mainDevice!!.upgradeStatu = 1
                        }
                        2.toByte() -> {
                            isUpgreding = false
                            mainDevice!!.upgradeStatu = 2
                            mainDevice.currentVersion = mainDevice.newVer
                            mainDevice.isReadNewVer = false
                            mainDevice.sixteenData = ""
                            mainDevice.newVerUrl = ""
                            scanHandler.removeMessages(0)

                            scanHandler.sendEmptyMessageDelayed(0, 100)
                        }
                        // Status 4 reports done (upgradeStatu 2) but leaves isUpgreding and the
                        // version fields as they were.
                        4.toByte() -> {
                            mainDevice!!.upgradeStatu = 2
                        }
                        else -> {
                        }
                    }
                    mainDevice!!.notifyPropertyChanged(1)
                }
                // Start test: the 16-bit reading has to exceed 1300 for mode 0, or (mode+1)*1300
                // otherwise (mode 1 gives 2600). If it does not, the user sees the start_car
                // prompt and startTestStatu stays unchanged.
                4 -> {
                    if (newData.size < 2) return
                    val s = (newData[0].toInt() and 0xFF) * 256 + (newData[1].toInt() and 0xFF)
                    val volt = if (mainDevice.mode > 0) ((mainDevice.mode + 1) * 1300) else 1300
                    if (s > volt) {
                        mainDevice.startTestStatu = 1
                    } else {
                        TUtil.getInstance().s(Utils.getActivity().getString(R.string.start_car))
                    }

                }
                // Ends the test by clearing Constants.isTesting, which also lets history replies
                // be stored again.
                5 -> {   //怠速/高速
                    if (newData.size < 4) return
                    val averageCurrent = (newData[0].toInt() and 0xFF) * 256 + (newData[1].toInt() and 0xFF)
                    val maxVoltage = (newData[2].toInt() and 0xFF) * 256 + (newData[3].toInt() and 0xFF)
                    mainDevice.idleSpeed = averageCurrent
                    mainDevice.highSpeed = maxVoltage
                    mainDevice.idleSpeedTestTime = System.currentTimeMillis()
                    mainDevice.startTestStatu = 2
                    Constants.isTesting = false

                }
                // Recognised commands that need no action here.
                6, 7, 9, 26, 49 -> {
                }

                else -> {
                }

            }
        }
    }


    /**
     * Outside the main page, a new scan is posted after 2000 ms, which is shorter than the
     * SCAN_NEXT used after failures.
     */
    override fun onDisConnected(device2: BleDevice?) {
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onDisConnected 308\t: ")
        mainDevice.connectState = 0
        if (!BaseConstants.sMainPage) {

            scanHandler.removeMessages(0)
            scanHandler.sendEmptyMessageDelayed(0, 2000) //重连机制
        }
    }

    /**
     * Fired 1 ms after a stored record, 100 ms after cmd 32, or 3210 ms after a request that got
     * no reply. It stops and discards unsaved records once more than 3 requests have gone
     * unanswered or the link is no longer ready. Otherwise it writes the next request for
     * mainDevice.
     */
    @SuppressLint("HandlerLeak")
    private val historyHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val info = msg.obj as MainDevice
            if (historyError > 3 || info.connectState != 3) {
                isHistoryReading = false
                info.historicalData.clear()
                info.isHistoryReading = false
                info.historyTime = 0
                info.notifyPropertyChanged(36)
                info.historyCount = 0
                return
            }
            getHistoryData(mainDevice)
        }
    }

    /**
     * Sends one history request for index historyCount. The first call of a read rounds the
     * current time down to the hour, for example 10:47:12 becomes 10:00:00, and records the start
     * time. The 3210 ms timeout is armed before the write so that a lost reply still moves the
     * loop on.
     */
    fun getHistoryData(info: MainDevice) {
        if (isUpgreding) return
        val bleUtil = BleUtil.getInstance()!!

        if (!bleUtil.isEnable) {
            isHistoryReading = false
            info.isHistoryReading = false
            return
        }
        // Only a known device that is not ready stops here.
        if ((info.device != null && info.connectState != 3)) {
            return
        }
        if (info.historyTime == 0L) {
            info.historyTime = (System.currentTimeMillis() / (3600000L)) * 3600000L
            info.notifyPropertyChanged(36)
            info.historyLastTime = System.currentTimeMillis()
        }
        Log.e("historyTime", "time:" + TimeUtil.timesDate(info.historyLastTime, "yyyy.MM.dd  HH:mm") + "    count:" + info.historyCount)
        val data = Cmd.getHistory2(info.historyCount)
        isHistoryReading = true

        val message = Message()
        message.obj = info
        historyHandler.removeMessages(0)
        historyHandler.sendMessageDelayed(message, 3210)

        bleUtil.write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb", data, object : BluetoothWriteCallback() {
            override fun onWriteSuccess() {
                // Both outcomes count as an attempt; only an arriving history reply resets the
                // count.
                historyError++
            }

            override fun onWriteFailure() {
                historyError++

            }
        })
    }


    /**
     * Listener-level flag, separate from mainDevice.isHistoryReading. It stops cmd 32 from
     * starting a second read while one is in progress.
     */
    var isHistoryReading = false

    internal var upDatas: ArrayList<ByteArray> = ArrayList()
    /**
     * Splits the image into chunks of 128 bytes with MTU or 20 without, and the last chunk holds
     * the remainder. Example: 300 bytes with 128 gives 128, 128 and 44. Sending is left to
     * upHandler, which starts after 3000 ms; exceptions are only printed.
     */
    fun upgrade(info: MainDevice, data: ByteArray, callback: UpgradeListener) {
        try {

            val count = if (info.isMtu) 20 * 6 + 8 else 20
            this.callback = callback
            upDatas.clear()
            upCount = 0
            var j = 0
            while (j < data.size) {
                var upData = ByteArray(count)
                if (j + count > data.size) {
                    upData = ByteArray(data.size % count)
                }

                System.arraycopy(data, j, upData, 0, upData.size)
                upDatas.add(upData)
                j += count

            }
            upHandler.removeMessages(0)
            upHandler.sendEmptyMessageDelayed(0, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("HandlerLeak")
    private val upHandler = UpHandler(this)

    @SuppressLint("HandlerLeak")
    private val scanHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isUpgreding) {
                sendEmptyMessageDelayed(0, SCAN_NEXT)
                return
            }
            Log.e("扫描_rv_scanHandler", "   scanHandler       isUpgreding：" + isUpgreding + "    sMainPage:" + BaseConstants.sMainPage)
            if (!BaseConstants.sMainPage) {
                startScan()
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private val volHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.e("notifyVoltage", "5555  蓄电器的initStep开始")
            val mainDevice = msg.obj as MainDevice
            Log.e("getHdop", "蓄电器的realTime开始  000")
            if (mainDevice.device == null) return

            Log.e("notifyVoltage", "6666  蓄电器的initStep开始")
            Log.e("getHdop", "蓄电器的realTime开始  111")

            val bleUtil = BleUtil.getInstance()
            bleUtil.read(mainDevice.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb", VolReadCallback(mainDevice, this@ConnectListener))
        }
    }

    /**
     * Step 3: reads the version characteristic, and VersionReadCallback takes over from there.
     */
    fun getVersion(info: MainDevice) {
        if (info.device == null) return
        val bleUtil = BleUtil.getInstance()
        bleUtil.read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", VersionReadCallback(info, this))
    }

    /**
     * Test builds, whose version name contains "B", add "&test=1" to the query made from
     * sixteenData.
     */
    fun getNetVersion(info: MainDevice?) {
        val url = "https://upgrade.example"
        val appVersionName = AppUtil.getAppVersionName(Utils.getContext())
        val test = if (appVersionName.contains("B")) "&test=1" else ""//版本名含 B 的为测试版
        val bleUtil = BleUtil.getInstance()
        bleUtil.questVersion(url, info!!.sixteenData + test, NetVersionListener(info))
    }

    /**
     * Step 4: a name that is already known skips the read and goes straight to step 5. Otherwise
     * the name characteristic is decoded as UTF-8, and an empty result triggers another read. A
     * failed read does nothing, so initStep stays at 4.
     */
    fun getName(info: MainDevice) {
        if (!TextUtils.isEmpty(info.name)) {
            info.initStep = 5
            notifyVoltage(mainDevice)
            return
        }
        val bleUtil = BleUtil.getInstance()
        bleUtil.read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff6-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
            override fun onReadSuccess(mac: String, data: ByteArray?) {

                mainDevice.isGetSn = true
                try {
                    LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onReadSuccess 472\t: " + Gson().toJson(data))
                    val name = String(data!!, Charset.forName("UTF-8"))
                    if (TextUtils.isEmpty(name)) {
                        getName(mainDevice)
                        return
                    }
                    info.name = name
                    info.initStep = 5
                    DaoUtils.getInstance()!!.saveBvmDevice(mainDevice)
                    notifyVoltage(mainDevice)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()

                }

            }

            override fun onReadFailure() {

            }
        })
    }

    /**
     * Posts a voltage read at once, but only while the link is ready.
     */
    fun realTimeData(info: MainDevice) {  //获取实时电压
        Log.e("getHdop", "realTimeData  0000 connectState:" + info.connectState + "   " + (info.device != null && info.connectState == 3))
        if (info.device == null || info.connectState != 3) return
        Log.e("getHdop", "realTimeData  1111")
        val message = Message()
        message.obj = info
        volHandler.sendMessageDelayed(message, 0)
    }

    /**
     * Resumes the step chain at initStep, or at step 5 runs the password check. Unlike
     * notifyVoltage, it never schedules a voltage read.
     */
    fun initBaseData(info: MainDevice?) {
        if (info == null || info.device == null || info.connectState != 3) return
        Log.e("getHdop", "initBaseData  000  蓄电器的initStep开始    initStep" + info.initStep)
        if ((info.initStep != 5)) {
            Log.e("getHdop", "initBaseData  111  蓄电器的initStep开始")
            when (info.initStep) {
                0 -> setTimeCorrection(mainDevice)
                1 -> getReplaceBatteryTime(mainDevice)
                2 -> getLaunchTime(mainDevice)
                3 -> getVersion(mainDevice)
                4 -> getName(mainDevice)
                else -> {}
            }
        } else {
            if (!info.isCheckPassword) {
                val password = SPUtils.getInstance().getString("password" + info.mac, "")
                equalsPassword(info, password)
                return
            }
            if (!info.isPassword) return
        }
    }


    /**
     * Same step dispatch as initBaseData, and it returns after starting a step. Voltage is read
     * only when the chain has reached step 5, the password has been checked and isPassword is
     * true; the read is scheduled 100 ms later.
     */
    fun notifyVoltage(info: MainDevice?) {
        Log.e("notifyVoltage", "notifyVoltage  000  蓄电器的initStep开始    initStep" + info!!.initStep + "   " + (info.device != null && info.connectState == 3))
        if (info.device == null || info.connectState != 3) return
        Log.e("notifyVoltage", "notifyVoltage  000  蓄电器的initStep开始    initStep" + info.initStep)
        if ((info.initStep != 5)) {
            Log.e("notifyVoltage", "notifyVoltage  111  蓄电器的initStep开始")
            when (info.initStep) {
                0 -> setTimeCorrection(mainDevice)
                1 -> getReplaceBatteryTime(mainDevice)
                2 -> getLaunchTime(mainDevice)
                3 -> getVersion(mainDevice)
                4 -> getName(mainDevice)
                else -> {}
            }
            return
        } else {
            Log.e("notifyVoltage", "notifyVoltage  222  蓄电器的initStep开始")
            if (!info.isCheckPassword) {
                val password = SPUtils.getInstance().getString("password" + info.mac, "")
                equalsPassword(info, password)
                return
            }
            Log.e("notifyVoltage", "notifyVoltage  333  蓄电器的initStep开始")
            if (!info.isPassword) return
            Log.e("notifyVoltage", "notifyVoltage  444  蓄电器的initStep开始")
        }
        val message = Message()
        message.obj = info
        volHandler.sendMessageDelayed(message, 100)
    }

    /**
     * Step 0. Its reply (cmd 1) advances the chain; it is skipped during an upgrade.
     */
    fun setTimeCorrection(info: MainDevice) {   //设置时间
        if (info.device == null) return
        if (isUpgreding) return
        val bleUtil = BleUtil.getInstance()
        bleUtil.write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.chechTime(info.isMtu))
    }

    /**
     * Step 1. The reply is cmd 8.
     */
    fun getReplaceBatteryTime(info: MainDevice) {   //获取更换电池时间
        if (info.device == null) return
        val bleUtil = BleUtil.getInstance()
        bleUtil.write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getReplaceBattery())
    }

    /**
     * Step 2, also re-sent on cmd 32. The reply is cmd 3.
     */
    fun getLaunchTime(info: MainDevice) {   //获取启动电压和启动时间
        if (info.device == null) return

        val bleUtil = BleUtil.getInstance()
        bleUtil.write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getLaunchTime())
    }

    /**
     * A password that is missing from preferences is treated as checked and wrong without writing
     * anything, so notifyVoltage stops before reading voltage. Otherwise the reply comes back as
     * cmd 54.
     */
    fun equalsPassword(info: MainDevice, password: String) {   //校验密码
        if (info.device == null) return
        if (TextUtils.isEmpty(password)) {
            info.isCheckPassword = true
            info.isPassword = false
            return
        }
        val bleUtil = BleUtil.getInstance()
        bleUtil.write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.equalsPassword(password))
    }

    /**
     * isExist records whether this device turned up during the current scan. The match on MAC is
     * exact and case-sensitive; it connects and stops the scan.
     */
    private val mBleScanListener: SScanListener = object : SScanListener {
        var isExist = false
        override fun startScan(isSuccess: Boolean) {
            isExist = false
        }

        override fun scanning(bleDevice: BleDevice?) {
            Log.e("扫描_battery_ConnectListener", "   scanning   name:" + bleDevice!!.name)

            if (mainDevice != null && bleDevice.mac.equals(mainDevice.mac, ignoreCase = false)) {
                BleUtil.getInstance().connect(mainDevice.device, this@ConnectListener)
                isExist = true
                stopScan()
            }
        }

        // Schedules another scan after SCAN_NEXT when nothing, or not this device, was found,
        // unless the main page is showing.
        override fun scanFinish(devices: List<BleDevice>?) {
            if (BaseConstants.sMainPage) {
                return
            }
            if (devices!!.size == 0 || !isExist) {
                scanHandler.removeMessages(0)
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
            Log.e("扫描_battery_ConnectListener", "   scanFinish   size:" + devices.size)
        }

        override fun realData(device: BleDevice?) {

        }

    }
    /**
     * Delay in milliseconds before retrying a scan, and the interval at which scanHandler waits
     * while an upgrade runs.
     */
    private var SCAN_NEXT: Long = 5000
}
