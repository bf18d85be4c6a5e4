/*
 * Hosts the sensor position screen: getDataBinding creates a SensorPositionViewModel and inflates
 * its layout, and initData, after the base setup, sets the status bar mode with the main
 * background color.
 */
package com.dorbero.gastank.model.other

import android.os.Bundle

import com.dorbero.gastank.databinding.SensorPositionActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

class SensorPositionActivity : BaseActivity<SensorPositionActivityBinding, SensorPositionViewModel>() {
    override fun getDataBinding(): SensorPositionActivityBinding {
        viewModel = SensorPositionViewModel()
        return SensorPositionActivityBinding.inflate(layoutInflater);
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg)
    }

}
