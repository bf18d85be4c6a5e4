/*
 * Wires PasswordActivityBinding to a new PasswordViewModel and sets the status bar mode from the
 * library's main background colour.
 */
package com.dorbero.balance.model.password

import android.os.Bundle
import com.dorbero.balance.databinding.PasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

/**
 * Change-password screen (from the device settings); PasswordViewModel does the work.
 */
class PasswordActivity : BaseActivity<PasswordActivityBinding, PasswordViewModel>() {

    override fun getDataBinding(): PasswordActivityBinding {
        // Assigned before the binding is inflated and returned.
        viewModel = PasswordViewModel()
        return PasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The base setup runs first, and the status bar mode is set after it.
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
    }
}
