/*
 * A single shared object that puts one set of calls over the BleManager Bluetooth LE library:
 * permission and on/off checks, scanning, connecting, reading and writing. It also passes version
 * queries and downloads on to NetUtil, and loads asset files. Connecting runs as a timed chain on
 * weakHandler. On connect success the caller is told, and notifications are enabled 500 ms later.
 * Whatever the notify result, an MTU of 200 is requested 300 ms after that, and
 * callback.onNotifySuccess fires 600 ms after it. Incoming notification bytes then reach
 * callback.onNotify.
 */
package com.lorririx.ble

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.bhm.ble.BleManager
import com.bhm.ble.data.BleConnectFailType
import com.bhm.ble.data.BleDescriptorGetType
import com.bhm.ble.data.BleScanFailType
import com.bhm.ble.device.BleDevice
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.enable.BleEnableActivity
import com.lorririx.ble.enable.EnbleUtil
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.utils.WeakHandler
import com.lorririx.ble.version.NetUtil
import java.io.ByteArrayOutputStream
import java.io.IOException

class BleUtil private constructor(){

    companion object{
        /**
         * Holds the one shared object, built on the first getInstance() call and never reset by
         * this class.
         */
        private var sInstance: BleUtil? = null
        /** Kotlin callers also read the instance as BleUtil.instance. */
        val instance: BleUtil @JvmName("instance") get() = getInstance()
        /**
         * Returns the same object on every call after the first; with the constructor private,
         * this is how code outside the class obtains one.
         */
        fun getInstance(): BleUtil {
            if (sInstance == null) {
                sInstance = BleUtil()
            }
            return sInstance!!
        }
    }
    private var initInstance: BleUtil? = null
    /**
     * Context stored by init; it stays null until init is called, and init accepts null as well.
     */
    private var mContext: Context? = null
    private var flag = 0

    /**
     * Only stores the context and builds a separate BleUtil into initInstance; it does not start
     * or configure BleManager.
     */
    fun init(context: Context?) {
        mContext = context
        initInstance = BleUtil()
    }

    /**手动状态检测和蓝牙开关权限检测*/
    fun enableBle(context: Context) {
        // Opens BleEnableActivity at once, with no permission or state check here; NEW_TASK lets a
        // non-Activity context, such as the application context, start an activity.
        val intent = Intent(context, BleEnableActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**手动状态检测和蓝牙开关权限检测
     * @param context 上下文
     * @param listener 结果监听，结束activity后继续其他逻辑操作
     * */
    fun enableBle(context: Context,listener: BleEnableListener?){
        // On API 31 (S) and later, all three runtime permissions SCAN, ADVERTISE and CONNECT are
        // needed; if any one is denied, listener.fail() runs and no activity opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
                != PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
                != PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED){
                if (listener != null) {
                    listener.fail()
                }
                return
            }
        }else{
            // Below API 31, the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions and both location
            // permissions are required; a single missing one is enough to fail.
            if (context.checkSelfPermission(Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)
                != PackageManager.PERMISSION_GRANTED||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED||
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
                if (listener != null) {
                    listener.fail()
                }
                return
            }
        }
        // With permissions granted, Bluetooth already on gives success at once; otherwise the
        // listener is stored through EnbleUtil before the activity starts. A null listener is
        // allowed in every branch and then simply receives nothing.
        if (isEnable()){
            if (listener != null) {
                listener.success()
            }
        }else{
            EnbleUtil.setEnableListener(listener)
            val intent = Intent(context, BleEnableActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * 开始下载
     * @param url 下载地址
     * @param listener 下载监听器
     */
    fun download(url: String?,listener: NetUtil.OnDownloadListener?){
        // Passes url and listener to NetUtil unchanged, nulls included.
        NetUtil.download(url,listener)
    }

    /**版本查询*/
    fun questVersion(path: String?,sixteenCode: String?,listener: VersionListener?){
        // Passes all three arguments to NetUtil unchanged, nulls included.
        NetUtil.questVersion(path,sixteenCode,listener)
    }
    /**
     * 开始下载assets文件
     * @param asset 文件名字
     * @param listener 下载监听器
     */
    fun decodeAssets(context: Context,asset : String?,listener: NetUtil.OnDownloadListener){
        // The asset is read on a new thread, so both listener methods are called on that thread,
        // not on the main thread.
        val thread = Thread {
            try {
                val asset1 = context.resources.assets
                // A null asset name throws NullPointerException here, which the IOException
                // handler does not catch, so neither listener method runs.
                val inputStream = asset1.open(asset!!)
                val outputStream = ByteArrayOutputStream(1024)
                val data = ByteArray(1024)
                // Copies in chunks of up to 1024 bytes until read returns -1; for example, a
                // 2500-byte asset would typically arrive as 1024, 1024 and 452 bytes.
                var count = inputStream.read(data)
                while (count != -1) {
                    outputStream.write(data, 0, count)
                    count = inputStream.read(data)
                }
                inputStream.close()
                outputStream.close()
                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray after
                // close still returns every byte read.
                listener.onDownloadSuccess(outputStream.toByteArray())
            } catch (e: IOException) {
                e.printStackTrace()
                // A missing asset or a read error ends here, and the listener gets no detail about
                // the cause.
                listener.onDownloadFailed()
            }
        }
        thread.start()
    }

    /**
     * Write with no caller callback: the outcome is only logged.
     */
    fun write(bleDevice: BleDevice, uuid_service: String, uuid_write: String, data: ByteArray){
        BleManager.get().writeData(
            bleDevice,
            uuid_service,
            uuid_write,
            data
        ) {
            onWriteFail{device: BleDevice, writeType: Int, current: Int, t: Throwable ->
                Log.e("connect---write","onWriteFail      ")
            }
            onWriteSuccess { device: BleDevice, writeType: Int, current: Int, justWrite: ByteArray ->
                Log.e("connect---write","onWriteSuccess      ")
            }
            onWriteComplete{device: BleDevice, isSuccess: Boolean ->

            }
        }
    }

    /**
     * Same BleManager write as the four-argument write above; only the log tag differs.
     */
    fun writeGasTank(bleDevice: BleDevice, uuid_service: String, uuid_write: String, data: ByteArray){
        BleManager.get().writeData(
            bleDevice,
            uuid_service,
            uuid_write,
            data
        ) {
            onWriteFail{device: BleDevice, writeType: Int, current: Int, t: Throwable ->
                Log.e("connect---writeGasTank","onWriteFail      ")
            }
            onWriteSuccess { device: BleDevice, writeType: Int, current: Int, justWrite: ByteArray ->
                Log.e("connect---writeGasTank","onWriteSuccess      ")

            }
            onWriteComplete{device: BleDevice, isSuccess: Boolean ->
            }
        }
    }

    /**
     * A null device is ignored without logging.
     */
    fun disconnect(bleDevice: BleDevice?) {
        if (bleDevice == null) return
        Log.e("connect---","disconnect      ")
        BleManager.get().disConnect(bleDevice)
    }

    fun disconnectAll() {
        Log.e("connect---","disconnectAll      ")
        BleManager.get().disConnectAll()
    }

    /**
     * If a scan is already running this returns at once, and the listener passed in that case
     * receives no calls at all.
     */
    fun setScan(sScanListener: SScanListener) {
        if (BleManager.get().isScanning()) {
            return
        }
        BleManager.get().startScan{
            onScanStart{
                Log.e("SScanListener---","onScanStart:")
                sScanListener.startScan(true)
            }
            onLeScan{bleDevice: BleDevice, i: Int ->
                Log.e("SScanListener---","onLeScan:"+bleDevice.name+"     "+HexUtil.encodeHexStr(bleDevice.scanRecord))
                sScanListener.scanning(bleDevice)
            }
            onLeScanDuplicateRemoval{ bleDevice: BleDevice, i: Int ->
                Log.e("SScanListener---","onLeScanDuplicateRemoval:"+bleDevice.name)
                // Both the raw and the de-duplicated sighting callbacks feed scanning(), so one
                // device can reach the listener several times during a scan.
                sScanListener.scanning(bleDevice)
            }
            onScanComplete{ bleDeviceList: List<BleDevice>, bleDeviceDuplicateRemovalList: List<BleDevice> ->
                Log.e("SScanListener---","onScanComplete:")
                // Only the de-duplicated list is handed to scanFinish; the full list with repeats
                // is dropped.
                sScanListener.scanFinish(bleDeviceDuplicateRemovalList)
            }
            // A scan failure is only logged; the listener gets neither scanFinish nor any other
            // call for it.
            onScanFail{ scanFailType: BleScanFailType ->
                Log.e("SScanListener---","onScanFail:")
            }
        }
    }

    fun cancelScan() {
        BleManager.get().stopScan()
    }

    fun isEnable():Boolean{
        return BleManager.get().isBleEnable()
    }
    /** The same as isEnable(), for callers that read it as a property. */
    val isEnable: Boolean @JvmName("isEnableProperty") get() = isEnable()

    /**
     * Failures reach callback.onWriteFailure from the library's fail event. A completion with
     * isSuccess false calls nothing here.
     */
    fun write(bleDevice: BleDevice, uuid_service: String, uuid_write: String, data: ByteArray, callback: BluetoothWriteCallback){
        BleManager.get().writeData(
            bleDevice,
            uuid_service,
            uuid_write,
            data
        ) {
            onWriteFail{device: BleDevice, writeType: Int, current: Int, t: Throwable ->
                Log.e("connect---write","  onWriteFail  name:"+bleDevice.name)
                callback.onWriteFailure()
            }
            onWriteSuccess { device: BleDevice, writeType: Int, current: Int, justWrite: ByteArray ->

            }
            // onWriteSuccess is called from onWriteComplete, not from onWriteSuccess, and only
            // when isSuccess is true.
            onWriteComplete{device: BleDevice, isSuccess: Boolean ->
                if (isSuccess) {
                    Log.e("connect---write","  onWriteSuccess  name:"+bleDevice.name)
                    callback.onWriteSuccess()
                }
            }
        }
    }
    /**
     * Success reports the MAC of the bleDevice argument, not the device from the library callback,
     * together with the bytes read; a failure calls onReadFailure with no cause.
     */
    fun read(bleDevice: BleDevice,uuid_service: String, uuid_read: String, callback: BluetoothReadCallback){
        BleManager.get().readData(
            bleDevice,
            uuid_service,
            uuid_read
        ) {
            onReadFail { bleDevice1: BleDevice, t: Throwable ->
                Log.e("connect---read","  onReadFail  name:"+bleDevice.name)
                callback.onReadFailure()
            }
            onReadSuccess{ bleDevice1: BleDevice, data: ByteArray ->
                Log.e("connect---read","  onReadSuccess  name:"+bleDevice.name)
                callback.onReadSuccess(bleDevice.mac,data)
            }

        }
    }

    /**
     * Shared by connect and setNotify to schedule the delayed steps of the connection chain.
     */
    val weakHandler = WeakHandler()

    /**
     * Fixed UUIDs in the Bluetooth base-UUID form. setNotify uses UUID_SERVICE and UUID_NOTIFY,
     * while the read and write methods take their UUIDs as arguments.
     */
    val UUID_SERVICE: String = "0000fff0-0000-1000-8000-00805f9b34fb"
    val UUID_WRITE: String = "0000fff3-0000-1000-8000-00805f9b34fb"
    val UUID_NOTIFY: String = "0000fff4-0000-1000-8000-00805f9b34fb"
    val UUID_READ : String = "0000fff2-0000-1000-8000-00805f9b34fb"
    fun connect(bleDevice: BleDevice, callback: SConnectListener) {
        // The library reports the start on a later turn of the main loop: the device counts as
        // connecting from the request on, so a second sighting before then starts no second connect.
        callback.onStartConnect()
        BleManager.get().connect(bleDevice, false) {
            onConnectStart {
                Log.e("connect---","onConnectStart      name:"+bleDevice.name+"-----------------------连接开始")
            }

            // Each failure type is turned into a Chinese reason used only in the log line; the
            // callback receives just the device. Because this when is an expression with no else
            // branch, it has to cover every BleConnectFailType subtype to compile.
            onConnectFail { device: BleDevice, connectFailType: BleConnectFailType ->
                var why = when(connectFailType){
                    is BleConnectFailType.UnSupportBle -> "设备不支持蓝牙"
                    is BleConnectFailType.NoBlePermission -> "权限不足，请检查"
                    is BleConnectFailType.NullableBluetoothDevice -> "设备为空"
                    is BleConnectFailType.BleDisable -> "蓝牙未打开"
                    is BleConnectFailType.ConnectException -> "连接异常("+connectFailType.throwable.message+")"
                    is BleConnectFailType.ConnectTimeOut -> "连接超时"
                    is BleConnectFailType.AlreadyConnecting -> "连接中"
                    is BleConnectFailType.ScanNullableBluetoothDevice -> {
                        "连接失败，扫描数据为空"
                    }
                }
                Log.e("connect---","onConnectFail      name:"+device.name+"     "+why)
                callback.onConnectFail(device)
            }

            // Logged only; the caller hears of the disconnect through onDisConnected.
            onDisConnecting { isActiveDisConnected: Boolean,
                              device: BleDevice,
                              bluetoothGatt: BluetoothGatt?,
                              status: Int ->
                Log.e("connect---","onDisConnecting      name:"+device.name)
            }

            onDisConnected { isActiveDisConnected: Boolean,
                             device: BleDevice,
                             bluetoothGatt: BluetoothGatt?,
                             status: Int ->
                Log.e("connect---","onDisConnected      name:"+device.name+"-----------------------连接结束")
                // Reported the same way for active and passive disconnects; isActiveDisConnected
                // and status are not passed on.
                callback.onDisConnected(device)
            }

            onConnectSuccess { device: BleDevice, gatt: BluetoothGatt? ->
                Log.e("connect---","onConnectSuccess      name:"+device.name)
                callback.onConnectSuccess(device)
                // Timeline: at 0 ms onConnectSuccess reaches the caller, and at 500 ms the notify
                // request goes out. The caller has therefore already handled success before
                // notifications are requested.
                weakHandler.postDelayed({
                    setNotify(device,callback)
                },500)

            }
        }
    }
    /**
     * Notify failure and notify success lead to the same next steps, so the caller receives
     * onNotifySuccess even when enabling notifications failed. For example, a result at time t
     * gives setMtu at t+300 ms and onNotifySuccess at t+600 ms.
     */
    private fun setNotify(bleDevice: BleDevice,callback: SConnectListener){
        BleManager.get().notify(
            bleDevice, UUID_SERVICE, UUID_NOTIFY, BleDescriptorGetType.AllDescriptor
        ) {
            onNotifyFail{device: BleDevice, uuid: String, t: Throwable ->
                Log.e("connect---","onNotifyFail      name:"+bleDevice.name)
                weakHandler.postDelayed({
                    setMtu(bleDevice,callback)
                },300)
                weakHandler.postDelayed({
                    callback.onNotifySuccess()
                },600)
            }
            onNotifySuccess { device: BleDevice, uuid: String ->
                Log.e("connect---","onNotifySuccess      name:"+bleDevice.name)
                weakHandler.postDelayed({
                    setMtu(bleDevice,callback)
                },300)
                weakHandler.postDelayed({
                    callback.onNotifySuccess()
                },600)
            }
            // Each changed-characteristic event is passed through launchInMainThread before
            // callback.onNotify receives the raw bytes.
            onCharacteristicChanged{device: BleDevice, uuid: String, data: ByteArray ->
                launchInMainThread {
                    callback.onNotify(data)
                }
            }
        }
    }

    /**
     * Requests an MTU of 200. The size the link settles on arrives through onMtuChanged and can be
     * below 200; a failed request is reported as onConnectFail, and no disconnect is issued here.
     */
    private fun setMtu(bleDevice: BleDevice,callback: SConnectListener) {
        BleManager.get().setMtu(
            bleDevice, 200
        ) {
            onSetMtuFail { device, t ->
                Log.e("connect---","onSetMtuFail      name:"+bleDevice.name)
                callback.onConnectFail(bleDevice)

            }

            onMtuChanged{device: BleDevice, mtu: Int ->
                Log.e("connect---","onMtuChanged      name:"+bleDevice.name)
                callback.onMtuSetting(mtu)
            }
        }
    }



}
