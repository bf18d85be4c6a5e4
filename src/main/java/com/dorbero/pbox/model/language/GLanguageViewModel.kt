/*
 * Backs the language screen. It builds one row per entry of the language string array, and all
 * rows share one selected index. notifyLanguage maps the current language code to that index, and
 * selectLanguage maps it back. After a pick, the view model saves the language, signals the
 * activity through changeLanguage and rebuilds the list.
 */
package com.dorbero.pbox.model.language

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.pbox.model.main.GpsMainActivity
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LanguageUtil

class GLanguageViewModel : ToolbarViewModel() {
    var layoutId = com.dorbero.pbox.R.layout.g_language_item
    var mDatas: ObservableField<ArrayList<GLanguageItemViewModel>> = ObservableField(arrayListOf())
    /**
     * The same instance is passed to every row, so one set() updates them all; 0 stands for "en"
     * and 1 for "zh".
     */
    var select = ObservableInt(0)
    var changeLanguage: SingleLiveData<Void> = SingleLiveData()

    override fun initData() {
        super.initData()
        notifyLanguage()
    }
    fun notifyLanguage() {
        setTitleText(getString(com.lorririx.library.R.string.language_title))
        val language = LanguageUtil.getLanguage()
        if (language == "en") {
            select.set(0)
        } else if (language == "zh") {
            select.set(1)
        } else {
            select.set(0)
        }
        val array = application.resources.getStringArray(com.lorririx.library.R.array.language)
        val list =
            ArrayList<GLanguageItemViewModel>()
        for (i in array.indices) list.add(
            GLanguageItemViewModel(
                this,
                array[i],
                i,
                select
            )
        )
        mDatas.set(list)
    }
    fun selectLanguage(index: Int) {
        select.set(index)
        // Only index 1 gives "zh"; 0 and every other index leave "en".
        var language = "en"
        if (select.get() == 0) {language = "en"}
        else if (select.get() == 1) {language = "zh"}
        BaseConstants.sIsUpdateLanguage = true
        BaseConstants.sSddressFlag = true
        BaseConstants.sIsZh = language == "zh"
        LanguageUtil.changeLanguage(application, language)
        changeLanguage.call()
        // The list is rebuilt so the title and labels are read from resources again after the
        // language change.
        notifyLanguage()
    }
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        val intent = Intent()
        intent.setClass(application, GpsMainActivity::class.java)
        // CLEAR_TOP brings back an existing main screen rather than stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
