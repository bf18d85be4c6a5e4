/*
 * Shows the about screen by inflating its binding and attaching a new AboutViewModel. A helper can
 * turn the window into a bottom sheet that spans the full width, with a light dim behind it.
 */
package com.lorririx.app.model.about

import android.os.Bundle
import android.view.Gravity
import com.lorririx.app.R
import com.lorririx.app.databinding.AboutActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.UIUtils

class AboutActivity : BaseActivity<AboutActivityBinding, AboutViewModel>() {

    override fun getDataBinding(): AboutActivityBinding {
        // The view model is created here rather than injected, so each inflation gets a new one.
        viewModel = AboutViewModel()
        return AboutActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
    }

    private fun setDialogActivityTheme() {
        //设置dialogActivity宽度填充屏幕
        window.setBackgroundDrawable(getDrawable(R.drawable.tr))
        val attributes = window.attributes
        attributes.width = UIUtils.getScreenWidth()
        // The window is 100 pixels shorter than the screen and sits at the bottom, so a strip
        // stays visible at the top.
        attributes.height = UIUtils.getScreenHeight() - 100
        //底部显示
        attributes.gravity = Gravity.BOTTOM
        //设置背景灰度
        attributes.dimAmount = 0.25f
        window.attributes = attributes
    }

}
