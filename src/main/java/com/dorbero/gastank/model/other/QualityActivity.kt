/*
 * Hosts the quality screen: getDataBinding creates a QualityViewModel and inflates the layout, and
 * initData, after the base setup, sets the status bar mode with the main background color.
 */
package com.dorbero.gastank.model.other

import android.os.Bundle

import com.dorbero.gastank.databinding.QualityActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

class QualityActivity : BaseActivity<QualityActivityBinding, QualityViewModel>() {
    override fun getDataBinding(): QualityActivityBinding {
        // The view model is assigned here as a side effect, so this method supplies both the
        // binding and its model.
        viewModel = QualityViewModel()
        return QualityActivityBinding.inflate(layoutInflater);
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, false, com.lorririx.library.R.color.x_tank_main_bg)
    }

}
