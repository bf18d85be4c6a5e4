/*
 * Binds three pairs of radio buttons (tone, distance unit and temperature unit) to
 * UnitSettingViewModel. Each init event from the view model clears both buttons of its pair, then
 * checks the first button when the matching flag is true and the second otherwise. Each group's
 * listener writes the choice back into the flag and passes it to the view model setter, with the
 * first button meaning true. A RadioGroup also reports checks made from code, so an init event
 * also makes the listener send the current choice again.
 */
package com.dorbero.pbox.model.setting

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.dorbero.pbox.R
import com.dorbero.pbox.databinding.UnitSettingActivityBinding
import com.lorririx.library.base.BaseActivity

class UnitSettingActivity: BaseActivity<UnitSettingActivityBinding,UnitSettingViewModel>() {


    override fun getDataBinding(): UnitSettingActivityBinding {
        // The view model is created by hand here, before the layout is inflated.
        viewModel = UnitSettingViewModel()
        return UnitSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel!!.toneInit.observe(this, Observer<Void> {
            // Both buttons are cleared before one is checked; the unit and temperature observers
            // below follow the same steps.
            binding!!.toneFirstRb.isChecked = false
            binding!!.toneSecondRb.isChecked = false
            if (viewModel!!.tone) {
                binding!!.toneFirstRb.isChecked = true
            } else {
                binding!!.toneSecondRb.isChecked = true
            }
        })
        viewModel!!.unitInit.observe(this, Observer<Void> {
            binding!!.unitFirstRb.isChecked = false
            binding!!.unitSecondRb.isChecked = false
            if (viewModel!!.unit) {
                binding!!.unitFirstRb.isChecked = true
            } else {
                binding!!.unitSecondRb.isChecked = true
            }
        })
        viewModel!!.tempInit.observe(this, Observer<Void> {
            binding!!.tempFirstRb.isChecked = false
            binding!!.tempSecondRb.isChecked = false
            if (viewModel!!.temp) {
                binding!!.tempFirstRb.isChecked = true
            } else {
                binding!!.tempSecondRb.isChecked = true
            }
        })
        // Ids other than the group's two buttons, such as -1 when nothing is checked, match
        // neither branch and are ignored.
        binding!!.toneRg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.toneFirstRb) {
                Log.e("radioGroup", "toneFirstRb")
                viewModel!!.tone = true
                // True stands for the first button, and the view model passes it on as code 0.
                viewModel!!.setBeep(true)
            } else if (i == R.id.toneSecondRb) {
                Log.e("radioGroup", "toneSecondRb")
                viewModel!!.tone = false
                viewModel!!.setBeep(false)
            }
        }
        binding!!.unitRg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.unitFirstRb) {
                Log.e("radioGroup", "unitFirstRb")
                viewModel!!.unit = true
                viewModel!!.distanceUnit(true)
            } else if (i == R.id.unitSecondRb) {
                Log.e("radioGroup", "unitSecondRb")
                viewModel!!.unit = false
                viewModel!!.distanceUnit(false)
            }
        }
        binding!!.tempRg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.tempFirstRb) {
                Log.e("radioGroup", "tempFirstRb")
                viewModel!!.temp = true
                viewModel!!.temperatureUnit(true)
            } else if (i == R.id.tempSecondRb) {
                Log.e("radioGroup", "tempSecondRb")
                viewModel!!.temp = false
                viewModel!!.temperatureUnit(false)
            }
        }
    }


}
