/*
 * Shows the device search screen. When the view model signals a connection, it cross-fades from
 * the search layout to a success layout and then moves on to the main balance screen.
 */
package com.dorbero.balance.model.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.dorbero.balance.databinding.BSearchActivityBinding
import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

class SearchActivity : BaseActivity<BSearchActivityBinding, SearchViewModel>() {

    override fun getDataBinding(): BSearchActivityBinding {
        return BSearchActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        viewModel.connectSuccessTip.observe(this) {
            showAnimation()
        }
    }

    private fun showAnimation() {
        binding.topTv.visibility = View.INVISIBLE
        val connectSuccessLl = binding.connectSuccessLl
        // The success layout fades in over 2000 ms while the search layout fades out over 1000 ms.
        // Navigation waits for the fade-in's last frame, where the animated alpha equals exactly
        // 1f.
        val oa = ObjectAnimator.ofFloat(connectSuccessLl, "alpha", 0f, 1f)
        oa.duration = 2000
        oa.addUpdateListener {
            val current = it.animatedValue as Float
            if (current == 1f) {
                startActivity(RvBalanceMainActivity::class.java, null)
                finish()
            }
        }
        oa.start()


        val searchRl = binding.searchRl
        val oa1 = ObjectAnimator.ofFloat(searchRl, "alpha", 1f, 0f)
        oa1.duration = 1000
        oa1.start()
    }
}
