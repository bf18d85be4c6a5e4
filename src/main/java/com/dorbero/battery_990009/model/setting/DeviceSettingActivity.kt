/*
 * Shows the device settings screen. Each time the view model fires changeNameDialog, it builds a
 * rename dialog around a freshly inflated name layout. The field starts with the current device
 * name, a watcher cuts input past 20 bytes, and the clear icon empties the field. Confirming
 * passes the trimmed text to viewModel.rename and then dismisses the dialog.
 */
package com.dorbero.battery_990009.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.battery_990009.R
import com.dorbero.battery_990009.databinding.BvmDeviceSettingActivityBinding
import com.dorbero.battery_990009.databinding.BvmSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class DeviceSettingActivity : BaseActivity<BvmDeviceSettingActivityBinding, DeviceSettingViewModel>() {
    override fun getDataBinding(): BvmDeviceSettingActivityBinding {
        viewModel = DeviceSettingViewModel()
        return BvmDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewModel.changeNameDialog.observe(this, {
            val activity = this
            // This layout is inflated anew for every dialog, so the watcher and click listener
            // below belong to that dialog only.
            val binding = DataBindingUtil.inflate<BvmSettingLayNameBinding>(
                layoutInflater,
                R.layout.bvm_setting_lay_name,
                null,
                false
            )
            LogUtil.error("SettingActivity", "initData 36\t: " + (viewModel as DeviceSettingViewModel).device.get()!!.name)
            // This throws if the view model's device field holds null, since the field is filled
            // from the repository in the view model's initData.
            binding.name = (viewModel as DeviceSettingViewModel).device.get()!!.name
            binding.nameEdit.addTextChangedListener(object : TextWatcher {
                // temp keeps the text passed to beforeTextChanged so that afterTextChanged can
                // measure its byte length.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    temp = s
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$s")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$s")
                }

                override fun afterTextChanged(s: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：$s")
                    editStart = binding.nameEdit.selectionStart
                    editEnd = binding.nameEdit.selectionEnd
                    // 名称最多 20 字节
                    if (editStart > 0 && temp!!.toString().toByteArray().size > 20) {
                        // This deletes from one before the caret to the selection end, which is
                        // the last typed character when nothing is selected, and then writes the
                        // shortened text back.
                        s.delete(editStart - 1, editEnd)
                        binding.nameEdit.setText(s)
                        // The caret is moved to the length of the text held in temp.
                        binding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })
            binding.cleanIv.setOnClickListener { binding.nameEdit.setText("") }
            SDialog.Builder(activity)
                .setContentView(binding.root)
                .addItem(getString(com.lorririx.library.R.string.AlertCancel))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog: SDialog, which: Int ->
                    var sequence = binding.nameEdit.text.toString().trim()
                    // This runs after trimming, so whitespace-only input fails it. Empty input
                    // keeps the dialog open.
                    if (TextUtils.isEmpty(sequence)) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    sequence = sequence.trim()
                    viewModel.rename(sequence)
                    dialog.dismiss()
                }.create().show()
        })
    }
}
