/*
 * Bridges the gas-tank screens to a BLE library, a Room-style DAO layer and the device model,
 * through one shared singleton. Commands go as writes to the fff3 characteristic of the fff0
 * service. Serial number and version are read from fff1, and live readings are polled from fff2.
 * Parsed values are stored on the MainDevice, which then calls notifyChange so observers refresh.
 * The isUpdate flag ties the flows together: upgradePrepare sets it, and while it is set, polling,
 * clock checks and scans are skipped and firmware packets are streamed by the Handler.
 */
package com.dorbero.gastank.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.gastank.config.Cmd
import com.dorbero.gastank.utils.NotificationUtils
import com.dorbero.gastank.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.dao.AppDatabase
import com.lorririx.library.dao.DeviceDao
import com.lorririx.library.dao.GasTankHistoryDao
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import okhttp3.internal.and
import java.math.RoundingMode
import java.text.DecimalFormat

class BleDataSourceImpl2 : BleDataSource {
    private var isScanToDevice = false
    private var isShowScanDialog = false
    /**
     * Set by upgradePrepare and cleared by upgradeCancel, and no other method here changes it.
     * While true, getRealtimeData, checkTime and startScan return at once, and only then does
     * upHandler send packets.
     */
    var isUpdate = false
    private var isUserScan = false
    /**
     * Last level computed in getRealtimeData before any inch conversion, kept on the singleton so
     * the latest reading is shared by all devices.
     */
    var tempData = 0F
    /**
     * upAllSize is the packet count for the current upgrade, and upCount is the index of the next
     * packet to send; both are reported to the listener as progress.
     */
    var upAllSize = 0
    var upCount = 0
    var upMainDevice: MainDevice? = null
    var value = 0F
    val df = DecimalFormat("0.0000")
    /**
     * Firmware split into 128-byte packets by upgrade(); only the last packet may be shorter.
     */
    val upDatas = ArrayList<ByteArray>()
    var callback: UpgradeListener? = null
    /**
     * Addresses already seen in the current scan, so each device is checked against the current
     * device once; the list is emptied when a scan starts and when it finishes.
     */
    var macArr = ArrayList<String>()

    companion object {
        @Volatile
        private var INSTANCE: BleDataSourceImpl2? = null

        // Double-checked locking on the @Volatile field creates one instance.
        // initBleScanRuleConfig still runs on every call, so the DAOs are fetched again each time,
        // and Utils.getContext must be usable before the first call.
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {
            if (INSTANCE == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BleDataSourceImpl2()
                    }
                }
            }
            INSTANCE!!.initBleScanRuleConfig()
            return INSTANCE!!
        }
    }

    lateinit var deviceDao: DeviceDao
    private lateinit var historyDao: GasTankHistoryDao
    override fun getIsScanToDevice(): Boolean {
        return isScanToDevice
    }

    override fun getIsShowScanDialog(): Boolean {
        return isShowScanDialog
    }

    override fun getIsSisUserScan(): Boolean {
        return isUserScan
    }

    override fun isUserScan(isUserScan: Boolean) {
        this.isUserScan = isUserScan
    }

    /**
     * Asks the device for history records, passing the device's historyCount to the command
     * builder; this method does not read the reply.
     */
    override fun getHistoryData(device: MainDevice?) {
        BleUtil.getInstance().write(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.getHistoryData(device.historyCount)
        )
    }

    override fun setCurDevice(mainDevice: MainDevice?) {
        DaoUtils.getInstance()!!.setCurDevice(mainDevice!!)
    }

    override fun getCurDevice(): MainDevice? {
        return DaoUtils.getInstance()!!.getCurDevice()
    }

    override fun updateDevice(mainDevice: MainDevice?) {
        deviceDao.updateDevices(mainDevice)
    }

    /**
     * Changes the in-memory name and the stored row, which is matched by carId and mac, so the
     * screen and the database stay in step.
     */
    override fun rename(mainDevice: MainDevice?, name: String) {
        mainDevice!!.name = name
        deviceDao.updateDevicesByName(mainDevice.carId, name, mainDevice.mac)
    }

    /**
     * Puts back the name the BLE device reports. It does nothing when either the model or its BLE
     * device is null.
     */
    override fun restoreName(mainDevice: MainDevice?) {
        if (mainDevice == null) {
            return
        }
        if (mainDevice.device == null) {
            return
        }
        mainDevice.name = mainDevice.device.name
        deviceDao.updateDevicesByName(mainDevice.carId, mainDevice.name, mainDevice.mac)
    }

    override fun setPassword(device: MainDevice?, model: Byte, oldPwd: String?, newPwd: String?) {
        BleUtil.getInstance().write(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.setPassword(model, oldPwd, newPwd)
        )
    }

    override fun readName(device: MainDevice?) {
        if (device == null) {
            return
        }
        if (device.device == null) {
            return
        }
        TextUtils.isEmpty(device.name)
    }

    /**
     * Reads fff1, where the whole payload as hex becomes the serial number and bytes 11 and 12
     * give the version. The serial is then used to ask for newer firmware. Status 2 and the
     * database update are applied in this read callback whatever the version query returns.
     */
    override fun getSn(device: MainDevice?) {
        BleUtil.getInstance().read(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    val sn = HexUtil.formatHexString(data)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess tttt363\t: $sn")
                    device.sn = sn
                    // bytes 11 and 12 hold the firmware version, scaled by 100
                    val version = ((data!![11] and 255) * 100 + (data[12] and 255)) / 100.0F
                    // For example, byte 11 = 1 and byte 12 = 23 give (1*100 + 23) / 100 = 1.23.
                    device.version = version

                    val appVersionName = AppUtil.getAppVersionName(Utils.getContext())
                    // App builds whose version name contains "B" add a test flag to the query.
                    val test = if (appVersionName.contains("B")) "&test=1" else ""

                    BleUtil.getInstance()
                        .questVersion("https://upgrade.example", sn + test, object : VersionListener {
                            override fun success(bean: VersionBean?) {
                                LogUtil.error("BleDataSourceImpl2", "success ble\t: " + " ver：" + device.version + "    ${Gson().toJson(bean)}")
                                if (bean != null) {
                                    // Upgrade fields are only filled in when the server version is
                                    // strictly higher; an equal version leaves the device
                                    // untouched.
                                    if (device.version < bean.version.toFloat()) {
                                        device.verUrl = bean.download_url
                                        device.newVersion = bean.version.toFloat()
                                        device.checksum = bean.checksum
                                        // A force value of 1 marks the upgrade as forced; 0 and 1
                                        // each send their own notification code, and any other
                                        // value sends none.
                                        device.isForceUpgrade = bean.force == 1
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
                    device.status = 2
                    device.notifyChange()
                    deviceDao.updateDevices(device)
                }

                override fun onReadFailure() {
                }
            })
    }

    /**
     * Disconnects only when a BLE device exists and connectState is nonzero. The row is deleted by
     * carId and mac in every case.
     */
    override fun delDevice(mainDevice: MainDevice?) {
        if (mainDevice!!.device != null && mainDevice.connectState != 0) {
            BleUtil.getInstance().disconnect(mainDevice.device)
        }
        deviceDao.deleteDevice(mainDevice.carId, mainDevice.mac)
    }

    /**
     * Called by getInstance on every access. Rounding DOWN makes df truncate, so 1.23459 formats
     * as "1.2345".
     */
    override fun initBleScanRuleConfig() {
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDao = AppDatabase.getInstance(Utils.getContext()).gasTankHistoryDao
        df.roundingMode = RoundingMode.DOWN
    }

    /**
     * Reads fff2 once and decodes a 13-byte block of live values into the device. It then derives
     * level and capacity and may raise a one-shot threshold notification.
     */
    override fun getRealtimeData(device: MainDevice?) {
        if (isUpdate) {
            return
        }
        BleUtil.getInstance().read(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    Log.e("getRealtimeData1 ble","   mac:$mac     ${HexUtil.encodeHexStr(data)}")
                    // A payload of 13 zero bytes means no measurement. It only clears isConnect
                    // when connectState is 4, and it returns before notifyChange in every other
                    // case.
                    if (HexUtil.encodeHexStr(data).equals("00000000000000000000000000")) {
                        if (device.connectState == 4) {
                            device.isConnect = 0
                            device.notifyChange()
                        }
                        return
                    }
                    // Payloads of 13 bytes or more are decoded; shorter ones skip straight to
                    // notifyChange.
                    if (data!!.size > 12) {
                        // Big-endian unsigned 16-bit value, so 0x01, 0x2C gives 300.
                        device.receivedEcho =
                            ((data[0] and 255) * 0x100 + (data[1] and 255)).toFloat()
                        // 温度
                        if (!device.isTempSwith) {
                            // Sign-magnitude byte: the top bit is the sign and the low seven bits
                            // are the value, so 0x85 gives -5. This is skipped when isTempSwith is
                            // set, which keeps the temperature already on the device.
                            val temp = data[2] and 127
                            device.temperature = if ((data[2] and 128) != 0) {
                                -temp
                            } else {
                                temp
                            }
                            device.temperatureTest = device.temperature
                        }
                        device.voltagePercent = data[3].toInt()
                        // 陀螺仪X
                        val gyroscopeX =
                            (data[4] and 127) * 0x100 + (data[5] and 255)
                        // Each gyroscope axis uses the top bit of its high byte as the sign over a
                        // 15-bit magnitude, so 0x80, 0x10 gives -16.
                        device.gyroscopeX = if ((data[4] and 128) != 0) {
                            -gyroscopeX
                        } else {
                            gyroscopeX
                        }

                        // 陀螺仪Y
                        val gyroscopeY =
                            (data[6] and 127) * 0x100 + (data[7] and 255)
                        device.gyroscopeY = if ((data[6] and 128) != 0) {
                            -gyroscopeY
                        } else {
                            gyroscopeY
                        }

                        // 陀螺仪Z
                        val gyroscopeZ =
                            (data[8] and 127) * 0x100 + (data[9] and 255)
                        device.gyroscopeZ = if ((data[8] and 128) != 0) {
                            -gyroscopeZ
                        } else {
                            gyroscopeZ
                        }

                        // Bytes 10 to 12 are read unsigned (0 to 255) by masking with 255.
                        device.quality = data[10] and 255
                        device.installationMode = data[11] and 255
                        device.isConnect = data[12] and 255
                        //盲区高度=Kf*回波时间(us)*速度 ratio
                        val blindZoneHeight=device.receivedEcho*0.937f
                        // The echo value is scaled by 0.937, multiplied by the medium and
                        // temperature speed, divided by 1,000,000 and multiplied by 100, then
                        // formatted to one decimal and parsed back to a float.
                        tempData = AppUtil.format( "%.1f", blindZoneHeight *
                                StaticUtils.speed(
                                    device.mediumIndex,
                                    device.temperature,
                                    device.propaneButaneProgress
                                ) / 1000000f*100f).toFloat()

                        // Capacity is the level as a percent of 80% of tankHeight: a level of 40
                        // in a tank of height 100 gives 40 / 80 * 100 = 50. It can exceed 100 when
                        // the level is above that 80% mark.
                        if (device.levelUnitsIndex == 1) {
                            device.realData = tempData
                            device.capacity =
                                StaticUtils.cm2in(device.realData) / (StaticUtils.cm2in(device.tankHeight) * 0.8f) * 100
                        } else {
                            // In this branch the level is converted to inches and divided by
                            // tankHeight without converting it, unlike the branch above.
                            device.realData = StaticUtils.cm2in(tempData)
                            device.capacity = device.realData / (device.tankHeight * 0.8f) * 100
                        }
                        Log.e("notificationFrequencyIndex====","Ble          isSendNotification:"+device.isSendNotification)
                        //刷新通知
                        if (device.isSendNotification.not()) {
                            // With isAbove == 1 the alert fires when capacity reaches or passes
                            // the threshold; otherwise it fires when capacity falls to or below
                            // it.
                            if (device.notificationSwitch == 1) {
                                if (device.isAbove == 1) {
                                    if (device.capacity >= device.alarmThresholdProgress) {
                                        NotificationUtils.sendLocalNotification(
                                            true,StaticUtils.getDevName(device.name),
                                            device.alarmThresholdProgress.toString()
                                        )
                                        device.isSendNotification =true

                                        // Time of the alert, stored in epoch seconds.
                                        SPUtils.getInstance().put("NOTIFICATION_TIME",System.currentTimeMillis()/1000)
                                    }
                                } else {
                                    if (device.capacity <= device.alarmThresholdProgress) {
                                        NotificationUtils.sendLocalNotification(
                                            false,StaticUtils.getDevName(device.name),
                                            device.alarmThresholdProgress.toString()
                                        )
                                        device.isSendNotification =true
                                        SPUtils.getInstance().put("NOTIFICATION_TIME",System.currentTimeMillis()/1000)
                                    }
                                }
                            }

                        }
                    }
                    // This runs even when the payload is shorter than the 13-byte block, so
                    // observers are notified without new values.
                    device.notifyChange()

                    Log.e("getRealtimeData  ble","是否连接："+device.isConnect+"      ble   收到回波:" + device.receivedEcho + "   温度:" + device.temperature + "   电量:" + device.voltagePercent + "   陀螺仪X:" + device.gyroscopeX + "   陀螺仪Y:" + device.gyroscopeY + "   陀螺仪Z:" + device.gyroscopeZ + "   质量:" + device.quality + "     真实距离:" + device.receivedEcho / 1000.0f * StaticUtils.water2Speed(
                        device.temperature) * 100.0f + "     真实值：" + device.realData + "    高度：" + device.tankHeight + "    容量：" + device.capacity+"    安装模式："+device.installationMode)

                }

                override fun onReadFailure() {
                    Log.e("getRealtimeData", "onReadFailure")
                }
            })
    }

    /**
     * Skipped during an upgrade, and sent through writeGasTank rather than write.
     */
    override fun checkTime(device: MainDevice?) {
        if (isUpdate) {
            return
        }
        BleUtil.getInstance().writeGasTank(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.checkTime()
        )
    }

    override fun resetAngle(device: MainDevice?) {
        BleUtil.getInstance().write(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.resetAngle()
        )
    }

    override fun modeSwitch(device: MainDevice?, mode: Int) {
        BleUtil.getInstance().write(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.modeSwitch(mode)
        )
    }

    override fun factoryReset(device: MainDevice?) {
        BleUtil.getInstance().write(
            device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.factoryReset()
        )
    }


    /**
     * Clears isUpdate before sending status 0x00, so polling and scanning can resume even if the
     * write fails.
     */
    override fun upgradeCancel(info: MainDevice?, callback: BluetoothWriteCallback) {
        isUpdate = false
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(
                0x00.toByte(), ByteArray(2)
            ), callback
        )
    }

    /**
     * Stops any scan and sets isUpdate before sending status 0x01, so no scan connection or poll
     * overlaps the transfer that upgrade() starts.
     */
    override fun upgradePrepare(info: MainDevice?, callback: BluetoothWriteCallback) {
        Cmd.sendUpgradeStatu(0x00.toByte(), ByteArray(2))
        BleUtil.getInstance().cancelScan()
        isUpdate = true
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0x01.toByte(), ByteArray(2)),
            callback
        )
    }

    /**
     * Sends status 0x02 with the checksum split into high and low bytes, so 0x1234 goes as 0x12,
     * 0x34.
     */
    override fun upgradeOver(info: MainDevice?, check: Int) {
        BleUtil.getInstance().write(
            info!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                0x02.toByte(),
                byteArrayOf(((check and 0xFF00) / 256).toByte(), (check % 256).toByte())
            )
        )
    }

    /**
     * Built with the no-argument Handler, which binds to the looper of the thread that creates the
     * singleton. Each message sends one packet, and its write callback schedules the next message.
     */
    private var upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isUpdate) {
                return
            }
            // The packet at upCount is written to fff1 and upCount is advanced before the write
            // completes, so the progress shown counts packets handed over.
            if (upDatas.size > upCount && upMainDevice != null) {
                Log.e("upHandler---", "write       upCount:$upCount")
                BleUtil.getInstance().write(
                    upMainDevice!!.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    upDatas[upCount++],
                    object : BluetoothWriteCallback() {
                        override fun onWriteSuccess() {
                            // The next packet is only scheduled when a listener is set.
                            // removeMessages first keeps at most one pending message, so packets
                            // never go out twice in parallel.
                            if (callback != null) {
                                callback!!.upgrading(upCount,upAllSize)
                                upHandler.removeMessages(0)
                                upHandler.sendEmptyMessageDelayed(0, 10)
                            }
                        }

                        override fun onWriteFailure() {
                            // upCount steps back so the same packet is resent 10 ms later.
                            upCount--
                            upHandler.removeMessages(0)
                            upHandler.sendEmptyMessageDelayed(0, 10)
                            Log.e("upHandler---", "onWriteFailure       upCount:$upCount")
                        }
                    })
            } else if (upDatas.size == upCount) {
                // Reached once upCount equals the packet count, which reports success; isUpdate
                // stays set after this.
                callback?.success()
            }
        }
    }

    /**
     * Resets the send state and splits data into packets, then starts sending after 3000 ms. A
     * null data returns before anything changes, which leaves any previous transfer state in
     * place.
     */
    override fun upgrade(info: MainDevice?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) {
            return
        }
        this.callback = callback
        upMainDevice = info
        upDatas.clear()
        upCount = 0
        var start = 0
        // split the firmware into 128-byte packets
        while (start < data.size) {
            var dat = ByteArray(128)
            // Only the final chunk can cross the end. Since start is a multiple of 128, data.size
            // % 128 equals the bytes left: 300 bytes give 128, 128 and 44.
            if (start + 128 > data.size) {
                dat = ByteArray(data.size % 128)
            }
            System.arraycopy(data, start, dat, 0, dat.size)
            upDatas.add(dat)
            start += 128
        }
        // Stored before sending starts so progress callbacks have a fixed total.
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        // The 3000 ms delay leaves a gap after the upgrade command before the first packet.
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }


    private var isScan = true

    /**
     * 开始搜索 扫描
     */
    override fun startScan(isUser: Boolean) {
        // Scanning is refused during an upgrade. Each device that is found is compared with the
        // current device from DaoUtils, and only a match is connected, using that device's own
        // connect listener.
        if (isUpdate) {
            return
        }
        isScan=true
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {
                // Emptied at the start of each scan so devices seen before can trigger a connect
                // again.
                macArr.clear()
            }

            override fun scanning(device: BleDevice?) {
                // The seen-list check stops repeated advertisements from starting several connects
                // to the same device in one scan.
                if (macArr.contains(device!!.mac).not()) {
                    device.mac?.let { macArr.add(it) }
                    DaoUtils.getInstance()!!.getCurDevice()?.let {
                        if (it.mac.equals(device.mac)) {
                            Log.e("connect---","scanning ----connect      name:"+device.name+"-----------------------连接开始")
                            BleUtil.getInstance().connect(device, it.sConnectListener)
                        }
                    }
                }
            }


            override fun scanFinish(devices: MutableList<BleDevice>?) {
                macArr.clear()
            }

            override fun realData(device: BleDevice?) {
            }
        })
    }

    /**
     * Cancels the library scan; the scan callbacks are not removed here.
     */
    override fun stopScan() {
        isScan=false
        BleUtil.getInstance().cancelScan()
    }

    override fun connect(device: MainDevice?) {

    }
}
