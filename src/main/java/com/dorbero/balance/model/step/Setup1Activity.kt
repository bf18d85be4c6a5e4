/*
 * First setup-wizard screen: it creates its Setup1ViewModel in the same hook that inflates the
 * binding, then on data init registers itself with the shared ActivityManager and sets the status
 * bar mode from x_main_bg.
 */
package com.dorbero.balance.model.step

import android.os.Bundle

import com.dorbero.balance.databinding.Setup1ActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.StatusBarUtil

/**
 * 流程 1
 */
class Setup1Activity : BaseActivity<Setup1ActivityBinding, Setup1ViewModel>() {
    override fun getDataBinding(): Setup1ActivityBinding {
        viewModel = Setup1ViewModel()
        return Setup1ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        ActivityManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
    }
}
