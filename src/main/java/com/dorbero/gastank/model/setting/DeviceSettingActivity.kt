/*
 * Lets the user rename the current device. When the view model raises nameDialog, the activity
 * inflates a separate name layout filled with the device's current name. It attaches a watcher
 * that limits the name's size and a clear button, then shows it inside an SDialog. Tapping the
 * dialog item checks the text and passes the trimmed name to viewModel.rename, which closes the
 * loop back to the view model.
 */
package com.dorbero.gastank.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.gastank.databinding.TDeviceSettingActivityBinding
import com.dorbero.gastank.databinding.TSettingLayNameBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class DeviceSettingActivity : BaseActivity<TDeviceSettingActivityBinding, DeviceSettingViewModel>() {
    override fun getDataBinding(): TDeviceSettingActivityBinding {
        // The view model is assigned here, before the binding is returned, so it exists by the
        // time initData observes nameDialog.
        viewModel = DeviceSettingViewModel()
        return TDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg)

        viewModel.nameDialog.observe(this) {
            // The layout is inflated with no parent, and its root becomes the dialog content.
            val binding = DataBindingUtil.inflate<TSettingLayNameBinding>(layoutInflater, com.dorbero.gastank.R.layout.t_setting_lay_name, null, false)
            LogUtil.error("SettingActivity", "initData 36\t: " + viewModel.device.get()!!.name)
            // The !! throws if the view model has no current device.
            binding.name = viewModel.device.get()!!.name

            binding.nameEdit.addTextChangedListener(object : TextWatcher {
                // temp is set in beforeTextChanged and read in afterTextChanged for the 20 byte
                // check.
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
                    editStart = binding.nameEdit.getSelectionStart()
                    editEnd = binding.nameEdit.getSelectionEnd()
                    // 名称最多20个字节
                    if (temp!!.toString().encodeToByteArray().size > 20) {
                        // This removes the character just before the selection start, through the
                        // selection end. That is the one just typed when the cursor is at the end
                        // of the text.
                        s.delete(editStart - 1, editEnd)
                        // setText runs this watcher again with the shortened text.
                        binding.nameEdit.setText(s)
                        binding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }

            })
            binding.cleanIv.setOnClickListener {
                binding.nameEdit.setText("")
            }
            SDialog.Builder(this).setContentView(binding.root)
                .addItem(getString(R.string.AlertCancel))
                .setCancel(getString(R.string.Cancel))
                .setOnItemClickListener { dialog, which ->
                    val name = binding.nameEdit.text.toString()
                    // Only an empty or blank field is rejected, and the dialog stays open after the toast.
                    // A name that passes is trimmed before renaming.
                    if (TextUtils.isEmpty(name.trim())) {
                        toast(R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    viewModel.rename(name.trim())
                    dialog.dismiss()
                }.create().show()
        }
    }
}
