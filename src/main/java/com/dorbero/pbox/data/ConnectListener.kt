/*
 * Acts as the BLE connection callback for one MainDevice. It tracks connect state on that device,
 * rescans and reconnects after a disconnect or a scan that misses the target, and parses notify
 * frames and characteristic reads into device fields. Once notifications are on, a worker thread
 * writes the time-check command and then reads the serial characteristic, whose reply starts a
 * firmware version query. Real-time reads and test-page notify frames decode fixed byte layouts
 * into telemetry and shared longitude/latitude fields, which feed reverse geocoding and weather
 * lookups gated by flags and a cached weather bean in BaseConstants.
 */
package com.dorbero.pbox.data

import android.annotation.SuppressLint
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
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.WeatherBean
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import kotlin.concurrent.thread
import okhttp3.internal.and

/**
 * init copies the constructor argument into the nullable mainDevice property; every callback
 * dereferences it with !!, so it has to stay non-null while this listener is registered.
 */
class ConnectListener(mainDevice: MainDevice) : SConnectListener {
    var mainDevice: MainDevice? = null
    /**
     * Holds the last notify frame, resized to its declared length (byte 1 plus 4).
     */
    private var procmd: ByteArray? = null
    var flag = 0
    /**
     * Set true at init; while true, setDOPData decodes coordinates.
     */
    private var isNormalMode = true
    /**
     * Counts realTime frames with a nonzero longitude while an address is wanted; it paces
     * reverse-geocode requests together with BaseConstants.sSddressFlag.
     */
    var addreddCount = 0
    /**
     * Counts setDOPData frames while weather is still missing; it paces weather requests together
     * with weatherflag.
     */
    var weatherCount = 0
    /**
     * Delay in milliseconds before rescanning after a scan that did not see the target.
     */
    private val SCAN_NEXT = 5000L
    /**
     * Handler() with no Looper binds to the creating thread's looper. Only what=0 is posted, and
     * each post is preceded by removeMessages(0), so at most one rescan is pending at a time.
     */
    private val scanHandler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.e("扫描_gps_scanHandler","   scanHandler       isUpgreding："+isUpgreding+"    sMainPage:"+BaseConstants.sMainPage)
            // While the main page is showing, automatic rescanning is suppressed.
            if (!BaseConstants.sMainPage) {
                startScan()
            }
        }
    }
    private var mBleScanListener:SScanListener = object : SScanListener {
        var isExist = false //蓝牙是否广播出目标
        // Reset at the start of every scan so a match from an earlier scan does not suppress the
        // retry in scanFinish.
        override fun startScan(isSuccess: Boolean) {
            isExist = false
        }

        override fun scanning(bleDevice: BleDevice?) {
            Log.e("扫描_gps_ConnectListener","   scanning   name:"+bleDevice!!.name)
            // Matches by MAC, connects mainDevice.device with this listener as the connection
            // callback, and stops scanning so only one connect is issued.
            if (mainDevice!=null&&bleDevice.mac == mainDevice!!.mac) {
                BleUtil.getInstance().connect(mainDevice!!.device,this@ConnectListener)
                stopScan()
                isExist = true
            }
        }

        override fun scanFinish(devices: MutableList<BleDevice>?) {
            if (BaseConstants.sMainPage) return
            // Schedules another scan after SCAN_NEXT when nothing was found or the target never
            // appeared; a successful match is left to the connection callbacks.
            if (devices!!.size == 0||!isExist) {
                scanHandler.removeMessages(0)
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            }
            Log.e("扫描_gps_ConnectListener","   scanFinish   size:"+devices.size+"    isExist:"+isExist)
        }

        override fun realData(device: BleDevice?) {}
    }

    /**
     * Updated from 0xFF notify frames; status 1 sets it and stops scanning.
     */
    var isUpgreding = false
    /**
     * Starts true, so the first qualifying setDOPData frame requests weather at once.
     */
    var weatherflag = true
    /**
     * Last decoded coordinates. realTime writes them in micro-degrees and setDOPData in hundredths
     * of a degree. getBingMapAddress and getWeatherNow read whichever was written last.
     */
    var latitude = 0.0
    var longitude = 0.0

    init {
        isNormalMode = true
        this.mainDevice = mainDevice
    }

    /**
     * Hands mBleScanListener to BleUtil's scanner; results come back through scanning and
     * scanFinish.
     */
    fun startScan() {
        Log.e("扫描_gps_ConnectListener","   startScan")
        BleUtil.getInstance().setScan(mBleScanListener)
    }

    /**
     * Also drops any pending rescan message so scanning does not restart by itself.
     */
    fun stopScan() {
        BleUtil.getInstance().cancelScan()
        scanHandler.removeMessages(0)
    }

    /**
     * Clears the connecting flag, sets state 0 and reports the MAC to the device listener; no
     * rescan is scheduled from here.
     */
    override fun onConnectFail(bleDevice: BleDevice?) {
        mainDevice!!.setConnecting(false)
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onConnectFail 165\t: ")
        mainDevice!!.setConnectState(0)
        if (mainDevice!=null) {
            if (mainDevice!!.listener!=null) {
                mainDevice!!.listener.fail(mainDevice!!.mac)
            }
        }
    }

    /**
     * Only reports success. Connect state 3 is set later, in onNotifySuccess.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?) {
        mainDevice!!.setConnecting(false)
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onConnectSuccess 158\t: ")
        if (mainDevice!=null) {
            if (mainDevice!!.listener!=null) {
                mainDevice!!.listener.success(mainDevice!!.mac)
            }
        }
    }

    /**
     * State 3 marks a connection with notifications enabled. The thread spaces the time-check
     * write and the serial read 200 ms apart so the two GATT operations are not issued back to
     * back; send(5) fires immediately, before either.
     */
    override fun onNotifySuccess() {
        mainDevice!!.setConnectState(3)
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onDescriptorWrite 71\t: ")
        thread {
            Thread.sleep(200)
            checkTime(mainDevice)
            Thread.sleep(200)
            getSn(mainDevice)
        }
        NotifyUtil.getInstance().send(5)
    }

    override fun onNotifyFailure() {
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onNotifyFailure 169\t: ")
    }

    override fun onMtuSetting(mtu: Int) {
        mainDevice!!.setMtu(mtu)
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onMtuSetting 233\t: $mtu")
    }

    /**
     * Always resets connect state. Outside the main page it also clears status, notifies observers
     * and schedules a rescan after 2 s, which reconnects when the MAC is seen again.
     */
    override fun onDisConnected(device: BleDevice?) {
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"onDisConnected 308\t: ")
        mainDevice!!.setConnectState(0)
        if (!BaseConstants.sMainPage) {
            NotifyUtil.getInstance().send(9)
            mainDevice!!.setStatus(0)
            mainDevice!!.notifyChange()
            scanHandler.removeMessages(0)
            scanHandler.sendEmptyMessageDelayed(0, 2000L)
        }
    }

    /**
     * Each call issues one read of the fff2 characteristic, decoded by realTime.
     */
    override fun updateRealTimeData() {
        LogUtil.error("gps_Connectistener-----"+mainDevice!!.mac,"updateRealTimeData 63\t: ")
        getHdop() //获取实时数据
    }

    override fun onStartConnect() {
        mainDevice!!.setConnecting(true)
    }

    /**
     * Frame layout: byte 1 is the payload length, byte 2 the command and byte 4 its result. On the
     * test page, a 20-byte frame is instead a telemetry record for setDOPData.
     */
    override fun onNotify(bytes: ByteArray?) {
        if (bytes!!.size == 0) return
        LogUtil.error("蓝牙数据","notifyString\t: ${HexUtil.encodeHexStr(bytes)}")
        if (BaseConstants.isTestPage&&bytes.size==20) {
            setDOPData(mainDevice, bytes)
            NotifyUtil.getInstance().send(56)
            return
        }
        // Byte 1 must exist before the length can be read.
        if (bytes.size < 2) return
        // Example: bytes[1] = 0x02 gives a 6-byte procmd. A shorter input leaves the tail zero and
        // a longer one is truncated.
        procmd = ByteArray((bytes[1] and 0xFF) + 4)
        System.arraycopy(bytes, 0, procmd, 0, minOf(bytes.size, procmd!!.size))
        LogUtil.error("BleDataSourceImpl3", "onNotify 174\t: " + Gson().toJson(procmd));
        // Commands not listed here are ignored.
        when (procmd!![2]) {
            0x0B.toByte() -> {
                LogUtil.error("BleDataSourceImpl3", "CHECK_TIME 388\t: " );
                mainDevice!!.setStatu(1)
            }

            0x02.toByte() -> {
                // A result byte of zero sends 52, anything else 53.
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 52 else 53)
            }

            0x03.toByte() -> {
                NotifyUtil.getInstance().send(if (procmd!![4] == 0.toByte()) 54 else 55)
            }

            // Maps upgrade result codes onto the device's upgrade status. Code 2 also promotes the
            // new version to the current one. Code 4 sets status 2 without touching isUpgreding.
            // send(1) fires for every code, including unlisted ones.
            0xFF.toByte() -> { //ff
                when (procmd?.get(4)!!.toInt() and 0xFF) {
                    0x00 -> {
                        isUpgreding = false
                        mainDevice!!.setUpgradeStatu(0)
                    }

                    0x01 -> {
                        isUpgreding = true
                        stopScan()
                        mainDevice!!.setUpgradeStatu(1)
                    }

                    0x02 -> {
                        isUpgreding = false
                        mainDevice!!.setUpgradeStatu(2)
                        mainDevice!!.version = mainDevice!!.getNewVersion()
                    }

                    0x03, 0x05 -> {
                        isUpgreding = false
                        mainDevice!!.setUpgradeStatu(3)
                    }

                    0x04 -> {
                        mainDevice!!.setUpgradeStatu(2)
                    }
                }
                NotifyUtil.getInstance().send(1)
            }

            0x20.toByte() -> {//20
                // Results 0 to 3 are copied into sendGpsStatu and other values leave it unchanged;
                // send(65) fires either way.
                when (procmd!![4].toInt() and 0xFF) {
                    0 -> {
                        mainDevice!!.setSendGpsStatu(0)
                    }

                    1 -> {
                        mainDevice!!.setSendGpsStatu(1)
                    }

                    2 -> {
                        mainDevice!!.setSendGpsStatu(2)
                    }

                    3 -> {
                        mainDevice!!.setSendGpsStatu(3)
                    }
                }
                NotifyUtil.getInstance().send(65)
            }
        }
    }

    /**
     * Writes Cmd.checktTime() to fff3 under service fff0 and ignores the outcome. The device
     * answers through onNotify with command 0x0B.
     */
    fun checkTime(device: MainDevice?) {
        BleUtil.getInstance().write(device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.checktTime(),object: BluetoothWriteCallback(){
            override fun onWriteSuccess()  {
            }

            override fun onWriteFailure()  {
            }
        })
    }

    /**
     * Reads fff1. On success the hex string becomes the serial number and model key, the version
     * is taken from bytes 11 and 12, and the server is queried for a newer build.
     */
    fun getSn(device: MainDevice?) {
        BleUtil.getInstance().read(device!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",object:BluetoothReadCallback(){
            override fun onReadSuccess(mac:String,data: ByteArray?) {
                device.isGetSn = true
                val hexStr: String = HexUtil.formatHexString(data)
                LogUtil.error("gps_Connectistener-----"+device.mac,"onReadSuccess 363\t: $hexStr")
                device.sn =hexStr
                device.modelNumber= StaticUtils.modelNumber(hexStr)
                // Example: byte 11 = 1 and byte 12 = 5 give (100 + 5) / 100F = 1.05.
                device.version = ((data!![11] and 255) * 100 + (data[12] and 255)) / 100F
                val appContext: String = AppUtil.getAppVersionName(Utils.getContext())
                // App version names containing "B" append a test flag to the query.
                val t = if (appContext.contains("B")) "&test=1" else ""
                BleUtil.getInstance().questVersion("https://upgrade.example", hexStr + t, object : VersionListener {
                    override fun success(bean: VersionBean?) {
                        LogUtil.error("gps_Connectistener-----"+device.mac,"success 171\t: ${Gson().toJson(bean)}")
                        if (bean!=null) {
                            // Only a strictly newer server version is recorded. force 0 sends 16,
                            // force 1 sends 4, and any other value records the update without a
                            // notification.
                            if (device.version < bean.version.toFloat()) {
                                device.setVerUrl(bean.download_url)
                                device.newVersion = bean.version.toFloat()
                                device.setNewVer(bean.version.toFloat())
                                device.setChecksum(bean.checksum)
                                device.setForceUpgrade(bean.force == 1)
                                device.notifyChange()
                                if (bean.force == 0) NotifyUtil.getInstance().send(16) else if (bean.force == 1) NotifyUtil.getInstance().send(4)
                            }
                        }
                    }
                    override fun fail() {
                        LogUtil.error("gps_Connectistener-----"+device.mac,"fail 311\t: ")
                    }
                })
                // Runs as soon as the request is issued, without waiting for the version reply.
                device.setStatu(3)
            }

            override fun onReadFailure()  {
            }
        })
    }

    fun getHdop() {
        Log.e("getHdop", "Gpd的realTime开始")
        BleUtil.getInstance().read(mainDevice!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
            override fun onReadSuccess(mac: String, data: ByteArray?) {
                realTime(mainDevice, data!!)
            }

            override fun onReadFailure() {
                LogUtil.error("BleDataSourceImpl3", "onReadFailure: 564")
            }
        })
    }

    /**
     * Layout of 20 or more bytes, big-endian: serial 0–1, satellites 2, hdop 3 (/100), battery
     * percent 4, battery status 5, velocity 6–7 (/100), distance 8–9 (/10), altitude 10–11 (/10).
     * Example: hdop byte 150 gives 1.5.
     */
    private fun realTime(device: MainDevice?, bytes: ByteArray) {
        if (device == null || bytes.size < 20) return
        LogUtil.error("BleDataSourceImpl3", "realTime: "+ HexUtil.formatHexString(bytes))
        device.setSerialNumber((bytes[0] and 0xFF) * 256 + (bytes[1] and 0xFF))
        device.setSatelliteNum(bytes[2] and 0xFF)
        device.hdop = (bytes[3] and 0xFF) / 100.0
        device.setVoltagePercent(bytes[4] and 0xFF)
        device.setBatteryStatus(bytes[5] and 0xFF)
        device.setVelocity(((bytes[6] and 0xFF) * 256 + (bytes[7] and 0xFF)).toFloat() / 100.0f)
        device.setDistance(((bytes[8] and 0xFF) * 256 + (bytes[9] and 0xFF)).toFloat() / 10.0f)
        device.setAltitude(((bytes[10] and 0xFF) * 256 + (bytes[11] and 0xFF)).toFloat() / 10.0f)

        // Coordinates are 32-bit sign-magnitude in millionths of a degree, with the top bit of the
        // first byte as the sign. Example: bytes 80 00 00 64 give a magnitude of 100, so -0.0001.
        longitude = ((bytes[12] and 0x7F shl 24) + (bytes[13] and 0xFF shl 16) + (bytes[14] and 0xFF shl 8) + (bytes[15] and  0xFF)) / 1000000.0 //经度
        latitude = ((bytes[16] and 0x7F shl 24) + (bytes[17] and 0xFF shl 16) + (bytes[18] and 0xFF shl 8) + (bytes[19] and  0xFF)) / 1000000.0 //纬度
        if (bytes[12] and 0xFF shr 7 == 1) longitude = -longitude   // 最高位为1表示负数
        if (bytes[16] and 0xFF shr 7 == 1) latitude = -latitude  // 最高位为1表示负数

        // These high-resolution values are what getWeatherNow compares against the cached weather
        // position.
        device.highLongitude=longitude   //设置原始经纬度，用来获取天气使用
        device.highLatitude=latitude

        // After a lookup the counter restarts. The shared flag becomes true when the count passes
        // 10, so later qualifying frames request an address once every 12 frames until one is
        // stored or the language flag is cleared.
        if (longitude!=0.0&&(TextUtils.isEmpty(device.address)||BaseConstants.sIsUpdateLanguage)) {
            addreddCount++
            if (BaseConstants.sSddressFlag) {
                addreddCount=0
                BaseConstants.sSddressFlag=false
                getBingMapAddress(device)
            }
            BaseConstants.sSddressFlag= addreddCount>10
        }

        LogUtil.error("BleDataSourceImpl3", "realTime:   序列号："+device.serialNumber+"      卫星数:"+device.satelliteNum+"    hdop:"+device.hdop+"    电量:"+device.voltagePercent+"     电池状态："+device.batteryStatus+"    速度:"+device.velocity+"    距离:"+device.distance+"    高度:"+device.altitude+"    G值方向:"+device.directionG+"    G加速度:"+device.accelerationG+"    经度:"+device.highLongitude+"    纬度:"+device.highLatitude+"     address:"+device?.address)
        device.notifyChange()
    }

    /**
     * Parses the 20-byte test-page frame. Bytes 0–11 match realTime, then G direction 12–13,
     * acceleration 14–15, and 16-bit sign-magnitude coordinates in hundredths of a degree at
     * 16–19.
     */
    private fun setDOPData(device: MainDevice?, bytes: ByteArray) {
        if (device == null || bytes.size < 19) return
        LogUtil.error("BleDataSourceImpl3", "getHdop: "+ HexUtil.formatHexString(bytes))
        device.setSerialNumber((bytes[0] and 0xFF) * 256 + (bytes[1] and 0xFF))
        device.setSatelliteNum(bytes[2] and 0xFF)
        device.hdop = (bytes[3] and 0xFF) / 100.0
        device.setVoltagePercent(bytes[4] and 0xFF)
        device.setBatteryStatus(bytes[5] and 0xFF)
        device.setVelocity(((bytes[6] and 0xFF) * 256 + (bytes[7] and 0xFF)).toFloat() / 100.0f)
        device.setDistance(((bytes[8] and 0xFF) * 256 + (bytes[9] and 0xFF)).toFloat() / 10.0f)
        device.setAltitude(((bytes[10] and 0xFF) * 256 + (bytes[11] and 0xFF)).toFloat() / 10.0f)
        device.directionG = ((bytes[12] and 0xFF) * 256  + (bytes[13] and 0xFF)).toDouble()
        // Acceleration is the raw value /100 divided by 9.8 and rounded to two decimals. Example:
        // 980 gives 1.00. It is zero whenever velocity is zero.
        if (device.velocity ==0.0f) device.accelerationG=0.0
        else device.accelerationG=AppUtil.format("%.2f", (((bytes[14] and 0xFF) * 256  + (bytes[15] and 0xFF)).toDouble()/100f/9.8f)).toDouble() //G加速度

        if (isNormalMode) {
            // Example: bytes 2D 78 give 45 * 256 + 120 = 11640, so 116.4.
            longitude = ((bytes[16] and 0x7F shl 8) + (bytes[17] and  0xFF)) / 100.0 //经度
            latitude = ((bytes[18] and 0x7F shl 8) + (bytes[19] and  0xFF)) / 100.0 //纬度
            if (bytes[16] and 0xFF shr 7 == 1) longitude = -longitude   // 最高位为1表示负数
            if (bytes[18] and 0xFF shr 7 == 1) latitude = -latitude  // 最高位为1表示负数

            // These write the low-resolution device fields; highLongitude and highLatitude keep
            // the last realTime values.
            device.longitude=longitude
            device.latitude=latitude
        }
        LogUtil.error("BleDataSourceImpl3", "setDOPData:   序列号："+device.serialNumber+"      卫星数:"+device.satelliteNum+"    hdop:"+device.hdop+"    电量:"+device.voltagePercent+"     电池状态："+device.batteryStatus+"    速度:"+device.velocity+"    距离:"+device.distance+"    高度:"+device.altitude+"    G值方向:"+device.directionG+"    G加速度:"+device.accelerationG+"    经度:"+device.longitude+"    纬度:"+device.latitude)

        // Because weatherflag starts true, the first qualifying frame requests weather, and then
        // every 12th frame does. Requests stop once sISGetWeatherData is set.
        if (!BaseConstants.sISGetWeatherData&&longitude!=0.0) {
            weatherCount++
            if (weatherflag) {
                weatherCount=0
                weatherflag=false
                getWeatherNow(device)
            }
            weatherflag= weatherCount>10
        }
        device.notifyChange()
    }

    /**
     * Geocodes the shared latitude/longitude fields. Success stores the address, clears the
     * language-update flag and continues to weather. Failure continues to weather only when the
     * code is not 200.
     */
    fun getBingMapAddress(device: MainDevice?) {
        Log.e("获取网络数据", "getBingMapAddress 开始   latitude:" +latitude+"   longitude:"+longitude)
        NetUtil.reverseGeocodeAsync(latitude,longitude,object : BingMapListener {
            override fun success(address: String) {
                Log.e("获取网络数据", "getBingMapAddress---success    address"+address)
                BaseConstants.sIsUpdateLanguage=false
                device!!.address=address
                getWeather(device)
            }

            override fun fail(code: Int) {
                Log.e("获取网络数据", "getBingMapAddress---fail    ")
                if (code!=200) getWeather(device)
            }
        })
    }

    /**
     * Requests weather only while none has been obtained and a nonzero longitude has been decoded.
     */
    internal fun getWeather(device: MainDevice?) {
        if (!BaseConstants.sISGetWeatherData) {
            if (longitude!=0.0) getWeatherNow(device)
        }
    }

    /**
     * When StaticUtils.needNewData rejects the current time, altitude and high-resolution
     * position, the cached sWeatherBean is copied onto the device and no request is made.
     */
    fun getWeatherNow(device: MainDevice?) {
        val time = System.currentTimeMillis()/1000
        if (!StaticUtils.needNewData(time,device!!.altitude,device.highLatitude,device.highLongitude)) {
            if (TextUtils.isEmpty(device.address)) {
                device.address=BaseConstants.sWeatherBean.address
            }
            device.setTemp(BaseConstants.sWeatherBean.temp)
            device.setHumidity(BaseConstants.sWeatherBean.humidity)
            device.setWindSpeed(BaseConstants.sWeatherBean.windSpeed)
            device.setPressure(BaseConstants.sWeatherBean.pressure)
            device.setDewTemp(BaseConstants.sWeatherBean.dewTemp)
            BaseConstants.sISGetWeatherData=true
            Log.e("获取网络数据", "getWeatherNow---本地数据 ")
            return
        }
        // QWeather takes the location as "longitude,latitude" and returns metric units in English.
        // onError leaves sISGetWeatherData false, so later frames can retry.
        QWeather.getWeatherNow(Utils.getContext(), "${longitude},${latitude}", Lang.EN, com.qweather.sdk.bean.base.Unit.METRIC, object : QWeather.OnResultWeatherNowListener {
            override fun onError(e: Throwable) {
                Log.e("获取网络数据", "getWeatherNow---getWeather onError: $e")
            }

            override fun onSuccess(weatherBean: WeatherNowBean) {
                // Set before the code check, so a non-OK reply also stops further requests.
                BaseConstants.sISGetWeatherData=true
                Log.e("获取网络数据", "getWeatherNow---getWeather onSuccess: " + Gson().toJson(weatherBean))
                if (Code.OK == weatherBean.code) {
                    val now: WeatherNowBean.NowBaseBean = weatherBean.now
                    device.setTemp(now.temp)
                    device.setHumidity(now.humidity)
                    device.setWindSpeed(now.windSpeed)
                    device.setPressure(now.pressure)
                    device.setDewTemp(now.dew)
                    // The cache is built with the device's low-resolution coordinates and a
                    // timestamp in epoch seconds; lat/lon are then overwritten with the
                    // high-resolution values and the whole bean is persisted as JSON.
                    BaseConstants.sWeatherBean = WeatherBean(now.temp, now.windSpeed, now.humidity, now.pressure, now.dew, device.altitude, device.latitude, device.longitude, System.currentTimeMillis()/1000, device.address)
                    BaseConstants.sWeatherBean.lat=device.highLatitude
                    BaseConstants.sWeatherBean.lon=device.highLongitude
                    SPUtils.getInstance().put("CAR_GPS_WEATHER", Gson().toJson(BaseConstants.sWeatherBean).toString())
                } else {
                    Log.e("获取网络数据", "getWeatherNow---failed code: " + weatherBean.code)
                }
            }
        })
    }
}
