/*
 * Hosts the device information screen and builds a rename dialog each time the view model fires
 * nameDialog. The dialog field is prefilled with the current device name, and edits are cut back
 * once the text exceeds 20 bytes. A clear icon empties the field, and confirming passes the
 * trimmed name to the view model. The view model's device must be non-null when the dialog opens,
 * since its name is read with !!.
 */
package com.dorbero.balance.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.balance.R
import com.dorbero.balance.databinding.BSettingLayNameBinding
import com.dorbero.balance.databinding.RDeviceSettingActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class DeviceSettingActivity : BaseActivity<RDeviceSettingActivityBinding, DeviceSettingViewModel>() {

    override fun getDataBinding(): RDeviceSettingActivityBinding {
        viewModel = DeviceSettingViewModel()
        return RDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.nameDialog.observe(this) {
            val binding = DataBindingUtil.inflate<BSettingLayNameBinding>(
                layoutInflater, R.layout.b_setting_lay_name, null, false
            )
            LogUtil.error("SettingActivity", "initData 36\t: ${viewModel.device.get()!!.name}")
            binding.name = viewModel.device.get()!!.name
            binding.nameEdit.addTextChangedListener(object : TextWatcher {
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    temp = s
                    Log.e(
                        "TextInputEditText",
                        "beforeTextChanged 修改前：$s"
                    )
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Log.e(
                        "TextInputEditText",
                        "onTextChanged 修改中：$s"
                    )
                }

                override fun afterTextChanged(s: Editable) {
                    Log.e(
                        "TextInputEditText",
                        "afterTextChanged 修改后：$s"
                    )
                    // The cursor or selection bounds are read after the edit, so the delete below
                    // removes the character before the cursor through the end of any selection.
                    editStart = binding.nameEdit.selectionStart
                    editEnd = binding.nameEdit.selectionEnd
                    // keep the name within 20 bytes
                    if (temp!!.toString().encodeToByteArray().size > 20) {
                        // Length is counted in UTF-8 bytes, not characters. 20 ASCII letters make
                        // exactly 20 bytes and are allowed, while 7 CJK characters at 3 bytes each
                        // make 21 and trigger the trim.
                        s.delete(editStart - 1, editEnd)
                        binding.nameEdit.setText(s)
                        // Writing the text back moves the cursor, so it is placed again using the
                        // length recorded in temp.
                        binding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })
            binding.cleanIv.setOnClickListener {
                binding.nameEdit.setText("")
            }
            SDialog.Builder(this)
                .setContentView(binding.root)
                .addItem(getString(com.lorririx.library.R.string.AlertCancel))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, position ->
                    val name = binding.nameEdit.text.toString().trim()
                    // An empty or whitespace-only name shows a toast and returns without
                    // dismissing, so the dialog stays open for another try.
                    if (TextUtils.isEmpty(name)) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    viewModel.rename(name.trim())
                    dialog.dismiss()
                }.create().show()
        }
    }
}
