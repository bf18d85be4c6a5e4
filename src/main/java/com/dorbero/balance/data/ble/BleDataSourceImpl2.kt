/*
 * Bridges the app's device model to a Bluetooth helper singleton: most operations are a read or
 * write on one shared service UUID, with commands from Cmd going to the fff3 characteristic and
 * readings coming from fff1 and fff2. Read callbacks decode raw bytes into MainDevice fields, call
 * notifyChange and sometimes persist through deviceDao. A firmware upgrade is split into 128-byte
 * packets held in upDatas and sent one at a time by upHandler, each success scheduling the next.
 * The expected order is upgradePrepare (sets isUpdate), then upgrade, then upgradeOver with the
 * checksum. deviceDao is lateinit and is set by initBleScanRuleConfig, which getInstance runs on
 * every call.
 */
package com.dorbero.balance.data.ble

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.balance.config.Cmd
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
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.Utils
import okhttp3.internal.and
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Holds scan flags, the known and current devices, and the upgrade state that upHandler reads
 * between messages.
 */
class BleDataSourceImpl2 : BleDataSource {
    var isUpdate // 是否在升级
            = false
    private var isScanToDevice // 是否扫描到设备了
            = false
    private var isShowScanDialog // 是否展示通用搜索框
            = false
    private var isUserScan // 是否手动搜索
            = false
    /**
     * Created lazily by getDevices; setDevices may replace it, including with null.
     */
    private var mainDevices: ArrayList<MainDevice>? = null
    private var curMainDevice: MainDevice? = null

    private var isScan = true // 是否在等待搜索结果
    lateinit var deviceDao: DeviceDao
    /**
     * Formats to four decimals; initBleScanRuleConfig sets DOWN rounding, so 1.23456 becomes
     * "1.2345".
     */
    val df = DecimalFormat("0.0000")
    var tem1 = 0
    var tem2 = 0
    var value = 0f

    /**
     * Packets of the firmware image in send order; upCount indexes the next one to write.
     */
    val upDatas: ArrayList<ByteArray> = ArrayList()
    /**
     * Packet count captured when upgrade splits the image, reported as the total in upgrading().
     */
    var upAllSize = 0
    var upMainDevice: MainDevice? = null
    var upCount = 0
    var callback: UpgradeListener? = null

    /**
     * Each message writes the packet at upCount and advances the index before the write result
     * arrives. The write callbacks then queue the next message 10 ms later, so packets go out one
     * at a time.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Stops the send loop once upgradeCancel clears isUpdate; nothing is sent until
            // upgradePrepare sets it.
            if (!isUpdate) {
                return
            }
            // Reached again after the last packet succeeds; then upCount equals the size and the
            // branch below reports success.
            if (upDatas.size > upCount && upMainDevice != null) {
                BleUtil.getInstance().write(
                    upMainDevice!!.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    upDatas[upCount++],
                    object : BluetoothWriteCallback() {
                        override fun onWriteFailure() {
                            // 写入失败时回退计数，重发同一包
                            // Steps back so the next message resends the same packet.
                            --upCount
                            upHandler.removeMessages(0)
                            upHandler.sendEmptyMessageDelayed(0, 10)
                        }

                        // upCount was already advanced, so after the first of three packets this
                        // reports upgrading(1, 3).
                        override fun onWriteSuccess() {
                            if (callback != null) {
                                callback?.upgrading(upCount, upAllSize)
                            }
                            // Clearing pending messages before queueing keeps at most one send
                            // scheduled.
                            upHandler.removeMessages(0)
                            upHandler.sendEmptyMessageDelayed(0, 10)
                        }
                    })
            } else if (upDatas.size == upCount) {
                callback?.success()
            }
        }
    }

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
     * Never returns null: a missing list is replaced with an empty one and kept.
     */
    override fun getDevices(): ArrayList<MainDevice> {
        if (mainDevices == null) {
            mainDevices = ArrayList()
        }
        return mainDevices!!
    }

    override fun setDevices(mainDevices: ArrayList<MainDevice>?) {
        this.mainDevices = mainDevices
    }

    /**
     * Drops the link to the previous current device before switching to the new one.
     */
    override fun setCurDevice(mainDevice: MainDevice?) {
        if (curMainDevice != null) BleUtil.getInstance().disconnect(curMainDevice!!.device)
        curMainDevice = mainDevice
        connect(mainDevice)
    }

    override fun getCurDevice(): MainDevice? {
        return curMainDevice
    }

    override fun updateDevice(mainDevice: MainDevice?) {
        deviceDao.updateDevices(mainDevice)
    }

    /**
     * The name is set on the object and saved by carId and mac; a null mainDevice throws here.
     */
    override fun rename(mainDevice: MainDevice?, name: String) {
        mainDevice!!.name = name
        deviceDao.updateDevicesByName(mainDevice.carId, name, mainDevice.mac)
    }

    /**
     * Only resets the name when a Bluetooth device is attached, using that device's own name.
     */
    override fun restoreName(mainDevice: MainDevice?) {
        if (mainDevice != null && mainDevice.device != null) {
            mainDevice.name = mainDevice.device.name
            deviceDao.updateDevicesByName(
                mainDevice.carId,
                mainDevice.name,
                mainDevice.mac
            )
        }
    }

    /**
     * Like the other command methods below, this writes a Cmd frame to the fff3 characteristic and
     * expects a non-null device.
     */
    override fun queryParameters(mainDevice: MainDevice?) {
        BleUtil.getInstance().write(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.queryParameters()
        )
    }

    /**
     * Fields are passed to Cmd.setParameters in the order received; the encoding happens there.
     */
    override fun setParameters(
        mainDevice: MainDevice?,
        unit: Int,
        mode: Int,
        wight: Int,
        height: Int,
        location: Int,
        level: Int
    ) {
        BleUtil.getInstance().write(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.setParameters(unit, mode, wight, height, location, level)
        )
    }

    override fun setPassword(
        mainDevice: MainDevice?,
        model: Byte,
        oldPwd: String?,
        newPwd: String?
    ) {
        val cmd = Cmd.setPassword(model, oldPwd, newPwd)
        BleUtil.getInstance().write(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    /**
     * Reads the fff1 characteristic, stores its hex form as sn, derives the firmware version, then
     * asks the update service about a newer build.
     */
    override fun getSn(mainDevice: MainDevice?) {
        BleUtil.getInstance().read(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                // data is dereferenced at index 12, so a reply shorter than 13 bytes throws inside
                // this callback.
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    val str: String = HexUtil.formatHexString(data)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess tttt363\t: $str")
                    mainDevice.sn = str
                    // 第11、12字节为固件版本
                    val version =
                        ((data!![11] and 0xff) * 100 + (data[12] and 0xff)) / 100f

                    // Version is byte 11 times 100 plus byte 12, over 100: bytes 1 and 5 give 105
                    // / 100 = 1.05.
                    mainDevice.version = version
                    val PKG =
                        AppUtil.getAppVersionName(Utils.getContext() as Context)
                    // When the app's version name contains "B", "&test=1" is appended to the
                    // serial sent to the service.
                    val test: String = if (PKG.contains("B")) "&test=1" else ""
                    val s = "https://upgrade.example"
                    // The hex serial, with the optional test suffix, is the query sent to the
                    // service.
                    BleUtil.getInstance().questVersion(
                        s,
                        str + test,
                        object : VersionListener {
                            override fun fail() {
                                LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                            }

                            override fun success(bean: VersionBean?) {
                                LogUtil.error(
                                    "BleDataSourceImpl2",
                                    "success 171\t: " + Gson().toJson(bean)
                                )
                                if (bean != null) {
                                    // Update fields are filled only when the remote version is
                                    // strictly higher: 1.05 against "1.10" fills them, an equal
                                    // version does not.
                                    if (mainDevice.version < bean.version.toFloat()) {
                                        mainDevice.verUrl = bean.download_url
                                        mainDevice.newVersion = bean.version.toFloat()
                                        mainDevice.checksum = bean.checksum
                                        mainDevice.notifyChange()
                                        // force 0 and 1 send different notification codes; any
                                        // other value only updates the fields.
                                        if (bean.force == 0) {
                                            NotifyUtil.getInstance().send(16)
                                        } else if (bean.force == 1) {
                                            NotifyUtil.getInstance().send(4)
                                        }
                                    }
                                }
                            }
                        }
                    )
                    // Publishes and saves sn and the version read from the device.
                    mainDevice.notifyChange()
                    deviceDao.updateDevices(mainDevice)
                }

                override fun onReadFailure() {}
            })
    }

    /**
     * Disconnects only when a device is attached and connectState is non-zero; removal needs
     * mainDevices to exist already.
     */
    override fun delDevice(mainDevice: MainDevice?) {
        if (mainDevice!!.device != null && mainDevice.connectState != 0) {
            BleUtil.getInstance().disconnect(mainDevice.device)
        }
        mainDevices!!.remove(mainDevice)
    }

    /**
     * Must run before any method that uses deviceDao, since that field is lateinit.
     */
    override fun initBleScanRuleConfig() {
        deviceDao = AppDatabase.getInstance(Utils.getContext() as Context).deviceDao
        df.roundingMode = RoundingMode.DOWN
    }

    /**
     * Reads the fff2 characteristic and decodes tilt, angle and battery into the device.
     */
    override fun getRealtimeData(mainDevice: MainDevice?) {
        BleUtil.getInstance().read(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    Log.e("getRealtimeData", "" + HexUtil.encodeHexStr(data))
                    // A reply needs at least 7 bytes (indexes 0–6); shorter ones leave the old
                    // values and still notify.
                    if (data!!.size > 6) {
                        mainDevice.isUphill = data[0].toInt() == 1
                        // Big-endian 16-bit value, divided by 10 in integer math and then by 10f:
                        // bytes 0x01 0x2C give 300, then 30, then slope 3.0.
                        tem1 = (((data[1] and 0xff) * 256 + (data[2] and 0xff)) / 10)
                        mainDevice.slope = tem1 / 10f

                        mainDevice.slopeValue = "${mainDevice.slope}°"

                        mainDevice.isLeftTilt = data[3].toInt() == 1
                        // Same decoding as the slope: bytes 0x00 0x7B give 123, then 12, so angles
                        // is 1.2.
                        tem2 = (((data[4] and 0xff) * 256 + (data[5] and 0xff)) / 10)
                        mainDevice.angles = tem2 / 10f
                        mainDevice.anglesValue = "${mainDevice.angles}°"
                        // Masking with 0xff reads the battery byte as 0–255 rather than a signed
                        // byte.
                        mainDevice.voltagePercent = (data[6]) and 0xff
                    }
                    mainDevice.notifyChange()
                    // getOrNull keeps the log from throwing when the reply is shorter than 4
                    // bytes.
                    Log.e(
                        "getRealtimeData",
                        "   上坡:" + data.getOrNull(0) + "   坡度:" + mainDevice.slope + "   左倾斜:" + data.getOrNull(3) + "   左右角度:" + mainDevice.angles + "   电量：" + mainDevice.voltagePercent
                    )
                }

                override fun onReadFailure() {
                    Log.e("getRealtimeData", "onReadFailure")
                }
            })
    }

    override fun resetZero(mainDevice: MainDevice?) {
        val cmd = Cmd.resetZero()
        BleUtil.getInstance().write(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    override fun factoryReset(mainDevice: MainDevice?) {
        val cmd = Cmd.factoryReset()
        BleUtil.getInstance().write(
            mainDevice!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            cmd
        )
    }

    /**
     * Clears isUpdate first, so upHandler stops on its next message, then sends status 0x00 with
     * two zero bytes.
     */
    override fun upgradeCancel(info: MainDevice?) {
        isUpdate = false
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0x00.toByte(), ByteArray(2))
        )
    }

    /**
     * Scanning is cancelled and isUpdate set before status 0x01 is sent, so the send loop may run
     * once upgrade is called.
     */
    override fun upgradePrepare(info: MainDevice?) {
        Cmd.sendUpgradeStatu(0x00.toByte(), ByteArray(2))
        BleUtil.getInstance().cancelScan()
        isUpdate = true
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0x01.toByte(), ByteArray(2))
        )
    }

    /**
     * The checksum goes as two bytes, high then low: 4660 (0x1234) becomes 0x12 (4660 and 0xff00 =
     * 4608, /256 = 18) and 0x34 (4660 % 256 = 52).
     */
    override fun upgradeOver(info: MainDevice?, check: Int) {
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                0x02.toByte(),
                byteArrayOf(
                    ((check and 0xff00) / 256).toByte(),
                    (check % 256).toByte(),
                )
            )
        )
    }

    /**
     * A null image returns without changing callback or upgrade state.
     */
    override fun upgrade(info: MainDevice?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) {
            return
        }
        this.callback = callback
        upMainDevice = info
        // Resets the packet list and index so a second upgrade starts from the first packet.
        upDatas.clear()
        upCount = 0
        var i = 0
        // Splits into 128-byte packets: 300 bytes give 128, 128 and a last one of 300 % 128 = 44
        // bytes.
        while (i < data.size) {
            // 每次获取128个字节，然后判断是否超出数据组的长度
            var b = ByteArray(128)
            // True only for a partial tail; 256 bytes give two full packets and never enter this
            // branch.
            if (i + 128 > data.size) {
                b = ByteArray(data.size % 128)
            }
            System.arraycopy(data, i, b, 0, b.size)
            upDatas.add(b)
            i += 128
        }
        upAllSize = upDatas.size
        // The first packet goes out 3000 ms after the image is split; later ones follow the write
        // callbacks.
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * A non-user scan also clears the dialog and found-device flags; a user scan keeps them.
     */
    override fun startScan(isUser: Boolean) {
        Log.e("BLE_STATE", "startScan")
        isUserScan = isUser
        isScan = true
        if (!isUser) {
            isShowScanDialog = false
            isScanToDevice = false
        }
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {}
            override fun realData(device: BleDevice?) {}
            override fun scanFinish(devices: List<BleDevice>?) {}
            // Connects only when a scanned device's MAC equals the stored current device, using
            // that device's own connect listener.
            override fun scanning(device: BleDevice?) {
                val cur = DaoUtils.getInstance().curDevice
                if (cur != null && cur.mac == device!!.mac) {
                    BleUtil.getInstance().connect(device, cur.getsConnectListener())
                }
            }
        })
    }

    /**
     * Marks that no results are awaited, then stops the Bluetooth scan.
     */
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance().cancelScan()
    }

    override fun connect(device: MainDevice?) {

    }

    /**
     * Lazily created shared instance, built under a class lock with a double null check on the
     * volatile field.
     */
    companion object {
        @Volatile
        private var instance: BleDataSourceImpl2? = null

        @JvmStatic
        fun getInstance(): BleDataSourceImpl2? {
            if (instance == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (instance == null) {
                        instance = BleDataSourceImpl2()
                    }
                }
            }
            // Runs on every call, not only on creation, so deviceDao and the rounding mode are set
            // again each time.
            instance!!.initBleScanRuleConfig()
            return instance
        }
    }
}
