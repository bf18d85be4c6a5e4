/*
 * Hosts the language picker screen. Whenever the view model signals a change, it re-applies the
 * app language. The hardware back key goes to the view model's left-icon handler, which opens the
 * main screen.
 */
package com.dorbero.pbox.model.language

import android.os.Bundle
import android.view.KeyEvent
import com.dorbero.pbox.databinding.GLanguageActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil

class GLanguageActivity : BaseActivity<GLanguageActivityBinding, GLanguageViewModel>() {
    override fun getDataBinding(): GLanguageActivityBinding {
        return GLanguageActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // changeLanguage fires from selectLanguage after the new language is saved, so
        // initLanguage runs on this activity with the new value.
        viewModel.changeLanguage.observe(this, {
            LogUtil.error("LanguageActivity","initData 25\t: "+LanguageUtil.getLanguage())
            LanguageUtil.initLanguage(this@GLanguageActivity)
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back returns true, so the default back handling does not also run.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
