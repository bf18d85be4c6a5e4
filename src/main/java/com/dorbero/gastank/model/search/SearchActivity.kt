/*
 * Runs the closing step of the device search screen. When the view model's connectSuccessTip event
 * arrives, the search area fades out over one second while the success panel fades in over two.
 * Once the panel is fully opaque, the activity opens the main gas tank screen and finishes itself.
 */
package com.dorbero.gastank.model.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.dorbero.gastank.databinding.TSearchActivityBinding
import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil

class SearchActivity : BaseActivity<TSearchActivityBinding, SearchViewModel>() {
    override fun getDataBinding(): TSearchActivityBinding {
        return TSearchActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        StatusBarUtil.setStatusBarMode(this, false, R.color.main_color)
        viewModel.connectSuccessTip.observe(this) {
            showAnimation()
        }
    }


    private fun showAnimation() {
        // The top text is hidden at once rather than faded, so it is gone before either animation
        // starts.
        binding.topTv.visibility = View.INVISIBLE
        val animator = ObjectAnimator.ofFloat(
            binding.connectSuccessLl,
            "alpha",
            0f,
            1f
        )
        animator.duration = 2000 // 动画持续时间为2秒
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Navigation is tied to the fade-in reaching alpha 1, so it happens about two seconds
            // after the event.
            if (value == 1f) { // 当alpha值等于1时，动画完成
                startActivity(GasTankMainActivity::class.java, null)
                this.finish()
            }
        }

        animator.start()

        // 第二个 View 渐渐隐藏
        val animator2 = ObjectAnimator.ofFloat(
            binding.searchRl,
            "alpha",
            1f,
            0f
        )
        animator2.duration = 1000 // Animation duration of 1 second
        animator2.start()
    }
}
