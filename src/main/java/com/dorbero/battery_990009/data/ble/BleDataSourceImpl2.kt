/*
 * Singleton BLE data source that runs one battery monitor's GATT exchange over service fff0:
 * commands are written to fff3, live voltage comes from fff2, firmware version from fff1, the name
 * from fff6, and firmware packets are written to fff1. After a device connects, notifyVoltage is
 * the entry point. It dispatches on the device's initStep, reads that finish raise initStep and
 * call the next step, and step 5 passes a password gate before handing off to volHandler, which
 * reads the voltage, stores a sample and may post a notification. Three Handlers own the timing:
 * scanHandler for scan retries, volHandler for delayed voltage reads and upHandler for firmware
 * packets. The shared upgreding flag pauses scanning, time correction, history requests and packet
 * sending.
 */
package com.dorbero.battery_990009.data.ble

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.dorbero.battery_990009.app.Cmd
import com.dorbero.battery_990009.app.Constants
import com.dorbero.battery_990009.data.Repository
import com.dorbero.battery_990009.utils.DeviceUtil
import com.dorbero.battery_990009.utils.NotificationUtil
import com.dorbero.battery.utils.TUtil
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.RealTimeData
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.dao.AppDatabase
import com.lorririx.library.dao.DeviceDao
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * The constructor is private, so the only instance comes from the companion's instance getter,
 * which also reloads the device list on every access.
 */
class BleDataSourceImpl2 private constructor() : BleDataSource {
    /**
     * Filled by initBleScanRuleConfig from the DAO for BaseConstants.sCarId, and reloaded each
     * time the singleton is fetched.
     */
    private var devices: ArrayList<MainDevice>? = null
    private var curDevice: MainDevice? = null
    /**
     * Stored by upgrade and called from upHandler's write callbacks with progress and success, so
     * upgrade must run before packets are sent.
     */
    private var callback: UpgradeListener? = null
    /**
     * Becomes true when getHistoryData sends a request, and false only through setHistoryReading
     * or when Bluetooth is off.
     */
    private var historyReading = false
    /**
     * Read by nextScan, scanHandler, setTimeCorrection, getHistoryData and upHandler; while it is
     * true, scanning is postponed and those requests are skipped.
     */
    private var upgreding = false

    /**
     * 手动扫描
     */
    var isUserScan = false
    var scanListener: SScanListener? = null
    /**
     * Stops any running scan, then schedules scanHandler message 0. During an upgrade it waits
     * SCAN_NEXT (5000 ms) without clearing earlier messages. Otherwise it drops pending messages
     * and waits SCAN_DELAYED (300 ms), so repeated calls collapse into one.
     */
    private fun nextScan() {
        cancelScan()
        if (upgreding) {
            scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT.toLong())
            return
        }
        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_DELAYED.toLong())
    }

    /**
     * A non-null listener marks the scan as started by the user; a null listener leaves isUserScan
     * as it was.
     */
    override fun scan(listener: SScanListener?) {
        scanListener = listener
        if (listener != null) {
            isUserScan = true
        }
        nextScan()
    }

    private lateinit var deviceDao: DeviceDao
    override fun cancelScan() {
        BleUtil.getInstance().cancelScan()
    }

    override fun connect(device: MainDevice?) {}
    /**
     * Step 4 of setup. A name already stored skips the read and goes straight to step 5. Otherwise
     * it reads fff6, decodes the bytes as UTF-8, saves the named device and calls notifyVoltage. A
     * failed read does nothing, so setup stops at step 4 until something calls notifyVoltage
     * again.
     */
    override fun getName(info: MainDevice) {

        if (!TextUtils.isEmpty(info.name)) {
            info.initStep = 5
            notifyVoltage(info)
            return
        }
        BleUtil.getInstance()
            .read(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff6-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(mac: String, data: ByteArray?) {
                        try {
                            LogUtil.error(
                                "BleDataSourceImpl2",
                                "onReadSuccess 472\t: " + Gson().toJson(data)
                            )
                            val name = String(
                                data!!,
                                charset = Charset.forName("UTF-8")
                            )
                            // An empty name starts the read over, and this repeats for as long as
                            // the device keeps returning empty data.
                            if (TextUtils.isEmpty(name)) {
                                getName(info)
                                return
                            }
                            info.name = name
                            info.initStep = 5

                            (Utils.getRepository() as Repository).saveBvmDevice(info)
                            notifyVoltage(info)
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onReadFailure() {}
                })
    }

    /**
     * Step 0 of setup. It only writes the time command, built for the MTU or non-MTU frame size,
     * and does not change initStep.
     */
    override fun setTimeCorrection(info: MainDevice) {
        if (info.device == null) {
            return
        }
        if (upgreding) {
            return
        }
        val cmd = Cmd.chechTime(info.isMtu)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd!!
            )
    }

    /**
     * Continues nothing unless connectState is 3. Steps 0 to 2 only write a request and return.
     * Step 3 reads the version, which moves to step 4, and step 4 reads the name, which moves to
     * step 5, so one call from step 3 runs through to polling.
     */
    override fun notifyVoltage(info: MainDevice) {

        if (info.device == null || info.connectState != 3) {
            return
        }
        // initStep 0..4 walk through the setup reads; 5 means setup is done
        when (info.initStep) {
            5 -> {
                // The password gate applies only to MTU devices. For example, if isCheckPassword
                // is false and nothing is saved under "password"+mac, equalsPassword marks the
                // password as checked but not accepted. Later calls then return at the isPassword
                // test and never poll.
                if (info.isMtu) {
                    if (!info.isCheckPassword) {
                        val password: String = SPUtils.getInstance().getString("password" + info.mac, "")
                        equalsPassword(info, password)
                        return
                    } else if (!info.isPassword) {
                        return
                    }
                }
                val message = Message()
                message.obj = info
                // The 20 ms delay moves the fff2 read onto volHandler's looper; the device object
                // travels in message.obj.
                volHandler.sendMessageDelayed(message, 20)
            }
            0 -> {
                setTimeCorrection(info)
            }
            1 -> {
                getReplaceBatteryTime(info)
            }
            2 -> {
                getLaunchTime(info)
            }
            3 -> {
                getVersion(info)
            }
            4 -> {
                getName(info)
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, so the
     * reads start and the notifications post on that thread.
     */
    private val volHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val device = msg.obj as MainDevice
            if (device.device == null) {
                return
            }
            BleUtil.getInstance()
                .read(
                    device.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff2-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(mac: String, data: ByteArray) {

                            Log.e("onReadSuccessxxx", "b read:    data:" + HexUtil.formatHexString(data))
                            if (data.size == 0) {
                                return
                            }
                            // The voltage is the first two bytes, unsigned and big-endian; for
                            // example, 0x04 0xD2 gives 4*256+210 = 1234.
                            val vol = (data[0].toInt() and 0xff) * 256 + (data[1].toInt() and 0xff)
                            if (data.size > 2) {
                                data[2].let {
                                    // 0x80 marks a missing temperature reading
                                    device.curTemp = if ((it.toInt() and 0xff) == 128) 0 else it.toInt()
                                }
                            }
                            // This name hides the byte array parameter from here on; the sample's
                            // timestamp is in whole seconds.
                            val data = RealTimeData()
                            data.timestamp = (System.currentTimeMillis() / 1000).toInt()
                            data.voltage = vol
                            device.addCurVol(data)
                            device.curValue = vol
                            device.notifyChange()
                            // In seconds, the same unit as dailyTime and abnormalTime, which are
                            // compared against interval hours times 3600.
                            val currentNoticeTime = (System.currentTimeMillis() / 1000).toInt()
                            Utils.getContext()
                            // While isDailyNotification is false, the first reading sends a
                            // notification at once and sets the flag. After that, a repeat depends
                            // on isDailyStatus, or, when that is false, on isAbnormalStatus. The
                            // daily setting therefore takes precedence and the abnormal branch
                            // runs only when daily status is off.
                            if (!device.isDailyNotification) {
                                // The hint depends on the value from DeviceUtil.getElectricity:
                                // below 40 selects hint1_2, 40 to 59 selects hint1_1 and 60 or
                                // more selects hint1. A value of 55 picks hint1_1.
                                var value = DeviceUtil.getElectricity(device.curValue, device.mode)
                                val hint = if (value < 40) {
                                    Utils.getActivity().getString(R.string.notification_hint1_2)
                                } else if (value < 60) {
                                    Utils.getActivity().getString(R.string.notification_hint1_1)
                                } else {
                                    Utils.getActivity().getString(R.string.notification_hint1)
                                }
                                Log.e("sendSimpleNotification", "b---11111")
                                NotificationUtil.sendSimpleNotification(
                                    Utils.getContext() as Context,
                                    hint,
                                    value,
                                    device.name,
                                    R.string.daily_notification
                                )
                                device.isDailyNotification = true
                            } else {
                                if (device.isDailyStatus) {
                                    // An interval of 0 hours sends no repeat notifications.
                                    if (device.daily == 0) {

                                    } else if (currentNoticeTime > (device.dailyTime + device.daily * 3600)) {
                                        var value = DeviceUtil.getElectricity(device.curValue, device.mode)
                                        val hint = if (value < 40) {
                                            Utils.getActivity().getString(R.string.notification_hint1_2)
                                        } else if (value < 60) {
                                            Utils.getActivity().getString(R.string.notification_hint1_1)
                                        } else {
                                            Utils.getActivity().getString(R.string.notification_hint1)
                                        }
                                        Log.e("sendSimpleNotificatin", "b---22222")

                                        NotificationUtil.sendSimpleNotification(
                                            Utils.getContext() as Context,
                                            hint,
                                            value,
                                            device.name,
                                            R.string.daily_notification
                                        )

                                        // Restarts the interval from this notification, so repeats
                                        // are at least daily hours apart.
                                        device.dailyTime = currentNoticeTime
                                    }
                                } else {
                                    if (device.isAbnormalStatus) {

                                        if (device.abnormal == 0) {

                                        } else if (currentNoticeTime > device.abnormalTime + device.abnormal * 3600) {
                                            var value = DeviceUtil.getElectricity(device.curValue, device.mode)
                                            val hint = if (value < 40) {
                                                Utils.getActivity().getString(R.string.notification_hint1_2)
                                            } else if (value < 60) {
                                                Utils.getActivity().getString(R.string.notification_hint1_1)
                                            } else {
                                                Utils.getActivity().getString(R.string.notification_hint1)
                                            }
                                            Log.e("sendSimpleNotificatin", "b---33333")

                                            NotificationUtil.sendSimpleNotification(
                                                Utils.getContext() as Context,
                                                hint,
                                                value,
                                                device.name,
                                                R.string.daily_notification
                                            )
                                            device.abnormalTime = currentNoticeTime
                                        }
                                    }
                                }
                            }
                        }

                        override fun onReadFailure() {}
                    })
        }
    }

    /**
     * Step 1 of setup. It only writes the request and leaves initStep unchanged.
     */
    override fun getReplaceBatteryTime(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.getReplaceBattery()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    /**
     * Step 2 of setup. It writes the request the same way.
     */
    override fun getLaunchTime(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.getLaunchTime()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    /**
     * Requests one block of history, selected by historyCount. If Bluetooth is off, both reading
     * flags are cleared so callers stop waiting.
     */
    override fun getHistoryData(info: MainDevice) {
        if(upgreding){
            return
        }
        val instance = BleUtil.getInstance()
        if (!instance.isEnable) {
            setHistoryReading(false)
            info.isHistoryReading = false
            return
        }
        if (info.device == null || info.connectState != 3) {
            return
        }
        // The first request sets historyTime to the current time rounded down to the whole hour in
        // milliseconds; for example, 7,250,000 ms becomes 7,200,000. historyLastTime keeps the
        // exact time.
        if (info.historyTime == 0L) {
            info.historyTime = System.currentTimeMillis() / 3600000 * 3600000
            info.notifyPropertyChanged(36)
            info.historyLastTime = System.currentTimeMillis()
        }
        var cmd = Cmd.getHistory2(info.historyCount)
        // The flag is set before the write is sent, whether or not the write succeeds.
        setHistoryReading(true)
        val message = Message()
        message.obj = info
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    /**
     * Runs on every singleton access and queries the database on the calling thread. It also sets
     * the lateinit deviceDao that rename needs.
     */
    fun initBleScanRuleConfig() {
        deviceDao = AppDatabase.getInstance(Utils.getContext() as Context).deviceDao
        devices = deviceDao.loadAllDevices(BaseConstants.sCarId) as ArrayList<MainDevice>?
    }

    /**
     * A null info throws at the !! before the device check.
     */
    override fun getTest(info: MainDevice?) {
        if (info!!.device == null) {
            return
        }
        val cmd = Cmd.getTest()
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    /**
     * Step 3 of setup. It reads fff1 and uses bytes 11 to 13, so the response must hold at least
     * 14 bytes.
     */
    override fun getVersion(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance()
            .read(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(mac: String, data: ByteArray) {
                        val h = HexUtil.formatHexString(data)
                        // Bytes 11 and 12 are the whole and hundredths parts of the version; for
                        // example, 2 and 5 give 205, which is stored as 2.05.
                        val i = (data[11].toInt() and 0xff) * 100 + (data[12].toInt() and 0xff)
                        val f = i / 100.0f
                        info.currentVersion = f
                        info.sixteenData = h
                        // Byte 13 is stored signed, and the whole response is also kept as a hex
                        // string.
                        info.hardVersion = data[13].toInt()
                        // Moving to step 4 and calling getName continues setup without another
                        // notifyVoltage call.
                        info.initStep = 4
                        getName(info)
                        (Utils.getRepository() as Repository).getNetVersion(info)
                    }

                    override fun onReadFailure() {}
                })
    }

    override fun restart(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.restart()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd,
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {

                    TUtil.getInstance().s(R.string.AlertCancel)
                }

                override fun onWriteFailure() {}
            })
    }

    /**
     * On a successful write, the cached speed, test-time and launch fields are cleared and the
     * device is saved. A failed write leaves the stored fields unchanged.
     */
    override fun clearHistory(info: MainDevice): Boolean {
        var flag = true
        if (info.device == null) {
            return false
        }
        val cmd = Cmd.clearHistory()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd,
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {
                    info.idleSpeed = 0
                    info.highSpeed = 0
                    info.idleSpeedTestTime = 0
                    info.launchTime = 0
                    info.launchData = ""
                    (Utils.getRepository() as Repository).saveBvmDevice(info)
                    flag = true
                }

                override fun onWriteFailure() {
                    flag = false
                }
            })
        return flag
    }

    /**
     * On success it sets the global Constants.isTesting.
     */
    override fun statCharge(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.startCharge()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd,
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {
                    Constants.isTesting = true
                }

                // Retries immediately on every write failure while the device stays connected;
                // getTestData does the same.
                override fun onWriteFailure() {
                    if (info.connectState == 3) {
                        statCharge(info)
                    }
                }
            })
    }

    override fun getTestData(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.getTestData()
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd,
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {}
                override fun onWriteFailure() {
                    if (info.connectState == 3) {
                        getTestData(info)
                    }
                }
            })
    }

    /**
     * time is in milliseconds but is stored in seconds, so 90,000 becomes 90. The value is saved
     * only after the device confirms the write.
     */
    override fun replaceTime(info: MainDevice, time: Long) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.replaceTime(time)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd,
                object : BluetoothWriteCallback() {
                    override fun onWriteSuccess() {
                        info.replaceBattery = time / 1000
                        (Utils.getRepository() as Repository).saveBvmDevice(info)
                    }

                    override fun onWriteFailure() {}
                })
    }

    /**
     * An empty password sends nothing. It marks the device as checked but not accepted, which
     * makes notifyVoltage stop polling MTU devices.
     */
    override fun equalsPassword(info: MainDevice, password: String) {
        if (info.device == null) {
            return
        }
        if (TextUtils.isEmpty(password)) {
            info.isCheckPassword = true
            info.isPassword = false
            return
        }
        val cmd = Cmd.equalsPassword(password)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    /**
     * Writes the new password and leaves isCheckPassword and isPassword as they are.
     */
    override fun setPassword(info: MainDevice, password: String) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.setPassword(password)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    /**
     * Status 0x00 with two zero bytes, sent on the same command channel as status 0x01 (prepare)
     * and 0x02 (over).
     */
    override fun upgradeCancel(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.sendUpgradeStatu(0x00.toByte(), ByteArray(2))
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    override fun upgradePrepare(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.sendUpgradeStatu(0x01.toByte(), ByteArray(2))
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    /**
     * Status 0x02 carries the image length in two bytes.
     */
    override fun upgradeOver(info: MainDevice, length: Int) {
        if (info.device == null) {
            return
        }
        // high byte, low byte
        val data = byteArrayOf(
            ((length and 0xff00) / 256).toByte(),
            (length % 256).toByte()
        )
        val cmd = Cmd.sendUpgradeStatu(0x02.toByte(), data)
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                cmd
            )
    }

    /**
     * Splits the image into packets of 128 bytes on MTU devices or 20 otherwise, resets the send
     * position and starts upHandler after 3000 ms. Any exception is only printed.
     */
    override fun upgrade(info: MainDevice, data: ByteArray, callback: UpgradeListener) {
        try {
            val size = if (info.isMtu) 128 else 20
            this.callback = callback
            upDevice = info
            upDatas.clear()
            upCount = 0
            var position = 0
            while (position < data.size) {
                var packet = ByteArray(size)
                val end = position + size
                // Only the last packet can be short; for example, a 300-byte image with size 128
                // splits into 128, 128 and 44 bytes. When the size divides evenly, every packet is
                // full.
                if (end > data.size) {
                    packet = ByteArray(data.size % size)
                }
                System.arraycopy(data, position, packet, 0, packet.size)
                upDatas.add(packet)
                position = end
            }
            upHandler.removeMessages(0)
            upHandler.sendEmptyMessageDelayed(0, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun enableBle() {}
    // Nothing to release here: the links belong to each device's ConnectListener (as in battery's twin).
    override fun exit() {}
    override fun isHistoryReading(): Boolean {
        return historyReading
    }

    override fun setHistoryReading(historyReading: Boolean) {
        this.historyReading = historyReading
    }

    override fun setUpgreding(info: MainDevice?, upgreding: Boolean) {}
    override fun isUpgreding(): Boolean {
        return upgreding
    }

    /**
     * Changes the in-memory name and updates the row matched by mac; deviceDao must already be
     * set, which fetching the singleton ensures.
     */
    override fun rename(info: MainDevice?, name: String) {
        info!!.name = name
        deviceDao.updateDevicesByName(name, info.mac)
    }

    private val mGson = Gson()
    /**
     * Starts no scan itself. While upgreding is true it only re-posts message 0 every SCAN_NEXT
     * ms, and once the flag clears the next message ends the loop.
     */
    private val scanHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (upgreding) {
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT.toLong())
            }
        }
    }
    /**
     * Index of the next packet to send. It is incremented when a packet is sent and decremented
     * after a failure, so the same packet is sent again.
     */
    private var upCount = 0
    private var upDevice: MainDevice? = null
    /**
     * Counts failed writes in a row; a successful write resets it to 0.
     */
    private var upError = 0
    private val upDatas = ArrayList<ByteArray>()
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!upgreding) {
                return
            }
            // After the last packet is confirmed, the guard fails and the loop stops posting
            // messages.
            if (upDatas.size > upCount) {
                BleUtil.getInstance()
                    .write(
                        upDevice!!.device!!,
                        "0000fff0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        upDatas[upCount++],
                        object : BluetoothWriteCallback() {
                            override fun onWriteSuccess() {
                                if (upDatas.size > upCount) {
                                    // Progress reports the number of packets sent against the
                                    // total. With 3 packets, successes report (1,3), then (2,3),
                                    // then success().
                                    callback!!.upgrading(upCount, upDatas.size)
                                } else {
                                    callback!!.success()
                                }
                                upError = 0
                                upHandler.removeMessages(0)
                                upHandler.sendEmptyMessageDelayed(0, 10)
                            }

                            override fun onWriteFailure() {
                                // The test uses the value before the increment, so failures while
                                // upError is 0 to 10 retry after 10 ms. A 12th failure in a row
                                // calls nextScan, notifies the device, and posts nothing more.
                                if (upError++ > 10) {
                                    nextScan()
                                    upDevice!!.notifyPropertyChanged(1)
                                } else {
                                    upCount--
                                    upHandler.removeMessages(0)
                                    upHandler.sendEmptyMessageDelayed(0, 10)
                                }
                            }
                        })
            }
        }
    }
    /**
     * Both are delays in milliseconds, read only when the scan handlers run.
     */
    private val SCAN_DELAYED: Long = 300
    private val SCAN_NEXT: Long = 5000

    companion object {
        /**
         * Volatile together with the synchronized block below, so only one thread creates the
         * instance.
         */
        @Volatile
        private var INSTANCE: BleDataSourceImpl2? = null

        /** Callers ask for it as getInstance() (Kotlin and Java) and as instance. */
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 = instance

        @JvmStatic
        val instance: BleDataSourceImpl2
            /**
             * JvmName gives Java callers an instance() accessor. The object is built once, but
             * initBleScanRuleConfig runs on every access, so each call reloads devices.
             */
            @JvmName("instance") get() {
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

}
