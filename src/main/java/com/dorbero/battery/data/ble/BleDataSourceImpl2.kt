/*
 * Talks to a battery monitor over BLE through one GATT service. Commands are written to one
 * characteristic, and version, name and voltage are read from three others. notifyVoltage
 * dispatches on info.initStep: getVersion sets step 4 and calls getName, which sets step 5 and
 * calls notifyVoltage again. Step 5 checks the password gate and then posts the device to
 * volHandler, which reads the voltage, updates the MainDevice and may raise notifications. Steps 0
 * to 2 only write a command and do not advance initStep in this class. The class is a lazily
 * created singleton, and the shared isUpgreding and isHistoryReading flags gate scanning, time
 * correction and history requests.
 */
package com.dorbero.battery.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.battery.app.Cmd
import com.dorbero.battery.app.Constants
import com.dorbero.battery.data.Repository
import com.dorbero.battery.utils.DeviceUtil
import com.dorbero.battery.utils.NotificationUtil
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
 * The constructor is private, so instances come only from the companion's instance getter, which
 * also reloads the stored device list.
 */
class BleDataSourceImpl2 private constructor() : BleDataSource {
    /**
     * Assigned in initBleScanRuleConfig; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceDao: DeviceDao

    /**
     * Holds the devices stored for BaseConstants.sCarId, replaced each time the singleton is
     * fetched.
     */
    private var devices: ArrayList<MainDevice>? = null

    private var curDevice: MainDevice? = null
    /**
     * Set true just before a history command is written; cleared through setHistoryReading, or
     * when getHistoryData finds Bluetooth disabled.
     */
    private var isHistoryReading: Boolean
    /**
     * While true, nextScan, setTimeCorrection and getHistoryData do nothing beyond rescheduling.
     */
    private var isUpgreding: Boolean
    /**
     * Set true by scan when it receives a non-null listener.
     */
    var isUserScan: Boolean = false
    /**
     * Delay in milliseconds before the scan message fires on a normal scan request.
     */
    private val SCAN_DELAYED = 300L
    /**
     * Delay in milliseconds used to re-arm the scan handler during an upgrade and to retry failed
     * charge and test-data writes.
     */
    private val SCAN_NEXT = 5000L
    /**
     * Assigned in init; each message it handles carries the MainDevice whose voltage should be
     * read.
     */
    private val volHandler: Handler
    var scanListener: SScanListener? = null
    /**
     * The no-argument Handler binds to the Looper of the creating thread, so the singleton must
     * first be created on a thread that has one.
     */
    private val scanHandler: Handler = object : Handler() {

        // 接受消息
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // During an upgrade the handler re-posts itself every SCAN_NEXT ms; otherwise the
            // message is consumed with no further action.
            if (isUpgreding) {
                sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
        }
    }

    /**
     * A null listener still replaces any earlier one but leaves isUserScan unchanged; either way
     * the scan goes through nextScan.
     */
    override fun scan(listener: SScanListener?) {
        scanListener = listener
        if (listener != null) {
            isUserScan = true
        }
        nextScan()
    }

    override fun cancelScan() {
        BleUtil.getInstance().cancelScan()
    }

    override fun enableBle() {
    }

    override fun connect(info: MainDevice?) {
    }

    /**
     * If a name is already known, the read is skipped and initialisation jumps straight to step 5.
     */
    override fun getName(info: MainDevice) {
        if (!TextUtils.isEmpty(info.name)) {
            info.initStep = 5
            notifyVoltage(info)
            return
        }
        BleUtil.getInstance().read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff6-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadFailure() {

                }

                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    try {
                        LogUtil.error("BleDataSourceImpl2", "onReadSuccess 472\t: " + Gson().toJson(data))
                        // The bytes are decoded as UTF-8. An empty result calls getName again, so
                        // reads repeat until a non-empty name arrives.
                        val name = String(data!!, Charset.forName("UTF-8"))
                        if (TextUtils.isEmpty(name)) {
                            getName(info)
                            return
                        }
                        info.name = name
                        info.initStep = 5
                        (Utils.getRepository() as Repository).saveDevice(info)
                        notifyVoltage(info)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                }
            })
    }

    override fun setTimeCorrection(info: MainDevice) {
        if (info.device == null) {
            return
        }
        if (isUpgreding) {
            return
        }
        // The command format is chosen by Cmd from info.isMtu.
        val cmd = Cmd.chechTime(info.isMtu)
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd!!)
    }

    /**
     * Example: with initStep 3, getVersion reads, sets step 4 and calls getName. If the name is
     * already set, that moves to step 5 and comes back here to post a voltage read.
     */
    override fun notifyVoltage(info: MainDevice) {
        // Only connectState 3 continues; any other state silently stops the chain.
        if (info.device == null || info.connectState != 3) {
            return
        }
        when (info.initStep) {
            0 -> setTimeCorrection(info)
            1 -> getReplaceBatteryTime(info)
            2 -> getLaunchTime(info)
            3 -> getVersion(info)
            4 -> getName(info)
            5 -> {
                // On MTU devices the first pass sends the password stored under "password" + mac
                // and returns. While isPassword stays false, later passes stop here without
                // reading voltage. Non-MTU devices skip this gate.
                if (info.isMtu) {
                    if (!info.isCheckPassword) {
                        val password = SPUtils.getInstance()
                            .getString("password" + info.mac, "")
                        equalsPassword(info, password)
                        return
                    }
                    if (!info.isPassword) {
                        return
                    }
                }
                // The read is handed to volHandler with a 20 ms delay instead of being done
                // inline.
                val message = Message()
                message.obj = info
                volHandler.sendMessageDelayed(message, 20)
            }
        }
    }

    override fun getReplaceBatteryTime(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getReplaceBattery())
    }

    override fun getLaunchTime(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getLaunchTime())
    }

    /**
     * Guards run in order: upgrade in progress, then Bluetooth disabled (which clears both reading
     * flags), then not connected.
     */
    override fun getHistoryData(info: MainDevice) {
        if (isUpgreding) {
            return
        }
        if (!BleUtil.getInstance()!!.isEnable) {
            isHistoryReading = false
            info.isHistoryReading = false
            return
        }
        if (info.device == null || info.connectState != 3) {
            return
        }
        // A device counts as the newer type when its firmware version is at least 2.0 or its
        // advertised name is "BatMonitor".
        val isfrontBox: Boolean = info.currentVersion >= 2.0f || "BatMonitor" == info.device.name
        if (info.historyTime == 0L) {
            // Floors the current time to the whole hour in milliseconds, for example 7,500,000 /
            // 3,600,000 = 2, and 2 × 3,600,000 = 7,200,000.
            info.historyTime = System.currentTimeMillis() / (1000 * 60 * 60) * (1000 * 60 * 60)
            info.notifyPropertyChanged(36)
            info.historyLastTime = System.currentTimeMillis()
        }
        // MTU and newer devices request by count alone; older ones send the start hour and
        // historyCount + 1.
        val cmd = if (info.isMtu) {
            Cmd.getHistory2(info.historyCount)
        } else if (isfrontBox) {
            Cmd.getHistory2(info.historyCount)
        } else {
            Cmd.getHistory(info.historyTime, info.historyCount + 1)
        }
        isHistoryReading = true
        val message = Message()
        message.obj = info
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd)
    }

    /**
     * The !! throws NullPointerException when info is null.
     */
    override fun getTest(info: MainDevice?) {
        if (info!!.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getTest())
    }

    override fun getVersion(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                override fun onReadFailure() {
                }

                // The reply must hold at least 14 bytes; bytes 11 and 12 form the version, for
                // example 0x02 and 0x05 give (200 + 5) / 100 = 2.05.
                override fun onReadSuccess(mac: String, data: ByteArray) {
                    val cmd = HexUtil.formatHexString(data)
                    val b: Int = 0xff.and(data[11].toInt()) * 100
                    val c: Int = 0xff.and(data[12].toInt())
                    val version = (b + c) / 100f
                    // currentVersion later decides in getHistoryData whether the newer history
                    // command is used.
                    info.currentVersion = version
                    info.version = version
                    info.sixteenData = cmd
                    // The byte keeps its sign when converted, so 0x80 becomes -128.
                    info.hardVersion = data[13].toInt()
                    info.initStep = 4
                    // Advances to the name stage, then asks the repository for the network version
                    // using the version just stored.
                    getName(info)
                    (Utils.getRepository() as Repository).getNetVersion(info)
                }
            })
    }

    override fun restart(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.restart(), object : BluetoothWriteCallback() {

                override fun onWriteFailure() {

                }

                // Success is confirmed to the user with a short message.
                override fun onWriteSuccess() {
                    TUtil.getInstance().s(R.string.AlertCancel)
                }
            })
    }

    override fun clearHistory(info: MainDevice): Boolean {
        if (info.device == null) {
            return false
        }
        var flag = true
        val cmd = Cmd.clearHistory()
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd, object : BluetoothWriteCallback() {

                override fun onWriteFailure() {
                    flag = false
                }

                // After a successful clear, the locally cached speed, test and launch fields are
                // reset and the device is saved.
                override fun onWriteSuccess() {
                    info.idleSpeed = 0
                    info.highSpeed = 0
                    info.idleSpeedTestTime = 0
                    info.launchTime = 0
                    info.launchData = ""
                    (Utils.getRepository() as Repository).saveDevice(info)
                }
            })
        return flag
    }

    override fun statCharge(info: MainDevice) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.startCharge()
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd, object : BluetoothWriteCallback() {

                override fun onWriteFailure() {
                    // A failed write is retried after SCAN_NEXT while the device stays connected.
                    volHandler.postDelayed({ if (info.connectState == 3) statCharge(info) }, SCAN_NEXT)

                }

                override fun onWriteSuccess() {
                    // Sets a process-wide flag rather than a field of this device.
                    Constants.isTesting = true
                }
            })
    }

    override fun getTestData(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.getTestData(), object : BluetoothWriteCallback() {

                override fun onWriteFailure() {
                    // A failed write is retried after SCAN_NEXT while the device stays connected.
                    volHandler.postDelayed({ if (info.connectState == 3) getTestData(info) }, SCAN_NEXT)
                }

                override fun onWriteSuccess() {

                }
            })
    }

    override fun replaceTime(info: MainDevice, time: Long) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.replaceTime(time)
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd, object : BluetoothWriteCallback() {
                override fun onWriteFailure() {

                }

                // time arrives in milliseconds and is stored in seconds, for example 1,500,000
                // becomes 1500.
                override fun onWriteSuccess() {
                    info.setReplaceBattery(time / 1000)
                    (Utils.getRepository() as Repository).saveDevice(info)
                }
            })
    }

    override fun equalsPassword(info: MainDevice, password: String) {
        if (info.device == null) {
            return
        }
        // An empty password sends nothing; it marks the check as done and failed, so notifyVoltage
        // stops at its password gate. A non-empty password is only written here, and both flags
        // are left unchanged.
        if (TextUtils.isEmpty(password)) {
            info.isCheckPassword = true
            info.isPassword = false
            return
        }
        val cmd = Cmd.equalsPassword(password)
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd)
    }

    override fun setPassword(info: MainDevice, password: String) {
        if (info.device == null) {
            return
        }
        val cmd = Cmd.setPassword(password)
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", cmd)
    }

    override fun upgrade(info: MainDevice?, data: ByteArray?, callback: UpgradeListener?) {

    }

    override fun upgradeCancel(info: MainDevice) {
        if (info.device == null) {
            return
        }
        // Upgrade status 0 is sent with two zero data bytes, as is status 1 in upgradePrepare.
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2)))
    }

    override fun upgradePrepare(info: MainDevice) {
        if (info.device == null) {
            return
        }
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2)))
    }

    override fun upgradeOver(info: MainDevice, check: Int) {
        if (info.device == null) {
            return
        }
        val datas = ByteArray(2)
        // Splits check into high and low bytes, for example 4660 (0x1234) gives 18 (0x12) and 52
        // (0x34).
        datas[0] = ((0xFF00 and check) / 256).toByte()
        datas[1] = (check % 256).toByte()
        BleUtil.getInstance().write(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(2.toByte(), datas))
    }

    override fun isHistoryReading(): Boolean {
        return isHistoryReading
    }

    override fun setHistoryReading(historyReading: Boolean) {
        isHistoryReading = historyReading
    }

    override fun setUpgreding(currentDevice: MainDevice?, b: Boolean) {

    }

    override fun isUpgreding(): Boolean {
        return isUpgreding
    }

    /**
     * Any running scan is cancelled first. Outside an upgrade, pending scan messages are removed
     * so that repeated calls collapse into one message after SCAN_DELAYED.
     */
    private fun nextScan() {
        cancelScan()
        if (isUpgreding) {
            scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            return
        }
        scanHandler.removeMessages(0)
        scanHandler.sendEmptyMessageDelayed(0, SCAN_DELAYED)
    }

    /**
     * Runs the DAO query on the calling thread each time the singleton is fetched, so devices
     * reflects the current sCarId at that moment.
     */
    fun initBleScanRuleConfig() {
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        devices = deviceDao.loadAllDevices(BaseConstants.sCarId) as ArrayList<MainDevice>?
    }

    override fun exit() {

    }

    companion object {
        /**
         * Volatile makes a newly created instance visible to other threads in the double-checked
         * lock below.
         */
        @Volatile
        private var INSTANCE: BleDataSourceImpl2? = null

        /** Callers ask for it as getInstance() (Kotlin and Java) and as instance. */
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 = instance

        @JvmStatic
        val instance: BleDataSourceImpl2
            /**
             * The outer check avoids locking once created; the inner check stops two threads that
             * both saw null from creating two instances.
             */
            @JvmName("instance") get() {
                if (INSTANCE == null) {
                    synchronized(BleDataSourceImpl2::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = BleDataSourceImpl2()
                        }
                    }
                }
                // Runs on every access, including the first, so deviceDao is assigned before any
                // caller gets the instance.
                INSTANCE!!.initBleScanRuleConfig()
                return INSTANCE!!
            }
    }

    /**
     * Runs after the property initialisers, so scanHandler already exists when volHandler is
     * assigned here.
     */
    init {
        isHistoryReading = false
        isUpgreding = false
        volHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only notifyVoltage posts here, always with a MainDevice in obj; any other
                // payload would throw ClassCastException.
                val info = msg.obj as MainDevice
                if (info.device == null) {
                    return
                }
                BleUtil.getInstance().read(info.device, "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff2-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                        override fun onReadFailure() {
                        }

                        override fun onReadSuccess(mac: String, data: ByteArray) {
                            Log.e("onReadSuccessxxx",
                                "b read:    data:" + HexUtil.formatHexString(data))
                            // An empty reply is ignored; otherwise at least two bytes are needed
                            // for the voltage.
                            if (data.size == 0) {
                                return
                            }
                            // The voltage is a big-endian unsigned 16-bit value, for example 0x05
                            // and 0xDC give 5 × 256 + 220 = 1500.
                            val b: Int = (255 and data[0].toInt()) * 256
                            val c: Int = 255 and data[1].toInt()
                            val vol = b + c
                            // Replies longer than two bytes must also contain byte 3, which is
                            // read for the 24 V flag.
                            if (data.size > 2) {
                                info.curTemp = if (data[2].toInt() == 128) 0 else data[2].toInt()
                                val spUtils = SPUtils.getInstance()
                                // Per-device setting stored under "voltage" + mac: 0 follows the
                                // device's byte 3, 2 forces 24 V, and any other value forces the
                                // lower range.
                                val voltageSetting = spUtils.getInt("voltage" + info.mac, 0)
                                info.isIs24 = if (voltageSetting == 0) {
                                    data[3].toInt() != 0
                                } else {
                                    voltageSetting == 2
                                }
                                // This is a global limit, so the device read most recently sets it
                                // for all devices.
                                if (!info.isIs24) {
                                    Constants.VOLTAGE_HIGH_MAX = 1500
                                } else {
                                    Constants.VOLTAGE_HIGH_MAX = 3000
                                }
                            }
                            // The sample timestamp is in seconds, matching curTime below.
                            val realTimeData = RealTimeData()
                            realTimeData.timestamp = (System.currentTimeMillis() / 1000).toInt()
                            realTimeData.voltage = vol
                            info.addCurVol(realTimeData)
                            info.setCurValue(vol)
                            info.notifyChange()
                            val curTime = (System.currentTimeMillis() / 1000).toInt()
                            // The first reading after isDailyNotification is cleared sends one
                            // notification at once; later readings use the periodic checks below.
                            if (!info.isDailyNotification) {
                                val percent: Int = DeviceUtil.getElectricity(info.curValue, info.isIs24)
                                // Message choice by charge percentage: below 40, below 60, or 60
                                // and above; for example, 45 picks notification_hint1_1.
                                val content: String = if (percent < 40) {
                                    Utils.getActivity().getString(R.string.notification_hint1_2)
                                } else if (percent < 60) {
                                    Utils.getActivity().getString(R.string.notification_hint1_1)
                                } else Utils.getActivity().getString(R.string.notification_hint1)
                                NotificationUtil.sendSimpleNotification(Utils.getContext(), content, percent, info.name,
                                    R.string.daily_notification)
                                info.isDailyNotification = true
                            } else {
                                if (info.isDailyStatus) {
                                    // daily is in hours and 0 turns the check off. With daily 24
                                    // and dailyTime T, the notification fires once curTime exceeds
                                    // T + 86,400, and dailyTime then resets to now.
                                    if (info.daily != 0 && curTime > info.dailyTime + info.daily * 3600) {
                                        val percent: Int = DeviceUtil.getElectricity(info.curValue, info.isIs24)
                                        val content: String = if (percent < 40) {
                                            Utils.getActivity().getString(R.string.notification_hint1_2)
                                        } else if (percent < 60) {
                                            Utils.getActivity().getString(R.string.notification_hint1_1)
                                        } else Utils.getActivity().getString(R.string.notification_hint1)
                                        NotificationUtil.sendSimpleNotification(Utils.getContext(), content, percent,
                                            info.name, R.string.daily_notification)
                                        info.dailyTime = curTime
                                    }
                                } else if (info.isAbnormalStatus) {
                                    // Same timing rule as the daily branch, using abnormal hours
                                    // and abnormalTime.
                                    if (info.abnormal != 0 && curTime > info.abnormalTime + info.abnormal * 3600) {
                                        val percent: Int = DeviceUtil.getElectricity(info.curValue, info.isIs24)
                                        val content: String = if (percent < 40) {
                                            Utils.getActivity().getString(R.string.notification_hint1_2)
                                        } else if (percent < 60) {
                                            Utils.getActivity().getString(R.string.notification_hint1_1)
                                        } else Utils.getActivity().getString(R.string.notification_hint1)
                                        NotificationUtil.sendSimpleNotification(Utils.getContext(), content, percent,
                                            info.name, R.string.daily_notification)
                                        info.abnormalTime = curTime
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }
}
