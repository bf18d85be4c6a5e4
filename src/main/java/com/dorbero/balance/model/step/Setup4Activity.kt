/*
 * Hosts the fourth setup step. It creates its Setup4ViewModel, registers itself with
 * ActivityManager so the last step can remove it, and copies the previous step's choices into the
 * view model.
 */
package com.dorbero.balance.model.step

import android.os.Bundle

import com.dorbero.balance.databinding.Setup4ActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.StatusBarUtil

class Setup4Activity : BaseActivity<Setup4ActivityBinding, Setup4ViewModel>() {
    override fun getDataBinding(): Setup4ActivityBinding {
        viewModel = Setup4ViewModel()
        return Setup4ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extra: Bundle?) {
        super.initData(extra)
        ActivityManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        extra?.let {
            // The bundle is copied only when it carries "unit". Otherwise the view model keeps its
            // zero defaults, and any other missing key also falls back to 0.
            if (it.containsKey("unit")) {
                viewModel.let { mv ->
                    mv.unit = it.getInt("unit", 0)
                    mv.typeSelect = it.getInt("type", 0)
                    mv.vehicleWidth = it.getInt("width", 0)
                    mv.vehicleHeight = it.getInt("height", 0)
                    mv.orientation = it.getInt("orientation", 0)
                    mv.degreesSelect = it.getInt("degreesSelect", 0)
                }
            }
        }
    }
}
