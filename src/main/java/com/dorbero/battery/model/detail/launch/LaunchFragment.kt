/*
 * Turns the view model's raw cranking-test values into localized strings. Each language LiveData
 * is observed, and the result is written back into the view model's time and hint fields. The
 * page's onResume and onPause are forwarded to the view model's methods of the same name.
 */
package com.dorbero.battery.model.detail.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dorbero.battery.databinding.DetailFragmentLaunchBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment

/**
 * The cranking (start) test page: the view model reads the device's last cranking record; this page
 * words its time and its poor/good/optimal verdict in the current language.
 */
class LaunchFragment : BaseFragment<DetailFragmentLaunchBinding, LaunchViewModel>() {

    override fun getDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): DetailFragmentLaunchBinding {
        return DetailFragmentLaunchBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        // This event resets the time line to the bare label.
        viewModel.timeInitLanguage.observe(this, Observer {
            viewModel.time.set(getString(R.string.testing_time))
        })
        viewModel.timeLanguage.observe(this, Observer {
            // The emitted value is appended straight after the label, with no separator added
            // here.
            viewModel.time.set(getString(R.string.testing_time) + it)
        })
        // 0 poor, 1 good, 2 optimal (LaunchViewModel.setStatu)
        viewModel.hintLanguage.observe(this, Observer {
            // Any value other than 0 or 1 falls through to the optimal text.
            viewModel.hint.set(getString(when (it) {
                0 -> R.string.start_test_explanation2
                1 -> R.string.start_test_explanation3
                else -> R.string.start_test_explanation4
            }))
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
