/*
 * Runs an add-device screen: on init and on each resume it checks Bluetooth permission, location
 * and adapter state, then starts a BLE scan. The finished scan results fill mDatas, minus MACs
 * that are already saved and minus mode-5 devices flagged as connected in their scan record.
 * delayedSearch reschedules itself every 6000 ms and rescans unless isShowConnectDialog is true;
 * onStop and onDestroy cancel it. After a connection, newAddData stores the device and jumpPage
 * picks a module repository and activity from devMode; for a first-time mode-5 device it sends a
 * password and waits for notification 17 or 18 in call.
 */
package com.lorririx.app.model.add_device

import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.bhm.ble.BleManager
import com.bhm.ble.device.BleDevice
import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.dorbero.battery.data.net.NetDataSourceImpl
import com.dorbero.battery_990009.model.detail.DetailActivity
import com.dorbero.gastank.data.ble.BleDataSourceImpl2
import com.dorbero.gastank.model.password.PasswordActivity
import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.dorbero.gastank.utils.StaticUtils
import com.dorbero.pbox.model.main.GpsMainActivity
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.SScanListener
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

class MainAddDeviceViewModel : ToolbarViewModel {
    /**
     * When true, the periodic tick in delayedSearch skips scanBle; initData resets it to false.
     */
    var isShowConnectDialog = false
    /**
     * Set only by jumpPage's mode-5 branch and read by call on notification 17, which persists
     * this device.
     */
    var mainDevice: MainDevice? = null
    var layoutId = R.layout.add_main_item
    var scanNewDialog = SingleLiveData<BleDevice>()
    var isOricomOem = ObservableBoolean(false)
    lateinit var pboxClick: BindingCommand<Void>
    lateinit var levelingClick: BindingCommand<Void>
    lateinit var batterySenseClick: BindingCommand<Void>
    lateinit var pts01Click: BindingCommand<Void>
    var connectSuccessCall = SingleLiveData<Boolean>()
    /**
     * Replaced as a whole on each non-empty scanFinish, not appended to.
     */
    var mDatas = ObservableField<ArrayList<DeviceItemViewModel>>()

    /**
     * Each click opens AddDeviceActivity with a devMode of 1, 2, 3 or 5; no command here passes 4.
     */
    constructor() : super() {
        pboxClick = BindingCommand<Void> {
            startActivity(
                AddDeviceActivity::class.java, bundleOf(
                    "devMode" to 1
                )
            )
        };
        levelingClick = BindingCommand<Void> {
            startActivity(
                AddDeviceActivity::class.java, bundleOf(
                    "devMode" to 2
                )
            )
        };
        batterySenseClick = BindingCommand<Void> {
            startActivity(
                AddDeviceActivity::class.java, bundleOf(
                    "devMode" to 3
                )
            )
        };
        pts01Click = BindingCommand<Void> {
            startActivity(
                AddDeviceActivity::class.java, bundleOf(
                    "devMode" to 5
                )
            )
        };
    }

    override fun initData() {
        super.initData()
        isShowConnectDialog = false
        setTitleText(getString(com.lorririx.library.R.string.add_devices))
        scanBle()
        mDatas.set(ArrayList())
        // True only when the app id equals "10".
        isOricomOem.set(BaseConstants.sAppId == "10")
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Completes a first-time mode-5 add. It stores mainDevice the same three ways
            // newAddData stores other modes, then clears its first-add flag so a later jumpPage
            // skips the password. If mainDevice is null, nothing happens.
            17 -> {
                if (mainDevice != null) {
                    var dev = mainDevice!!
                    Log.e("SET_PASSWORD_SUCCESS", "  mainadd")

                    DaoUtils.getInstance()!!.insertDevices(dev)
                    DaoUtils.getInstance()!!.addExistMacList(dev.mac)
                    DaoUtils.getInstance()!!.allDevices.add(dev)
                    startActivity(GasTankMainActivity::class.java, null)
                    // The key is "_IS_FIRST_ADD_DEV" followed by the MAC, so the flag is kept per
                    // device.
                    SPUtils.getInstance().put("_IS_FIRST_ADD_DEV" + dev.mac, false)
                    finish()
                }
            }

            // Sends the user to PasswordActivity as a first add and closes this screen.
            18 -> {
                startActivity(PasswordActivity::class.java, bundleOf("isFirstAdd" to true))
                finish()
            }

        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This pairs with unRegisterNotify in onStop, so call only receives notifications between
        // resume and stop.
        registerNotify()
        Log.e("生命周期", "onResume")
        // Each resume starts a new 6-second rescan chain, which onStop cancels.
        delayedSearch()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        cancelDelay()

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels again here in case a delay is still pending when the screen is destroyed.
        cancelDelay()
    }

    //扫描设备
    fun scanBle() {
        // The checks run in order: permission, then location services, then the Bluetooth adapter.
        // If Bluetooth is off, this pass only asks to enable it. The scan itself then starts on a
        // later pass, such as the next delayedSearch tick.
        PermissionUtil.checkBlePermissionsAndRequest(application,
            object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<out String>?) {
                    toast(getString(R.string.location_permission_tip))
                }

                override fun granted() {
                    if (!AppUtil.isOPenGps(getApplication())) {
                        toast(R.string.open_the_location)
                        return
                    }
                    if (!BleUtil.getInstance().isEnable()) {
                        //提示打开蓝牙
                        BleUtil.getInstance().enableBle(getApplication());
                    } else {

                        bleScanListener()
                    }
                }
            })
    }

    //延迟搜索设备
    fun delayedSearch() {
        // After 6000 ms, the callback cancels the pending delay, schedules the next tick, then
        // scans. This repeats about every 6 s until cancelDelay runs in onStop or onDestroy.
        this@MainAddDeviceViewModel.delay({
            Log.e("delayedSearch", "11111")
            cancelDelay()
            delayedSearch()

            if (!isShowConnectDialog) {
                scanBle()
            }
        }, 6000)

    }

    private val mBleScanListener: SScanListener = object : SScanListener {
        override fun startScan(isSuccess: Boolean) {
            Log.e(
                "扫描_MainAddDeviceViewModel",
                "   startScan"
            )
        }

        override fun scanning(bleDevice: BleDevice?) {
        }

        override fun scanFinish(devices: MutableList<BleDevice>) {
            Log.e(
                "扫描_MainAddDeviceViewModel",
                "   scanFinish   size:" + devices.size
            )
            for (o in DaoUtils.getInstance()!!.existMacList) {
                Log.e(
                    "扫描_MainAddDeviceViewModel",
                    "   scanFinish   getExistMacList   mac:" + o
                )
            }
            // An empty result returns here, so the previously shown list stays in place.
            if (devices.size == 0) {
                return
            }
            val allDev = ArrayList<DeviceItemViewModel>()  //所有设备
            for (device in devices) {
                // Devices whose MAC is already in the saved list are never offered again.
                if (DaoUtils.getInstance()!!.existMacList.contains(device.mac)) {
                    continue
                }
                // The mode is derived from the advertised name; the same value later chooses the
                // branch in jumpPage.
                var devModel = AppUtil.getDeviceMode(device.name)
                // 当设备为pts01时，特殊处理当前的设备连接性
                if (devModel == 5 && device.scanRecord != null) {
                    // For mode 5, a value of 1 at index 12 of the array from getRealArray marks
                    // the device as already connected, and the device is skipped. Devices without
                    // a scan record are not checked and are added.
                    if (StaticUtils.getRealArray(device.scanRecord)[12].toInt() == 1) {
                        Log.e("如果设备已连接", "MainAdd 如果设备已连接，就不添加")
                        continue
                    }
                }
                val pboxDevice = MainDevice(device)
                // Each new device takes the current car id from BaseConstants before it is wrapped
                // for the list.
                pboxDevice.carId = BaseConstants.sCarId
                pboxDevice.devMode = devModel
                allDev.add(DeviceItemViewModel(this@MainAddDeviceViewModel, pboxDevice))
            }

            mDatas.set(allDev)

        }

        override fun realData(device: BleDevice) {
        }


    }

    private fun bleScanListener() {

        // Returns if a scan is already running, so overlapping 6-second ticks do not start a
        // second scan.
        if (BleManager.get().isScanning) {
            return
        }

        BleUtil.getInstance().setScan(mBleScanListener)
    }


    fun connectSuccess(
        isSuccess: Boolean
    ) {
        // Publishes the connection result to connectSuccessCall inside runMain, the same way
        // newAddData runs its database work.
        runMain {
            connectSuccessCall.value = isSuccess
        }

    }

    fun newAddData(connectDevice: MainDevice) {
        runMain {

            // Mode-5 devices are not stored here. On a first add, call stores them after
            // notification 17.
            if (connectDevice.devMode != 5) {
                //把设备添加到数据库中
                DaoUtils.getInstance()!!.insertDevices(connectDevice)
                // Keeps the saved MAC list in step with the database, so later scans filter this
                // device out.
                DaoUtils.getInstance()!!.addExistMacList(connectDevice.mac)
                DaoUtils.getInstance()!!.allDevices.add(connectDevice)
            }

            jumpPage(connectDevice)
        }
    }

    fun jumpPage(device: MainDevice) {
        // The device becomes the current device before branching. A devMode outside 1 to 5 does
        // nothing further.
        DaoUtils.getInstance()!!.setCurDevice(device)
        when (device.devMode) {
            1 -> {
                // Each branch follows the same pattern. It builds its module's Repository from
                // local and BLE sources, plus the net source for modes 3 and 4. It registers it
                // with Utils.setRepository and updateRepository, then opens that module's main
                // activity and finishes this screen.
                val repository =
                    com.dorbero.pbox.data.Repository.getInstance(
                        com.dorbero.pbox.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.pbox.data.ble.BleDataSourceImpl2.getInstance(), null
                    )
                Utils.setRepository(repository)
                updateRepository()

                startActivity(GpsMainActivity::class.java, null)
                finish()
            }

            2 -> {
                val repository =
                    com.dorbero.balance.data.Repository.getInstance(
                        com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance()
                    )
                Utils.setRepository(repository)
                updateRepository()

                startActivity(
                    RvBalanceMainActivity::class.java,
                    null
                )
                finish()
            }

            3 -> {
                val repository =
                    com.dorbero.battery.data.Repository.getInstance(
                        com.dorbero.battery.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.battery.data.ble.BleDataSourceImpl2.getInstance(),
                        NetDataSourceImpl.getInstance()
                    )
                Utils.setRepository(repository)
                updateRepository()
                startActivity(
                    com.dorbero.battery.model.detail.DetailActivity::class.java,
                    null
                )
                finish()
            }

            4 -> {
                val repository =
                    com.dorbero.battery_990009.data.Repository.getInstance(
                        com.dorbero.battery_990009.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.battery_990009.data.ble.BleDataSourceImpl2.getInstance(),
                        NetDataSourceImpl.getInstance()
                    )
                Utils.setRepository(repository)
                updateRepository()
                // DetailActivity here is the imported battery_990009 one, unlike mode 3, which
                // uses the fully qualified battery class.
                startActivity(
                    DetailActivity::class.java, null
                )
                finish()
            }

            5 -> {
                mainDevice = device
                val repository =
                    com.dorbero.gastank.data.Repository.getInstance(
                        com.dorbero.gastank.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.gastank.data.ble.BleDataSourceImpl2.getInstance()
                    )
                Utils.setRepository(repository)
                updateRepository()
                // The flag defaults to true, so a MAC that has never been flagged counts as a
                // first add.
                val isFirst =
                    SPUtils.getInstance().getBoolean("_IS_FIRST_ADD_DEV" + device.mac, true)
                if (isFirst) {
                    // On a first add, this sends setPassword with the literal values shown and
                    // does not navigate. The screen then waits for notification 17 or 18 in call.
                    BleDataSourceImpl2.getInstance()!!
                        .setPassword(device, 0, "0000", "0000")
                } else {
                    // A device that has been added before goes straight to the gas tank main
                    // screen.
                    startActivity(GasTankMainActivity::class.java)
                    finish()
                }

            }
        }
    }


}
