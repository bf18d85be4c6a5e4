/*
 * Puts a local store, a BLE channel and a network channel behind one process-wide object that
 * implements all three of their interfaces, so callers hold a single reference. Each override
 * hands its call to one of the three sources and returns that source's result unchanged.
 * delDevice, clearHistory and exit are the only methods that touch two parts, and getCurrentDevice
 * reads DaoUtils instead. Flags such as first-search, user-exit and connect position live in the
 * local source, while the history-reading and upgrading flags live in the BLE source. The
 * superclass receives three nulls, and every override here routes to this class's own fields
 * instead.
 */
package com.dorbero.battery_990009.data

import android.content.Context

import androidx.databinding.ObservableInt

import com.bhm.ble.device.BleDevice
import com.dorbero.battery.data.net.NetDataSourceImpl
import com.dorbero.battery_990009.data.ble.BleDataSource
import com.dorbero.battery_990009.data.ble.BleDataSourceImpl2
import com.dorbero.battery_990009.data.local.LocalDataSource
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.bean.AppVersionBean
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.data.Repository as BaseRepository
import com.lorririx.library.data.net.BaseNetDataSource
import com.lorririx.library.utils.DaoUtils

import java.util.ArrayList

/**
 * The constructor is private, so getInstance is the only way to build one. The BLE and network
 * parameters are nullable but must be non-null in practice.
 */
class Repository private constructor(
    private val localDataSource: LocalDataSource,
    bleDataSource: BleDataSourceImpl2?,
    netDataSource: NetDataSourceImpl?
) : BaseRepository(null, null, null), LocalDataSource,
    BleDataSource, BaseNetDataSource {
    /**
     * The !! throws at construction if no network source is given, so a failed first getInstance
     * leaves INSTANCE unset. The field is typed to the interface, so only BaseNetDataSource
     * methods are reachable through it.
     */
    private val netDataSource: BaseNetDataSource = netDataSource!!
    /**
     * Same rule as the network source: a null BLE source makes construction throw.
     */
    private val bleDataSource: BleDataSource = bleDataSource!!

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see a fully built instance written by
         * another thread.
         */
        @Volatile
        private var INSTANCE: Repository? = null
        /**
         * The arguments only matter on the first successful call. Later calls ignore them and
         * return the existing instance, even if different sources are passed.
         */
        fun getInstance(
            localDataSource: LocalDataSource,
            bleDataSource: BleDataSourceImpl2?,
            netDataSource: NetDataSourceImpl?
        ): Repository? {
            if (INSTANCE == null) {
                // Locking on the class object makes concurrent first calls take turns.
                synchronized(Repository::class.java) {
                    // The second null check stops a thread that waited on the lock from building a
                    // second instance after another thread already built one.
                    if (INSTANCE == null) INSTANCE =
                        Repository(
                            localDataSource,
                            bleDataSource,
                            netDataSource
                        )
                }
            }
            // The declared return type is nullable, but this point is only reached after INSTANCE
            // was set or the constructor threw.
            return INSTANCE
        }
    }

    override fun decodeAssets(context: Context, asset: String, listener: NetUtil.OnDownloadListener) {
        localDataSource.decodeAssets(context, asset, listener)
    }

    /**
     * The first-search flag is kept by the local source, so it persists however that source stores
     * it.
     */
    override fun isFirstSearch(): Boolean {
        return localDataSource.isFirstSearch
    }

    override fun setFirstSearch(firstSearch: Boolean) {
        localDataSource.isFirstSearch = firstSearch
    }

    override fun getDevices(): ArrayList<MainDevice> {
        return localDataSource.devices
    }

    override fun addDevice(scanDevice: BleDevice): Boolean {
        return localDataSource.addDevice(scanDevice)
    }

    // The current device is read from the database helper, not from the local data source
    override fun getCurrentDevice(): MainDevice? {
        // Throws if DaoUtils has no instance yet or no current device is stored.
        return DaoUtils.instance!!.getCurDevice()
    }

    override fun setCurrentDevice(currentMainDevice: MainDevice?) {
        localDataSource.currentDevice = currentMainDevice
    }

    override fun saveBvmDevice(mainDevice: MainDevice?) {
        localDataSource.saveBvmDevice(mainDevice)
    }

    override fun addHistory(data: BatteryHistoryData) {
        localDataSource.addHistory(data)
    }

    override fun getBvmHistorys(mac: String): List<BatteryHistoryData> {
        return localDataSource.getBvmHistorys(mac)
    }

    override fun saveBvmHistorys(list: List<BatteryHistoryData>) {
        localDataSource.saveBvmHistorys(list)
    }

    /**
     * Returns the observable itself, so bound views update when setConnectPosition changes its
     * value.
     */
    override fun getConnectPosition(): ObservableInt {
        return localDataSource.connectPosition
    }

    override fun setConnectPosition(connectPosition: Int) {
        localDataSource.setConnectPosition(connectPosition)
    }

    /**
     * The device is removed from local storage first, then the live BLE link is closed.
     */
    override fun delDevice(mainDevice: MainDevice?) {
        localDataSource.delDevice(mainDevice)
        // mainDevice must not be null here. The disconnect runs only when the entry has an
        // attached BleDevice.
        mainDevice!!.device?.let {
            BleUtil.instance.disconnect(it)
        }
    }

    /**
     * Local history is cleared first, but the returned Boolean is only the BLE source's result, so
     * a local failure is not reflected in it.
     */
    override fun clearHistory(info: MainDevice?): Boolean {
        localDataSource.clearHistory(info)
        return bleDataSource.clearHistory(info)
    }

    override fun statCharge(info: MainDevice?) {
        bleDataSource.statCharge(info)
    }

    override fun getTestData(info: MainDevice?) {
        bleDataSource.getTestData(info)
    }

    override fun replaceTime(info: MainDevice?, time: Long) {
        bleDataSource.replaceTime(info, time)
    }

    override fun equalsPassword(info: MainDevice?, password: String) {
        bleDataSource.equalsPassword(info, password)
    }

    override fun setPassword(info: MainDevice?, password: String) {
        bleDataSource.setPassword(info, password)
    }

    override fun upgradeCancel(info: MainDevice?) {
        bleDataSource.upgradeCancel(info)
    }

    override fun upgradePrepare(info: MainDevice?) {
        bleDataSource.upgradePrepare(info)
    }

    override fun upgradeOver(info: MainDevice?, check: Int) {
        bleDataSource.upgradeOver(info, check)
    }

    override fun upgrade(info: MainDevice?, data: ByteArray, callback: UpgradeListener) {
        bleDataSource.upgrade(info, data, callback)
    }

    override fun isUserExit(): Boolean {
        return localDataSource.isUserExit
    }

    override fun setUserExit(userExit: Boolean) {
        localDataSource.isUserExit = userExit
    }

    override fun loadAllHistoricalDatasByTimestamp(
        mac: String,
        geTime: Long,
        ltTime: Long
    ): List<BatteryHistoryData> {
        return localDataSource.loadAllHistoricalDatasByTimestamp(mac, geTime, ltTime)
    }

    /**
     * The history-reading flag belongs to the BLE source, not local storage.
     */
    override fun isHistoryReading(): Boolean {
        return bleDataSource.isHistoryReading
    }

    override fun setHistoryReading(historyReading: Boolean) {
        bleDataSource.isHistoryReading = historyReading
    }

    override fun isUpgreding(): Boolean {
        return bleDataSource.isUpgreding
    }

    /**
     * Unlike the plain getter, setting the upgrading flag also passes the device to the BLE
     * source.
     */
    override fun setUpgreding(info: MainDevice?, upgreding: Boolean) {
        bleDataSource.setUpgreding(info, upgreding)
    }

    override fun setName(info: MainDevice?, name: String) {
        localDataSource.setName(info, name)
    }

    override fun setUpgradeInfo(appVersionBean: AppVersionBean) {
        localDataSource.upgradeInfo = appVersionBean
    }

    override fun isShowAppVersionBean(): Boolean {
        return localDataSource.isShowAppVersionBean
    }

    override fun getUpgradeInfo(): AppVersionBean {
        return localDataSource.upgradeInfo
    }

    override fun setIsShowAppVersionBean(isShowAppVersionBean: Boolean) {
        localDataSource.setIsShowAppVersionBean(isShowAppVersionBean)
    }

    override fun enableBle() {
        bleDataSource.enableBle()
    }

    override fun scan(field: SScanListener?) {
        bleDataSource.scan(field)
    }

    override fun cancelScan() {
        bleDataSource.cancelScan()
    }

    override fun connect(info: MainDevice?) {
        bleDataSource.connect(info)
    }

    override fun getName(info: MainDevice?) {
        bleDataSource.getName(info)
    }

    override fun setTimeCorrection(info: MainDevice?) {
        bleDataSource.setTimeCorrection(info)
    }

    override fun notifyVoltage(info: MainDevice?) {
        bleDataSource.notifyVoltage(info)
    }

    override fun getReplaceBatteryTime(info: MainDevice?) {
        bleDataSource.getReplaceBatteryTime(info)
    }

    override fun getLaunchTime(info: MainDevice?) {
        bleDataSource.getLaunchTime(info)
    }

    /**
     * Shutdown order is local storage first, then BLE.
     */
    override fun exit() {
        localDataSource.exit()
        bleDataSource.exit()
    }

    override fun getHistoryData(info: MainDevice?) {
        bleDataSource.getHistoryData(info)
    }

    override fun getTest(info: MainDevice?) {
        bleDataSource.getTest(info)
    }

    override fun getVersion(info: MainDevice?) {
        bleDataSource.getVersion(info)
    }

    override fun restart(info: MainDevice?) {
        bleDataSource.restart(info)
    }

    override fun rename(info: MainDevice?, name: String) {
        bleDataSource.rename(info, name)
    }

    /**
     * Version lookup goes to the network, unlike getVersion, which asks the device over BLE.
     */
    override fun getNetVersion(info: MainDevice?) {
        netDataSource.getNetVersion(info)
    }

    override fun download(url: String?, listener: NetUtil.OnDownloadListener?) {
        netDataSource.download(url, listener)
    }

    /**
     * Being suspend, this call and feedback must be made from a coroutine. The response wrapper
     * comes straight from the network source.
     */
    override suspend fun upFile(path: String?): Responese<UploadBean> {
        return netDataSource.upFile(path)
    }

    override suspend fun feedback(bean: FeedbackBean?): Responese<String> {
        return netDataSource.feedback(bean)
    }
}
