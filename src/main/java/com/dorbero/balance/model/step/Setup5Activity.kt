/*
 * Hosts the fifth setup step. It creates a Setup5ViewModel before inflating the binding and sets
 * the status bar style. Unlike Setup4Activity, it does not add itself to ActivityManager.
 */
package com.dorbero.balance.model.step

import android.os.Bundle

import com.dorbero.balance.databinding.Setup5ActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

class Setup5Activity : BaseActivity<Setup5ActivityBinding, Setup5ViewModel>() {
    override fun getDataBinding(): Setup5ActivityBinding {
        viewModel = Setup5ViewModel()
        return Setup5ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
    }
}
