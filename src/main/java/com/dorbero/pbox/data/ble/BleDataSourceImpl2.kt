/*
 * Keeps one shared instance that sends commands to a BLE GPS timing device, decodes its 20-byte
 * reading frames into MainDevice fields, and handles car, device, history, linear-mode and
 * best-test rows through database DAOs. Commands are written to one GATT characteristic. Readings
 * and the serial number are read from others and then pushed to observers with notifyChange. The
 * last decoded coordinates sit in the shared longitude and latitude fields, and they drive
 * throttled address and weather lookups that also read and set global flags in BaseConstants.
 * Firmware and GPS payloads are split into 20-byte packets and paced by one main-thread Handler.
 * getInstance must run before any DAO use, because it assigns every DAO.
 */
package com.dorbero.pbox.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.bhm.ble.device.BleDevice
import com.google.gson.Gson
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.dorbero.pbox.data.config.Cmd
import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BingMapListener
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.BestTest
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.WeatherBean
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.dao.AppDatabase
import com.lorririx.library.dao.BestTestDao
import com.lorririx.library.dao.CarDeviceDao
import com.lorririx.library.dao.DeviceDao
import com.lorririx.library.dao.GpsHistoryDao
import com.lorririx.library.dao.LinearModeDao
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

/** Unsigned value of a byte under a mask (okhttp's Util.and is not reachable from Kotlin). */
private object Util {
    /**
     * Masking strips sign extension. For example, byte 0xFF (-1) with mask 0xff gives 255, and
     * with mask 0x7f gives 127, dropping the top bit that the frame decoders use as a sign flag.
     */
    fun and(b: Byte, mask: Int): Int = b.toInt() and mask
}

class BleDataSourceImpl2 : BleDataSource {
    /**
     * Replaced by setCurDevice, and set to null by delDevice when the deleted device has the same
     * mac.
     */
    private var curMainDevice: MainDevice? = null
    /**
     * Created lazily by getDevices. setDevices swaps in the caller's own list, so both sides then
     * share one list object.
     */
    private var mainDevices: ArrayList<MainDevice>? = null
    /**
     * Reset to an empty list on every initBleScanRuleConfig call, which means every getInstance
     * call.
     */
    private var historyList: ArrayList<GpsHistoryData>? = null

    //table MainDevice
    private lateinit var deviceDao: DeviceDao

    //tabel GpsHistoryData
    private lateinit var historyDao: GpsHistoryDao

    //tabel CarDevice
    private lateinit var carDeviceDao: CarDeviceDao
    /**
     * Loaded by setCurCarDevice. setCurCarId changes the stored id without reloading this field.
     */
    private var curCarDevice: CarDevice? = null

    //table LinearMode
    private lateinit var linearModeDao: LinearModeDao

    //table BestTest
    private lateinit var bestTestDao: BestTestDao
    /**
     * Only delDevice touches this list here, removing the deleted device's mac.
     */
    private var localMacList: ArrayList<String> = ArrayList()
    /**
     * Written by startTest. setDOPData decodes its short coordinates only while this is true.
     */
    private var isNormalMode = true//实时测试是普通模式还是华测模式

    companion object {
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

        @Volatile
        private var INSTANCE: BleDataSourceImpl2? = null
    }

    /**
     * Never returns null. The first call creates and keeps an empty list, so later additions show
     * up in later calls.
     */
    override fun getDevices(): ArrayList<MainDevice> {
        if (null == mainDevices) {
            mainDevices = ArrayList()
        }
        return mainDevices!!
    }


    override fun setDevices(mainDevices: ArrayList<MainDevice>) {
        this.mainDevices = mainDevices
    }

    /**
     * Sends the stop command to the fff3 characteristic, which is where every command in this
     * class is written. No callback is passed, so the result is not observed.
     */
    override fun stopTest(mainDevice: MainDevice) {
        BleUtil.getInstance()
            .write(
                mainDevice.device,
                "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
                Cmd.stopTest()
            )
    }

    /**
     * Disconnects the previous current device before switching, so at most one device is held as
     * current at a time.
     */
    override fun setCurDevice(mainDevice: MainDevice) {
        if (null != curMainDevice) {
            BleUtil.getInstance().disconnect(curMainDevice!!.device)
        }
        curMainDevice = mainDevice
        connect(mainDevice)
    }

    override fun getCurDevice(): MainDevice? {
        return curMainDevice
    }

    /**
     * The first DAO argument is fixed at 1. Only the mac varies.
     */
    override fun getDeviceById(mac: String): MainDevice? {
        return deviceDao.loadDeviceById(1, mac)
    }

    override fun connect(device: MainDevice) {

    }

    private lateinit var procmd: ByteArray// 处理的数据
    /**
     * Shared by realTime and setDOPData, which write them, and by getWeatherNow and
     * getBingMapAddress, which read them. A lookup always uses the most recently decoded frame,
     * not the fields of the device passed in.
     */
    var longitude = 0.0
    var latitude = 0.0
    /**
     * Decodes a read frame of at least 20 bytes. It holds a big-endian serial, satellites, hdop,
     * battery fields, speed, distance, altitude, and two 4-byte coordinates. Shorter frames and a
     * null device are ignored without any change.
     */
    private fun realTime(mainDevice: MainDevice?, procmd: ByteArray) {
        if (null == mainDevice || procmd.size < 20) {
            return
        }
        LogUtil.error(
            "BleDataSourceImpl2",
            "realTime: " + HexUtil.formatHexString(procmd)
        )
        // Big-endian unsigned 16-bit value. For example, bytes 0x01 0x02 give 1*256 + 2 = 258.
        mainDevice.serialNumber = (Util.and(procmd[0], 0xff) * 256
                + Util.and(procmd[1], 0xff))
        mainDevice.satelliteNum = Util.and(procmd[2], 0xff)

        // Hundredths. For example, raw 150 gives an hdop of 1.5.
        mainDevice.hdop = (Util.and(procmd[3], 0xFF).toDouble() / 100)
        mainDevice.voltagePercent =
            (Util.and(procmd[4], 0xff))
        mainDevice.batteryStatus =
            (Util.and(procmd[5], 0xff))
        // 16-bit value in hundredths. For example, bytes 0x03 0xE8 = 1000 give a velocity of 10.0.
        mainDevice.velocity =
            (Util.and(procmd[6], 0xff) * 256 + Util.and(procmd[7], 0xff)
                    + 0.0f) / 100
        // Distance and altitude are 16-bit values in tenths. For example, raw 1234 gives 123.4.
        mainDevice.distance = (Util.and(procmd[8], 0xff) * 256 + Util.and(
            procmd[9],
            0xff
        ) + 0.0f) / 10
        mainDevice.altitude =
            (Util.and(procmd[10], 0xff) * 256 + Util.and(procmd[11], 0xff)
                    + 0.0f) / 10
        // The low 31 bits are microdegrees. For example, bytes 0x87 0x5B 0xCD 0x15 mask to
        // 0x075BCD15 = 123456789, which gives 123.456789 before the sign is applied.
        longitude =
            ((Util.and(procmd[12], 0x7f) shl 24) + (Util.and(procmd[13], 0xff) shl 16)
                    + (Util.and(procmd[14], 0xff) shl 8) + Util.and(
                procmd[15],
                0xff
            )).toDouble() / 1000000
        latitude =
            ((Util.and(procmd[16], 0x7f) shl 24) + (Util.and(procmd[17], 0xff) shl 16)
                    + (Util.and(procmd[18], 0xff) shl 8) + Util.and(
                procmd[19],
                0xff
            )).toDouble() / 1000000

        // The top bit of the first byte is a sign flag, not two's complement. The 0x87 example
        // above therefore becomes -123.456789.
        longitude =
            if (Util.and(procmd[12], 0xff) ushr 7 == 1) -longitude else longitude
        latitude =
            if (Util.and(procmd[16], 0xff) ushr 7 == 1) -latitude else latitude

        mainDevice.highLongitude = longitude
        mainDevice.highLatitude = latitude
        // An address lookup is wanted only for a non-zero longitude, and only while the device has
        // no address or a language change is pending. getBingMapAddress clears the language flag
        // on success.
        if (longitude != 0.0 && (TextUtils.isEmpty(mainDevice.address) || BaseConstants.sIsUpdateLanguage)) {
            addreddCount++
            if (BaseConstants.sSddressFlag) {
                addreddCount = 0
                BaseConstants.sSddressFlag = false
                getBingMapAddress(mainDevice)
            }
            // Throttles lookups. After a lookup the count is 0. It reaches 11 on the eleventh
            // later qualifying frame, which sets the flag, and the twelfth frame fires the next
            // lookup.
            BaseConstants.sSddressFlag = addreddCount > 10
        }
        LogUtil.error(
            "BleDataSourceImpl2",
            "realTime:   " +
                    "序列号：" + mainDevice.serialNumber
                    + "      卫星数:" + mainDevice.satelliteNum
                    + "    hdop:" + mainDevice.hdop
                    + "    电量:" + mainDevice.voltagePercent
                    + "     电池状态：" + mainDevice.batteryStatus
                    + "    速度:" + mainDevice.velocity
                    + "    距离:" + mainDevice.distance
                    + "    高度:" + mainDevice.altitude
                    + "    G值方向:" + mainDevice.directionG
                    + "    G加速度:" + mainDevice.accelerationG
                    + "    经度:" + mainDevice.highLongitude
                    + "    纬度:" + mainDevice.highLatitude
                    + "     address:" + mainDevice.address
        )
        // Observers are notified once, after every field of the frame is written.
        mainDevice.notifyChange()
    }


    /**
     * addreddCount throttles address lookups in realTime. weatherCount and weatherflag throttle
     * weather lookups in setDOPData.
     */
    var addreddCount = 0
    var weatherCount = 0
    var weatherflag = true
    /**
     * Decodes the same first 12 bytes as realTime. Bytes 12-15 carry G direction and G
     * acceleration instead of coordinates, and bytes 16-19 carry short coordinates, decoded only
     * in normal mode.
     */
    private fun setDOPData(mainDevice: MainDevice?, procmd: ByteArray) {
        if (mainDevice == null || procmd.size < 20) {
            return
        }
        LogUtil.error("BleDataSourceImpl2", "getHdop: " + HexUtil.formatHexString(procmd))
        mainDevice.serialNumber = (Util.and(procmd[0], 0xff) * 256
                + Util.and(procmd[1], 0xff))
        mainDevice.satelliteNum = Util.and(procmd[2], 0xff)

        mainDevice.hdop = (Util.and(procmd[3], 0xFF).toDouble() / 100)
        mainDevice.voltagePercent =
            Util.and(procmd[4], 0xff)
        mainDevice.batteryStatus =
            Util.and(procmd[5], 0xff)
        mainDevice.velocity =
            (Util.and(procmd[6], 0xff) * 256 + Util.and(procmd[7], 0xff)
                    + 0.0f) / 100
        mainDevice.distance = (Util.and(procmd[8], 0xff) * 256 + Util.and(
            procmd[9],
            0xff
        ) + 0.0f) / 10
        mainDevice.altitude =
            (Util.and(procmd[10], 0xff) * 256 + Util.and(procmd[11], 0xff)
                    + 0.0f) / 10
        // Raw 16-bit value, not scaled.
        mainDevice.directionG =
            (Util.and(procmd[12], 0xff) * 256 + Util.and(procmd[13], 0xff)
                    + 0.0).toDouble()

        // Acceleration is forced to 0 while stationary. Otherwise, for example, raw 980 gives
        // 980/100/9.8 = 1.00 after two-decimal formatting.
        if (mainDevice.velocity == 0f) {
            mainDevice.accelerationG = 0.0
        } else {
            val format: String = AppUtil.format(
                "%.2f",
                (Util.and(procmd[14], 0xff) * 256 + Util.and(procmd[15], 0xff)
                        + 0.0) / 100 / 9.8F
            )
            mainDevice.accelerationG = format.toDouble()
        }
        // Coordinates here are 15 bits in hundredths with a top-bit sign. For example, bytes 0xB0
        // 0x39 give 0x3039 = 12345, so -123.45. Outside normal mode the shared fields keep their
        // previous values.
        if (isNormalMode) {
            longitude =
                ((Util.and(procmd[16], 0x7f) shl 8) + Util.and(procmd[17], 0xff)).toDouble() / 100
            latitude =
                ((Util.and(procmd[18], 0x7f) shl 8) + Util.and(procmd[19], 0xff)).toDouble() / 100

            longitude =
                if (Util.and(procmd[16], 0xff) ushr 7 == 1) -longitude else longitude
            latitude =
                if (Util.and(procmd[18], 0xff) ushr 7 == 1) -latitude else latitude
            mainDevice.longitude = longitude
            mainDevice.latitude = latitude
        }


        LogUtil.error(
            "BleDataSourceImpl2",
            "setDOPData:   " +
                    "序列号：" + mainDevice.serialNumber
                    + "      卫星数:" + mainDevice.satelliteNum
                    + "    hdop:" + mainDevice.hdop
                    + "    电量:" + mainDevice.voltagePercent
                    + "     电池状态：" + mainDevice.batteryStatus
                    + "    速度:" + mainDevice.velocity
                    + "    距离:" + mainDevice.distance
                    + "    高度:" + mainDevice.altitude
                    + "    G值方向:" + mainDevice.directionG
                    + "    G加速度:" + mainDevice.accelerationG
                    + "    经度:" + mainDevice.longitude
                    + "    纬度:" + mainDevice.latitude
        )

        // Runs only until a weather result is recorded globally. weatherflag starts true, so the
        // first frame with a non-zero longitude fires a request, and later requests fire on every
        // twelfth qualifying frame.
        if (!BaseConstants.sISGetWeatherData) {
            if (longitude != 0.0) {
                weatherCount++
                if (weatherflag) {
                    weatherCount = 0
                    weatherflag = false
                    getWeatherNow(mainDevice)
                }
                weatherflag = weatherCount > 10
            }
        }
        mainDevice.notifyChange()
    }

    /**
     * Writes the whole entity back. getSn calls this after each version check.
     */
    override fun updateDevice(mainDevice: MainDevice) {
        Log.e("updateDevice", "   Name:" + mainDevice.name)
        deviceDao.updateDevices(mainDevice)
    }

    override fun updateDevicesByName(carId: Int, name: String?, mac: String?) {
        deviceDao.updateDevicesByName(carId, name, mac)
    }

    override fun getCurCarId(): Int {
        // The car id lives in shared preferences under CUR_CAR_ID, so it survives restarts
        // independently of curCarDevice.
        return SPUtils.getInstance().getInt("CUR_CAR_ID")
    }

    /**
     * Always filtered by the current distance unit. Excluding deleted rows passes 0 as the
     * deletion flag.
     */
    override fun getAllLinearMode(isIncludeDeleted: Boolean): MutableList<LinearMode> {
        return if (isIncludeDeleted) {
            linearModeDao.getAllLinearMod(BaseConstants.sCurDistanceUnit)
        } else {
            linearModeDao.getAllLinearMod(BaseConstants.sCurDistanceUnit, 0)
        }
    }

    /**
     * Marks the mode with flag 1 through updateLinearMode and does not remove the row.
     */
    override fun deleteLinearMode(modeId: Int) {
        linearModeDao.updateLinearMode(modeId, 1)
    }

    override fun updateLinearMode(modeId: Int, isDeleted: Int) {
        linearModeDao.updateLinearMode(modeId, isDeleted)
    }

    override fun getLinearModeByStrValue(strValue: String?): LinearMode? {
        return linearModeDao.getLinearModeByStrValue(strValue)
    }

    override fun insertLinearMode(data: LinearMode) {
        linearModeDao.insertDevices(data)
    }

    override fun insertBestTest(device: BestTest) {
        bestTestDao.insertBestTest(device)
    }

    /**
     * Best-test queries pass BaseConstants.sCurDistanceUnit, so rows saved under another unit are
     * not returned.
     */
    override fun getAllBestTest(carId: Int): MutableList<BestTest> {
        return bestTestDao.getAllBestTest(carId, BaseConstants.sCurDistanceUnit)
    }

    override fun getBestTestById(carId: Int, start: Int, end: Int, status: Int): BestTest? {
        Log.e("getBestTestById", "     bestTestDao==null:" + (bestTestDao == null))
        return bestTestDao.getBestTestById(
            carId, start, end, status,
            BaseConstants.sCurDistanceUnit
        )
    }

    override fun deleteBestTestById(testId: Long) {
        bestTestDao.deleteBestTestById(testId)
    }

    override fun deleteBestTestByHistoryId(historyId: Long) {
        bestTestDao.deleteBestTestByHistoryId(historyId)
    }

    /**
     * An id of -1 is stored and clears the car without a database lookup. Any other id is stored
     * and its row is loaded.
     */
    override fun setCurCarDevice(carId: Int) {
        if (carId == -1) {
            SPUtils.getInstance().put("CUR_CAR_ID", carId)
            curCarDevice = null
            return
        }
        SPUtils.getInstance().put("CUR_CAR_ID", carId)
        curCarDevice = carDeviceDao.loadDeviceById(carId)
    }

    /**
     * Persists only the id. curCarDevice keeps whatever setCurCarDevice last loaded.
     */
    override fun setCurCarId(carId: Int) {
        SPUtils.getInstance().put("CUR_CAR_ID", carId)
    }

    override fun getCurCarDevice(): CarDevice? {
        return curCarDevice
    }

    /**
     * Writes the time command. Both callbacks are empty, so success or failure changes nothing
     * here.
     */
    override fun checkTime(mainDevice: MainDevice) {
        BleUtil.getInstance().write(
            mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.checktTime(), object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {

                }

                override fun onWriteFailure() {
                }
            }
        )
    }

    /**
     * Updates the in-memory name first, then the stored row matched by car id and mac.
     */
    override fun rename(mainDevice: MainDevice, name: String) {
        mainDevice.name = name
        updateDevicesByName(mainDevice.carId, name, mainDevice.mac)
    }

    override fun readName(device: MainDevice) {

    }

    //普通实时数据模式
    override fun startTest(mainDevice: MainDevice, unit: Int, isNormalMode: Boolean) {
        // No write occurs without a BLE device or unless connectState equals 3. The mode flag is
        // stored only when the write is issued.
        if (null == mainDevice.device) return
        if (mainDevice.connectState == 3) {
            this.isNormalMode = isNormalMode
            BleUtil.getInstance()
                .write(
                    mainDevice.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb",
                    Cmd.startTest(unit)
                )
        }
    }

    /**
     * Reads the fff2 characteristic and decodes the frame with realTime. A null payload would
     * throw at the non-null assertion.
     */
    override fun getHdop(mainDevice: MainDevice) {
        BleUtil.getInstance().read(mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    realTime(mainDevice, data!!)
                }

                override fun onReadFailure() {
                    LogUtil.error("BleDataSourceImpl2", "onReadFailure: 564")
                }
            })
    }

    /**
     * Reads the fff1 characteristic. Its hex string becomes the serial and is the input for the
     * model number and the version query.
     */
    override fun getSn(mainDevice: MainDevice) {
        BleUtil.getInstance().read(
            mainDevice.device,
            "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(mac: String, data: ByteArray?) {
                    val toDecHexString = HexUtil.formatHexString(data)
                    LogUtil.error(
                        "BleDataSourceImpl2",
                        "onReadSuccess 363\t: $toDecHexString"
                    )
                    mainDevice.sn = toDecHexString
                    mainDevice.modelNumber =
                        StaticUtils.modelNumber(toDecHexString)
                    // Bytes 11 and 12 form a major and minor version. For example, 1 and 5 give
                    // (100 + 5)/100 = 1.05. The payload needs at least 13 bytes.
                    mainDevice.version =
                        (Util.and(data!![11], 0xff) * 100 + Util.and(data[12], 0xff)) / 100f
                    val versionName =
                        AppUtil.getAppVersionName(Utils.getContext())
                    // App builds whose version name contains "B" add a test flag to the query.
                    val isTest =
                        if (versionName.contains("B")) "&test=1" else ""
                    BleUtil.getInstance().questVersion(
                        "https://upgrade.example",
                        toDecHexString + isTest,
                        object : VersionListener {
                            override fun success(data: VersionBean?) {
                                LogUtil.error(
                                    "BleDataSourceImpl2",
                                    "success 171\t: " + Gson().toJson(
                                        data
                                    )
                                )
                                if (null != data) {
                                    // Only a newer server version records the download details and
                                    // notifies. force 0 sends notification 16, force 1 sends 4,
                                    // and other values send nothing.
                                    if (mainDevice.version < data.version.toFloat()) {
                                        mainDevice.verUrl = data.download_url
                                        mainDevice.newVersion = data.version.toFloat()
                                        mainDevice.checksum = data.checksum
                                        mainDevice.notifyChange()
                                        if (data.force == 0) {
                                            NotifyUtil.getInstance()
                                                .send(16)
                                        } else if (data.force == 1) {
                                            NotifyUtil.getInstance()
                                                .send(4)
                                        }
                                    }
                                }
                                // Runs on every successful response, even when data is null or no
                                // update is newer.
                                updateDevice(mainDevice)
                            }

                            override fun fail() {
                                LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                            }
                        })
                    // Set right after the request is issued, before any response arrives.
                    mainDevice.statu = 3
                }

                override fun onReadFailure() {
                }
            })
    }

    override fun getCarDevice(): MutableList<CarDevice> {
        return carDeviceDao.loadAllDevices()
    }

    override fun deleteCarDevice(carId: Int) {
        carDeviceDao.deleteCarDevice(carId)
    }

    override fun insertCarDevice(data: CarDevice): Long {
        return carDeviceDao.insertDevices(data)
    }

    override fun updateCarDevice(isDefault: Int, carId: Int) {
        carDeviceDao.updateCarDevice(isDefault, carId)
    }

    override fun updateCarDevice(data: CarDevice) {
        carDeviceDao.updateCarDevice(data)
    }

    override fun updateBestTest(bestTest: BestTest) {
        bestTestDao.updateBestTest(bestTest)
    }

    override fun getCarDeviceById(carId: Int): CarDevice {
        return carDeviceDao.loadDeviceById(carId)
    }

    /**
     * Returns without any change for a null device or empty mac. Otherwise it clears every
     * in-memory reference to that mac before deleting the row keyed by car id and mac.
     */
    override fun delDevice(mainDevice: MainDevice?) {
        if (mainDevice == null || TextUtils.isEmpty(mainDevice.mac)) return

        if (localMacList.contains(mainDevice.mac)) localMacList.remove(mainDevice.mac)
        if (BaseConstants.sTemporaryMac.equals(mainDevice.mac)) BaseConstants.sTemporaryMac = ""
        curMainDevice?.let {
            if (it.mac.equals(mainDevice.mac)) curMainDevice = null
        }

        deviceDao.deleteDevice(mainDevice.carId, mainDevice.mac)
    }

    /**
     * Assigns every lateinit DAO. Any DAO method called before this would throw
     * UninitializedPropertyAccessException.
     */
    override fun initBleScanRuleConfig() {
        historyList = ArrayList()
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDao = AppDatabase.getInstance(Utils.getContext()).historyDao
        carDeviceDao = AppDatabase.getInstance(Utils.getContext()).carDeviceDao
        linearModeDao = AppDatabase.getInstance(Utils.getContext()).linearModeDao
        bestTestDao = AppDatabase.getInstance(Utils.getContext()).bestTestDao
    }

    /**
     * Clearing isUpgreding makes the next message-0 tick return, which ends the packet loop. The
     * device is then told status 0.
     */
    override fun upgradeCancel(info: MainDevice) {
        isUpgreding = false
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
        )
    }

    /**
     * Scanning is cancelled first, and the upgrade flag is set, because message 0 sends packets
     * only while that flag is true. Call this before upgrade.
     */
    override fun upgradePrepare(info: MainDevice) {
        val bleUtil = BleUtil.getInstance()
// 取消扫描
        bleUtil.cancelScan()
        isUpgreding = true
        BleUtil.getInstance()
            .write(
                info.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2))
            )
    }

    override fun upgradeOver(info: MainDevice, check: Int) {
        Log.e("upgradeOver", "   check:" + check)
        // Sends the 16-bit check big-endian. For example, 0x1234 becomes bytes 0x12 and 0x34.
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                2.toByte(),
                byteArrayOf(
                    ((check and 0xff00) / 256).toByte(),
                    (check % 256).toByte()
                )
            )
        )
    }

    /**
     * Removing pending message 1 stops the GPS packet loop before the device is told status 0.
     */
    override fun gpsCancel(info: MainDevice) {
        handler.removeMessages(1)
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendGPS(0.toByte())
        )
    }

    /**
     * Status 1 is sent here and status 2 in gpsOver. No packets are sent by these two methods.
     */
    override fun gpsPrepare(info: MainDevice) {
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendGPS(1.toByte())
        )
    }

    override fun gpsOver(info: MainDevice) {
        BleUtil.getInstance().write(
            info.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendGPS(2.toByte())
        )
    }

    /**
     * Replaces any previous transfer state and splits the payload into 20-byte packets. For
     * example, 45 bytes become 20, 20 and 5. The first packet goes out 3 seconds later.
     */
    override fun upgrade(info: MainDevice, data: ByteArray?, callback: UpgradeListener) {
        if (data == null) return
        this.callback = callback
        upMainDevice = info
        upDatas.clear()
        upCount = 0
        // 切分数据包，一包一包的发
        var i = 0
        while (i < data.size) {
            var write: ByteArray? =
                ByteArray(20)
            // Only the final, shorter chunk takes the remainder size. A payload that is an exact
            // multiple of 20 never enters this branch.
            if (i + 20 > data.size) {
                write = ByteArray(data.size % 20)
            }
            System.arraycopy(
                data, i,
                write, 0, write!!.size
            )
            upDatas.add(write)
            i += 20
        }
        upAllSize = upDatas.size
        // Drops a pending tick from an earlier transfer, so only one message-0 loop runs at a
        // time.
        handler.removeMessages(0)
        // 延迟3秒
        handler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * Same chunking as upgrade, into the separate GPS state, with the first packet sent 1 second
     * later through message 1.
     */
    override fun gps(info: MainDevice, data: ByteArray?, callback: UpgradeListener) {
        if (data == null) return
        gpsCallback = callback
        gpsMainDevice = info
        gpsDatas.clear()
        gpsCount = 0
        // 切分数据包，一包一包的发
        var i = 0
        while (i < data.size) {
            var write: ByteArray? =
                ByteArray(20)
            if (i + 20 > data.size) {
                write = ByteArray(data.size % 20)
            }
            System.arraycopy(
                data, i,
                write, 0, write!!.size
            )
            gpsDatas.add(write)
            i += 20
        }
        gpsAllSize = gpsDatas.size
        handler.removeMessages(1)
        // 延迟1秒
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    var isUserScan = false
    /**
     * Installs a listener that reconnects only the DAO's current device when its mac shows up in a
     * scan. Other callbacks do nothing.
     */
    override fun startScan(isUser: Boolean) {
        isUserScan = isUser
        isScan = true
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {

            }

            override fun scanning(device: BleDevice) {
                // 继续连接
                val cur = DaoUtils.getInstance().curDevice
                if (null != cur && cur.mac == device.mac) {
                    BleUtil.getInstance()
                        .connect(device, cur.getsConnectListener())
                }
            }

            override fun scanFinish(bleDeviceList: List<BleDevice>) {
            }

            override fun realData(device: BleDevice) {

            }
        })
    }

    /**
     * The DAO result is cast to ArrayList.
     */
    override fun getLocalAllDevices(carId: Int): ArrayList<MainDevice> {
        return deviceDao.loadAllDevices(carId) as ArrayList<MainDevice>
    }

    /**
     * Set by startScan and cleared by stopScan.
     */
    private var isScan = true
    /**
     * Upgrade listener. Message 0 reports progress to it after each successful write and calls
     * success when all packets are sent.
     */
    var callback: UpgradeListener? = null
    var gpsCallback: UpgradeListener? = null
    /**
     * upDatas and gpsDatas hold the 20-byte packets in send order. upCount and gpsCount index the
     * next packet to write.
     */
    val upDatas = ArrayList<ByteArray>()
    val gpsDatas = ArrayList<ByteArray>()
    var upMainDevice: MainDevice? = null
    var gpsMainDevice: MainDevice? = null
    var upCount = 0
    var gpsCount = 0
    var upAllSize = 0
    var gpsAllSize = 0
    /**
     * Set by upgradePrepare and cleared by upgradeCancel. Message 0 sends packets only while it is
     * true.
     */
    var isUpgreding = false
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance().cancelScan()
    }

    /**
     * Every history query and deleteAllHistory pass the current distance unit, so rows saved under
     * another unit are left out.
     */
    override fun getAllHistory(): MutableList<GpsHistoryData> {
        return historyDao.getAllHistory(BaseConstants.sCurDistanceUnit)
    }

    override fun getAllHistory(carId: Int): List<GpsHistoryData> {
        return historyDao.getAllHistory(carId, BaseConstants.sCurDistanceUnit)
    }

    override fun getAllHistory(
        startValue: Int,
        endValue: Int,
        status: Int
    ): MutableList<GpsHistoryData> {
        return historyDao.getAllHistory(
            startValue, endValue,
            status,
            BaseConstants.sCurDistanceUnit
        )
    }

    override fun updateHistory(
        historyId: Int,
        isVideoEdit: Int,
        cropStartTime: Long,
        cropEndTime: Long
    ) {
        historyDao.updateHistory(historyId, isVideoEdit, cropStartTime, cropEndTime)
    }

    override fun updateHistory(historyData: GpsHistoryData) {
        historyDao.updateHistory(historyData)
    }

    override fun getHistoryById(historyId: Int): GpsHistoryData {
        return historyDao.getHistoryById(historyId)
    }

    override fun getAllHistoryById(
        carId: Int,
        startValue: Int,
        endValue: Int,
        status: Int
    ): List<GpsHistoryData> {
        return historyDao.getAllHistoryById(
            carId, startValue,
            endValue,
            status,
            BaseConstants.sCurDistanceUnit
        )
    }

    override fun deleteAllHistory(carId: Int) {
        historyDao.deleteAllHistory(carId, BaseConstants.sCurDistanceUnit)
    }

    override fun deleteHistory(list: MutableList<GpsHistoryData>) {
        historyDao.deleteHistory(list)
    }

    override fun deleteHistoryById(id: Int) {
        historyDao.deleteHistoryById(id)
    }

    override fun insertHistorys(data: GpsHistoryData): Long {
        return historyDao.insertHistorys(data)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this instance.
     * Message 0 drives the upgrade packets, and message 1 drives the GPS packets.
     */
    private val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        if (!isUpgreding) {
                            return
                        }
                        // Writes the packet at upCount to the fff1 characteristic and advances the
                        // index before the result is known.
                        if (upDatas.size > upCount && null != upMainDevice) {
                            BleUtil.getInstance().write(
                                upMainDevice!!.device,
                                "0000fff0-0000-1000-8000-00805f9b34fb",
                                "0000fff1-0000-1000-8000-00805f9b34fb",
                                upDatas[upCount++],
                                object : BluetoothWriteCallback() {
                                    override fun onWriteSuccess() {
                                        Log.e(
                                            "BluetoothWriteCallback---111",
                                            "onWriteSuccess   upCount:" + upCount + "     upAllSize:" + upAllSize
                                        )
                                        if (callback != null) {
                                            callback!!.upgrading(
                                                upCount,
                                                upAllSize
                                            )
                                        }
                                        // The next tick is queued only from a write result, so one
                                        // upgrade packet is in flight at a time.
                                        handler.removeMessages(0)
                                        handler.sendEmptyMessageDelayed(0, 10)
                                    }

                                    override fun onWriteFailure() {
                                        Log.e(
                                            "BluetoothWriteCallback---111",
                                            "onWriteFailure   upCount:" + upCount + "     upAllSize:" + upAllSize
                                        )
                                        // With a listener set, a failure steps the index back, so
                                        // the same packet is retried 10 ms later.
                                        if (callback != null) {
                                            --upCount
                                        }
                                        handler.removeMessages(0)
                                        handler.sendEmptyMessageDelayed(0, 10)
                                    }
                                })
                        } else if (upDatas.size == upCount) {
                            // Reached when every packet has been sent, or at once for an empty
                            // payload.
                            callback!!.success()
                        }
                    }
                    1 -> {
                        // Message 1 sends the next GPS packet every 50 ms without waiting for the
                        // write result. A failure rewinds gpsCount to the failed packet for a later tick.
                        // gpsCancel removes the pending tick, which stops this loop.
                        if (gpsDatas.size > gpsCount && null != gpsMainDevice) {
                            // Captured so a late failure can rewind to this packet. minOf keeps
                            // the earliest failed index when several writes fail.
                            val sentIndex = gpsCount
                            BleUtil.getInstance().write(
                                gpsMainDevice!!.device,
                                "0000fff0-0000-1000-8000-00805f9b34fb",
                                "0000fff1-0000-1000-8000-00805f9b34fb",
                                gpsDatas[gpsCount++],
                                object : BluetoothWriteCallback() {
                                    override fun onWriteSuccess() {
                                        Log.e(
                                            "BluetoothWriteCallback---222",
                                            "onWriteSuccess   gpsCount:" + gpsCount + "     upAllSize:" + upAllSize
                                        )
                                        if (gpsCallback != null) {
                                            gpsCallback!!.upgrading(
                                                gpsCount,
                                                gpsAllSize
                                            )
                                        }
                                    }

                                    override fun onWriteFailure() {
                                        Log.e(
                                            "BluetoothWriteCallback---222",
                                            "onWriteFailure   gpsCount:" + gpsCount + "     upAllSize:" + upAllSize
                                        )
                                        if (gpsCallback != null) {
                                            gpsCount = minOf(gpsCount, sentIndex)
                                        }
                                    }
                                })
                            // Re-posts on this handler whether or not the write succeeds.
                            this.removeMessages(1)
                            this.sendEmptyMessageDelayed(1, 50)
                        } else if (gpsDatas.size == gpsCount) {
                            // Can be reached while earlier writes are still unconfirmed. This
                            // branch queues no further tick.
                            gpsCallback!!.success()
                        }
                    }
                }
            }
        }

    /**
     * Reuses the cached weather when StaticUtils.needNewData says so for the current time,
     * altitude and high-precision position. Otherwise it queries QWeather at the shared
     * coordinates.
     */
    fun getWeatherNow(mainDevice: MainDevice) {
        val needNewData = StaticUtils.needNewData(
            System.currentTimeMillis() / 1000,
            mainDevice.altitude,
            mainDevice.highLatitude,
            mainDevice.highLongitude
        )

        // The cached branch copies the fields from BaseConstants.sWeatherBean, filling the address
        // only when it is empty, and marks weather as obtained.
        if (!needNewData) {
            if(TextUtils.isEmpty(mainDevice.address)){
                mainDevice.address=BaseConstants.sWeatherBean!!.address
            }
            mainDevice.temp = BaseConstants.sWeatherBean!!.temp
            mainDevice.humidity = BaseConstants.sWeatherBean!!.humidity
            mainDevice.windSpeed = BaseConstants.sWeatherBean!!.windSpeed
            mainDevice.pressure = BaseConstants.sWeatherBean!!.pressure
            mainDevice.dewTemp = BaseConstants.sWeatherBean!!.dewTemp
            BaseConstants.sISGetWeatherData = true
            Log.e(
                "获取网络数据",
                "getWeatherNow---本地数据 "
            )
            return
        }
        // The location string is "longitude,latitude" from the shared fields, requested in English
        // with metric units.
        QWeather.getWeatherNow(
            Utils.getContext(),
            "$longitude,$latitude",
            Lang.EN,
            com.qweather.sdk.bean.base.Unit.METRIC,
            object : QWeather.OnResultWeatherNowListener {


                override fun onSuccess(weatherBean: WeatherNowBean) {
                    // Set before the code check, so a non-OK response also ends the periodic
                    // weather requests in setDOPData.
                    BaseConstants.sISGetWeatherData = true

                    Log.e(
                        "获取网络数据",
                        "getWeatherNow---getWeather onSuccess: " + Gson().toJson(weatherBean)
                    )
                    if (Code.OK === weatherBean.code) {
                        val now = weatherBean.now
                        mainDevice.temp = now.temp
                        mainDevice.humidity = now.humidity
                        mainDevice.windSpeed = now.windSpeed
                        mainDevice.pressure = now.pressure
                        mainDevice.dewTemp = now.dew
                        // The constructor takes the low-precision position and a timestamp in
                        // seconds. lat and lon are then overwritten with the high-precision
                        // values.
                        val weatherBean2 = WeatherBean(
                            now.temp,
                            now.windSpeed,
                            now.humidity,
                            now.pressure,
                            now.dew,
                            mainDevice.altitude,
                            mainDevice.latitude,
                            mainDevice.longitude,
                            System.currentTimeMillis() / 1000,
                            mainDevice.address
                        )
                        weatherBean2.lat = mainDevice.highLatitude
                        weatherBean2.lon = mainDevice.highLongitude
                        BaseConstants.sWeatherBean = weatherBean2

                        // Persisted as JSON under CAR_GPS_WEATHER in shared preferences.
                        SPUtils.getInstance().put(
                            "CAR_GPS_WEATHER",
                            Gson().toJson(BaseConstants.sWeatherBean).toString()
                        )
                    } else { //在此查看返回数据失败的原因
                        Log.e(
                            "获取网络数据",
                            "getWeatherNow---failed code: " + weatherBean.code
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("获取网络数据", "getWeatherNow---getWeather onError: $e")
                }
            })
    }


    var flag = 0;
    /**
     * The counter only grows here, so the first two calls do nothing.
     */
    fun getGaoDeMapAddress(mainDevice: MainDevice) {
        flag++
        if (flag > 2) {//从第三次调用起改用必应地图获取地址
            getBingMapAddress(mainDevice)
        }
    }

    /**
     * Reverse-geocodes the shared latitude and longitude from the last decoded frame.
     */
    fun getBingMapAddress(mainDevice: MainDevice) {
        Log.e("获取网络数据", "getBingMapAddress 开始   latitude:" + latitude + "   longitude:" + longitude)
        NetUtil.reverseGeocodeAsync(
            latitude,
            longitude,
            object : BingMapListener {

                override fun success(address: String) {
                    Log.e("获取网络数据", "getBingMapAddress---success    address" + address)
                    // Clearing the flag stops realTime from requesting again once the device has
                    // an address.
                    BaseConstants.sIsUpdateLanguage = false
                    mainDevice.address = address
                    getWeather(mainDevice)
                }

                // Weather is still fetched after a failure, unless the code is 200.
                override fun fail(code: Int) {
                    Log.e("获取网络数据", "getBingMapAddress---fail    ")
                    if (code != 200)
                        getWeather(mainDevice)
                }
            },
        )
    }

    /**
     * Skips the request once weather has been obtained, or when no longitude has been decoded.
     */
    fun getWeather(mainDevice: MainDevice) {
        if (BaseConstants.sISGetWeatherData) return
        if (longitude == 0.0) return
        getWeatherNow(mainDevice)
    }
}
