/*
 * Provides the settings screen for the battery monitor held in viewModel.mCurrentDevice. The view
 * model requests dialogs through three LiveData fields: showTimeSel opens an hour picker,
 * showDialog opens a reset, history-clear or voltage dialog, and selectCatTypeDialog opens a
 * car-type dialog. Confirmed choices are written to the device object, to SPUtils keys ending in
 * the device's mac, or through viewModel.repository. Display text is then pushed into
 * viewModel.voltage or viewModel.catType. The observers are registered before viewModel.initData()
 * runs, so values it posts during setup reach them.
 */
package com.dorbero.battery_990009.model.setting

import android.content.DialogInterface
import android.os.Bundle
import android.widget.RadioButton
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.dorbero.battery_990009.databinding.BvmSettingActivityBinding
import com.dorbero.battery_990009.databinding.BvmSettingDialogVoltageBinding
import com.dorbero.battery_990009.dialog.OemSelectCatTypeDialog
import com.dorbero.battery_990009.dialog.SelectCatTypeDialog
import com.dorbero.battery_990009.view.pickerview.view.PickerViewNum
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<BvmSettingActivityBinding, SettingViewModel>() {


    /**
     * Holds the latest picker, replaced on each setPicker call.
     */
    private var viewNum: PickerViewNum? = null

    override fun getDataBinding(): BvmSettingActivityBinding {
        // The view model is assigned here, before the binding is returned, because initData uses
        // it.
        viewModel = SettingViewModel()
        return BvmSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        viewModel.showTimeSel.observe(this, {
            // Stored hours are 1-based and the picker index is 0-based: daily = 8 gives
            // setPicker(7, 0), and setPicker adds 1 back for setNum(8, 0, 24). An emitted 0
            // selects the daily field, and any other value selects abnormal.
            setPicker((if (it == 0) viewModel.mCurrentDevice.get()!!.daily else viewModel.mCurrentDevice.get()!!.abnormal) - 1, it!!)
        })
        viewModel.showDialog.observe(this, {
            // Codes other than 2, 3 and 6 are ignored.
            when (it) {
                2 -> {
                    //信息重置
                    showDialog(R.string.isrestoredevice, 2)
                }

                3 -> {
                    //清理临时文件
                    showDialog(R.string.isclearhistory_new, 3)
                }
                6 -> {
                    showVoltageDialog()
                }
            }


        })
        viewModel.selectCatTypeDialog.observe(this, {
            // The global flag picks between two dialogs that differ only in the label used for an
            // unknown mode.
            if (BaseConstants.sIsOemRollsall) {
                selectOemCatTypeDialog()
            } else {
                selectCatTypeDialog()
            }

        })
        viewModel.initData()
    }

    /**
     * msg is a string resource id, and type is passed unchanged to load when the single confirm
     * item is tapped. Cancel only dismisses.
     */
    private fun showDialog(msg: Int, type: Int) {
        SDialog.Builder(this)
            .setMessage(msg)
            .setCancel(getString(R.string.Cancel)) { dialog: DialogInterface -> dialog.dismiss() }
            .addItem(getString(R.string.AlertCancel))
            .setOnItemClickListener { dialog: SDialog, position: Int ->
                dialog.dismiss()
                load(type)
            }.create().show()
    }

    private fun load(position: Int) {
        when (position) {
            // Reset runs only when a current device exists, its device is non-null and
            // connectState equals 3. Otherwise the user gets the not-connected toast.
            2 -> if (viewModel.mCurrentDevice.get() == null
                || viewModel.mCurrentDevice.get()!!.device == null
                || viewModel.mCurrentDevice.get()!!.connectState != 3
            ) {
                toast(R.string.device_not_connected)
            } else {
                viewModel.repository.restart(viewModel.mCurrentDevice.get())
            }

            3 ->
                if (viewModel.mCurrentDevice.get() == null
                    || viewModel.mCurrentDevice.get()!!.device == null
                    || viewModel.mCurrentDevice.get()!!.connectState != 3
                ) {
                    toast(R.string.device_not_connected)
                } else {
                    // clearHistory returns a Boolean, which picks the success or error toast.
                    if (viewModel.repository.clearHistory(viewModel.mCurrentDevice.get())) {
                        toast(R.string.clean_cache_success)
                    } else {
                        toast(R.string.clean_cache_error)
                    }
                }
        }
    }


    /**
     * hour is the 0-based picker index, and type 0 targets daily while any other type targets
     * abnormal.
     */
    private fun setPicker(hour: Int, type: Int) {
        viewNum = PickerViewNum(this, getString(if (type == 0) R.string.daily_notification else R.string.abnormal_notification))
        viewNum!!.setCancelable(true)
        viewNum!!.setOnNumSelectListener { num: Int ->
            if (type == 0) {
                viewModel.mCurrentDevice.get()!!.daily = num
            } else {
                viewModel.mCurrentDevice.get()!!.abnormal = num
            }
            // The whole device is saved after either field changes.
            viewModel.repository.saveBvmDevice(viewModel.mCurrentDevice.get())
        }
        // The picker range is 0 to 24, and it starts at hour + 1.
        viewNum!!.setNum(hour + 1, 0, 24)
        viewNum!!.show()
    }

    //检测电压
    private fun showVoltageDialog() {
        // With no current device, no dialog is shown.
        if (viewModel.mCurrentDevice.get() != null) {
            val device = viewModel.mCurrentDevice.get()!!
            val binding = DataBindingUtil.inflate<BvmSettingDialogVoltageBinding>(layoutInflater, com.dorbero.battery_990009.R.layout.bvm_setting_dialog_voltage, null, false)
            // The saved value (default 0) is used as a child index of the radio group, so the
            // layout's buttons must stay in the order 0, 1, 2.
            val voltage = SPUtils.getInstance().getInt("voltage" + device.mac, 0)
            binding.lay.check(binding.lay[voltage].id)


            SDialog.Builder(this)
                .setContentView(binding.root)
                .setCancel(getString(R.string.Cancel)) { dialog: DialogInterface -> dialog.dismiss() }
                .addItem(getString(R.string.AlertCancel))
                .setOnItemClickListener { dialog: SDialog, position: Int ->
                    dialog.dismiss()
                    // Saves 0 if the first button is checked, 1 if the second is, and 2 otherwise,
                    // including when none is checked.
                    SPUtils.getInstance().put("voltage" + device.mac, if ((binding.lay[0] as RadioButton).isChecked) 0 else if ((binding.lay[1] as RadioButton).isChecked) 1 else 2)
                    // Reads the value back to set the label. Note that index 1 maps to "12V", 2 to
                    // "24V", and 0 to the default hint.
                    when (SPUtils.getInstance().getInt("voltage" + device.mac, 0)) {
                        1 -> {
                            viewModel.voltage.set("12V")
                        }
                        0 -> {
                            viewModel.voltage.set(getString(R.string.default_hint))
                        }
                        else -> {
                            viewModel.voltage.set("24V")
                        }
                    }

                }.create().show()
        }

    }


    /**
     * Kept in a field so a request arriving while the dialog is showing does not open a second
     * one.
     */
    private var selectCatTypeDialog: SelectCatTypeDialog? = null
    fun selectCatTypeDialog() {
        // A new dialog is built only if none exists or the last one is closed, and it is seeded
        // with the device's current isEvCar and mode.
        if (selectCatTypeDialog == null || !selectCatTypeDialog!!.isShowing) {
            selectCatTypeDialog = SelectCatTypeDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.Cancel), viewModel.mCurrentDevice.get()!!.isEvCar, viewModel.mCurrentDevice.get()!!.mode).apply {
                setOnClickListener(object : SelectCatTypeDialog.OnClickListener {
                    override fun onOkClick(isEvCar: Boolean, mode: Int) {
                        viewModel.mCurrentDevice.get()!!.mode = mode
                        viewModel.mCurrentDevice.get()!!.isEvCar = isEvCar
                        // Three keys per mac are written: the mode int, the isEvCar boolean, and a
                        // flag marking that the type has been set.
                        SPUtils.getInstance().put("BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!.mac, mode)
                        SPUtils.getInstance().put("BATTERY_CAR_MODE_" + viewModel.mCurrentDevice.get()!!.mac, isEvCar)
                        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + viewModel.mCurrentDevice.get()!!.mac, true)
                        viewModel.mCurrentDevice.get()!!.isAlreadySet = true
                        selectCatTypeDialog!!.dismiss()
                        // The label is the car-kind string plus a voltage suffix. For example,
                        // isEvCar = true and mode = 3 give the ev_car text + " 48V", and an
                        // unknown mode falls back to " 12V".
                        viewModel.catType.set(getString(if (isEvCar) R.string.ev_car else R.string.tank_car) + when (mode) {
                            0 -> " 12V"
                            1 -> " 24V"
                            2 -> " 36V"
                            3 -> " 48V"
                            else -> " 12V"
                        })
                    }

                    override fun onCancelClick() {
                        selectCatTypeDialog!!.dismiss()
                    }
                })
            }
            val display = windowManager.defaultDisplay
            val lp = selectCatTypeDialog!!.window!!.attributes
            // The width is the display width minus 4 pixels, applied to the window attributes
            // before show.
            lp.width = (display.width - 4) //设置宽度
            selectCatTypeDialog!!.window!!.attributes = lp
            selectCatTypeDialog!!.show()
            // Set after show, so back or an outside tap cannot close the dialog, and only OK or
            // Cancel dismisses it.
            selectCatTypeDialog!!.setCancelable(false)
        }

    }


    /**
     * Reused across requests in the same way as selectCatTypeDialog, but for the OEM variant.
     */
    private var oemSelectCatTypeDialog: OemSelectCatTypeDialog? = null
    fun selectOemCatTypeDialog() {
        if (oemSelectCatTypeDialog == null || !oemSelectCatTypeDialog!!.isShowing) {
            oemSelectCatTypeDialog = OemSelectCatTypeDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.Cancel), viewModel.mCurrentDevice.get()!!.isEvCar, viewModel.mCurrentDevice.get()!!.mode).apply {
                setOnClickListener(object : OemSelectCatTypeDialog.OnClickListener {
                    override fun onOkClick(isEvCar: Boolean, mode: Int) {
                        viewModel.mCurrentDevice.get()!!.mode = mode
                        viewModel.mCurrentDevice.get()!!.isEvCar = isEvCar
                        SPUtils.getInstance().put("BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!.mac, mode)
                        SPUtils.getInstance().put("BATTERY_CAR_MODE_" + viewModel.mCurrentDevice.get()!!.mac, isEvCar)
                        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + viewModel.mCurrentDevice.get()!!.mac, true)
                        viewModel.mCurrentDevice.get()!!.isAlreadySet = true
                        oemSelectCatTypeDialog!!.dismiss()
                        // The same mapping as the non-OEM dialog except for unknown modes: mode =
                        // 5 with isEvCar = false gives the tank_car text + " 36V".
                        viewModel.catType.set(getString(if (isEvCar) R.string.ev_car else R.string.tank_car) + when (mode) {
                            0 -> " 12V"
                            1 -> " 24V"
                            2 -> " 36V"
                            3 -> " 48V"
                            else -> " 36V"
                        })
                    }

                    override fun onCancelClick() {
                        oemSelectCatTypeDialog!!.dismiss()
                    }
                })
            }
            val display = windowManager.defaultDisplay
            val lp = oemSelectCatTypeDialog!!.window!!.attributes
            lp.width = (display.width - 4) //设置宽度
            oemSelectCatTypeDialog!!.window!!.attributes = lp
            oemSelectCatTypeDialog!!.show()
            // As in the non-OEM dialog, only its own buttons can close it.
            oemSelectCatTypeDialog!!.setCancelable(false)
        }

    }

}
