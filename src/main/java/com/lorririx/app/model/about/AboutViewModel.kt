/*
 * Backs the about screen. It exposes the app version for binding, sets the toolbar title, and on
 * the disclaimers click opens a language-specific EULA page in X5WebActivity.
 */
package com.lorririx.app.model.about

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.pbox.model.x5_web.X5WebActivity

class AboutViewModel : ToolbarViewModel() {

    /**
     * The version is read once, when the view model is constructed.
     */
    val versionName = ObservableField<String>(AppUtil.getAppVersionName(getApplication()))
    val device = ObservableField<MainDevice>()

    var disclaimersClick = BindingCommand<Void>({
        val language: String = LanguageUtil.getLanguage()
        // For example, a language of "zh-CN" gives "cn", while "en-US" or any other value without
        // "zh" gives "en".
        val str = if (language.contains("zh")) "cn" else "en"
        // The eula string resource is used as a format pattern, and the code above fills its
        // placeholder.
        val url = String.format(getString(R.string.eula), str)
        startActivity(X5WebActivity::class.java, bundleOf("url" to url))
    })

    override fun initData() {
        super.initData()

        setTitleText(getString(R.string.about))
    }

}
