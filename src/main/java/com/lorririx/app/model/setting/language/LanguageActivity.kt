/*
 * Language picker screen whose list and selection live in LanguageViewModel. When the view model
 * reports a change, it re-applies the stored language to this activity. It then copies the
 * resulting locale onto the application's resources, so strings loaded through the application
 * context follow it. The back key ends the screen with RESULT_OK and an empty intent, the same
 * result the toolbar's left icon gives through finishCall, so the caller cannot tell a cancel from
 * a change.
 */
package com.lorririx.app.model.setting.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent

import com.lorririx.app.R
import com.lorririx.app.config.MyApplication
import com.lorririx.app.databinding.LanguageActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.UIUtils

class LanguageActivity : BaseActivity<LanguageActivityBinding, LanguageViewModel>() {
    override fun getDataBinding(): LanguageActivityBinding {
        return LanguageActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.changeLanguage.observe(this) {
            LogUtil.error("LanguageActivity", "initData 25\t: " + LanguageUtil.getLanguage())
            LanguageUtil.initLanguage(this)
            // This runs after initLanguage, so the locale it copies is the one just applied to
            // this activity.
            MyApplication.getInstance().resources.configuration.locale = context.resources.configuration.locale
            Log.e(
                "getString--", "111" + "   language:" + context.resources.configuration.locale.language + "    " + MyApplication.getInstance().resources.configuration.locale
            )
        }

        viewModel.finishCall.observe(this) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sizes the window to the full screen width and the screen height minus 100, pins it to the
     * bottom and dims the content behind it.
     */
    private fun setDialogActivityTheme() {
        val window = window
        window.setBackgroundDrawable(getDrawable(R.drawable.tr))
        val params = window.attributes
        params.width = UIUtils.getScreenWidth()
        params.height = UIUtils.getScreenHeight() - 100
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.25f
        window.attributes = params
    }

}
