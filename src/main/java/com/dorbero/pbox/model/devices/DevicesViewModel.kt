/*
 * Backs the device list screen: it holds the current device in mainDevice and a list of
 * DevicesItemViewModel rows in mDatas, which getAllDevice rebuilds from the repository's stored
 * devices for BaseConstants.sCarId. onResume registers for repository notifications and refreshes
 * the list, and onStop and onDestroy unregister. call(notifyId) reacts to each notification by
 * refreshing rows, playing sounds, restarting scans or firing SingleLiveData events that the view
 * turns into dialogs. The right toolbar text toggles an editing mode in which rows can be selected
 * and removed through deleteClick. scanClick and notification 64 both clear the shared static
 * BaseConstants.sTemporaryMac.
 */
package com.dorbero.pbox.model.devices

import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.pbox.R
import com.dorbero.pbox.utils.MediaPlayerUtil
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.Utils
import com.lorririx.library.R as LibR

class DevicesViewModel : ToolbarViewModel() {

    /**
     * Set to true by notification 7, and set back to false by initData and by notification 6.
     */
    var isBleOff = false
    val forceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()
    /**
     * A snapshot of repository.curDevice, taken again after several notifications. getAllDevice
     * and rename match rows against it by mac.
     */
    val mainDevice = ObservableField<MainDevice>()
    override fun initData() {
        super.initData()
        isBleOff = false
        mainDevice.set(repository.curDevice)
        setTitleText(getString(LibR.string.my_device))
        setRightText(getString(LibR.string.admin))
        scanningVisible.set(View.VISIBLE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        getAllDevice()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun leftTextOnClick() {
        super.leftTextOnClick()
        // Only marks rows as selected and never clears them, so a second tap has no further
        // effect. mDatas starts as an empty list and is only ever set to non-null lists, so the
        // `!!` holds.
        for (i in mDatas.get()!!.indices) {
            mDatas.get()!![i].setIsSelect(true)
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // With no rows the toggle is skipped, so editing mode never starts when there is nothing
        // to edit.
        if (mDatas.get()!!.size == 0) return
        isEditing.set(!isEditing.get())
        // Entering editing mode turns the right text into cancel and the left text into select
        // all, and shows each row's selection control. Leaving restores the admin text and the
        // left icon and hides the controls, but it does not reset the rows' selected flags.
        if (isEditing.get()) {
            setRightText(getString(LibR.string.Cancel))
            setLeftText(getString(LibR.string.select_all))
            for (i in mDatas.get()!!.indices) {
                mDatas.get()!![i].setIsShow(true)
            }

        } else {
            setRightText(getString(LibR.string.admin))
            setLeftIconVisible(View.VISIBLE)
            for (i in mDatas.get()!!.indices) {
                mDatas.get()!![i].setIsShow(false)
            }
        }


    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Editing mode is reset here. Unregistering also happens in onStop, so it can run twice.
        isEditing.set(false)
        unRegisterNotify()
    }

    val openBleFailed: SingleLiveData<Void> = SingleLiveData()

    var layoutId = R.layout.g_devices_item

    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList())

    var scanDialog: SingleLiveData<Void> = SingleLiveData()

    var changeNameDialog: SingleLiveData<String> = SingleLiveData()

    var haveDevices: SingleLiveData<Boolean> = SingleLiveData()

    var scanningVisible: ObservableInt = ObservableInt(View.VISIBLE)

    var isEditing: ObservableBoolean = ObservableBoolean(false)

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Stops the running scan and reports to the view that a device was found.
            2 -> {
                repository.stopScan()
                this.haveDevices.setValue(true)
            }

            57 -> {//数据改变（上下线改变）
                dismissProgress()
                mainDevice.set(repository.curDevice)
                getAllDevice()
            }

            // Hides the progress indicator, reports that no device was found and hides the
            // scanning indicator.
            51 -> {
                dismissProgress()
                TextUtils.isEmpty(BaseConstants.sTemporaryMac)
                haveDevices.setValue(false)
                scanningVisible.set(View.GONE)
            }

            // Flags Bluetooth as off, rebuilds the rows and plays the error sound on the main
            // thread.
            7 -> {
                isBleOff = true
                getAllDevice()
                runMain { MediaPlayerUtil.playSound(Utils.getContext(), R.raw.connect_error) }
                // Skipped if mainDevice is empty when this notify arrives.
                mainDevice.get()?.let { BleUtil.getInstance().disconnect(it.device) }
            }

            9 -> {
                repository.curDevice.connectState
                mainDevice.set(repository.curDevice)
                getAllDevice()
                runMain { MediaPlayerUtil.playSound(Utils.getContext(), R.raw.connect_error) }
            }

            // Acts only while a temporary mac is pending. Clearing it means repeated notifications
            // open the scan dialog at most once for each mac that is set.
            64 -> {
                dismissProgress()
                if (!TextUtils.isEmpty(BaseConstants.sTemporaryMac)) {
                    BaseConstants.sTemporaryMac = ""
                    runMain { onScanDialog.call() }
                }
            }

            // Clears the flag and goes through the full permission and location checks again
            // before scanning.
            6 -> {
                isBleOff = false
                scanBle()
            }

            // After the success sound, waits 2000 ms, then reads curDevice again and rebuilds the
            // rows.
            5 -> {
                dismissProgress()
                runMain {
                    MediaPlayerUtil.playSound(Utils.getContext(), R.raw.connect_success)
                    delay({
                        mainDevice.set(repository.curDevice)
                        getAllDevice()
                    }, 2000)
                }
            }

            4 -> {//强制
                runMain { forceUpgradeDialog.call() }
            }

            16 -> {//非强制
                runMain { noticeUpgradeDialog.call() }
            }
        }

    }

    val onScanDialog: SingleLiveData<Void> = SingleLiveData()

    fun adapterNotifyChange() {
        mDatas?.notifyChange()
    }


    /**
     * Returns true when either the GPS or the network provider is enabled. scanBle requires this
     * before it touches Bluetooth.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * Order of checks: permissions are requested, then location services are checked, then the
     * adapter. If the adapter is off, it is only enabled here and no scan is started. Otherwise
     * any running scan is stopped and startScan(true) follows 1000 ms later, which restarts a scan
     * that is already in progress.
     */
    fun scanBle() {
        PermissionUtil.checkBlePermissionsAndRequest(
            getApplication(),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (isLocServiceEnable(getApplication())) {
                        if (!BleUtil.getInstance().isEnable()) {
                            BleUtil.getInstance().enableBle(getApplication())
                        } else {
                            repository.stopScan()
                            delay({
                                repository.startScan(true)
                            }, 1000)
                        }
                    } else {
                        openBleFailed.call()
                    }
                }

                override fun denied(permission: Array<String>?) {
                    openBleFailed.call()
                }
            })
    }

    /**
     * Unlike scanBle, this only checks permissions without requesting them, then clears the
     * pending temporary mac before opening the scan dialog.
     */
    var scanClick = BindingCommand<Void>({
        PermissionUtil.checkBlePermissions(getApplication(),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    BaseConstants.sTemporaryMac = ""
                    scanDialog.call()
                }

                override fun denied(permission: Array<String>?) {
                    openBleFailed.call()
                }
            })

    })

    var finishClick = BindingCommand<Void>({

    })


    fun rename(name: String, mac: String) {
        // A connected device (connectState 3) whose mac matches is renamed through the live
        // mainDevice object. Any other device is looked up among the stored devices by mac. The
        // rows are rebuilt 500 ms later.
        if (mainDevice.get() != null && mainDevice.get()!!.device != null && mainDevice.get()!!.connectState == 3 && mainDevice.get()!!.mac == mac) {
            repository.rename(mainDevice.get(), name)
        } else repository.rename(repository.getDeviceById(mac), name)
        delay({
            getAllDevice()
        }, 500)

    }


    var deleteClick = BindingCommand<Void> {
        // The first pass only checks whether any row is selected. With none selected, the toast is
        // shown and nothing is deleted.
        var isDevSelect = false
        for (i in mDatas.get()!!.indices) {
            if (mDatas.get()!![i].isSelect.get()) {
                isDevSelect = true
            }
        }
        if (!isDevSelect) {
            toast(LibR.string.pls_chose_dev_delete)
            return@BindingCommand
        }
        var tmp: ArrayList<DevicesItemViewModel> = ArrayList()
        for (i in mDatas.get()!!.indices) {
            if (mDatas.get()!![i].isSelect.get()) {
                // A selected row that is connected triggers repository.exit() before it is
                // deleted. Unselected rows are kept. For example, with three rows and two
                // selected, the one remaining row replaces the list.
                if (mDatas.get()!![i].isConnect) {
                    repository.exit()
                }
                repository.delDevice(mDatas.get()!![i].device)
            } else {
                tmp.add(mDatas.get()!![i])
            }
        }
        // When every row has been deleted, editing mode ends, the toolbar is restored and exit()
        // is called again.
        if (tmp.size == 0) {
            isEditing.set(false)
            setRightText(getString(LibR.string.admin))
            setLeftIconVisible(View.VISIBLE)
            repository.exit()
        }
        mDatas.set(tmp)
    }

    /**
     * Splits the stored devices by whether their mac equals mainDevice's mac, which requires
     * mainDevice.device to be non-null, and puts the match first. For example, stored devices [A,
     * B, C] with mainDevice mac B give [B, A, C]. If two stored devices share that mac, neither is
     * shown. New row objects are created on every call, so state held in the previous rows is
     * dropped.
     */
    fun getAllDevice() {
        val devices: ArrayList<MainDevice> = repository.getLocalAllDevices(BaseConstants.sCarId)
        val tmps: ArrayList<DevicesItemViewModel> = ArrayList()
        val tmpsConneted: ArrayList<DevicesItemViewModel> = ArrayList()
        val showData: ArrayList<DevicesItemViewModel> = ArrayList()
        devices.forEach {
            if (mainDevice != null && mainDevice.get() != null && mainDevice.get()!!.device != null && mainDevice.get()!!.mac
                    .equals(it.mac)
            ) {
                tmpsConneted.add(DevicesItemViewModel(this, it!!))
            } else {
                tmps.add(DevicesItemViewModel(this, it!!))
            }
        }
        if (tmpsConneted.size == 1) {
            showData.addAll(tmpsConneted)
        }
        showData.addAll(tmps)
        mDatas.set(showData)
    }

}
