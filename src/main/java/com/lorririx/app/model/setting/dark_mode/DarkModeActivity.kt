/*
 * Shows the dark-mode settings screen and turns the view model's one-shot events into activity
 * actions. A recreate request rebuilds the screen under the new night mode. A finish request, like
 * the back key, returns RESULT_OK with an empty Intent and closes the screen.
 */
package com.lorririx.app.model.setting.dark_mode

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import com.lorririx.app.R
import com.lorririx.app.databinding.DarkModeActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.utils.UIUtils

class DarkModeActivity : BaseActivity<DarkModeActivityBinding, DarkModeViewModel>() {
    override fun getDataBinding(): DarkModeActivityBinding =
        DarkModeActivityBinding.inflate(this.layoutInflater)

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.colorF7F7F8)

        // recreate() inflates this screen again, so it picks up the default night mode that the
        // view model just changed through AppCompatDelegate.
        viewModel.recreateActivityCall.observe(this) { recreate() }
        viewModel.finishCall.observe(this) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun setDialogActivityTheme() {
        window.setBackgroundDrawable(getDrawable(R.drawable.tr))

        val params = window.attributes
        params.width = UIUtils.getScreenWidth()
        params.height = UIUtils.getScreenHeight() - 100
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.25f // 设置面板外的变暗程度
        window.attributes = params
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so the caller gets RESULT_OK, not the RESULT_CANCELED that a plain
        // back press leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, Intent())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
