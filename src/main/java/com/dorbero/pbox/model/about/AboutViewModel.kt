/*
 * Supplies the about screen's title, the app version text and a click command that opens the
 * disclaimer page in a web activity, choosing the page language from the current locale.
 */
package com.dorbero.pbox.model.about

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.pbox.model.x5_web.X5WebActivity

class AboutViewModel : ToolbarViewModel() {

    val versionName = ObservableField<String>(AppUtil.getAppVersionName(application))

    val device = ObservableField<MainDevice>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.about))
    }

    // 免责
    var disclaimersClick = BindingCommand<Void> {

        var lang = "en"
        val strLanguage = LanguageUtil.getLanguage()
        // Any language string containing zh, such as zh-TW, maps to cn; every other language keeps
        // en.
        if (strLanguage.contains("zh")) {
            lang = "cn"
        }

        // The disclaimers_url string is a format pattern, and its placeholder takes the language
        // code chosen above.
        val tempUrl = String.format(getString(R.string.disclaimers_url), lang)

        startActivity(
            X5WebActivity::class.java, bundleOf("url" to tempUrl)
        )
    }

    // 前往评论
    var toCommentClick = BindingCommand<Void> {

    }

}
