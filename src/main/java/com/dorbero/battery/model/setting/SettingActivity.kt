/*
 * Runs the settings screen for the device held in SettingViewModel.mCurrentDevice, turning the
 * view model's observable codes into pickers and dialogs. showTimeSel opens a number picker for
 * the daily or abnormal value, and showDialog codes 2, 3, 4 and 6 open the restart, clear-history,
 * rename and voltage dialogs. Confirmed choices go to viewModel.repository or to SPUtils under a
 * key built from the device MAC. Both observers are registered before viewModel.initData() is
 * called.
 */
package com.dorbero.battery.model.setting

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.view.get
import androidx.databinding.DataBindingUtil

import com.dorbero.battery.databinding.BsSettingActivityBinding
import com.dorbero.battery.databinding.SettingDialogVoltageBinding
import com.dorbero.battery.view.pickerview.view.PickerViewNum
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<BsSettingActivityBinding, SettingViewModel?>() {

    /**
     * Holds the most recent picker; each setPicker call replaces it with a new instance.
     */
    private var viewNum: PickerViewNum? = null

    override fun getDataBinding(): BsSettingActivityBinding {
            // Each call also replaces viewModel with a new SettingViewModel.
            viewModel = SettingViewModel()
            return BsSettingActivityBinding.inflate(layoutInflater)
        }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        // Code 0 picks the daily value and any other code picks abnormal. The stored value is
        // lowered by one here and raised by one in setPicker, so daily = 8 gives cur 7 and
        // setNum(8, 0, 24).
        viewModel!!.showTimeSel.observe(this) { integer ->
            val type = if (integer == null || integer != 0) viewModel!!.mCurrentDevice.get()!!.abnormal else viewModel!!.mCurrentDevice.get()!!.daily
            setPicker(type - 1, integer!!)
        }
        // Codes 2 and 3 share a confirmation dialog, 4 opens rename and 6 opens voltage; any other
        // code is ignored.
        viewModel!!.showDialog.observe(this) { integer ->
            if (integer != null && integer == 2) {
                showDialog(R.string.isrestoredevice, 2)
            } else if (integer != null && integer == 3) {
                showDialog(R.string.isclearhistory_new, 3)
            } else if (integer != null && integer == 4) {
                // Rename opens only when there is a current device with a non-empty name;
                // otherwise this emission is dropped.
                if (viewModel!!.mCurrentDevice.get() == null || TextUtils.isEmpty(viewModel!!.mCurrentDevice.get()!!.name)){
                    return@observe
                }
                val editText = EditText(this)
                editText.setText(viewModel!!.mCurrentDevice.get()!!.name)
                editText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dip2Px(this, 50f))
                editText.gravity = Gravity.CENTER
                editText.setTextColor(resources.getColor(R.color.x_text_color_black))
                // A LengthFilter of 10 caps the new name at 10 characters while typing.
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                editText.filters = filters
                SDialog.Builder(this)
                    .setContentView(editText)
                    .setTitle(getString(R.string.Rename))
                    .setCancel(getString(R.string.Cancel)) { dialog -> dialog.dismiss() }
                    .addItem(getString(R.string.AlertCancel))
                    .setOnItemClickListener { dialog, i ->
                        dialog.dismiss()
                        // The text is read when the item is clicked, so it reflects the user's
                        // last edit.
                        viewModel!!.repository.setName(viewModel!!.mCurrentDevice.get(), editText.text.toString())
                    }.create().show()
            } else if (integer != null && integer == 6) {
                showVoltageDialog()
            }
        }
        viewModel!!.initData()
    }

    /**
     * Only the added item runs load(what); the Cancel button just dismisses the dialog.
     */
    private fun showDialog(msg: Int, what: Int) {
        SDialog.Builder(this)
            .setMessage(msg)
            .setCancel(getString(R.string.Cancel)) { dialog -> dialog.dismiss() }
            .addItem(getString(R.string.AlertCancel))
            .setOnItemClickListener { dialog, i ->
                dialog.dismiss()
                load(what)
            }.create().show()
    }

    /**
     * Restart (2) and clear history (3) both need a current device whose device field is non-null
     * and whose connectState is 3; otherwise a not-connected toast is shown. Any other code does
     * nothing.
     */
    private fun load(which: Int) {
        when (which) {
            2 -> if (viewModel!!.mCurrentDevice.get() != null && viewModel!!.mCurrentDevice.get()!!.device != null && viewModel!!.mCurrentDevice.get()!!.connectState == 3) {
                viewModel!!.repository.restart(viewModel!!.mCurrentDevice.get())
            } else {
                toast(R.string.device_not_connected)
            }
            3 -> if (viewModel!!.mCurrentDevice.get() != null && viewModel!!.mCurrentDevice.get()!!.device != null && viewModel!!.mCurrentDevice.get()!!.connectState == 3) {
                // The boolean returned by clearHistory chooses between the success and error
                // toasts.
                if (viewModel!!.repository.clearHistory(viewModel!!.mCurrentDevice.get())) {
                    toast(R.string.clean_cache_success)
                } else {
                    toast(R.string.clean_cache_error)
                }
            } else {
                toast(R.string.device_not_connected)
            }
            else -> {}
        }
    }

    /**
     * cur is the stored value minus one, and type picks the title and which device field the
     * selection writes to.
     */
    private fun setPicker(cur: Int, type: Int) {
        viewNum = PickerViewNum(this, if (type == 0) getString(R.string.daily_notification) else getString(R.string.abnormal_notification))
        viewNum!!.setCancelable(true)
        // The chosen number is written to daily for type 0 or to abnormal otherwise, and then the
        // whole device is saved.
        viewNum!!.setOnNumSelectListener { selectNum: Int ->
            if (type == 0) {
                viewModel!!.mCurrentDevice.get()!!.daily = selectNum
            } else {
                viewModel!!.mCurrentDevice.get()!!.abnormal = selectNum
            }
            viewModel!!.repository.saveDevice(viewModel!!.mCurrentDevice.get()!!)
        }
        viewNum!!.setNum(cur + 1, 0, 24)
        viewNum!!.show()
    }

    private fun showVoltageDialog() {
        if (viewModel!!.mCurrentDevice.get() == null) {
            return
        }
        val device = viewModel!!.mCurrentDevice.get()
        val bindingDialog = DataBindingUtil.inflate<SettingDialogVoltageBinding>(
            layoutInflater, com.dorbero.battery.R.layout.setting_dialog_voltage, null, false
        )
        val sp = SPUtils.getInstance()
        // Stored index of the checked radio button: 0 = default, 1 = 12V, otherwise 24V
        val tag = sp.getInt("voltage" + device!!.mac, 0)
        // The stored index is used as a child position in lay, so a stored 1 checks the second
        // child.
        bindingDialog.lay.check(bindingDialog.lay[tag].id)
        SDialog.Builder(this)
            .setContentView(bindingDialog.root)
            .setCancel(getString(R.string.Cancel)) { dialog -> dialog.dismiss() }
            .addItem(getString(R.string.AlertCancel))
            .setOnItemClickListener { dialog, i ->
                dialog.dismiss()
                // Writes 0 or 1 if the first or second radio button is checked; any other
                // selection is stored as 2.
                SPUtils.getInstance().put("voltage" + device!!.mac,if ((bindingDialog.lay[0] as RadioButton).isChecked) 0 else if ((bindingDialog.lay[1] as RadioButton).isChecked) 1 else 2)
                val vol = SPUtils.getInstance().getInt("voltage" + device!!.mac, 0)
                // Only the 12V choice (1) sets is24 to false, so both default (0) and 24V (2) set
                // it to true.
                viewModel!!.mCurrentDevice.get()!!.setIs24(vol != 1)
                viewModel!!.voltage.set(if (vol == 0) getString(R.string.default_hint) else if (vol == 1) "12V" else "24V")
            }.create().show()
    }
}
