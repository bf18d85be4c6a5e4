/*
 * Turns LiveData events from DevicesViewModel into dialogs on the devices screen: a rename sheet,
 * a Bluetooth scan sheet with a device list, connection and location tips, and a firmware upgrade
 * prompt. Each observer builds or reuses a dialog, and that dialog's callbacks call back into the
 * view model or its repository. The dialog fields persist between events so that later results,
 * such as haveDevices, reach the scan sheet that is already open. Upgrade prompts share one cancel
 * timestamp, held in BaseConstants.sUpdateDialogTime and in preferences, which silences both
 * prompt kinds for a day.
 */
package com.dorbero.pbox.model.devices

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.dorbero.pbox.databinding.GDevicesActivityBinding
import com.dorbero.pbox.dialog.ChangeNameDialog
import com.dorbero.pbox.dialog.ScanDeviceDialog
import com.dorbero.pbox.model.setting.DeviceFirmwareActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.SDialog
import com.lorririx.library.view.UpdateDialog

class DevicesActivity : BaseActivity<GDevicesActivityBinding, DevicesViewModel>() {

    private var changeNameDialog: ChangeNameDialog? = null

    override fun getDataBinding(): GDevicesActivityBinding {
        return GDevicesActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        // Empty or null ids are ignored. The device's current name prefills the dialog, and
        // confirming renames the device and closes the dialog.
        viewModel.changeNameDialog.observe(this) { id ->
            if (TextUtils.isEmpty(id)) return@observe
            val device = viewModel.repository.getDeviceById(id!!)
            // A new dialog is built on every event, and the field is replaced by it.
            changeNameDialog = ChangeNameDialog(this, R.style.ActionSheetDialogStyle, device.name)
            changeNameDialog!!.setOnClickListener(object : ChangeNameDialog.OnClickListener {
                override fun onClick(name: String) {
                    viewModel.rename(name, id)
                    changeNameDialog!!.dismiss()
                }
            })
            if (!changeNameDialog!!.isShowing) changeNameDialog!!.show()
            // The width is the display width minus 4 pixels. For example, a 1080-pixel-wide screen
            // gives a 1076-pixel dialog.
            val d = windowManager.defaultDisplay // 获取屏幕宽、高用
            val lp: WindowManager.LayoutParams = changeNameDialog!!.window!!.attributes
            lp.width = d.width - 4 // 宽度，可根据屏幕宽度做适配
            changeNameDialog!!.window!!.attributes = lp
        }

        viewModel.openBleFailed.observe(this) {
            DialogUtil.showTipSimple(
                this,
                getString(R.string.obtain_location_failed),
                getString(R.string.obtain_location_failed_tip),
                getString(R.string.AlertCancel)
            )
        }

        viewModel.onScanDialog.observe(this) {
            // This returns early while an earlier tip is still visible, so repeated events do not
            // stack tips.
            if (onScanDialog != null && onScanDialog!!.isShowing) return@observe
            onScanDialog = DialogUtil.showTipSimple(
                this,
                getString(R.string.connect_error),
                getString(R.string.confirm_device_open_and_not_connected_tip),
                getString(R.string.AlertCancel)
            )
        }

        viewModel.scanDialog.observe(this) {
            // Each event builds a new scan sheet. It opens in status 0 and starts the BLE scan
            // together with the show.
            scanDeviceDialog = ScanDeviceDialog(this, R.style.ActionSheetDialogStyle)
            scanDeviceDialog!!.setOnSelectClickListener(object :
                ScanDeviceDialog.OnSelectClickListener {
                // Selecting a device makes it current, refreshes the list adapter and reloads all
                // devices 500 ms later.
                override fun onSelectClick(mainDevice: MainDevice?) {
                    viewModel.repository.setCurDevice(mainDevice)
                    scanDeviceDialog!!.dismiss()
                    viewModel.adapterNotifyChange()
                    viewModel.delay({ viewModel.getAllDevice() }, 500)
                }

                override fun onCancelClick() {
                    scanDeviceDialog!!.dismiss()
                }
            })
            if (!scanDeviceDialog!!.isShowing) {
                scanDeviceDialog!!.show()
                scanDeviceDialog!!.setStatus(0)
                viewModel.scanBle()
            }

            val d = windowManager.defaultDisplay // 获取屏幕宽、高用
            val lp: WindowManager.LayoutParams = scanDeviceDialog!!.window!!.attributes
            lp.width = d.width - 4 // 宽度，可根据屏幕宽度做适配
            scanDeviceDialog!!.window!!.attributes = lp
        }

        viewModel.haveDevices.observe(this) {
            // Scan results go only to a scan sheet that is currently showing. Otherwise they are
            // dropped.
            if (scanDeviceDialog == null || !scanDeviceDialog!!.isShowing) return@observe

            // A true value switches the sheet to status 1 and fills it from the repository. A
            // false value sets status 2. A null value throws here.
            if (it!!) {
                scanDeviceDialog!!.setStatus(1)
                val dev = viewModel.repository.getDevices()
                LogUtil.error("DevicesViewModel", "call 57\t: " + dev.size)
                scanDeviceDialog!!.setData(dev)
            } else {
                scanDeviceDialog!!.setStatus(2)
            }
        }

        viewModel.forceUpgradeDialog.observe(this) {
            if (updateDialog != null && updateDialog!!.isShowing) return@observe

            // The cancel time is read from preferences only while the in-memory copy is still 0,
            // so it loads at most once until a cancel sets it.
            if (BaseConstants.sUpdateDialogTime == 0L) {
                BaseConstants.sUpdateDialogTime =
                    SPUtils.getInstance().getLong("CAR_GPS_UPDATE_DIALOG", 0)
            }
            if (BaseConstants.sUpdateDialogTime != 0L) {
                // Times are in seconds, and 86400 is one day. For example, a cancel at 1000000
                // with the clock at 1050000 gives 50000, so the prompt is skipped.
                if ((System.currentTimeMillis()) / 1000 - BaseConstants.sUpdateDialogTime < 86400L) return@observe
            }

            updateDialog()
        }

        viewModel.noticeUpgradeDialog.observe(this) {
            // This applies the same guard and daily throttle as the forced-upgrade observer.
            if (updateDialog != null && updateDialog!!.isShowing) return@observe

            if (BaseConstants.sUpdateDialogTime == 0L) {
                BaseConstants.sUpdateDialogTime =
                    SPUtils.getInstance().getLong("CAR_GPS_UPDATE_DIALOG", 0)
            }
            if (BaseConstants.sUpdateDialogTime != 0L) {
                if ((System.currentTimeMillis()) / 1000 - BaseConstants.sUpdateDialogTime < 86400L) return@observe
            }

            updateDialog()
        }
    }

    /**
     * These hold the dialogs currently in use, so observers can tell whether one is already
     * showing.
     */
    private var updateDialog: UpdateDialog? = null
    var onScanDialog: SDialog? = null
    private var scanDeviceDialog: ScanDeviceDialog? = null

    private fun updateDialog() {
        // The device must be non-null here, because every property read asserts that it is
        // non-null.
        updateDialog = UpdateDialog(
            this,
            R.style.ActionSheetDialogStyle,
            viewModel.mainDevice.get()!!.name,
            viewModel.mainDevice.get()!!.newVersion.toString(),
            viewModel.mainDevice.get()!!.devMode,
            viewModel.mainDevice.get()!!.isForceUpgrade
        )
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener {
            // This opens the firmware screen with the current version, new version and MAC only
            // when a download URL exists. The dialog is dismissed either way.
            override fun onOkClick() {  // new version
                if (viewModel.mainDevice.get() != null) {
                    if (!TextUtils.isEmpty(viewModel.mainDevice.get()!!.verUrl)) {
                        startActivity(
                            DeviceFirmwareActivity::class.java, bundleOf(
                                "curVer" to viewModel.mainDevice.get()!!.version,
                                "newVer" to viewModel.mainDevice.get()!!.newVersion,
                                "mac" to viewModel.mainDevice.get()!!.mac,
                            )
                        )
                    }
                }
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                // Cancelling saves the time in seconds both in memory and in preferences, which
                // starts the one-day quiet period for both prompt kinds.
                BaseConstants.sUpdateDialogTime = (System.currentTimeMillis()) / 1000
                SPUtils.getInstance().put(
                    "CAR_GPS_UPDATE_DIALOG",
                    BaseConstants.sUpdateDialogTime
                )
                updateDialog!!.dismiss()
            }
        })
        updateDialog!!.show()
        // For a forced upgrade, back and outside taps cannot close the dialog, so only its buttons
        // can dismiss it.
        if (viewModel.mainDevice.get()!!.isForceUpgrade) {
            updateDialog!!.setCancelable(false)
        }

        val d = windowManager.defaultDisplay // 获取屏幕宽、高用
        val lp: WindowManager.LayoutParams = updateDialog!!.window!!.attributes
        lp.width = d.width - 4 // 宽度，可根据屏幕宽度做适配
        updateDialog!!.window!!.attributes = lp
    }

}
