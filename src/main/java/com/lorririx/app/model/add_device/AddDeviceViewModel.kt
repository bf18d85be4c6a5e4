/*
 * Runs the add-device screen. A click starts a Bluetooth scan, repeats it after 5 s and marks the
 * scan failed after 10 s if nothing is listed. Each scan result that passes the filters is wrapped
 * as an item view model in mDatas. When a device connects, newAddData saves it and jumpPage
 * installs that device mode's repository and opens its home screen. Mode 5 devices are saved
 * later, in call(), once notifications 18 and 17 arrive, and these reach the view model only
 * between onResume and onStop.
 */
package com.lorririx.app.model.add_device

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.bhm.ble.device.BleDevice
import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.dorbero.battery.data.net.NetDataSourceImpl
import com.dorbero.battery_990009.model.detail.DetailActivity
import com.dorbero.gastank.data.ble.BleDataSourceImpl2
import com.dorbero.gastank.model.password.PasswordActivity
import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.dorbero.pbox.model.main.GpsMainActivity
import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.SScanListener
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import java.util.ArrayList

class AddDeviceViewModel : ToolbarViewModel() {
    /**
     * Set only in jumpPage for mode 5 and read by call(17) to save the device after its password
     * is set; while it is null, case 17 does nothing.
     */
    var mainDevice: MainDevice? = null
    var layoutId = R.layout.scan_devices_item //条目的布局id
    var mDatas =
        ObservableField<ArrayList<AddDeviceItemViewModel>>(ArrayList())

    var title = ObservableField("PBOX")//标题
    var okTip = ObservableField(getString(R.string.scan_device)) //确定按钮文字
    var tip = ObservableField<String>() //提示文字
    var icon = ObservableField<Int>() //图片
    var okVisible = ObservableInt(View.VISIBLE) //确认按钮可见性
    var scanListVisible = ObservableInt(View.GONE) //sreachItem可见性
    var isScanFail = ObservableBoolean(false) //是否扫描失败
    /**
     * Scan results are checked against the name filter below.
     */
    var scanNewDialog: SingleLiveData<BleDevice> =
        SingleLiveData<BleDevice>() //扫描到新设备以后的通知，显示dialog
    var connectSuccessCall: SingleLiveData<Boolean> = SingleLiveData<Boolean>()

    var scanName = ""
    /**
     * MACs already listed during this visit; scanFinish checks it so repeated scans don't list a
     * device twice, and initData clears it.
     */
    var scanMac = ArrayList<String>()

    /**
     * Resets every scan-related field so a reopened screen starts again with the scan button
     * showing and an empty list.
     */
    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.device_status))
        isScanFail.set(false)
        okVisible.set(View.VISIBLE)
        scanListVisible.set(View.GONE)
        mDatas.set(ArrayList())
        scanMac.clear()
        scanName = ""
        okTip.set(getString(R.string.scan_device))
    }

    //点击扫描
    var okClick: BindingCommand<Void> = BindingCommand<Void>({ ->
        //扫描
        setTitleText(getString(com.lorririx.library.R.string.scanning))
        // Hides the button and shows the list area while the scan runs, so it can't be started
        // twice from the UI.
        okVisible.set(View.GONE)
        icon.set(R.mipmap.ic_scaning)
        tip.set(getString(com.lorririx.library.R.string.phone_close_to_device))
        isScanFail.set(false)
        scanListVisible.set(View.VISIBLE)
        scanBle()

        // The second scan at 5 s runs only when the permission check returns true.
        delay({
            if (PermissionUtil.checkBlePermissionsAndRequest(application)) scanBle()
        }, 5000)

        // At 10 s the title always says the scan ended, but the failure icon and the "scan again"
        // button appear only when no device was listed; otherwise the list stays and the button
        // stays hidden.
        delay({
            setTitleText(getString(com.lorririx.library.R.string.scan_end))
            if (mDatas.get() == null || mDatas.get()!!.size == 0) {
                isScanFail.set(true)
                icon.set(R.mipmap.ic_scaning_fail)
                tip.set(getString(com.lorririx.library.R.string.phone_close_to_device))
                okVisible.set(View.VISIBLE)
                okTip.set(getString(com.lorririx.library.R.string.scan_again))
            }
        }, 10000)
    })


    /**
     * After permission is granted, GPS must be on and then Bluetooth must be enabled. Only when
     * both hold is the scan listener registered. If Bluetooth was off, this call only enables it,
     * and the 5 s retry is what can start the scan.
     */
    fun scanBle() {
        PermissionUtil.checkBlePermissionsAndRequest(
            application,
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(application)) {
                        toast(R.string.plaease_open_gps)
                    } else if (!BleUtil.getInstance()!!.isEnable) {
                        BleUtil.getInstance()!!.enableBle(application)
                    } else {
                        bleScanListener()
                    }
                }

                override fun denied(permission: Array<String?>?) {
                    toast(getString(R.string.permission_denied))
                }
            })
    }

    /**
     * Only notify ids 18 and 17 are handled here; any other id goes only to the superclass.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Opens the password screen with isFirstAdd true and closes the add-device screen.
            18 -> {
                //跳转到设置密码
                startActivity(PasswordActivity::class.java, bundleOf("isFirstAdd" to true))
                ActivityManager.getInstance().removeActivity(MainAddDeviceActivity::class.java)
                finish()
            }

            // Saves the pending mode 5 device to the database, the saved-MAC list and the
            // in-memory list. It then stores false under the first-add key for this MAC, so a
            // later jumpPage for it skips setting the default password.
            17 -> {

                //添加设备信息
                if (mainDevice != null) {
                    Log.e("SET_PASSWORD_SUCCESS", "  add")
                    DaoUtils.getInstance()!!.insertDevices(mainDevice!!)
                    DaoUtils.getInstance()!!.addExistMacList(mainDevice!!.mac)
                    DaoUtils.getInstance()!!.allDevices.add(mainDevice!!)
                    startActivity(GasTankMainActivity::class.java, null)
                    //设置密码以后才算完成第一次添加

                    SPUtils.getInstance().put(
                        "_IS_FIRST_ADD_DEV" + mainDevice!!.mac,
                        false
                    )
                    ActivityManager.getInstance().removeActivity(MainAddDeviceActivity::class.java)
                    finish()
                }
            }

        }

    }

    /**
     * Registering on resume and unregistering on stop means call() receives notifications only
     * while the screen is started.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    /**
     * Only scanFinish changes state; the other callbacks just log or do nothing.
     */
    private var mBleScanListener: SScanListener = object : SScanListener {
        override fun startScan(isSuccess: Boolean) {
            Log.e("扫描_AddDeviceViewModel", "   startScan")
        }

        override fun scanning(bleDevice: BleDevice?) {
            Log.e("扫描_AddDeviceViewModel", "   scanning    name:${bleDevice!!.name}")
        }

        override fun scanFinish(results: MutableList<BleDevice>?) {
            Log.e(
                "扫描_AddDeviceViewModel",
                "   scanFinish   size:${results!!.size}     scanName:$scanName"
            )

            // An empty result leaves the list as it was, including devices listed by earlier
            // scans.
            if (results.size == 0) return
            val addDeviceViewModels = ArrayList<AddDeviceItemViewModel>()
            for (p in results) {
                // Devices whose MAC is already saved are never listed again.
                if (DaoUtils.getInstance()!!.existMacList.contains(p.mac)) { //去除已经添加的
                    continue
                }
                // The part of the advertised name that splitBleName returns for "-" must appear in
                // scanName, and the MAC must not be listed yet.
                if (scanName.contains(StaticUtils.splitBleName(p.name, "-")!!)
                    && !scanMac.contains(p.mac)
                ) {
                    // For mode 5 devices whose scan record is longer than 12 bytes, a value of 1
                    // at index 12 of getRealArray's result is logged as "already connected" and
                    // the device is skipped.
                    if (AppUtil.getDeviceMode(p.name) == 5 && p.scanRecord != null && p.scanRecord!!.size > 12) {
                        val realArray = com.dorbero.gastank.utils.StaticUtils.getRealArray(p.scanRecord)

                        if (realArray[12].toInt() == 1) {
                            Log.e("如果设备已连接", "Add 如果设备已连接，就不添加")
                            continue
                        }
                    }

                    // The MAC is recorded before the item is built, so a later scanFinish skips
                    // it.
                    scanMac.add(p.mac!!)
                    val device = MainDevice(p)

                    // Each new device is tagged with the current car id and with the mode derived
                    // from its name, which jumpPage later switches on.
                    device.carId = BaseConstants.sCarId
                    device.devMode = AppUtil.getDeviceMode(p.name)
                    addDeviceViewModels.add(AddDeviceItemViewModel(this@AddDeviceViewModel, device))
                }
            }
            // Appends this scan's batch to the devices listed by earlier scans; scanMac keeps a
            // MAC from being listed twice.
            val merged = ArrayList<AddDeviceItemViewModel>(mDatas.get() ?: ArrayList())
            merged.addAll(addDeviceViewModels)
            mDatas.set(merged)
        }

        override fun realData(device: BleDevice?) {}
    }


    /**
     * Passes the listener to BleUtil's setScan; results arrive through mBleScanListener.
     */
    private fun bleScanListener() {
        BleUtil.getInstance()!!.setScan(mBleScanListener)
    }


    /**
     * Posts the connect result on the main thread through runMain for observers of
     * connectSuccessCall.
     */
    fun connectSuccess(isSuccess: Boolean) {
        runMain { connectSuccessCall.value = isSuccess }
    }


    /**
     * Modes other than 5 are saved at once; a mode 5 device is saved only in call(17), after its
     * password step.
     */
    fun newAddData(connectDevice: MainDevice) {
        runMain {

            //添加设备信息
            if (connectDevice.devMode != 5) {
                DaoUtils.getInstance()!!.insertDevices(connectDevice)
                DaoUtils.getInstance()!!.addExistMacList(connectDevice.mac)
                DaoUtils.getInstance()!!.allDevices.add(connectDevice)
            }
            jumpPage(connectDevice)

        }
    }


    /**
     * 跳转到对应设备的首页
     */

    fun jumpPage(device: MainDevice) {
        // Marks the device as current. Each mode then installs its own repository, calls
        // updateRepository and opens its home screen; a mode outside 1 to 5 opens nothing.
        DaoUtils.getInstance()!!.setCurDevice(device)
        when (device.devMode) {
            1 -> {

                Utils.setRepository(
                    com.dorbero.pbox.data.Repository.getInstance(
                    com.dorbero.pbox.data.local.LocalDataSourceImpl.getInstance(),
                    com.dorbero.pbox.data.ble.BleDataSourceImpl2.getInstance(), null
                )
                )
                updateRepository()
                startActivity(GpsMainActivity::class.java, null)
                finish()
            }
            2 -> {
                //跳转到 平衡充首页
                Utils.setRepository(
                    com.dorbero.balance.data.Repository.getInstance(
                        com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance()
                    )
                )
                updateRepository()
                startActivity(RvBalanceMainActivity::class.java, null)
                finish()
            }
            3 -> {
                Utils.setRepository(
                    com.dorbero.battery.data.Repository.getInstance(
                        com.dorbero.battery.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.battery.data.ble.BleDataSourceImpl2.getInstance(),
                        com.dorbero.battery.data.net.NetDataSourceImpl.getInstance()
                    )
                )
                updateRepository()
                startActivity(com.dorbero.battery.model.detail.DetailActivity::class.java, null)
                finish()
            }
            4 -> {
                Utils.setRepository(
                    com.dorbero.battery_990009.data.Repository.getInstance(
                        com.dorbero.battery_990009.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.battery_990009.data.ble.BleDataSourceImpl2.getInstance(),
                        NetDataSourceImpl.getInstance()
                    )
                )
                updateRepository()
                startActivity(DetailActivity::class.java, null)
                finish()
            }

            // Keeps the device so call(17) can save it later.
            5 -> {
                mainDevice = device

                Utils.setRepository(
                    com.dorbero.gastank.data.Repository.getInstance(
                        com.dorbero.gastank.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.gastank.data.ble.BleDataSourceImpl2.getInstance()
                    )
                )
                updateRepository()
                // With no stored value the flag defaults to true, so a MAC seen for the first time
                // takes the password branch.
                val first = SPUtils.getInstance().getBoolean(
                    "_IS_FIRST_ADD_DEV" + device.mac,
                    true
                )
                //判断是否为第一次连接 如果是 设置 0 密码
                if (first) {
                    // This screen stays open here; the flow goes on through notifications 18 and
                    // 17 in call().
                    BleDataSourceImpl2.getInstance()!!
                        .setPassword(device, 0x00.toByte(), "0000", "0000")


                } else {
                    //如果不是到首页
                    startActivity(GasTankMainActivity::class.java, null)
                    finish()
                }
            }
        }
        // Runs for every mode, including unmatched ones, removing the add-device activity from
        // ActivityManager.
        ActivityManager.getInstance().removeActivity(MainAddDeviceActivity::class.java)
    }

}
