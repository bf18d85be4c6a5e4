/*
 * Sets up the settings screen. It shows a confirmation dialog whenever the view model asks for a
 * factory reset. It also configures the width and length inputs differently depending on
 * BaseConstants.sIsOemOricom.
 */
package com.dorbero.balance.model.setting

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import com.dorbero.balance.databinding.BSettingActivityBinding
import com.dorbero.balance.utils.DecimalDigitsInputFilter
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<BSettingActivityBinding, SettingViewModel>() {

    override fun getDataBinding(): BSettingActivityBinding {
        viewModel = SettingViewModel()
        return BSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        viewModel.factoryResetDialog.observe(this) {
            SDialog.Builder(this)
                .setMessage(getString(R.string.factory_restore)).addItem(getString(R.string.AlertCancel))
                .setCancel(getString(R.string.Cancel)).setOnItemClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Runs only after the listed item is picked and the dialog has been dismissed.
                    viewModel.factoryReset()
                }.create().show()
        }
        if (BaseConstants.sIsOemOricom) {
            binding.widthEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.lengthEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.widthEt.filters = arrayOf(DecimalDigitsInputFilter())
            binding.lengthEt.filters = arrayOf(DecimalDigitsInputFilter())
            // Appending keeps the decimal filter and adds a 5-character cap, so both apply;
            // assigning a fresh array here would drop the decimal filter.
            binding.widthEt.filters = binding.widthEt.filters + InputFilter.LengthFilter(5)
            binding.lengthEt.filters = binding.lengthEt.filters + InputFilter.LengthFilter(5)
        } else {
            binding.widthEt.inputType = InputType.TYPE_CLASS_NUMBER
            binding.lengthEt.inputType = InputType.TYPE_CLASS_NUMBER
            // Whole numbers only, capped at 3 digits for width (up to 999) and 4 digits for length
            // (up to 9999).
            binding.widthEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            binding.lengthEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        }
    }
}
