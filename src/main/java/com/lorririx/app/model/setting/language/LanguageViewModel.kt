/*
 * Builds the language list and maps between list positions and language codes. Selecting a row
 * stores the new language, signals the activity and rebuilds the list.
 */
package com.lorririx.app.model.setting.language

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.github.gzuliyujiang.Constants
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.Utils

import java.util.ArrayList

class LanguageViewModel : ToolbarViewModel() {
    var layoutId = R.layout.language_item
    var finishCall = SingleLiveData<Void>()
    var mDatas = ObservableField(ArrayList<LanguageItemViewModel>())
    var select = ObservableInt(0)
    var changeLanguage = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        notifyLanguage()
    }

    fun notifyLanguage() {
        setTitleText(getString(R.string.language))

        // Any code other than the four listed, such as fr, selects position 0.
        when (LanguageUtil.getLanguage()) {
            "en" -> select.set(0)
            "zh" -> select.set(1)
            "ja" -> select.set(2)
            "de" -> select.set(3)
            else -> select.set(0)
        }

        // The rows are rebuilt on each call, so the names are read from the array again after a
        // change.
        val strings = Utils.getContext().resources.getStringArray(R.array.array_language)
        val itemViewModels = ArrayList<LanguageItemViewModel>()
        for (i in strings.indices) {
            itemViewModels.add(LanguageItemViewModel(this, strings[i], i, select))
        }
        mDatas.set(itemViewModels)
    }

    fun selectLanguage(position: Int) {
        select.set(position)
        // Any position above 3 falls back to en.
        val language = when (select.get()) {
            1 -> "zh"
            2 -> "ja"
            3 -> "de"
            else -> "en"
        }
        LanguageUtil.changeLanguage(application, language)
        // The order matters: the language is saved before the activity's observer re-applies it.
        // notifyLanguage then recomputes select from the saved code; for example, position 2 gives
        // ja, which maps back to 2.
        changeLanguage.call()
        notifyLanguage()
        Constants.sLanguage = language
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finishCall.call()
    }
}
