/*
 * Implements the local, BLE and network data-source interfaces in one object by forwarding calls
 * to three delegates fixed at construction, so callers reach storage, device commands and network
 * requests through a single entry point. Most methods pass their arguments and return values
 * straight through to one delegate. A few combine steps: delDevice also disconnects through
 * BleUtil, clearHistory clears both local and device history, exit shuts down local then BLE, and
 * getCurrentDevice reads from DaoUtils. A double-checked singleton in the companion object holds
 * the one instance.
 */
package com.dorbero.battery.data

import android.content.Context
import androidx.databinding.ObservableInt
import com.bhm.ble.device.BleDevice
import com.dorbero.battery.data.ble.BleDataSource
import com.dorbero.battery.data.ble.BleDataSourceImpl2
import com.dorbero.battery.data.local.LocalDataSource
import com.dorbero.battery.data.net.NetDataSourceImpl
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
import com.lorririx.library.data.net.BaseNetDataSource
import com.lorririx.library.utils.DaoUtils

/**
 * Takes nullable BLE and network sources to match what Injection passes, yet init unwraps both
 * with !!, so either one being null throws NullPointerException and no instance is built. The
 * superclass gets three nulls, and the delegates below are this class's own references.
 */
class Repository private constructor(
    localDataSource: LocalDataSource,
    bleDataSource: BleDataSourceImpl2?,
    netDataSource: NetDataSourceImpl?
) :
    com.lorririx.library.data.Repository(null, null, null),
    LocalDataSource,
    BleDataSource,
    BaseNetDataSource {

    /**
     * Receives the LocalDataSource calls, such as the device list, history, the first-search and
     * user-exit flags, and upgrade info.
     */
    private val localDataSource: LocalDataSource

    /**
     * Held as the BaseNetDataSource interface, so only its methods are reachable even though a
     * NetDataSourceImpl is passed in.
     */
    private val netDataSource: BaseNetDataSource

    /**
     * Held as the BleDataSource interface, so the BleDataSourceImpl2 passed in is used only
     * through that interface.
     */
    private val bleDataSource: BleDataSource


    /**
     * The !! unwraps here turn a missing BLE or network source into a failure before getInstance
     * can assign the instance.
     */
    init {
        this.localDataSource = localDataSource
        this.netDataSource = netDataSource!!
        this.bleDataSource = bleDataSource!!
    }

    override fun decodeAssets(context: Context, asset: String, listener: NetUtil.OnDownloadListener) {
        localDataSource.decodeAssets(context, asset, listener)
    }

    override fun isFirstSearch(): Boolean {
        return localDataSource.isFirstSearch()
    }

    override fun setFirstSearch(firstSearch: Boolean) {
        localDataSource.setFirstSearch(firstSearch)
    }

    override fun getDevices(): java.util.ArrayList<MainDevice> {
        return localDataSource.getDevices()
    }

    override fun addDevice(scanDevice: BleDevice): Boolean {
        return localDataSource.addDevice(scanDevice)
    }

    /**
     * Reads the current device from the DaoUtils singleton rather than from localDataSource, while
     * setCurrentDevice writes through localDataSource. The !! throws if DaoUtils.getInstance()
     * returns null.
     */
    override fun getCurrentDevice(): MainDevice? {
        return DaoUtils.getInstance()!!.getCurDevice()
    }

    override fun setCurrentDevice(currentMainDevice: MainDevice?) {
        return localDataSource.setCurrentDevice(currentMainDevice)
    }

    override fun saveDevice(mainDevice: MainDevice?) {
        return localDataSource.saveDevice(mainDevice)
    }

    override fun addHistory(data: BatteryHistoryData) {
        return localDataSource.addHistory(data)
    }

    override fun getHistorys(mac: String): List<BatteryHistoryData> {
        return localDataSource.getHistorys(mac)
    }

    override fun saveHistorys(list: List<BatteryHistoryData>) {
        return localDataSource.saveHistorys(list)
    }

    override fun getConnectPosition(): ObservableInt {
        return localDataSource.getConnectPosition()
    }

    override fun setConnectPosition(connectPosition: Int) {
        return localDataSource.setConnectPosition(connectPosition)
    }

    /**
     * Removes the device from local storage first, then disconnects its BLE device through BleUtil
     * if it has one. A null mainDevice is still passed to the local source before the !! throws.
     */
    override fun delDevice(mainDevice: MainDevice?) {
        localDataSource.delDevice(mainDevice)
        mainDevice!!.device?.let { BleUtil.getInstance().disconnect(it) }
    }

    /**
     * Clears local history and then device-side history. The local result is not kept, so the
     * Boolean returned reflects only the BLE source.
     */
    override fun clearHistory(info: MainDevice?): Boolean {
        localDataSource.clearHistory(info)
        return bleDataSource.clearHistory(info)
    }

    override fun statCharge(info: MainDevice?) {
        return bleDataSource.statCharge(info)
    }

    override fun getTestData(info: MainDevice?) {
        return bleDataSource.getTestData(info)
    }

    override fun replaceTime(info: MainDevice?, time: Long) {
        return bleDataSource.replaceTime(info, time)
    }

    override fun equalsPassword(info: MainDevice?, password: String) {
        return bleDataSource.equalsPassword(info, password)
    }

    override fun setPassword(info: MainDevice?, password: String) {
        return bleDataSource.setPassword(info, password)
    }

    override fun upgradeCancel(info: MainDevice?) {
        return bleDataSource.upgradeCancel(info)
    }

    override fun upgradePrepare(info: MainDevice?) {
        return bleDataSource.upgradePrepare(info)
    }

    override fun upgradeOver(info: MainDevice?, check: Int) {
        return bleDataSource.upgradeOver(info, check)
    }

    override fun upgrade(info: MainDevice?, data: ByteArray, callback: UpgradeListener) {
        return bleDataSource.upgrade(info, data, callback)
    }

    override fun isUserExit(): Boolean {
        return localDataSource.isUserExit()
    }

    override fun setUserExit(userExit: Boolean) {
        return localDataSource.setUserExit(userExit)
    }

    /**
     * Passes the MAC and both time bounds unchanged, so the local source decides how the bounds
     * are compared.
     */
    override fun loadAllHistoricalDatasByTimestamp(mac: String, geTime: Long, ltTime: Long): List<BatteryHistoryData> {
        return localDataSource.loadAllHistoricalDatasByTimestamp(mac, geTime, ltTime)
    }

    /**
     * The history-reading and upgrading flags are held by the BLE source, not locally.
     */
    override fun isHistoryReading(): Boolean {
        return bleDataSource.isHistoryReading()
    }

    override fun setHistoryReading(historyReading: Boolean) {
        return bleDataSource.setHistoryReading(historyReading)
    }

    override fun isUpgreding(): Boolean {
        return bleDataSource.isUpgreding()
    }

    /**
     * Unlike isUpgreding, the setter also takes the device, which is forwarded together with the
     * flag.
     */
    override fun setUpgreding(info: MainDevice?, upgreding: Boolean) {
        return bleDataSource.setUpgreding(info, upgreding)
    }

    override fun setName(info: MainDevice?, name: String) {
        return localDataSource.setName(info, name)
    }

    override fun setUpgradeInfo(appVersionBean: AppVersionBean) {
        return localDataSource.setUpgradeInfo(appVersionBean)
    }

    override fun isShowAppVersionBean(): Boolean {
        return localDataSource.isShowAppVersionBean()
    }

    override fun getUpgradeInfo(): AppVersionBean {
        return localDataSource.getUpgradeInfo()
    }

    override fun setIsShowAppVersionBean(isShowAppVersionBean: Boolean) {
        return localDataSource.setIsShowAppVersionBean(isShowAppVersionBean)
    }

    override fun enableBle() {
        return bleDataSource.enableBle()
    }

    override fun scan(listener: SScanListener?) {
        return bleDataSource.scan(listener)
    }

    override fun cancelScan() {
        return bleDataSource.cancelScan()
    }

    override fun connect(info: MainDevice?) {
        return bleDataSource.connect(info)
    }

    override fun getName(info: MainDevice?) {
        return bleDataSource.getName(info)
    }

    override fun setTimeCorrection(info: MainDevice?) {
        return bleDataSource.setTimeCorrection(info)
    }

    override fun notifyVoltage(info: MainDevice?) {
        return bleDataSource.notifyVoltage(info)
    }

    override fun getReplaceBatteryTime(info: MainDevice?) {
        return bleDataSource.getReplaceBatteryTime(info)
    }

    override fun getLaunchTime(info: MainDevice?) {
        return bleDataSource.getLaunchTime(info)
    }

    /**
     * Shuts down the local source before the BLE source, so if the local exit throws, the BLE exit
     * is not reached.
     */
    override fun exit() {
        localDataSource.exit()
        bleDataSource.exit()
    }

    override fun getHistoryData(info: MainDevice?) {
        return bleDataSource.getHistoryData(info)

    }

    override fun getTest(info: MainDevice?) {
        return bleDataSource.getTest(info)
    }

    override fun getVersion(info: MainDevice?) {
        return bleDataSource.getVersion(info)
    }

    override fun restart(info: MainDevice?) {
        return bleDataSource.restart(info)
    }

    /**
     * The remaining methods forward to the network source, and their results and any download
     * listener calls come from it unchanged.
     */
    override fun getNetVersion(info: MainDevice?) {
        return netDataSource.getNetVersion(info)
    }

    override fun download(url: String?, listener: NetUtil.OnDownloadListener?) {
        return netDataSource.download(url, listener)
    }

    /**
     * These are suspend functions, so callers must run them in a coroutine, and the Responese from
     * the network source is returned as is.
     */
    override suspend fun upFile(path: String?): Responese<UploadBean> {
        return netDataSource.upFile(path)
    }

    override suspend fun feedback(bean: FeedbackBean?): Responese<String> {
        return netDataSource.feedback(bean)
    }

    companion object {

        /**
         * Volatile makes a newly assigned instance visible to other threads, which the unlocked
         * first check in getInstance relies on.
         */
        @Volatile
        private var instance: Repository? = null

        /**
         * Builds the Repository on the first call only, and later calls return the existing
         * instance and ignore their arguments. If the constructor throws, instance stays null and
         * the next call tries again.
         */
        fun getInstance(
            localDataSource: LocalDataSource,
            bleDataSource: BleDataSourceImpl2?,
            netDataSource: NetDataSourceImpl?
        ): Repository? {
            // The outer check skips locking once the instance is built, and the inner check under
            // the class lock stops two threads that both saw null from each constructing one.
            if (instance == null) {
                synchronized(Repository::class.java) {
                    if (instance == null) {
                        instance = Repository(localDataSource, bleDataSource, netDataSource)
                    }
                }
            }
            return instance
        }
    }
}
