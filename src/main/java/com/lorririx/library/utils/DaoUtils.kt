/*
 * Gives the app one shared object that holds its database DAOs, along with in-memory caches of the
 * current car's devices, all cars and device MAC lists. initDao must run first, because every DAO
 * field is lateinit. It pulls each DAO from AppDatabase and fills the current-car device list and
 * the full MAC list. Most write methods call the DAO first and then patch or reload the matching
 * cache, so the cached lists follow the stored rows. The current car id is kept both in
 * BaseConstants.sCarId and in SPUtils under CUR_CAR_ID, and setCurCarId writes both.
 */
package com.lorririx.library.utils

import android.util.Log
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.bean.GasTankHistoryData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.dao.AppDatabase
import com.lorririx.library.dao.BatteryHistoryDao
import com.lorririx.library.dao.BestTestDao
import com.lorririx.library.dao.CarDeviceDao
import com.lorririx.library.dao.DeviceDao
import com.lorririx.library.dao.GasTankHistoryDao
import com.lorririx.library.dao.GpsHistoryDao
import com.lorririx.library.dao.LinearModeDao

/**
 * Meant to be reached through instance or getInstance(), so all callers share the same caches.
 */
class DaoUtils {

    private lateinit var deviceDao: DeviceDao//设备数据库
    private lateinit var carDeviceDao: CarDeviceDao//车辆数据库
    private lateinit var historyDao: GpsHistoryDao//车辆里程数据库
    private lateinit var linearModeDao: LinearModeDao//线性模式数据库
    private lateinit var bestTestDao: BestTestDao//最佳驻车测试存储
    private lateinit var sHistoricalDataDao: BatteryHistoryDao  //电池电压检测数据库
    private lateinit var sGasTankHistoryDao: GasTankHistoryDao  //油位检测数据库
    /**
     * Cache of devices for one car, filled by initDao, getLocalAllDevices(carId) or setAllDevices.
     * It stays null until one of these or a null-guarding accessor runs.
     */
    private var mainDevices: ArrayList<MainDevice>? = null //当前车辆下的设备
    /**
     * Stays null until localAllCarDevices, allCarDevices or a car update or delete assigns it.
     */
    private var carDevices: ArrayList<CarDevice>? = null // 所有车辆
    // Callers use both the property forms (curDevice, existMacList, allMacList) and the
    // get/set functions below; the properties' JVM accessors are renamed to keep them apart.
    @get:JvmName("curDeviceValue") @set:JvmName("curDeviceValue")
    var curDevice: MainDevice? = null // 当前选中修改的对象
    @get:JvmName("existMacListValue")
    var existMacList: ArrayList<String> = ArrayList() //定位设备
        private set
    @get:JvmName("allMacListValue")
    var allMacList: ArrayList<String> = ArrayList() //所有的设备
        private set
    fun getExistMacList(): ArrayList<String> {
        if (existMacList == null)
            existMacList = arrayListOf()
        return existMacList!!
    }

    fun getAllMacList(): ArrayList<String> {
        if (allMacList == null)
            allMacList = arrayListOf()
        return allMacList!!
    }

    fun addExistMacList(mac: String) {
        if (existMacList != null && !existMacList!!.contains(mac))
            existMacList!!.add(mac)
    }

    fun clearExistMacList() {
        if (existMacList != null)
            existMacList!!.clear()
    }

    fun removeExistMacList(mac: String) {
        if (existMacList != null && existMacList!!.contains(mac))
            existMacList!!.remove(mac)
    }

    /**
     * Throws NullPointerException if no device has been set yet, so callers must call setCurDevice
     * first.
     */
    fun getCurDevice(): MainDevice {
        return curDevice!!
    }

    fun setCurDevice(curDevice: MainDevice) {
        this.curDevice = curDevice
    }

    companion object {
        /**
         * Volatile, so a thread reading INSTANCE outside the lock sees a fully published object.
         */
        @Volatile
        private var INSTANCE: DaoUtils? = null

        @get:JvmName("instanceValue")
        val instance: DaoUtils
            get() {
                // Double-checked locking: the outer check skips the lock once created, and the
                // inner check stops two threads that both passed the outer check from building two
                // objects.
                if (INSTANCE == null) {
                    synchronized(DaoUtils::class.java) {
                        if (INSTANCE == null) INSTANCE =
                            DaoUtils()
                    }
                }
                return INSTANCE!!
            }

        @JvmStatic
        fun getInstance(): DaoUtils = instance
    }

    /**
     * Must be called before any other DAO-backed method; touching an unassigned lateinit DAO
     * throws UninitializedPropertyAccessException.
     */
    fun initDao() {
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        carDeviceDao = AppDatabase.getInstance(Utils.getContext()).carDeviceDao
        historyDao = AppDatabase.getInstance(Utils.getContext()).historyDao
        linearModeDao = AppDatabase.getInstance(Utils.getContext()).linearModeDao
        bestTestDao = AppDatabase.getInstance(Utils.getContext()).bestTestDao
        sHistoricalDataDao = AppDatabase.getInstance(Utils.getContext()).historicalDataDao
        sGasTankHistoryDao = AppDatabase.getInstance(Utils.getContext()).gasTankHistoryDao
        // Loads only the devices of the car whose id is in BaseConstants.sCarId at call time, so
        // setCurCarId should run before this if the car changes.
        mainDevices = deviceDao.loadAllDevices(BaseConstants.sCarId) as ArrayList<MainDevice>
        val allDevices = deviceDao.loadAllDevices()
        // allMacList gets one entry per stored device row across all cars.
        for (device in allDevices) {
            allMacList!!.add(device.mac)
        }
    }


    /**
     * 读取所有设备数据库
     */
    fun getLocalAllDevices() {
        deviceDao.loadAllDevices()
    }

    /**
     * 获取当前车辆设备数据库
     */
    fun getLocalAllDevices(carId: Int) {
        // Replaces the cache with a new list object, so a list obtained earlier from allDevices no
        // longer reflects the cache.
        mainDevices = deviceDao.loadAllDevices(carId) as ArrayList<MainDevice>
    }

    /**
     * 获取当前车辆设备集合
     */
    val allDevices: ArrayList<MainDevice> get() {
        if (mainDevices == null)
            mainDevices = arrayListOf()
        return mainDevices!!
    }

    //把当前车辆下的车辆连接装填都为未连接  【蓝牙关闭时】
    fun closeBle() {
        if (mainDevices == null)
            mainDevices = arrayListOf()
        else {
            mainDevices!!.forEach {
                it.connectState = 0
            }
        }
    }

    /**
     * 设置当前车辆设备集合
     */
    fun setAllDevices(list: ArrayList<MainDevice>) {
        // Copies into the existing list instead of replacing it, so references already handed out
        // by allDevices see the new contents.
        if (mainDevices == null)
            mainDevices = arrayListOf()
        mainDevices!!.clear()
        mainDevices!!.addAll(list)
    }

    /**
     * 插入数据
     *
     * @param device
     */

    fun insertDevices(device: MainDevice) {
        // The MAC is added at most once, keeping allMacList free of duplicates from this path.
        if (!allMacList!!.contains(device.mac)) allMacList!!.add(device.mac)
        Log.e("insertDevices", "   insertDevices   name:" + device.name + "      mac:" + device.mac)
        deviceDao.insertDevices(device)
        // After the insert, the row is read back by car id and MAC to copy its generated id onto
        // the object. For example, an insert that gets row id 7 leaves device.id == 7, so a later
        // updateDevices targets that row.
        device.id = deviceDao.loadDeviceById(device.carId, device.mac).id // the row id, for later updates
    }

    /**
     * 根据mac修改设备名称
     *
     * @param name
     */
    fun updateDevicesByName(
        carId: Int,
        name: String?,
        mac: String
    ) {
        deviceDao.updateDevicesByName(carId, name, mac)
    }

    /**
     * 修改deviceInfo
     *
     * @param device
     */
    fun updateDevices(device: MainDevice) {
        deviceDao.updateDevices(device)
    }

    /**
     * 根据mac和车辆id更新
     *
     * @param name
     */
    fun updateDevicesByName(
        carId: Int,
        name: String?,
        mac: String,
        position: Long
    ) {
        Log.e(
            "insertDevices",
            "   updateDevicesByName   name:" + name + "      mac:" + mac
        )
        // Name and position are written by two separate DAO calls.
        deviceDao.updateDevicesByName(carId, name, mac)
        deviceDao.updateDevicesByPosition(carId, mac, position)
    } //根据mac和车辆id更新

    /**
     * 删除数据
     */
    fun delDevice(device: MainDevice) {
        // Removes one matching MAC string from allMacList, then deletes the row for this car and
        // MAC.
        if (allMacList!!.contains(device.mac)) allMacList!!.remove(device.mac)
        deviceDao.deleteDevice(device.carId, device.mac)
        // For devices with devMode 3, the per-MAC password and voltage preferences are reset to ""
        // and 0, and that MAC's battery history rows are deleted.
        if(device.devMode==3){
            SPUtils.getInstance().put("password"+device.mac,"")
            SPUtils.getInstance().put("voltage"+device.mac,0)
            sHistoricalDataDao.deleteHistoricalDatas(device.mac)
        }
        // contains and remove match by MainDevice equality, so the passed object must be equal to
        // the cached entry.
        if (mainDevices != null && mainDevices!!.contains(device)) mainDevices!!.remove(device)
    }

    fun deleteAllDevice(carId: Int) {
        // After the bulk delete, allMacList is rebuilt from every remaining row, so MACs of other
        // cars stay listed.
        deviceDao.deleteAllDevice(carId)
        if (allMacList != null) {
            allMacList!!.clear()
            for (device in deviceDao.loadAllDevices()) {
                allMacList!!.add(device.mac)
            }
        }
    }

    /**
     * 获取所有车辆数据库
     */
    val localAllCarDevices: ArrayList<CarDevice> get() {
        // Hits the database on every access and replaces the cache; allCarDevices only returns the
        // cache.
        carDevices = carDeviceDao.loadAllDevices() as ArrayList<CarDevice>
        return carDevices!!
    }

    /**
     * 获取车辆集合
     */
    val allCarDevices: ArrayList<CarDevice> get() {
        if (carDevices == null)
            carDevices = arrayListOf()
        return carDevices!!
    }

    /**
     * The DAO's returned row id becomes the car's carId, truncated to Int, and the car is appended
     * to the cache. carDevices must already be non-null, for example by reading localAllCarDevices
     * or allCarDevices first.
     */
    fun insertCarDevices(device: CarDevice): Long {
        carDeviceDao.insertDevices(device).also {
            device.carId = it.toInt()
            carDevices!!.add(device)
            return it
        }
    }

    fun deleteCarDevice(carId: Int) {
        carDeviceDao.deleteCarDevice(carId)
        carDevices = carDeviceDao.loadAllDevices() as ArrayList<CarDevice>
        // With no cars left, the current car id becomes -1 in both preferences and BaseConstants.
        if (carDevices!!.size == 0) setCurCarId(-1)
    }

    /**
     * Besides updating the default flag, this makes the given car the current one.
     */
    fun updateCarDevice(isDefault: Int, carId: Int) {
        carDeviceDao.updateCarDevice(isDefault, carId)
        carDevices = carDeviceDao.loadAllDevices() as ArrayList<CarDevice>
        setCurCarId(carId)
    }

    fun updateCarDevice(data: CarDevice) {
        carDeviceDao.updateCarDevice(data)
        carDevices = carDeviceDao.loadAllDevices() as ArrayList<CarDevice>
        setCurCarId(data.carId)
    } //修改了车辆名称

    /**
     * Same write and reload as updateCarDevice(data), but it leaves the current car id unchanged.
     */
    fun updateCarDevice1(data: CarDevice) {
        carDeviceDao.updateCarDevice(data)
        carDevices = carDeviceDao.loadAllDevices() as ArrayList<CarDevice>
    }


    /**
     * Does not reload mainDevices; getLocalAllDevices(carId) has to be called for the device cache
     * to follow.
     */
    fun setCurCarId(carId: Int) {
        SPUtils.getInstance().put("CUR_CAR_ID", carId)
        BaseConstants.sCarId = carId
    }


    fun deleteAllHistory(carId: Int) {
        // The current distance unit from BaseConstants is passed along with the car id.
        historyDao.deleteAllHistory(carId, BaseConstants.sCurDistanceUnit)
    }

    fun getBvmHistorys(mac: String?): List<BatteryHistoryData> {
        return sHistoricalDataDao.loadAllHistoricalDatasByMac(mac)
    }

    fun saveBvmHistorys(list: List<BatteryHistoryData>?) {
        sHistoricalDataDao.insertHistoricalDatas(list)
    }

    fun getHistorys(mac: String?): List<BatteryHistoryData> {
        return sHistoricalDataDao.loadAllHistoricalDatasByMac(mac)
    }

    fun saveHistorys(list: List<BatteryHistoryData>?) {
        sHistoricalDataDao.insertHistoricalDatas(list)
    }

    /**
     * Unlike insertDevices, this neither updates allMacList nor copies the row id back onto the
     * object, and a null argument throws at the log line.
     */
    fun saveDevice(deviceInfo: MainDevice?) {
        Log.e(
            "insertDevices",
            "   saveDevice   name:" + deviceInfo!!.name + "      mac:" + deviceInfo.mac
        )
        deviceDao.insertDevices(deviceInfo)
    }

    fun saveBvmDevice(deviceInfo: MainDevice?) {
        Log.e(
            "insertDevices",
            "   saveBvmDevice   name:" + deviceInfo!!.name + "      mac:" + deviceInfo.mac
        )
        deviceDao.insertDevices(deviceInfo)
    }


    fun getGasTankHistorys(
        mac: String,
        startTime: Long,
        endTime: Long
    ): ArrayList<GasTankHistoryData> {
        // Returns records for this MAC between startTime and endTime, cast to ArrayList so callers
        // can modify it.
        return sGasTankHistoryDao.getHistoryDataInTimestampRange(mac, startTime, endTime) as ArrayList<GasTankHistoryData>
    }

    fun saveGasTankHistorys(list: List<GasTankHistoryData>) {
        sGasTankHistoryDao.insertHistorys2(list)
    }

    fun delGasTankHistory(mac: String) {
        sGasTankHistoryDao.deleteCarDevice(mac)
    }
}
