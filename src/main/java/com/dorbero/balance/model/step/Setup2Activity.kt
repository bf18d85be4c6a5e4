/*
 * Second wizard screen: it reads the "type" code sent by Setup1ViewModel, picks the rear and side
 * images and the length tip for that code, then sets up the width and length inputs. The inputs
 * take decimals capped at five characters when BaseConstants.sIsOemOricom is set, and whole
 * numbers otherwise. All of this runs only when the extras carry a "type" key.
 */
package com.dorbero.balance.model.step

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType

import com.dorbero.balance.databinding.Setup2ActivityBinding
import com.dorbero.balance.utils.DecimalDigitsInputFilter
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.StatusBarUtil

/**
 * 流程 2
 */
class Setup2Activity : BaseActivity<Setup2ActivityBinding, Setup2ViewModel>() {
    /**
     * The view model is created in the same hook that inflates the binding.
     */
    override fun getDataBinding(): Setup2ActivityBinding {
        viewModel = Setup2ViewModel()
        return Setup2ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        ActivityManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        // With null extras or no "type" key, no image or tip is set, and both fields keep the
        // input type and filters from the layout.
        extras?.let {
            if (it.containsKey("type")) {
                // Because containsKey was already checked, the default 5 is used only when the key
                // holds a value that is not an int.
                viewModel.typeSelect = it.getInt("type", 5)
                // Codes 0–2 show vehicle_length_tip and codes 3–6 show vehicle_length_tip1, and a
                // code outside 0–6 sets no image or tip. Example: Setup1 index 3 sends code 2,
                // which selects the popup_hybrid_camper images.
                when (viewModel.typeSelect) {
                    0 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.trarvel_trailer_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.trarvel_trailer_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip))
                    }

                    1 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.fiftth_wheel_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.fiftth_wheel_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip))
                    }

                    2 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.popup_hybrid_camper_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.popup_hybrid_camper_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip))
                    }

                    3 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.class_b_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.class_b_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip1))
                    }

                    4 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.class_c_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.class_c_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip1))
                    }

                    5 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.class_a_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.class_a_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip1))
                    }

                    6 -> {
                        viewModel.rear.set(com.dorbero.balance.R.mipmap.gxl_camper_back_setting)
                        viewModel.side.set(com.dorbero.balance.R.mipmap.gxl_camper_side_setting)
                        viewModel.vehicleLenghtTip.set(getString(R.string.vehicle_length_tip1))
                    }
                }
                // Both branches fully replace the input type and the filter arrays, so nothing set
                // for these fields in the layout survives.
                if (BaseConstants.sIsOemOricom) {
                    binding.widthEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    binding.lengthEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // Each assignment replaces the whole filter array, so the length limit is
                    // appended to the existing filters.
                    binding.widthEt.filters = arrayOf(DecimalDigitsInputFilter())
                    binding.lengthEt.filters = arrayOf(DecimalDigitsInputFilter())
                    // Filters run in array order, so typed text passes DecimalDigitsInputFilter
                    // first and then the five-character cap.
                    binding.widthEt.filters = binding.widthEt.filters + InputFilter.LengthFilter(5)
                    binding.lengthEt.filters = binding.lengthEt.filters + InputFilter.LengthFilter(5)
                } else {
                    // Integer-only input with no decimal flag. Width is capped at 3 characters and
                    // length at 4.
                    binding.widthEt.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.lengthEt.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.widthEt.filters = arrayOf(InputFilter.LengthFilter(3))
                    binding.lengthEt.filters = arrayOf(InputFilter.LengthFilter(4))
                }
            }
        }
    }
}
