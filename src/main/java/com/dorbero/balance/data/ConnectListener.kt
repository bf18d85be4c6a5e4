/*
 * Keeps one MainDevice's state in step with its BLE link by handling the connection, notification
 * and scan callbacks. After notifications are enabled, it reads the sn and firmware version from
 * characteristic fff1 and asks the update service whether a newer version exists. It also writes a
 * parameter query to fff3. Notification fragments are joined into one packet in procmd, tracked by
 * lastPos and dataLength, and byte 2 of the packet chooses which device fields change and which
 * NotifyUtil code is posted. After a disconnect off the main page, scanHandler and
 * mBleScanListener scan until the device's mac reappears and then reconnect through this same
 * listener.
 */
package com.dorbero.balance.data

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.dorbero.balance.config.Cmd
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.Utils

import okhttp3.internal.and

/**
 * One instance serves one MainDevice, and the packet-assembly fields below belong to that
 * instance, so fragments from different devices never share a buffer.
 */
class ConnectListener(mainDevice: MainDevice) : SConnectListener {
    private var mainDevice: MainDevice = mainDevice
    /**
     * Set true only by upgrade status 1 and false by statuses 0, 2, 3 and 5; status 4 leaves it
     * unchanged.
     */
    private var isUpdate: Boolean = false
    /**
     * Buffer for the packet being assembled; a start fragment replaces it with a new array of
     * exactly dataLength bytes.
     */
    private var procmd = byteArrayOf()
    /**
     * Expected total packet length, which is the length byte plus 4; 0 means no packet is in
     * progress.
     */
    private var dataLength = 0
    /**
     * Number of bytes received so far for the current packet; 0 means the next fragment is taken
     * as a possible start fragment.
     */
    private var lastPos = 0
    private var isUpgreding = false
    /**
     * Delay in milliseconds before retrying after a scan that did not find the device.
     */
    private val SCAN_NEXT: Long = 5000
    /**
     * Every pending message uses what = 0, so removeMessages(0) cancels any scan that is already
     * scheduled.
     */
    private lateinit var scanHandler: Handler
    /**
     * Hold the last slope and angle readings in tenths of a degree, computed in getRealtimeData.
     */
    var tem1 = 0
    var tem2 = 0
    /**
     * Clears the connecting flag and reports the device's mac to its listener, if one is set.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?) {
        mainDevice!!.isConnecting = false
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onConnectSuccess 158	: ")
        if (mainDevice!! != null && null != mainDevice!!.listener) {
            mainDevice!!.listener.success(mainDevice!!.mac)
        }
    }

    init {
        // The no-argument Handler constructor binds to the Looper of the thread that constructs
        // this listener, so messages run on that thread.
        scanHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                Log.e(
                    "扫描_rv_scanHandler",
                    "   scanHandler       isUpgreding：" + isUpgreding + "    sMainPage:" + BaseConstants.sMainPage
                )
                // A scheduled scan does nothing while the main page is showing.
                if (!BaseConstants.sMainPage) {
                    startScan()
                }
            }
        }
    }

    /**
     * Stores the negotiated MTU on the device.
     */
    override fun onMtuSetting(mtu: Int) {
        mainDevice!!.mtu = mtu
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onMtuSetting 233	: $mtu")
    }

    override fun updateRealTimeData() {
        getRealtimeData(mainDevice)
    }

    /**
     * Starts the sn and version read, then writes the parameter query, then posts code 5.
     */
    override fun onNotifySuccess() {
        getSn(mainDevice)
        queryParameters(mainDevice!!)
        NotifyUtil.getInstance().send(5)
    }

    override fun onStartConnect() {
        mainDevice!!.isConnecting = true
    }

    /**
     * Resets connectState to 0 as well as the connecting flag before reporting failure to the
     * listener.
     */
    override fun onConnectFail(bleDevice: BleDevice?) {
        mainDevice!!.isConnecting = false
        mainDevice.connectState = 0
        if (mainDevice!! != null && null != mainDevice!!.listener) {
            mainDevice!!.listener.fail(mainDevice!!.mac)
        }
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onConnectFail 165	: ")
    }

    override fun onNotifyFailure() {
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onNotifyFailure 169	: ")
    }

    /**
     * Example: a 20-byte start fragment 0F 1C … gives dataLength 28 + 4 = 32. The 20 bytes are
     * copied and lastPos becomes 20. A following 12-byte fragment is copied at offset 20, lastPos
     * reaches 32, which equals dataLength, and the packet is handled.
     */
    override fun onNotify(bytes: ByteArray?) {
        LogUtil.error("rv_Connectistener-----" + mainDevice.mac, "onNotify 254	: " + HexUtil.encodeHexStr(bytes))
        if (bytes == null || bytes.isEmpty()) {
            return
        }
        // A fragment that starts with 0x0F restarts assembly only when no packet is in progress or
        // when appending it would go past dataLength; otherwise it is copied as continuation data.
        if (bytes[0] == 0x0F.toByte() && (lastPos == 0 || lastPos + bytes.size > dataLength)) {
            lastPos = 0;
            LogUtil.error(
                "蓝牙数据", "receiveString—start	: " +
                        HexUtil.encodeHexStr(bytes) + "    size:" +
                        bytes.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength
            )
        }
        if (lastPos == 0 && bytes[0] == 0x0F.toByte()) {
            // A one-byte start fragment has no length byte, so it is dropped.
            if (bytes.size < 2) {
                dataLength = 0
                return
            }
            dataLength = (bytes[1] and 0xFF) + 4
            // A start fragment longer than its declared length is discarded and lastPos stays 0.
            if (bytes.size > dataLength) {
                dataLength = 0
                return
            }
            procmd = ByteArray(dataLength);
            System.arraycopy(bytes, 0, procmd, 0, bytes.size);
        } else if (lastPos != 0) {
            NotifyUtil.getInstance().send(8);
            try {
                // If the fragment would run past the end of procmd, arraycopy throws. The
                // exception is logged, and lastPos still advances below.
                System.arraycopy(bytes, 0, procmd, lastPos, bytes.size);
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.error("蓝牙数据", "receiveString—异常	:     Exception:" + Unit)
            }
        }
        lastPos += bytes.size;
        LogUtil.error(
            "蓝牙数据", "receiveString—end	: " + HexUtil.encodeHexStr(bytes)
                    + "    size:" + bytes.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength
        );
        // A packet is handled only when the received count equals the expected length exactly.
        if (dataLength == 0 || dataLength != lastPos) {
            return
        }
        // Both counters are reset before the packet is handled, so the next notification begins a
        // fresh packet.
        lastPos = 0
        dataLength = 0
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onNotify 174	: " + Gson().toJson(procmd))
        // Byte 2 chooses the command, and the size checks make sure the bytes read in each branch
        // exist.
        if (procmd[2] == 0x01.toByte() && procmd.size > 4) {
            NotifyUtil.getInstance().send(if (procmd[4] == 0x00.toByte()) 22 else 23)
            queryParameters(mainDevice!!)
        } else if (procmd[2] == 0x05.toByte()) {
            NotifyUtil.getInstance().send(20)
            queryParameters(mainDevice!!)
        } else if (procmd[2] == 0x02.toByte() && procmd.size > 11) {
            // Byte 4 is the unit and byte 5 the car model. Bytes 6–9 hold width and height as
            // big-endian 16-bit values; for example, 01 2C gives 300. Unit 0 updates only the inch
            // fields and any other unit updates only the cm fields, so the other pair keeps its
            // earlier values.
            mainDevice.unit = procmd[4].toInt()
            mainDevice.carModel = procmd[5].toInt()
            if (mainDevice.unit == 0) {
                mainDevice.carWidthInch = (procmd[6] and 0xFF) * 256 + (procmd[7] and 0xFF)
                mainDevice.carHeightInch = (procmd[8] and 0xFF) * 256 + (procmd[9] and 0xFF)
            } else {
                mainDevice.carWidthCm = (procmd[6] and 0xFF) * 256 + (procmd[7] and 0xFF)
                mainDevice.carHeightCm = (procmd[8] and 0xFF) * 256 + (procmd[9] and 0xFF)
            }
            mainDevice.installationLocation = procmd[10].toInt()
            mainDevice.accuracyLevel = procmd[11].toInt()
            mainDevice.notifyChange()
            NotifyUtil.getInstance().send(19)
            LogUtil.error(
                "实时数据",
                "onNotify 183	: " + Gson().toJson(procmd) + "     status:" + procmd[4].toInt() + "     deviceMode:" + procmd[7]
            )
        } else if (procmd[2] == 0x04.toByte() && procmd.size > 4) {
            // Byte 4 equal to 0 sets isPwd true; any other value sets it false.
            mainDevice.isPwdData = true
            mainDevice.isPwd = procmd[4] == 0x00.toByte()
            NotifyUtil.getInstance().send(if (procmd[4] == 0x00.toByte()) 17 else 18)
            mainDevice.notifyChange()
            // A pending password is saved locally only after the device accepts it, and it is then
            // cleared so that it is saved only once.
            if (!TextUtils.isEmpty(mainDevice.tempPwd) && mainDevice.isPwd) {
                (Utils.getRepository() as Repository).setLocalPassword(mainDevice, mainDevice.tempPwd)
                // kept once: a later accepted change (PasswordViewModel) stores its own password
                mainDevice.tempPwd = ""
            }
        } else if (procmd[2] == 0x03.toByte()) {
            NotifyUtil.getInstance().send(21)
            queryParameters(mainDevice)
        } else if (procmd[2] == 0xFF.toByte() && procmd.size > 4) {
            // Byte 4 is read unsigned. Status 1 stops scanning, 2 promotes newVersion to version,
            // and 3 and 5 both become upgradeStatu 3. Status 4 sets upgradeStatu 2 without
            // changing version or isUpdate. Any other value changes nothing, but code 1 is still
            // posted.
            when (procmd[4] and 0xFF) {
                0 -> {
                    isUpdate = false
                    mainDevice.upgradeStatu = 0
                }
                1 -> {
                    isUpdate = true
                    stopScan()
                    mainDevice.upgradeStatu = 1
                }
                2 -> {
                    isUpdate = false
                    mainDevice.upgradeStatu = 2
                    mainDevice.version = mainDevice.newVersion
                }
                3, 5 -> {
                    isUpdate = false
                    mainDevice.upgradeStatu = 3
                }
                4 -> {
                    mainDevice.upgradeStatu = 2
                }
            }
            NotifyUtil.getInstance().send(1)
        }
    }

    /**
     * Off the main page this marks the device offline and schedules a scan 2000 ms later,
     * replacing any scan already pending.
     */
    override fun onDisConnected(device: BleDevice?) {
        LogUtil.error("rv_Connectistener-----" + mainDevice!!.mac, "onDisConnected 308	: ")
        mainDevice!!.connectState = 0
        if (!BaseConstants.sMainPage) {
            NotifyUtil.getInstance().send(9)
            mainDevice.status = 0
            mainDevice.notifyChange()
            scanHandler.removeMessages(0)
            scanHandler.sendEmptyMessageDelayed(0, 2000)
        }
    }

    /**
     * Scan results go to mBleScanListener, which reconnects when the device's mac appears.
     */
    fun startScan() {
        Log.e("扫描_rv_ConnectListener", "   startScan")
        BleUtil.getInstance().setScan(mBleScanListener)
    }

    /**
     * Also removes scheduled scans, so a scan is not restarted while an upgrade is running or
     * after the device has been found.
     */
    fun stopScan() {
        BleUtil.getInstance().cancelScan()
        scanHandler.removeMessages(0)
    }

    /**
     * isExist records whether the target device was seen during the current scan; it is reset each
     * time a scan starts.
     */
    private var mBleScanListener: SScanListener = object : SScanListener {
        var isExist = false
        override fun startScan(isSuccess: Boolean) {
            isExist = false
        }

        override fun scanning(bleDevice: BleDevice) {
            // Uses an exact, case-sensitive mac match and reconnects with this same listener, so
            // the connection callbacks return here.
            if (mainDevice != null && bleDevice.mac.equals(mainDevice!!.mac, ignoreCase = false)) {
                BleUtil.getInstance().connect(mainDevice!!.device, this@ConnectListener)
                isExist = true
                stopScan()
            }
            Log.e("扫描_rv_ConnectListener", "   scanning   name:" + bleDevice.name + "    isExist:" + isExist)
        }

        override fun scanFinish(devices: List<BleDevice>) {
            if (BaseConstants.sMainPage) {
                return
            }
            // When the device was not found, another scan is scheduled after SCAN_NEXT. On the
            // main page nothing is scheduled, which ends the retry loop.
            if (devices.size == 0 || !isExist) {
                scanHandler.removeMessages(0)
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
            Log.e("扫描_rv_ConnectListener", "   scanFinish   size:" + devices.size + "    isExist:" + isExist)
        }

        override fun realData(device: BleDevice) {

        }
    }

    // 发送参数查询指令
    fun queryParameters(mainDevice: MainDevice) {
        // Writes the parameter query command to characteristic fff3 of service fff0.
        BleUtil.getInstance().write(
            mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.queryParameters()
        )
    }

    /*******************************************
     * 广播链接的时候需要读取的sn和软件版本号
     */
    fun getSn(mainDevice: MainDevice) {
        // Reads characteristic fff1 of service fff0, which holds the sn and, from byte 11 on, the
        // firmware version.
        BleUtil.getInstance().read(
            mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    mainDevice.connectState = 3
                    mainDevice.isGetSn = true
                    var sn = HexUtil.formatHexString(data)
                    LogUtil.error("rv_Connectistener-----" + mainDevice.mac, "onReadSuccess tttt363	: $sn")
                    mainDevice.sn = sn
                    if (data != null && data.size > 12) {
                        // Example: byte 11 = 0x01 and byte 12 = 0x05 give (100 + 5) / 100 = 1.05.
                        val ver: Float = ((data[11] and 0xFF) * 100 + (data[12] and 0xFF)) / 100f
                        mainDevice.version = ver
                    }
                    val appName =
                        AppUtil.getAppVersionName(Utils.getContext())
                    // When the app's version name contains "B", "&test=1" is appended to the sn
                    // sent with the version query.
                    val test: String = if (appName.contains("B")) {
                        "&test=1"
                    } else {
                        ""
                    }
                    sn += test
                    BleUtil.getInstance()
                        .questVersion("https://updates.example", sn, object : VersionListener {
                            override fun success(versionBean: VersionBean?) {
                                LogUtil.error(
                                    "rv_Connectistener-----" + mainDevice.mac,
                                    "success 171	: " + Gson().toJson(versionBean)
                                )
                                if (versionBean != null) {
                                    // Update details are stored only when the server's version is
                                    // higher than the device's version. A force value of 0 posts
                                    // 16 and 1 posts 4; any other value stores the details without
                                    // posting a code.
                                    if (mainDevice.version < versionBean.version.toFloat()) {
                                        mainDevice.verUrl = versionBean.download_url
                                        mainDevice.newVersion = versionBean.version.toFloat()
                                        mainDevice.newVer = versionBean.version.toFloat()
                                        mainDevice.checksum = versionBean.checksum
                                        mainDevice.isForceUpgrade = versionBean.force == 1
                                        mainDevice.notifyChange()
                                        if (versionBean.force == 0) {
                                            NotifyUtil.getInstance().send(16)
                                        } else if (versionBean.force == 1) {
                                            NotifyUtil.getInstance().send(4)
                                        }
                                    }
                                }
                            }

                            override fun fail() {
                                LogUtil.error("rv_Connectistener-----" + mainDevice.mac, "fail 311	: ")
                            }
                        })
                    // Runs as soon as the version query is issued, without waiting for its result;
                    // a newer version calls notifyChange again.
                    mainDevice.notifyChange()
                }

                override fun onReadFailure() {

                }
            }
        )
    }

    // 读取实时数据：坡度、左右角度和电量
    fun getRealtimeData(mainDevice: MainDevice?) {
        // A null device results in no read.
        if (mainDevice == null) {
            return
        }
        Log.e("getHdop", "平衡仪的realTime开始  ${mainDevice.name}")
        BleUtil.getInstance().read(
            mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    Log.e("getHdop", "平衡仪的realTime：${HexUtil.encodeHexStr(data)}")
                    // Fewer than 7 bytes leaves the earlier readings unchanged, but notifyChange
                    // still runs.
                    if (data!!.size > 6) {
                        mainDevice.isUphill = data[0] == 0x01.toByte()
                        // Example: bytes 01 F7 = 503, which integer division turns into 50, so
                        // slope becomes 5.0 and the hundredths digit is dropped.
                        tem1 = ((data[1] and 0xFF) * 0x0100 + (data[2] and 0xFF)) / 10
                        mainDevice.slope = (tem1.toFloat()) / 10f
                        mainDevice.slopeValue = "${mainDevice.slope}°"
                        mainDevice.isLeftTilt = data[3] == 0x01.toByte()
                        tem2 = ((data[4] and 0xFF) * 0x0100 + (data[5] and 0xFF)) / 10
                        mainDevice.angles = tem2.toFloat() / 10f
                        mainDevice.anglesValue = "${mainDevice.angles}°"
                        // Battery percentage is byte 6 read unsigned, so its range is 0–255.
                        mainDevice.voltagePercent = data[6] and 0xFF
                    }
                    mainDevice.notifyChange()
                    Log.e(
                        "getRealtimeData",
                        "   上坡:${data.getOrNull(0)}   坡度:${mainDevice.slope}   左倾斜:${data.getOrNull(3)}   左右角度:${mainDevice.angles}   电量：${mainDevice.voltagePercent}"
                    )
                }

                // A failed read is only logged, and the device keeps its previous readings.
                override fun onReadFailure() {
                    Log.e("getRealtimeData", "onReadFailure")
                }
            }
        )
    }
}
