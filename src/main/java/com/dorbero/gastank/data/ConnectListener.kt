/*
 * Handles connection callbacks and incoming bytes for one BLE gas-tank sensor, and keeps the
 * shared MainDevice model up to date. Connection events set isConnecting and connectState and pass
 * success or failure on to the device's listener; once notifications are enabled, the clock
 * command is written. Notify chunks are joined across calls in procmd, dataLength and lastPos,
 * then handled according to the byte at index 2: version, calibration, paged history saved to the
 * database, config, password or upgrade status. Real-time reads go through parseData, which
 * decodes echo, temperature, gyroscope, level and capacity and may raise a one-shot level alarm.
 * When BaseConstants.sMainPage is false, a scan loop repeats every 5 s until the device's MAC is
 * seen, then reconnects with this same listener.
 */
package com.dorbero.gastank.data

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.gastank.config.Cmd
import com.dorbero.gastank.utils.NotificationUtils
import com.dorbero.gastank.utils.ParseData
import com.dorbero.gastank.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.dao.AppDatabase
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import okhttp3.internal.and

/**
 * Each instance is bound to one MainDevice, and the frame-assembly fields and the str transcript
 * belong to that instance, so every device needs its own listener.
 */
class ConnectListener(private var mainDevice: MainDevice) : SConnectListener {

    /**
     * The DAO is taken from the application context when the listener is built; init and the
     * history branch of onNotify both use it.
     */
    private val historyDao = AppDatabase.getInstance(Utils.getContext()).getGasTankHistoryDao()

    init {
        // Seeds latestTimestampInDatabase from the stored history row for this MAC, so the history
        // parser gets it later; if no row exists, the apply block is skipped and the field is left
        // unchanged.
        val history = historyDao.getHistory(mainDevice.getMac())
        history?.apply {
            mainDevice.latestTimestampInDatabase = timestamp
        }
    }


    override fun onStartConnect() {
        mainDevice.isConnecting = true
    }

    override fun onConnectFail(bleDevice: BleDevice?) {
        mainDevice.isConnecting = false
        // connectState becomes 4 when getDevMode() is 5 and 0 otherwise; onDisConnected applies
        // the same mapping.
        mainDevice.connectState = if (mainDevice.getDevMode() == 5) 4 else 0
        if (mainDevice.listener != null) {
            mainDevice.listener.fail(mainDevice.getMac())
        }
        NotifyUtil.getInstance().send(72)
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onConnectFail 165\t: ")
    }

    override fun onConnectSuccess(bleDevice: BleDevice?) {
        mainDevice.isConnecting = false
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onConnectSuccess 158\t: ")
        if (mainDevice.listener != null) {
            mainDevice.listener.success(mainDevice.getMac())
        }
    }

    override fun onNotifySuccess() {
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onNotifySuccess 79\t: ")
        // Writes the clock command only after notifications are enabled, because device replies
        // arrive only through onNotify.
        checkTime(mainDevice)
        NotifyUtil.getInstance().send(5)
    }

    override fun onNotifyFailure() {
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onNotifyFailure 169\t: ")
    }

    override fun onDisConnected(bleDevice: BleDevice?) {
        mainDevice.connectState = if (mainDevice.getDevMode() == 5) 4 else 0
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onDisConnected 308\t: " + mainDevice.connectState)
        // Resetting status to 0 clears the progress that the version reply (1) and getSn (2)
        // recorded, so a reconnect starts from scratch.
        mainDevice.status = 0
        mainDevice.notifyChange()
        NotifyUtil.getInstance().send(9)
    }

    override fun updateRealTimeData() {
        getRealtimeData(mainDevice)
    }

    override fun onMtuSetting(mtu: Int) {
        // connectState 3 is set only after the MTU has been negotiated, and the negotiated size is
        // stored on the device.
        mainDevice.connectState = 3
        mainDevice.mtu = mtu
        LogUtil.error("rv_Connectistener-----" + mainDevice.getMac(), "onMtuSetting 233\t: $mtu")
    }


    /**
     * procmd holds the frame being assembled, dataLength is its expected total (length byte + 4),
     * and lastPos counts the bytes copied so far; the three must reset together.
     */
    private var procmd: ByteArray? = null
    private var dataLength = 0
    private var lastPos = 0
    /**
     * isUpgreding is set by upgrade status replies and is only logged by scanHandler.
     */
    private var isUpgreding = false

    override fun onNotify(bytes: ByteArray?) {
        LogUtil.error("蓝牙---","接收: ${HexUtil.encodeHexStr(bytes)}    connectState:${mainDevice.connectState}")
        if (bytes == null || bytes.isEmpty()) {
            return
        }
        // 0x0F 为包头，bytes[1] 为数据长度，分包时按 lastPos 拼接
        if (bytes[0] == 0x0F.toByte() && (lastPos == 0 || lastPos + bytes.size > dataLength)) {
            // A 0x0F byte restarts assembly when nothing is pending or when appending would
            // overrun; e.g. with dataLength 24 and lastPos 20, a 20-byte 0x0F chunk gives 40 > 24,
            // so it is treated as a new frame.
            lastPos = 0
            LogUtil.error("蓝牙数据", "receiveString—start\t: " + HexUtil.encodeHexStr(bytes) + "    size:" + bytes.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength)
        }
        if (lastPos == 0 && bytes[0] == 0x0F.toByte()) {
            // A header chunk is rejected if it is shorter than 2 bytes or longer than its declared
            // total. E.g. bytes[1] = 0x14 gives dataLength 24: a 20-byte first chunk is copied at
            // offset 0, and a later 4-byte chunk finishes the frame.
            if (bytes.size < 2 || bytes.size > (bytes[1] and 0xFF) + 4) {
                dataLength = 0
                procmd = null
                return
            }
            dataLength = (bytes[1] and 0xFF) + 4
            procmd = ByteArray(dataLength)
            System.arraycopy(bytes, 0, procmd, 0, bytes.size)
        } else if (lastPos != 0) {
            // A continuation is copied at lastPos; if arraycopy throws, the error is logged and
            // lastPos still advances by the chunk size.
            NotifyUtil.getInstance().send(8)
            try {
                System.arraycopy(bytes, 0, procmd, lastPos, bytes.size)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.error("蓝牙数据", "receiveString—异常\t:     Exception:$e")
            }
        }
        lastPos += bytes.size
        LogUtil.error("蓝牙数据", "receiveString—end\t: " + HexUtil.encodeHexStr(bytes) + "    size:" + bytes.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength)
        // The counters reset before dispatch, so the next notify starts a new frame even when one
        // of the branches below returns early.
        if (dataLength != 0 && dataLength == lastPos) {
            lastPos = 0
            dataLength = 0
            LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: " + Gson().toJson(procmd))
            val frame = procmd ?: return
            // Only type 0x01 may be shorter than 5 bytes, because every other branch reads index
            // 4.
            if (frame.size < 3 || (frame[2] != 0x01.toByte() && frame.size < 5)) {
                return
            }
            if (procmd!![2] == 0x01.toByte()) {
//                获取版本回调
                mainDevice.status = 1
            } else if (procmd!![2] == 0x02.toByte()) {
//                获取校准
                getRealtimeData(mainDevice)
                // Calibration reply: refreshes the real-time data, then sends 66 when index 4 is 0
                // and 67 otherwise.
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 66 else 67)
            } else if (procmd!![2] == 0x04.toByte()) {
//                清除历史数据
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 68 else 69)
            } else if (procmd!![2] == 0x03.toByte()) {
                // History pages must reach index 5, which holds the number of records in the page.
                if (procmd!!.size < 6) {
                    return
                }
                if (mainDevice.tempHistoryCount ==0){
                    // tempHistoryCount 0 marks the first page, so the hex transcript restarts;
                    // each page is appended as hex plus "-" and copied to testDataStr when paging
                    // ends.
                    str = StringBuffer("0")
                }
                str.append(HexUtil.formatHexString(procmd) + "-")
                NotifyUtil.getInstance().send(71)
                val mac = mainDevice.getMac()
                // Parsed page records are added to tempGasTankHistoryList, which gathers results
                // across pages until one of the completion paths saves them.
                val listHistoryData = ParseData.parseHistoryList(mainDevice, procmd, mac, mainDevice.latestTimestampInDatabase)
                mainDevice.tempGasTankHistoryList.addAll(listHistoryData)
                val size = mainDevice.tempGasTankHistoryList.size
                Log.e("GET_HISTORY_LIST", "  size:$size      当前页面：" + procmd!![5])

                // If nothing has been gathered, nothing is inserted, but the completion event 70
                // is still sent.
                if (mainDevice.tempGasTankHistoryList.size == 0){
                    mainDevice.testDataStr = str.toString()
                    NotifyUtil.getInstance().send(70)
                    return
                }

                // 每页 30 条，不足 30 条说明已取完
                if (procmd!![5] < 30) {
                    // procmd[5] is compared as a signed Byte, so counts of 0x80 and above read as
                    // negative and also take this branch.
                    Log.e("GET_HISTORY_LIST", "000  完成")
                    // The whole gathered list is inserted in one call at the end of paging.
                    historyDao.insertHistorys2(mainDevice.tempGasTankHistoryList)
                    mainDevice.testDataStr = str.toString()
                    NotifyUtil.getInstance().send(70)
                } else {
                    // The next page is requested only while the running total is a multiple of 30;
                    // e.g. a full first page gives 30, tempHistoryCount goes from 0 to 1 and
                    // Cmd.getHistoryData(1) is written. A non-multiple total ends paging.
                    if (mainDevice.tempGasTankHistoryList.size % 30 == 0){
                        mainDevice.tempHistoryCount++
                        BleUtil.getInstance().write(mainDevice.getDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getHistoryData(mainDevice.tempHistoryCount))
                        Log.e("GET_HISTORY_LIST","  继续获取："+mainDevice.tempHistoryCount)
                    }else{
                        Log.e("GET_HISTORY_LIST", "111  完成")
                        historyDao.insertHistorys2(mainDevice.tempGasTankHistoryList)
                        mainDevice.testDataStr = str.toString()
                        NotifyUtil.getInstance().send(70)
                    }
                }

            } else if (procmd!![2] == 0x06.toByte()) {
//                写入配置信息
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 22 else 23)
            } else if (procmd!![2] == 0x05.toByte()) {
//                设置密码
                mainDevice.isPwdData = true
                // isPwdData records that a password reply arrived, and isPwd is true only when
                // index 4 is 0.
                mainDevice.isPwd = procmd!![4] == 0.toByte()
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 17 else 18)
                mainDevice.notifyChange()
                val pwd = mainDevice.tempPwd
                // tempPwd is saved through the Repository only when the device accepted it and it
                // is not empty.
                if (!TextUtils.isEmpty(pwd)) {
                    if (mainDevice.isPwd) {
                        (Utils.getRepository() as Repository).setPassword(mainDevice, pwd)
                    }
                }
            } else if (procmd!![2] == 0xFF.toByte()) {
//                升级数据
                when (procmd!![4] and 255) {
                    // Index 4 is masked to 0..255. Status 1 marks an upgrade in progress and stops
                    // scanning; status 2 copies newVersion into version; status 4 also sets 2 but
                    // keeps the version; 3 and 5 map to 3. Other values change nothing, but event
                    // 1 is still sent.
                    4 -> {
                        mainDevice.upgradeStatu = 2
                    }
                    1 -> {
                        isUpgreding = true
                        stopScan()
                        mainDevice.upgradeStatu = 1
                    }
                    0 -> {
                        isUpgreding = false
                        mainDevice.upgradeStatu = 0
                    }
                    2 -> {
                        isUpgreding = false
                        mainDevice.upgradeStatu = 2
                        mainDevice.version = mainDevice.newVersion
                    }
                    3, 5 -> {
                        isUpgreding = false
                        mainDevice.upgradeStatu = 3
                    }
                    else -> {
                    }
                }
                NotifyUtil.getInstance().send(1)
            }
        }
    }

    /**
     * Delay in milliseconds before a failed scan is retried.
     */
    private val SCAN_NEXT = 5000L
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this listener;
     * message what = 0 is the pending retry, and it rescans only while sMainPage is false.
     */
    private val scanHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.e("扫描_rv_scanHandler", "   scanHandler       isUpgreding：" + isUpgreding + "    sMainPage:" + BaseConstants.sMainPage)
            if (!BaseConstants.sMainPage) {
                startScan()
            }
        }
    }


    fun startScan() {
        Log.e("扫描_rv_ConnectListener", "   startScan")
        // Scan results come back through mBleScanListener, which reconnects when it finds the
        // matching MAC.
        BleUtil.getInstance().setScan(mBleScanListener)
    }

    fun stopScan() {
        BleUtil.getInstance().cancelScan()
        // Also drops any queued retry, so a scan finishing after this point cannot bring the loop
        // back.
        scanHandler.removeMessages(0)
    }

    private val mBleScanListener: SScanListener = object : SScanListener {
        // isExist records whether the target MAC was seen during the current scan; startScan
        // resets it.
        var isExist = false
        override fun startScan(isSuccess: Boolean) {
            isExist = false
        }

        override fun scanning(bleDevice: BleDevice?) {
            if (mainDevice != null) {
                // A match connects with this same listener and stops scanning; a null bleDevice
                // throws at the non-null assertion.
                val mac = bleDevice!!.mac
                if (mac == mainDevice.getMac()) {
                    BleUtil.getInstance().connect(mainDevice.getDevice(), this@ConnectListener)
                    isExist = true
                    stopScan()
                }
            }
            Log.e("扫描_rv_ConnectListener", "   scanning   name:" + bleDevice!!.name + "    isExist:" + isExist)

        }

        override fun scanFinish(devices: List<BleDevice>?) {
            if (BaseConstants.sMainPage) {
                return
            }
            // Retries after SCAN_NEXT when nothing was found or the target was missing;
            // removeMessages first keeps at most one retry pending.
            if (devices!!.size == 0 || !isExist) {
                scanHandler.removeMessages(0)
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
            Log.e("扫描_rv_ConnectListener", "   scanFinish   size:" + devices.size + "    isExist:" + isExist)
        }

        override fun realData(device: BleDevice?) {}
    }

    // 写入时间
    fun checkTime(device: MainDevice?) {
        // Sends Cmd.checkTime() to characteristic fff3 through writeGasTank; a null device throws
        // at the non-null assertion.
        BleUtil.getInstance().writeGasTank(
            device!!.getDevice(),
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.checkTime()
        )
    }

    /**
     * Hex transcript of history pages, restarted while tempHistoryCount is 0.
     */
    var str : StringBuffer = StringBuffer("0")

    // 获取sn
    fun getSn(device: MainDevice?) {
        // Reads characteristic fff1, stores the full response as hex in sn, derives the firmware
        // version, then asks the update server with that hex string.
        BleUtil.getInstance().read(
            device!!.getDevice(),
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    val hexStr = HexUtil.formatHexString(data)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess tttt363\t: $hexStr")
                    device.sn = hexStr
                    // 版本号取自第 11、12 字节
                    if (data != null && data.size > 12) {
                        // The version is the byte at index 11 times 100 plus the byte at index 12,
                        // over 100; e.g. 0x01 and 0x17 (23) give (100 + 23) / 100 = 1.23.
                        val b1 = (data[11] and 0xFF) * 100
                        val b2 = data[12] and 0xFF
                        val version = (b1 + b2) / 100.0f
                        device.version = version
                    }
                    val appVersionName = AppUtil.getAppVersionName(Utils.getContext())
                    var str = ""
                    // App version names containing "B" add "&test=1" to the query.
                    if (appVersionName.contains("B")) {
                        str = "&test=1"
                    }
                    BleUtil.getInstance()
                        .questVersion("https://upgrade.firmware.example", hexStr + str, object :
                            VersionListener {
                            override fun success(bean: VersionBean?) {
                                LogUtil.error("BleDataSourceImpl2", "success con:  ver：" + device.version + Gson().toJson(bean))
                                if (bean != null) {
                                    // An update is offered only when the server version is higher;
                                    // force 0 sends 16, force 1 sends 4, and any other value only
                                    // stores the URL, version and checksum.
                                    if (device.version < bean.version.toFloat()) {
                                        device.setVerUrl(bean.download_url)
                                        device.newVersion = bean.version.toFloat()
                                        device.checksum = bean.checksum
                                        device.notifyChange()
                                        if (bean.force == 0) {
                                            NotifyUtil.getInstance().send(16)
                                        } else if (bean.force == 1) {
                                            NotifyUtil.getInstance().send(4)
                                        }
                                    }
                                }
                            }

                            override fun fail() {
                                LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                            }
                        })
                    // status becomes 2 whether or not the response was long enough to set a
                    // version.
                    device.status = 2
                    device.notifyChange()
                }

                override fun onReadFailure() {}
            })
    }


    // 获取实时数据
    fun getRealtimeData(device: MainDevice?) {
        // A null device returns silently, with no read.
        if (device == null) {
            return
        }
        Log.e("getHdop", "煤气罐的realTime开始  " + device.getName())
        BleUtil.getInstance().read(
            device.getDevice(),
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    Log.e("getRealtimeData", "" + HexUtil.encodeHexStr(data))
                    // A null payload throws at the non-null assertion; a read failure sets
                    // connectState 4, which parseData checks for the all-zero frame.
                    parseData(data!!)
                }

                override fun onReadFailure() {
                    if (mainDevice != null) {
                        mainDevice.connectState = 4
                    }
                    Log.e("getRealtimeData", "onReadFailure")
                }
            })

    }


    /**
     * tempData is the rounded distance before any unit conversion, kept between calls.
     */
    var tempData = 0f
    fun parseData(data: ByteArray) {
        Log.e("getRealtimeData", "  name:" + mainDevice.getName() + "00   Connect   ：" + HexUtil.encodeHexStr(data))

        // An all-zero 13-byte read parses nothing and clears isConnect only if an earlier read
        // failure set connectState 4.
        if (HexUtil.encodeHexStr(data) == "00000000000000000000000000") {
            if (mainDevice.connectState == 4) {
                mainDevice.isConnect = 0
                mainDevice.notifyChange()
            }
            return
        }
        // Frames of 13 or more bytes are decoded; shorter ones leave every field unchanged, but
        // notifyChange still runs below.
        if (data.size > 12) {

            // Unsigned big-endian 16-bit echo: 0x01, 0x2C gives 300.
            mainDevice.receivedEcho = ((data[0] and 0xFF) * 256 + (data[1] and 0xFF)).toFloat()

            // 最高位为符号位
            if (!mainDevice.isTempSwith) {
                // Sign-magnitude byte: 0x85 gives -5 and 0x05 gives 5; this step is skipped while
                // isTempSwith is true.
                val temp = data[2] and 0x7F
                if ((data[2] and 0x80) != 0) {
                    mainDevice.temperature = (0 - temp)
                } else {
                    mainDevice.temperature = temp
                }
                mainDevice.temperatureTest = mainDevice.temperature
            }

            // toInt() keeps the sign, so bytes above 0x7F become negative percentages.
            mainDevice.voltagePercent = data[3].toInt()

            // Each gyroscope axis has a 15-bit magnitude with the sign in the top bit of the first
            // byte; e.g. 0x81, 0x00 gives -256.
            val a = (data[4] and 0x7F)
            val b = (data[5] and 0xFF)
            val g = a * 256 + b
            if ((data[4] and 0x80) != 0) {
                mainDevice.gyroscopeX = (0 - g)
            } else {
                mainDevice.gyroscopeX = g
            }

            val a2 = (data[6] and 0x7F)
            val b2 = (data[7] and 0xFF)
            val g2 = a2 * 256 + b2
            if ((data[6] and 0x80) != 0) {
                mainDevice.gyroscopeY = (0 - g2)
            } else {
                mainDevice.gyroscopeY = g2
            }

            val a3 = (data[8] and 0x7F)
            val b3 = (data[9] and 0xFF)
            val g3 = a3 * 256 + b3
            if ((data[8] and 0x80) != 0) {
                mainDevice.gyroscopeZ = (0 - g3)
            } else {
                mainDevice.gyroscopeZ = g3
            }
            // Bytes 10 to 12 are stored unsigned, so isConnect here replaces any value the
            // all-zero path set.
            mainDevice.quality = (data[10] and 0xFF)
            mainDevice.installationMode = (data[11] and 0xFF)
            mainDevice.isConnect = (data[12] and 0xFF)

            // riseTime is echo × 0.937, then tempData = riseTime × speed / 1e6 × 100, rounded to
            // one decimal; e.g. echo 1000 and a speed of 343 give 937 × 343 / 1e6 × 100 = 32.1.
            val riseTime = (mainDevice.receivedEcho* 0.937f).toDouble()

            tempData = AppUtil.format("%.1f",  riseTime * StaticUtils.speed(
                mainDevice.mediumIndex,
                mainDevice.temperature,
                mainDevice.propaneButaneProgress
            ) / 1_000_000f * 100f).toFloat()
            // Capacity is a percentage of 80% of tankHeight; e.g. a level of 20 with tankHeight 50
            // gives 20 / 40 × 100 = 50. Unit index 1 converts both values to inches before
            // dividing.
            if (mainDevice.levelUnitsIndex == 1){
                mainDevice.realData = tempData
                val realDataInches = StaticUtils.cm2in(mainDevice.realData)
                val tankHeight = StaticUtils.cm2in(mainDevice.tankHeight)* 0.8f
                mainDevice.capacity = realDataInches / tankHeight * 100
            }else{
                mainDevice.realData = StaticUtils.cm2in(tempData)
                mainDevice.capacity =
                    mainDevice.realData / (mainDevice.tankHeight * 0.8f) * 100
            }

            Log.e("notificationFrequencyIndex====", "Con          isSendNotification:" + mainDevice.isSendNotification)
            // The alarm fires once while isSendNotification is false and notificationSwitch is 1:
            // isAbove 1 fires at capacity ≥ threshold, otherwise at ≤. The send time is stored in
            // seconds under NOTIFICATION_TIME.
            if (!mainDevice.isSendNotification ) {
                if (mainDevice.notificationSwitch == 1) {
                    if (mainDevice.isAbove == 1) {
                        if (mainDevice.capacity >= mainDevice.alarmThresholdProgress){
                            val devName = StaticUtils.getDevName(mainDevice.name)
                            NotificationUtils.sendLocalNotification(true,devName,mainDevice.alarmThresholdProgress.toString())
                            mainDevice.isSendNotification = true
                            SPUtils.getInstance().put("NOTIFICATION_TIME", System.currentTimeMillis() / 1000)
                        }
                    } else {
                        if (mainDevice.capacity <= mainDevice.alarmThresholdProgress){
                            val devName = StaticUtils.getDevName(mainDevice.name)
                            NotificationUtils.sendLocalNotification(false,devName,mainDevice.alarmThresholdProgress.toString())
                            mainDevice.isSendNotification = true
                            SPUtils.getInstance().put("NOTIFICATION_TIME", System.currentTimeMillis() / 1000)
                        }
                    }
                }

            }
        }
        // The values copied below are only logged; realDataDistance uses water2Speed and affects
        // no device field.
        mainDevice.notifyChange()
        val isConnect = mainDevice.isConnect
        val receivedEcho = mainDevice.receivedEcho
        val temperature = mainDevice.temperature
        val voltagePercent = mainDevice.voltagePercent
        val gyroscopeX = mainDevice.gyroscopeX
        val gyroscopeY = mainDevice.gyroscopeY
        val gyroscopeZ = mainDevice.gyroscopeZ
        val quality = mainDevice.quality
        val riseTime = mainDevice.receivedEcho / 1000f
        val realDataDistance = riseTime * StaticUtils.water2Speed(mainDevice.temperature) * 100
        val realData = mainDevice.realData
        val tankHeight = mainDevice.tankHeight
        val capacity = mainDevice.capacity
        Log.e("getRealtimeData   con", "是否连接：$isConnect" +
                "     con   收到回波:" + receivedEcho +
                "   温度:" + temperature +
                "   电量:" + voltagePercent +
                "   陀螺仪X:" + gyroscopeX +
                "   陀螺仪Y:" + gyroscopeY +
                "   陀螺仪Z:" + gyroscopeZ +
                "   质量:" + quality +
                "     真实距离:" + realDataDistance +
                "     真实值：" + realData +
                "    高度：" + tankHeight +
                "    容量：" + capacity+
                "    安装模式："+mainDevice.getInstallationMode())
    }


}
