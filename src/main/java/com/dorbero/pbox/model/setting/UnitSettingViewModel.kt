/*
 * Holds the settings screen state. initData sets the title and reads the stored distance,
 * temperature and beep settings, where code 0 becomes true. onResume turns the current language
 * code into an index into the language string array and shows that entry. The three setters store
 * true as 0 and false as 1 in the repository, the reverse of the reading in initData.
 */
package com.dorbero.pbox.model.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.pbox.model.language.GLanguageActivity
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.Utils

class UnitSettingViewModel :ToolbarViewModel(){
    val language22 = ObservableInt(R.string.language_title)
    var language = ObservableField("")
    val device = ObservableField<MainDevice>()
    val distanceUnit = ObservableBoolean()
    val temperatureUnit = ObservableBoolean()
    val beep = ObservableBoolean()     // 蜂鸣器
    val toneInit = SingleLiveData<Void>()
    val unitInit = SingleLiveData<Void>()
    val tempInit = SingleLiveData<Void>()
    /**
     * These flags start as true, and the activity reads them to pick which radio button to check.
     */
    var tone = true
    var unit = true
    var temp = true
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        distanceUnit.set(BaseConstants.sCurDistanceUnit == 0)
        temperatureUnit.set(BaseConstants.sCurTemperatureUnit == 0)
        beep.set(BaseConstants.sCurBeep == 0)
    }
    var languageClick = BindingCommand<Void>({
        startActivity(GLanguageActivity::class.java)
    })

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        var languagecode = LanguageUtil.getLanguage()
        var position:Int=0
        // Only "zh" maps to index 1; "en" and any other code use index 0, so the array needs at
        // least two entries.
        when (languagecode) {
            "en" -> {
                position=0
            }
            "zh" -> {
                position=1
            }
            else -> {
                position=0
            }
        }
        val languages = Utils.getActivity().resources.getStringArray(R.array.language)

        language.set(languages[position])
        // The int value does not change; notifyChange makes bindings on language22 read it again.
        language22.notifyChange()
    }

    /**
     * 长度单位
     */
    fun distanceUnit(unit: Boolean) {
        // For example, unit = false stores 1 and unit = true stores 0.
        repository.setDistanceUnit(if (unit) 0 else 1)

    }

    /**
     * 温度单位
     */
    fun temperatureUnit(unit: Boolean){
        repository.setTemperatureUnit(if (unit) 0 else 1)
    }

    /**
     * 操作声音提醒
     */
    fun setBeep(beep: Boolean) {
        repository.setBeep(if (beep) 0 else 1)

    }

}
