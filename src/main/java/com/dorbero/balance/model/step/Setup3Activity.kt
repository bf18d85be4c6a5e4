/*
 * Third wizard screen: creates its Setup3ViewModel and, when the bundle given to initData carries
 * the size data, copies unit, type, width and height into it. It then builds the unit-suffixed
 * step labels and picks the top-view image by type.
 */
package com.dorbero.balance.model.step

import android.os.Bundle
import com.dorbero.balance.databinding.Setup3ActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.StatusBarUtil

/**
 * Third setup step: takes unit, vehicle type and size from the extras and shows the matching top view.
 */
class Setup3Activity : BaseActivity<Setup3ActivityBinding, Setup3ViewModel>() {
    override fun getDataBinding(): Setup3ActivityBinding {
        // The view model is assigned here, before the layout is inflated, so it already exists
        // when initData runs.
        viewModel = Setup3ViewModel()
        return Setup3ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActivityManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarMode(this, com.lorririx.library.R.color.x_main_bg)
        // The values are read only when the "unit" key is present; missing keys fall back to unit
        // 1, type 5 and zero sizes.
        if (savedInstanceState != null && savedInstanceState.containsKey("unit")) {
            viewModel.unit = savedInstanceState.getInt("unit", 1)
            viewModel.typeSelect = savedInstanceState.getInt("type", 5)
            viewModel.vehicleWidth = savedInstanceState.getInt("width", 0)
            viewModel.vehicleHeight = savedInstanceState.getInt("height", 0)
            // The suffix follows the unit, so unit 0 gives "0.25" plus the inch label, and
            // likewise for the other three step values.
            val unit = getString(if (viewModel.unit == 0) R.string._inch else R.string._cm)
            viewModel.degrees025.set("0.25$unit")
            viewModel.degrees050.set("0.50$unit")
            viewModel.degrees100.set("1.00$unit")
            viewModel.degrees150.set("1.50$unit")
            // Types 0 to 6 each select an image; any other value leaves top as it was.
            when (viewModel.typeSelect) {
                0 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.trarvel_trailer_top)
                }

                1 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.fiftth_wheel_top)
                }

                2 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.popup_hybrid_camper_top)
                }

                3 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.class_b_top)
                }

                4 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.class_c_top)
                }

                5 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.class_a_top)
                }

                6 -> {
                    viewModel.top.set(com.dorbero.balance.R.mipmap.gxl_camper_top)
                }
            }
        }
    }
}
