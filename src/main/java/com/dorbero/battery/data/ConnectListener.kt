/*
 * Manages the Bluetooth LE link to one battery-monitor device. It rescans when the link drops,
 * walks an initialization sequence, reassembles notification frames and acts on them, downloads
 * hourly history records, streams firmware chunks and reads live voltage. The library calls the
 * SConnectListener callbacks, and onNotifySuccess sets connectState to 3. After that,
 * notifyVoltage and initBaseData send the request for the current initStep: 0 time correction, 1
 * replacement date, 2 launch data, 3 version read, 4 name read, 5 done. Each step's reply, in
 * onNotify or a read callback, raises initStep and sends the next request. Three Handlers pace
 * scan retries, history requests and upgrade writes, and the shared isUpgreding flag holds back
 * scanning, history and time correction.
 */
package com.dorbero.battery.data

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.battery.app.Cmd
import com.dorbero.battery.app.Constants
import com.dorbero.battery.utils.DeviceUtil
import com.dorbero.battery.utils.NotificationUtil
import com.dorbero.battery.utils.TUtil
import com.dorbero.battery.utils.TimeUtil
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.R
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.RealTimeData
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
 * One instance is bound to one MainDevice and is passed to BleUtil.connect as that device's
 * connect listener, so every callback here updates that same mainDevice.
 */
class ConnectListener(mainDevice: MainDevice) : SConnectListener {
    var mainDevice = mainDevice
    /**
     * Number of bytes of the current notification frame collected so far. 0 means no frame is
     * being assembled.
     */
    var lastPos = 0
    /**
     * Buffer for the frame being reassembled. It is sized from the frame's length byte when a new
     * frame begins.
     */
    var proCmd: ByteArray = byteArrayOf()
    /**
     * Expected total frame length, which is the length byte plus 4. It is 0 between frames and is
     * compared with lastPos to detect completion.
     */
    var dataLength = 0
    /**
     * Device that receives firmware chunks, set by upgrade().
     */
    internal var upDevice: MainDevice? = null
    /**
     * Receives progress and completion reports from upHandler's write callbacks.
     */
    internal var callback: UpgradeListener? = null
    /**
     * Index of the next chunk in upDatas. It is advanced when a chunk is picked and stepped back
     * on a failed write so the same chunk is sent again.
     */
    internal var upCount = 0
    /**
     * Set only from the device's upgrade-status notification (command -1). While true, scans are
     * deferred, history and time-correction requests are skipped, and upHandler is allowed to send
     * chunks.
     */
    var isUpgreding = false
        private set

    /**
     * Firmware image split by upgrade() into chunks of 128 or 20 bytes, in send order.
     */
    internal var upDatas = ArrayList<ByteArray>()
    /**
     * Every history write callback, success or failure, increments this, and each accepted history
     * packet resets it to 0. At a history timeout, a value above 3 ends the download.
     */
    private var historyError = 0
    /**
     * Count of consecutive failed chunk writes, reset by each successful write.
     */
    private var upError = 0
    /**
     * Delay in milliseconds before a scan retry after a failed connect, a failed notify setup or a
     * scan that missed the device.
     */
    private var SCAN_NEXT: Long = 5000


    /**
     * Reports the listener-level isHistoryReading flag declared further down, not the MainDevice
     * flag of the same name.
     */
    fun getIsHistoryReading() = isHistoryReading

    /**
     * Every post uses what = 0, so removeMessages(0) before posting keeps at most one pending
     * retry.
     */
    private var scanHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The scan starts only when no upgrade is running and BaseConstants.sMainPage is
            // false.
            if (!isUpgreding) {
                Log.e("扫描_rv_scanHandler", "   scanHandler       isUpgreding：${isUpgreding}    sMainPage:${BaseConstants.sMainPage}")
                if (!BaseConstants.sMainPage) {
                    startScan()
                }
            } else {
                // During an upgrade the retry reposts itself every SCAN_NEXT ms, so scanning
                // resumes once an upgrade-status notification clears isUpgreding.
                sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
        }

    }

    /**
     * Scan results handler. It connects as soon as the bound device's MAC is seen and otherwise
     * schedules another scan.
     */
    private var mBleScanListener: SScanListener = object : SScanListener {
        // True once the target MAC was seen during the current scan. startScan resets it.
        var isExist = false

        override fun startScan(isSuccess: Boolean) {
            isExist = false
        }

        override fun scanning(bleDevice: BleDevice?) {
            Log.e("扫描_battery_ConnectListener", "   scanning   name:" + bleDevice!!.name)
            if (mainDevice != null) {
                // The MAC comparison is case-sensitive (ignoreCase = false). On a match, this
                // listener connects, and the scan is stopped along with any pending retry.
                if (bleDevice.mac.equals(mainDevice.mac, false)) {
                    BleUtil.getInstance().connect(mainDevice.device, this@ConnectListener)
                    isExist = true
                    stopScan()
                }
            }
        }

        override fun scanFinish(devices: List<BleDevice>?) {
            if (BaseConstants.sMainPage) {
                return
            }
            // A retry is queued when the scan returned nothing or never saw the target, unless
            // sMainPage caused the early return above.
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
     * Serves two purposes. getHistoryData posts a 3210 ms timeout, and each accepted history
     * packet posts a 1 ms message that sends the next request.
     */
    private var historyHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val device = msg.obj as MainDevice
            // Gives up when too many requests went unanswered or the link is no longer connected
            // (state 3). Partial records are dropped unsaved and the counters are reset for the
            // next download.
            if (historyError > 3 || device.connectState != 3) {
                isHistoryReading = false
                device.historicalData.clear()
                device.isHistoryReading = false
                device.historyTime = 0L
                device.notifyPropertyChanged(36)
                device.historyCount = 0
                return
            }
            // Otherwise asks again for the record at the current historyCount, which retries after
            // a timeout or continues after a 1 ms pacing message.
            getHistoryData(mainDevice)

        }
    }

    /**
     * Sends firmware chunks one at a time. Each write callback schedules the next send 10 ms
     * later, so only one write is outstanding.
     */
    private var upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Chunks are sent only after the device has reported the upgrading status, because
            // that is the only place isUpgreding becomes true.
            if (!isUpgreding) return
            // When upCount reaches upDatas.size, no message is posted and the send loop stops.
            if (upDatas.size > upCount) {
                BleUtil.getInstance()
                    .write(
                        upDevice!!.device,
                        "0000fff0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        upDatas[upCount++],
                        object : BluetoothWriteCallback() {
                            override fun onWriteSuccess() {

                                // upCount has already moved past the chunk just written. For
                                // example, with 3 chunks, the first two successes report
                                // upgrading(1,3) and upgrading(2,3), and the third calls
                                // success().
                                if (upDatas.size > upCount) {
                                    callback!!.upgrading(upCount, upDatas.size)
                                } else {
                                    callback!!.success()
                                }
                                upError = 0
                                upHandler.sendEmptyMessageDelayed(0, 10)
                            }

                            override fun onWriteFailure() {
                                // The post-increment compares the old value, so the loop gives up
                                // on the 12th consecutive failure: values 0 through 10 pass and 11
                                // > 10 does not.
                                if (upError++ > 10) {
                                    BleUtil.getInstance().cancelScan()
                                    upDevice!!.notifyPropertyChanged(1)
                                } else {
                                    // Steps back so the next pass rewrites the chunk that failed.
                                    upCount--
                                    upHandler.sendEmptyMessageDelayed(0, 10)
                                }
                            }

                        })


            }
        }
    }

    /**
     * True from a history request until the download ends or is abandoned. A 0x20 notification
     * starts a new download only while this is false.
     */
    var isHistoryReading = false;

    fun cancelScan() {
        BleUtil.getInstance().cancelScan()
    }


    /**
     * Hands mBleScanListener to BleUtil, and results come back through its callbacks.
     */
    fun startScan() {
        Log.e("扫描_battery_ConnectListener", "   startScan")
        BleUtil.getInstance().setScan(mBleScanListener)

    }

    /**
     * Also drops any queued scan retry, so a scan that found the device does not trigger another.
     */
    fun stopScan() {
        BleUtil.getInstance().cancelScan()
        scanHandler.removeMessages(0)
    }

    /**
     * A fresh connection restarts the whole initialization sequence at step 0 and forgets any
     * history or password state. connectState is left for onNotifySuccess to set.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?) {
        mainDevice.isConnecting = false
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onConnectSuccess 158	: ")
        if (mainDevice != null && mainDevice?.listener != null) {
            mainDevice?.listener!!.success(mainDevice!!.mac)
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

    override fun onMtuSetting(size: Int) {
        mainDevice.mtu = size
        // An MTU above 23 marks the device as large-packet. That selects 128-byte upgrade chunks,
        // 124-byte history packets, getHistory2 requests and the password check in notifyVoltage.
        mainDevice.isMtu = size > 23
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onMtuSetting 233	: " + size)
    }

    override fun updateRealTimeData() {
        realTimeData(mainDevice!!)
    }

    /**
     * connectState 3 is the ready state that getHistoryData, historyHandler, initBaseData,
     * notifyVoltage and the 0x03 handler require. The step counter is reset to 0 so initialization
     * starts from time correction.
     */
    override fun onNotifySuccess() {
        mainDevice.initStep = 0
        mainDevice.connectState = 3
        NotifyUtil.getInstance().send(5)
    }

    override fun onStartConnect() {
        mainDevice.isConnecting = true
    }


    /**
     * Reports the failure to the device's listener, then queues a scan retry after SCAN_NEXT.
     */
    override fun onConnectFail(bleDevice: BleDevice?) {
        mainDevice.isConnecting = false
        mainDevice.connectState = 0
        if (mainDevice != null && mainDevice?.listener != null) {
            mainDevice?.listener!!.fail(mainDevice!!.mac)
        }

        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onConnectFail 165	: ")
    }


    /**
     * The link is dropped and rescanned when notifications cannot be enabled, since frames arrive
     * only through onNotify.
     */
    override fun onNotifyFailure() {
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onNotifyFailure 169	: ")
        mainDevice.connectState = 0
        BleUtil.getInstance().disconnect(mainDevice.device)

        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
    }

    override fun onDisConnected(bleDevice: BleDevice?) {
        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "onDisConnected 308	: ")
        mainDevice.connectState = 0
        // Reconnection is attempted only off the main page, after a shorter 2000 ms delay.
        if (!BaseConstants.sMainPage) {
            scanHandler.removeMessages(0)
            scanHandler.sendEmptyMessageDelayed(0, 2000)
        }
    }


    /**
     * Splits the image and schedules the first send 3000 ms later. Sending proceeds only once the
     * device reports upgrade status 0x01.
     */
    fun upgrade(info: MainDevice, data: ByteArray, callback: UpgradeListener) {
        try {
            // Payload size per write matches the link: 128 bytes with a negotiated large MTU,
            // otherwise 20.
            val size = if (info.isMtu) 128 else 20
            this.callback = callback
            upDevice = info
            upDatas.clear()
            upCount = 0
            var i = 0
            while (i < data.size) {
                var temp = ByteArray(size)
                // Only the final chunk can be short, and its length is the remainder. For example,
                // 300 bytes at size 128 give chunks of 128, 128 and 44, since 300 % 128 = 44.
                if (i + size > data.size) {
                    temp = ByteArray(data.size % size)
                }
                System.arraycopy(data, i, temp, 0, temp.size)
                upDatas.add(temp)
                i += size
            }
            upHandler.removeMessages(0)
            upHandler.sendEmptyMessageDelayed(0, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends one history request for the record at info.historyCount. The reply comes back as
     * command 0x30 or 0x02 in onNotify, which either finishes the download or posts the next
     * request.
     */
    fun getHistoryData(info: MainDevice) {
        if (isUpgreding) return
        if (!BleUtil.getInstance().isEnable) {
            isHistoryReading = false
            info.isHistoryReading = false
            return
        }
        // Returns when a device is known but the link is not in the ready state 3.
        if (info.device != null && info.connectState != 3) {
            return
        }
        // Devices reporting version 2 or later, or named "BatMonitor", use the index-only request
        // format even without a large MTU.
        val flag = info.currentVersion >= 2 || "BatMonitor" == info.device!!.name
        var cmd: ByteArray
        if (info.historyTime == 0L) {
            // On the first request of a download, the anchor is set to the current time rounded
            // down to a whole hour in epoch milliseconds. For example, 7,205,000 becomes
            // 7,200,000. Record timestamps count back from this anchor.
            info.historyTime = System.currentTimeMillis() / (1000 * 60 * 60) * (1000 * 60 * 60)
            info.notifyPropertyChanged(36)
            info.historyLastTime = System.currentTimeMillis()
        }
        // The index-only format sends historyCount. The older format sends the hour anchor and a
        // 1-based record number, historyCount + 1.
        cmd = if (info.isMtu)
            Cmd.getHistory2(info.historyCount)
        else if (flag)
            Cmd.getHistory2(info.historyCount)
        else
            Cmd.getHistory(info.historyTime, info.historyCount + 1)
        isHistoryReading = true
        var msg = Message()
        msg.obj = info
        // The timeout is armed before the write. A valid reply removes it, and otherwise
        // historyHandler retries or gives up after 3210 ms.
        historyHandler.removeMessages(0)
        historyHandler.sendMessageDelayed(msg, 3210)

        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd,
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {
                    historyError++
                }

                override fun onWriteFailure() {
                    historyError++
                }
            }
        )

    }

    /**
     * Reassembles frames that may arrive split across several notifications. A frame starts with
     * 0x0F, byte 1 plus 4 is its total length, byte 2 is the command, and the payload sits between
     * a 4-byte header and 3 trailing bytes.
     */
    override fun onNotify(it: ByteArray?) {
        if (it == null || it.size < 1) {
            return
        }

        Log.e("onReadSuccessxxx", "onNotify:    data:${HexUtil.formatHexString(it!!)}")

        LogUtil.error("battery_Connectistener-----" + mainDevice.mac, "Notify 98	: ${Gson().toJson(it)}")


        val data = ByteArray(maxOf(it!!.size - 7, 0))
        if (data.isNotEmpty()) {
            System.arraycopy(it, 4, data, 0, data.size)
        }


        // A packet starting with 0x0F begins a new frame when none is in progress. Mid-frame, it
        // is treated as a continuation.
        if (it!![0].toInt() == 0x0F) {
            if (lastPos == 0) {
                if (it.size < 2) {
                    return
                }
                // For example, a length byte of 0x10 gives 16 + 4 = 20. A 20-byte first packet
                // then completes the frame immediately.
                dataLength = (it!![1].toInt() and 0xff) + 4
                proCmd = ByteArray(dataLength)
                if (it.size <= proCmd.size) {
                    System.arraycopy(it, 0, proCmd, 0, it.size)
                }
            } else {
                // Mid-frame, a packet that looks like a 0x20 command frame is discarded without
                // changing the assembly state.
                if (it.size > 2 && it[2].toInt() == 0x20)
                    return
                // A continuation that would overrun the buffer discards the whole partial frame.
                if (it.size > proCmd.size - lastPos) {
                    dataLength = 0
                    lastPos = 0
                    proCmd = ByteArray(0)
                    return
                }
                System.arraycopy(it, 0, proCmd, lastPos, it.size)
            }
        } else if (lastPos != 0) {
            if (it.size <= proCmd.size - lastPos)
                System.arraycopy(it, 0, proCmd, lastPos, it.size)
        } else {
            // Stray packets are ignored when no frame is in progress and the packet does not start
            // with 0x0F.
            return
        }

        lastPos += it.size

        // The frame is handled only when the byte count matches the declared length exactly.
        if (dataLength != 0 && dataLength == lastPos) {

            //初始化 DATA
            if (proCmd.size < 7) {
                // Frames shorter than 7 bytes cannot hold the header and trailer, so they are
                // dropped and the assembler resets.
                lastPos = 0
                dataLength = 0
                return
            }
            // Bytes are signed, so a command byte of 0xFF arrives as -1 and is matched by the -1
            // branch below.
            var commend: Int = proCmd.get(2).toInt()
            var sData = ByteArray(proCmd.size - 7)
            // The payload is proCmd[4] through proCmd[size - 4]. For a 20-byte frame that is 13
            // bytes.
            System.arraycopy(proCmd, 4, sData, 0, sData.size)
            lastPos = 0
            dataLength = 0
            var data = sData.copyOf()

            when (commend) {

                -1 -> {//标志APP升级状态

                    // Upgrade status codes: 0x00 idle, 0x01 in progress (scanning stops), 0x02
                    // done, 0x03 or 0x05 ended with status 3, 0x04 status 2 only.
                    if (data.isEmpty()) return
                    LogUtil.error("BleDataSourceImpl.java", "onNotify 347	: ${data!![0].toInt()}")
                    when (data!![0].toInt()) {
                        0x00 -> {
                            isUpgreding = false
                            mainDevice.upgradeStatu = 0
                        }

                        0x01 -> {
                            isUpgreding = true
                            cancelScan()
                            mainDevice.upgradeStatu = 1
                        }

                        // On completion the new version becomes current and the cached version
                        // data is cleared, so the next version read queries the server again. A
                        // scan is queued 100 ms later to reconnect.
                        0x02 -> {
                            isUpgreding = false
                            mainDevice.upgradeStatu = 2
                            mainDevice.currentVersion = mainDevice.newVer
                            mainDevice.isReadNewVer = false
                            mainDevice.sixteenData = ""
                            mainDevice.newVerUrl = ""

                            scanHandler.sendEmptyMessageDelayed(0, 100)
                        }
                        0x05,
                        0x03 -> {
                            isUpgreding = false
                            mainDevice.upgradeStatu = 3

                            scanHandler.sendEmptyMessageDelayed(0, 100)

                        }

                        0x04 -> {
                            mainDevice.upgradeStatu = 2
                        }
                    }

                }
                // This reply moves initialization to step 1 and requests the replacement date,
                // whose reply is command 0x08.
                0x01 -> {
                    mainDevice!!.initStep = 1
                    getReplaceBatteryTime(mainDevice!!)
                }

                0x08 -> { //更换电池日期
                    if (data.size < 7) return
                    var calendar = Calendar.getInstance()
                    // Payload bytes 3 to 6 hold day, 1-based month and a big-endian two-byte year
                    // (high * 256 + low). If any of them is 0, the calendar keeps the current
                    // time.
                    if (data!![3].toInt() != 0 && data!![4].toInt() != 0
                        && data!![5].toInt() != 0 && data!![6].toInt() != 0
                    ) {
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.DAY_OF_MONTH, data!![3].toInt())
                        calendar.set(Calendar.MONTH, data!![4] - 1)
                        calendar.set(
                            Calendar.YEAR,
                            (data!![5].toInt() and 0xff) * 256 + (data!![6].toInt() and 0xff)
                        )
                    }
                    // Stored in seconds, and values at or below -28799 are stored as 0. Step 2
                    // then requests launch data, answered by command 0x03.
                    var time = calendar.timeInMillis / 1000
                    if (time <= -28799) {
                        time = 0
                    }
                    mainDevice!!.replaceBattery = time
                    mainDevice!!.initStep = 2
                    getLaunchTime(mainDevice!!)
                }

                0x09, 0x1a -> {

                }


                /*
             * 读取历史数据
             */

                0x30, 0x02 -> {
                    // History packets need 124 payload bytes on large-MTU links and 32 otherwise.
                    // Shorter ones are ignored and the timeout stays armed.
                    if (data.size < (if (mainDevice.isMtu) 124 else 32)) return
                    historyError = 0
                    if (Constants.isTesting) {
                        isHistoryReading = false
                        return
                    }
                    historyHandler.removeMessages(0)

                    var length = if (mainDevice.isMtu) 120 else 30
                    var his = ByteArray(length)
                    var time = 0L
                    // Large-MTU layout: a 4-byte big-endian device counter in bytes 0 to 3, then a
                    // 120-byte record. Otherwise a 30-byte record starts at byte 2 and the counter
                    // stays 0.
                    if (mainDevice.isMtu) {
                        System.arraycopy(data, 4, his, 0, his.size)
                        // The first three terms are summed as Int before the Long is added. Bytes
                        // 00 00 01 02 give 258, and four 0xFF bytes give -1, which the time == -1L
                        // check below treats as the end of history.
                        time =
                            (data[0].toInt() and 0xff) * 256 * 256 * 256 + (data[1].toInt() and 0xff) * 256 * 256 + (data[2].toInt() and 0xff) * 256 + (data[3].toInt() and 0xff).toLong()
                    } else {
                        System.arraycopy(data, 2, his, 0, his.size)
                    }

                    var host = BatteryHistoryData()
                    host.data = his
                    host.gtm = time
                    host.requestTime = System.currentTimeMillis()
                    // Each record is one hour older than the previous one. With an anchor of
                    // 7,200,000 and historyCount 2, the timestamp is 0.
                    host.timestamp =
                        mainDevice.historyTime - mainDevice.historyCount * 60 * 60 * 1000L
                    host.mac = mainDevice.mac

                    // The download stops when the record falls in the same hour as the last
                    // completed download, when the first two bytes are 0xFF, or when the
                    // 720-record cap (719 if isRepeat) is reached. At historyCount 720 the check
                    // is 721 > 720.
                    var isLast = TimeUtil.isSameHour(mainDevice.lastLongTime, host.timestamp)
                    if (data!![0] == 0xff.toByte() && data!![1] == 0xff.toByte()) {
                        isLast = true
                    }
                    if (mainDevice.historyCount + 1 > 720 - if (mainDevice.isRepeat) 1 else 0) {
                        isLast = true
                    }


                    // End marker: the record is not stored. The records collected so far are
                    // saved, the device's last download time is set to when this download started,
                    // and all counters are reset.
                    if (time == -1L) {
                        historyHandler.removeMessages(0)
                        mainDevice.lastLongTime = mainDevice.historyLastTime
                        isHistoryReading = false
                        DaoUtils.getInstance().saveHistorys(mainDevice!!.getHistoricalData())
                        mainDevice.historicalData.clear()
                        mainDevice.isHistoryReading = false
                        mainDevice.historyTime = 0L
                        mainDevice.notifyPropertyChanged(36)
                        mainDevice.historyCount = 0
                        DaoUtils.getInstance().saveDevice(mainDevice)
                        historyHandler.removeMessages(0)
                        return
                    }


                    // Last record: unlike the end marker, it is appended before saving and
                    // resetting.
                    if (isLast) {
                        historyHandler.removeMessages(0)
                        mainDevice.historicalData.add(host)
                        mainDevice.lastLongTime = mainDevice.historyLastTime
                        isHistoryReading = false
                        DaoUtils.getInstance().saveHistorys(mainDevice.historicalData)
                        mainDevice.historicalData.clear()
                        mainDevice.isHistoryReading = false
                        mainDevice.historyTime = 0L
                        mainDevice.notifyPropertyChanged(36)
                        mainDevice.historyCount = 0
                        DaoUtils.getInstance().saveDevice(mainDevice)
                        historyHandler.removeMessages(0)
                        return
                    }
                    mainDevice.isHistoryReading = true
                    // Consecutive records are expected to have counters falling by 1. On a
                    // large-MTU link, a gap shifts this record back an extra hour and holds
                    // historyCount unchanged, so the next request asks for the same index again.
                    if (mainDevice.historicalData.size != 0 && mainDevice.historicalData!![mainDevice.historicalData.size - 1].gtm - 1 != host.gtm) {
                        if (mainDevice.isMtu) {
                            host.timestamp = host.timestamp - 60 * 60 * 1000
                            mainDevice.historyCount = mainDevice.historyCount - 1
                        }
                    }

                    mainDevice.historicalData.add(host)
                    mainDevice.historyCount = mainDevice.historyCount + 1
                    var msg = Message()
                    msg.obj = mainDevice
                    // Sends the next request after 1 ms through historyHandler, which also
                    // re-checks historyError and the connection.
                    historyHandler.sendMessageDelayed(msg, 1)
                }

                0x03 -> {    //获取发动机启动时间

                    var trans = StringBuffer()
                    var high = if (mainDevice!!.isMtu) 118 else 58
                    // Large-MTU payloads carry 60 samples (bytes 0 to 119) and others 30 (bytes 0
                    // to 59). The timestamp occupies the 7 bytes from high + 2 to high + 8.
                    if (data.size <= high + 8) return
                    // each sample is a big-endian 16-bit value
                    var i = 0
                    while (i < data!!.size && i <= high) {
                        val msb = data!![i].toInt() and 0xff
                        val lsb = data!![i + 1].toInt() and 0xff
                        // For example, bytes 0x04 0xD2 give 1234, appended as "01234". Every
                        // sample takes exactly 5 characters, so the string can be split again
                        // below.
                        val mv = msb * 256 + lsb
                        val mvs = String.format("%05d", mv)
                        trans.append(mvs)
                        i += 2
                    }

                    val calendar = Calendar.getInstance()
                    // Timestamp order: second, minute, hour, day, 1-based month, then a two-byte
                    // big-endian year.
                    calendar[Calendar.SECOND] = data!![high + 2].toInt()
                    calendar[Calendar.MINUTE] = data!![high + 3].toInt()
                    calendar[Calendar.HOUR_OF_DAY] = data!![high + 4].toInt()
                    calendar[Calendar.DAY_OF_MONTH] = data!![high + 5].toInt()
                    calendar[Calendar.MONTH] = data!![high + 6] - 1
                    calendar[Calendar.YEAR] = (data!![high + 7]
                        .toInt() and 0xff) * 256 + (data!![high + 8].toInt() and 0xff)
                    val time = calendar.timeInMillis / 1000

                    // Launch data is kept only when this calendar value is not -62170185599502 ms
                    // and at least one timestamp byte is non-zero.
                    if (calendar.timeInMillis != -62170185599502L && (high + 2..high + 8).any { data[it].toInt() != 0 }) {
                        mainDevice!!.launchData = trans.toString()
                        if (!TextUtils.isEmpty(mainDevice!!.launchData)) {
                            val startingVoltage = ArrayList<Int>()
                            var iz = 0
                            while (iz < mainDevice!!.launchData.length) {
                                if (iz + 5 <= mainDevice!!.launchData.length) {
                                    // The 5-character groups are converted back to numbers, and
                                    // the smallest becomes startingVoltage. For "01234" and
                                    // "00980" that is 980.
                                    val s = TextUtils.substring(mainDevice!!.launchData, iz, iz + 5).toInt()
                                    startingVoltage.add(s)
                                    startingVoltage.trimToSize()
                                }
                                iz += 5
                            }
                            if (startingVoltage.size > 0)
                                mainDevice!!.startingVoltage = Collections.min(startingVoltage)
                        }
                        mainDevice!!.launchTime = time
                    }
                    // Step 3 is entered only on a ready link. getVersion then reads the version
                    // characteristic.
                    if (mainDevice!!.connectState == 3) {
                        mainDevice!!.initStep = 3
                        getVersion(mainDevice!!)
                    }
                }


                0x04 -> {    //停车电压测试开始
                    if (data.size < 2) return
                    var volH = data!![0].toInt() and 0xff
                    var volL = data!![1].toInt() and 0xff
                    val voltage = volH * 256 + volL
                    // Testing can start when the current reading is above 1300, or 2600 on a 24
                    // system. Otherwise a start_car message is shown and startTestStatu is
                    // unchanged.
                    if (mainDevice!!.isIs24) {
                        if (voltage > 2600)
                            mainDevice!!.startTestStatu = 1
                        else {
                            TUtil.getInstance().s(Utils.getActivity().getString(R.string.start_car))
                        }
                    } else {
                        if (voltage > 1300)
                            mainDevice!!.startTestStatu = 1
                        else {
                            TUtil.getInstance().s(Utils.getActivity().getString(R.string.start_car))
                        }
                    }
                }
                // Two big-endian values, idle then high, are stored with the current time.
                // Clearing Constants.isTesting lets history packets be processed again.
                0x05 -> {//停车电压测试结束
                    if (data.size < 4) return
                    var volH = data!![0].toInt() and 0xff
                    var volL = data!![1].toInt() and 0xff
                    var idleSpeed = volH * 256 + volL
                    volH = data!![2].toInt() and 0xff
                    volL = data!![3].toInt() and 0xff
                    var highSpeed = volH * 256 + volL
                    mainDevice!!.idleSpeed = idleSpeed
                    mainDevice!!.highSpeed = highSpeed
                    mainDevice!!.idleSpeedTestTime = System.currentTimeMillis()
                    mainDevice!!.startTestStatu = 2
                    Constants.isTesting = false
                }
                0x07 -> {

                }


                // Outside an upgrade, this notification requests fresh launch data and, if no
                // download is running, starts history from index 0 after 100 ms.
                0x20 -> {
                    if (!isUpgreding) {
                        Log.e("STARTING_VOLTAGE", "NEW_NOTIFY 111")
                        getLaunchTime(mainDevice!!)
                        if (!isHistoryReading) {
                            Log.e("STARTING_VOLTAGE", "NEW_NOTIFY 222")
                            mainDevice.historyLastTime = System.currentTimeMillis()
                            mainDevice.historyCount = 0
                            historyError = 0
                            var msg = Message()
                            msg.obj = mainDevice
                            historyHandler.removeMessages(0)
                            historyHandler.sendMessageDelayed(msg, 100)
                        }
                    }

                }

                // Password check result: 0x01 means accepted. notifyVoltage then continues toward
                // the real-time read, which on large-MTU links it does only when accepted.
                0x36 -> {
                    if (data.isEmpty()) return
                    mainDevice!!.isCheckPassword = true
                    mainDevice!!.isPassword = data!![0].toInt() == 0x01
                    notifyVoltage(mainDevice!!)
                }

                0x31 -> {

                }


                0x35 -> {
                    mainDevice!!.notifyPropertyChanged(41)
                }


                // Stores the whole reassembled frame, header and trailer included, not just the
                // payload.
                0x2a -> {
                    mainDevice!!.testData = proCmd
                    mainDevice!!.notifyPropertyChanged(48)
                }
            }
        }
    }


    /**
     * Step 3. The version read from characteristic fff1 completes step 4, then requests the name
     * and the server's version.
     */
    fun getVersion(info: MainDevice) {
        if (info.device == null) return
        BleUtil.getInstance()
            .read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray) {
                    if (data.size < 14) return
                    var sixteen = HexUtil.formatHexString(data!!)
                    // Bytes 11 and 12 form major * 100 + minor. For example, 2 and 5 give 205 and
                    // a version of 2.05.
                    val temp = (data!!.get(11).toInt() and 0xff) * 100 + (data!![12].toInt() and 0xff)
                    info.currentVersion = temp / 100f
                    info.sixteenData = sixteen
                    info.hardVersion = data!!.get(13).toInt()
                    info.initStep = 4
                    // sixteenData, the hex form of the whole read, is what getNetVersion sends to
                    // the server, so it must be set before that call.
                    getName(mainDevice!!)
                    getNetVersion(mainDevice!!)
                }

                override fun onReadFailure() {
                }
            })

    }

    /**
     * isReadNewVer becomes true whether the query succeeds or fails. A failure clears any offered
     * version.
     */
    fun getNetVersion(info: MainDevice?) {
        var test = ""
        var versionName = AppUtil.getAppVersionName(Utils.getContext())
        // App builds whose version name contains "B" add "&test=1" to the query.
        if (versionName.contains("B")) {
            test = "&test=1"
        }
        BleUtil.getInstance()
            .questVersion("https://upgrade.example", info!!.sixteenData + test, object : VersionListener {
                override fun success(bean: VersionBean) {
                    val newVersion = bean.version.toFloat()
                    // Upgrade fields change only when the server's version is newer. A same or
                    // older version leaves them as they were.
                    if (info.currentVersion < newVersion) {
                        info.newVerUrl = bean.download_url
                        info.newVer = newVersion
                        info.newVersion = newVersion
                        info.isForceUpgrade = bean.force == 1
                    }
                    info.isReadNewVer = true
                }

                override fun fail() {
                    info.isReadNewVer = true
                    info.newVer = 0f
                    info.newVersion = 0f
                    info.newVerUrl = ""
                    info.isForceUpgrade = false
                }
            })
    }

    /**
     * Step 4. A stored name completes initialization immediately. Otherwise characteristic fff6 is
     * read and decoded as UTF-8.
     */
    fun getName(info: MainDevice) {
        if (!TextUtils.isEmpty(info.name)) {
            info.initStep = 5
            notifyVoltage(mainDevice!!)
            return
        }
        BleUtil.getInstance()
            .read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff6-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    mainDevice!!.isGetSn = true
                    try {
                        LogUtil.error(
                            "battery_Connectistener-----" + mainDevice.mac,
                            "onReadSuccess 472	: ${Gson().toJson(data)}"
                        )
                        var name = String(data!!, Charset.forName("UTF-8"))
                        // An empty name triggers the same read again, and this repeats until a
                        // non-empty name arrives.
                        if (TextUtils.isEmpty(name)) {
                            getName(mainDevice!!)
                        } else {
                            info.name = name
                            info.initStep = 5
                            DaoUtils.getInstance().saveDevice(mainDevice)
                            notifyVoltage(mainDevice!!)
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }

                override fun onReadFailure() {

                }
            })
    }

    /**
     * Reads characteristic fff2. Until initialization reaches step 5, the read only serves to
     * resend the pending step's request, and its data is ignored.
     */
    fun realTimeData(info: MainDevice) {

        BleUtil.getInstance()
            .read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(mac: String, data: ByteArray) {
                        if (info.initStep != 5) {
                            when (info.initStep) {
                                1 -> {
                                    getReplaceBatteryTime(mainDevice!!)
                                }
                                2 -> {
                                    getLaunchTime(mainDevice!!)
                                }
                                3 -> {
                                    getVersion(mainDevice!!)
                                }
                                4 -> {
                                    getName(mainDevice!!)
                                }
                                0 -> {
                                    setTimeCorrection(mainDevice!!)
                                }
                            }
                            return
                        }
                        mainDevice!!.isGetSn = true
                        Log.e("onReadSuccessxxx", "read:    data:${HexUtil.formatHexString(data!!)}")
                        if (data!!.size < 2) {
                            return
                        }
                        // Bytes 0 and 1 hold a big-endian voltage. For example, 0x04 0xD2 gives
                        // 1234.
                        val volH = data[0].toInt() and 0xff
                        val volL = data[1].toInt() and 0xff
                        val voltage = volH * 256 + volL
                        if (data!!.size > 2) {
                            // Byte 2 is the temperature, with 0x80 meaning 0. Other values are
                            // read as signed bytes.
                            info.curTemp = if ((data!![2].toInt() and 0xff) == 0x80) 0 else data!![2].toInt()
                            var spVol = SPUtils.getInstance()
                                .getInt("voltage" + info.mac, 0)
                            // A saved preference "voltage"+mac overrides the device: 2 selects the
                            // 24 system and any other non-zero value does not. With no preference,
                            // a non-zero byte 3 selects it.
                            if (spVol == 0) {
                                info!!.isIs24 = data!!.size > 3 && data!![3].toInt() != 0
                            } else {
                                info!!.isIs24 = spVol == 2
                            }
                            // Sets the shared VOLTAGE_HIGH_MAX limit, which is global rather than
                            // per device.
                            if (!info!!.isIs24) {
                                Constants.VOLTAGE_HIGH_MAX = 1500
                            } else {
                                Constants.VOLTAGE_HIGH_MAX = 3000
                            }

                        }
                        var data = RealTimeData()
                        data.timestamp = (System.currentTimeMillis() / 1000).toInt()
                        data.voltage = voltage
                        info!!.addCurVol(data)
                        info!!.curValue = voltage
                        // Readings above 1300, or 2600 on a 24 system, count as 100 percent.
                        // Otherwise DeviceUtil.getElectricity supplies the percentage, and a
                        // result above the same threshold is also clamped to 100.
                        if (voltage > 1300 * if (info!!.isIs24) 2 else 1) {
                            info!!.voltagePercent = 100
                        } else {
                            val tempE: Int = DeviceUtil.getElectricity(voltage, info!!.isIs24)
                            if (tempE > 1300 * if (info!!.isIs24) 2 else 1) {
                                info!!.voltagePercent = 100
                            } else {
                                info!!.voltagePercent = tempE
                            }

                            Log.e(
                                "setVoltagePercent--",
                                "  tempE:" + tempE
                            )
                        }

                        info!!.notifyChange()
                        var currentTimeMillis = (System.currentTimeMillis() / 1000).toInt()
                        var context = Utils.getContext()
                        // In daily mode a reminder is repeated every daily hours. dailyTime is in
                        // seconds, so with dailyTime 1000 and daily 24 the next reminder fires
                        // after 87400.
                        if (info!!.isDailyStatus) {   //日定时
                            Log.e(
                                "sendSimpleNotification",
                                "c---11111   daily:${info!!.daily}    currentTimeMillis:$currentTimeMillis    ${info!!.dailyTime + info!!.daily * 60 * 60}"
                            )
                            if (info!!.daily != 0 && currentTimeMillis > info!!.dailyTime + info!!.daily * 60 * 60) {
                                var tempE: Int = DeviceUtil.getElectricity(info!!.curValue, info!!.isIs24)
                                var msg: String = ""
                                // The message tier depends on the charge percentage: below 40,
                                // below 60, or otherwise.
                                if (tempE < 40) {
                                    msg = Utils.getActivity().getString(R.string.notification_hint1_2)
                                } else if (tempE < 60) {
                                    msg = Utils.getActivity().getString(R.string.notification_hint1_1)
                                } else {
                                    msg = Utils.getActivity().getString(R.string.notification_hint1)
                                }
                                Log.e("sendSimpleNotification", "c---111111")
                                NotificationUtil.sendSimpleNotification(
                                    context,
                                    msg,
                                    tempE,
                                    info!!.name,
                                    R.string.daily_notification
                                )
                                info!!.isDailyNotification = true
                                info!!.dailyTime = currentTimeMillis
                            }
                        } else if (!info!!.isDailyNotification) {   //单次定时
                            // In single mode the reminder is sent once, and isDailyNotification
                            // prevents repeats until something else clears it.
                            Log.e(
                                "sendSimpleNotification",
                                "c---22222   daily:${info!!.daily}    currentTimeMillis:$currentTimeMillis    ${info!!.dailyTime + info!!.daily * 60 * 60}"
                            )
                            var tempE: Int = DeviceUtil.getElectricity(info!!.curValue, info!!.isIs24)
                            var msg: String = ""
                            if (tempE < 40) {
                                msg = Utils.getActivity().getString(R.string.notification_hint1_2)
                            } else if (tempE < 60) {
                                msg = Utils.getActivity().getString(R.string.notification_hint1_1)
                            } else {
                                msg = Utils.getActivity().getString(R.string.notification_hint1)
                            }
                            Log.e("sendSimpleNotification", "c---22222")
                            NotificationUtil.sendSimpleNotification(
                                context,
                                msg,
                                tempE, info!!.name,
                                R.string.daily_notification
                            )
                            info!!.isDailyNotification = true
                        }

                        //启动电压
                        if (info!!.isAbnormalStatus) {
                            Log.e(
                                "sendSimpleNotification",
                                "c---33333  abnormal:${info!!.abnormal}    currentTimeMillis:$currentTimeMillis    ${info!!.abnormalTime + info!!.abnormal * 60 * 60}"
                            )
                            // A starting-voltage warning is sent only for a known minimum between
                            // 1 and 749 (1499 on a 24 system). It repeats every abnormal hours,
                            // counted in seconds from abnormalTime.
                            if (info!!.abnormal != 0 && currentTimeMillis > info!!.abnormalTime + info!!.abnormal * 60 * 60
                                && info!!.startingVoltage > 0 && info!!.startingVoltage < 750 * if (info!!.isIs24) 2 else 1
                            ) {
                                // The minimum is divided by 100 and rounded to two decimals for
                                // display. For example, 700 becomes 7.00.
                                var res = "%.2f".format(info!!.startingVoltage / 100f)
                                var v = AppUtil.str2Float(res)
                                var msg = Utils.getActivity().getString(R.string.notification_hint2)
                                Log.e("sendSimpleNotification", "c---33333")
                                NotificationUtil.sendSimpleNotification(
                                    context,
                                    msg,
                                    v, info!!.name,
                                    R.string.abnormal_notification
                                )
                                info!!.isStartVoltageNotification = true
                                info!!.abnormalTime = currentTimeMillis
                            }
                        } else if (!info!!.isStartVoltageNotification) {
                            // In single mode the starting-voltage warning is sent at most once,
                            // guarded by isStartVoltageNotification.
                            Log.e(
                                "sendSimpleNotification",
                                "c---44444    isDailyNotification:${info!!.isDailyNotification}     isStartVoltageNotification:${info!!.isStartVoltageNotification}     startingVoltage:${info!!.startingVoltage}    ${750 * if (info!!.isIs24) 2 else 1}"
                            )
                            if (info!!.startingVoltage > 0 && info!!.startingVoltage < 750 * if (info!!.isIs24) 2 else 1) {
                                var res = "%.2f".format(info!!.startingVoltage / 100f)
                                var v = AppUtil.str2Float(res)
                                var msg = Utils.getActivity().getString(R.string.notification_hint2)
                                Log.e("sendSimpleNotification", "c---33333")
                                NotificationUtil.sendSimpleNotification(
                                    context,
                                    msg,
                                    v, info!!.name,
                                    R.string.abnormal_notification
                                )
                                info!!.isStartVoltageNotification = true
                            }
                        }
                    }

                    override fun onReadFailure() {
                    }
                })
    }

    /**
     * Uses the same step dispatch as notifyVoltage, and after step 5 runs the password check. It
     * never starts a real-time read.
     */
    fun initBaseData(info: MainDevice?) {
        if (info == null || info.device == null
            || info.connectState != 3
        ) return
        Log.e("getHdop", "initBaseData  000  蓄电器的initStep开始    initStep${info!!.initStep}")
        if (info.initStep != 5) {
            Log.e("getHdop", "initBaseData  111  蓄电器的initStep开始")
            when (info.initStep) {
                1 -> {
                    getReplaceBatteryTime(mainDevice!!)
                }
                2 -> {
                    getLaunchTime(mainDevice!!)
                }
                3 -> {
                    getVersion(mainDevice!!)
                }
                4 -> {
                    getName(mainDevice!!)
                }
                0 -> {
                    setTimeCorrection(mainDevice!!)
                }
            }
            return
        }
        // The saved password is looked up as "password"+mac. The device's 0x36 reply records the
        // result.
        if (!info.isCheckPassword) {
            var password = SPUtils.getInstance()
                .getString("password" + info.mac, "")
            equalsPassword(info, password)
            return
        }
        if (!info.isPassword) {
            return
        }

    }


    /**
     * This is the main re-entry point for initialization. Each call sends at most one step
     * request, and the step replies call back here until step 5.
     */
    fun notifyVoltage(info: MainDevice?) {
        if (info == null || info.device == null
            || info.connectState != 3
        ) return
        Log.e("getHdop", "000  蓄电器的initStep开始    initStep${info!!.initStep}")
        if (info.initStep != 5) {
            Log.e("getHdop", "111  蓄电器的initStep开始")
            when (info.initStep) {
                1 -> {
                    getReplaceBatteryTime(mainDevice!!)
                }
                2 -> {
                    getLaunchTime(mainDevice!!)
                }
                3 -> {
                    getVersion(mainDevice!!)
                }
                4 -> {
                    getName(mainDevice!!)
                }
                0 -> {
                    setTimeCorrection(mainDevice!!)

                }
            }
            return
        }
        // The password gate applies only to large-MTU devices. Others proceed straight to the
        // real-time read.
        if (info!!.isMtu) {
            if (!info.isCheckPassword) {
                var password = SPUtils.getInstance()
                    .getString("password" + info.mac, "")
                equalsPassword(info, password)
                return
            }
            if (!info.isPassword) {
                return
            }
        }


        Log.e("getHdop", "222  蓄电器的initStep开始")
        var msg = Message()
        msg.obj = info
        updateRealTimeData()
    }

    /**
     * Step 0. The time command's format depends on the link size, and the command is not sent
     * during an upgrade.
     */
    fun setTimeCorrection(info: MainDevice) {
        if (info.device == null) return
        if (isUpgreding) return
        val time = Cmd.chechTime(info.isMtu)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", time
            )
    }

    /**
     * Step 1 request, written to characteristic fff3. The reply arrives in onNotify as command
     * 0x08.
     */
    fun getReplaceBatteryTime(info: MainDevice) {
        if (info.device == null) return
        var cmd: ByteArray = Cmd.getReplaceBattery()
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", cmd
            )
    }

    /**
     * Requests launch data, written to fff3. The reply arrives as command 0x03.
     */
    fun getLaunchTime(info: MainDevice) {
        if (info.device == null) return
        var cmd: ByteArray = Cmd.getLaunchTime()
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", cmd
            )
    }

    fun equalsPassword(info: MainDevice, password: String) {
        if (info.device == null) return
        // With no saved password, the check is marked done and not accepted, and nothing is
        // written. On large-MTU devices, notifyVoltage then stops before the real-time read.
        if (TextUtils.isEmpty(password)) {
            info.isCheckPassword = true
            info.isPassword = false
            return
        }

        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.equalsPassword(password)
            )
    }


}
