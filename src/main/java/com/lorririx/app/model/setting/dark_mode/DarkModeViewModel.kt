/*
 * Holds the dark-mode settings and applies them through AppCompatDelegate's default night mode.
 * Two choices are stored in SPUtils: "CUR_DARK_MODE" (1 for dark, 0 for light) and
 * "IS_FOLLOW_SYSTEM", which is also kept in memory as BaseConstants.sIsFollowSystem. While the
 * screen follows the system, the manual choice in darkMode is kept but not applied. The switch and
 * both mode clicks update this state and then fire recreateActivityCall so the activity redraws.
 * The left toolbar icon fires finishCall instead.
 */
package com.lorririx.app.model.setting.dark_mode

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableBoolean
import com.dorbero.pbox.trimmer.UIUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils

class DarkModeViewModel : ToolbarViewModel() {
    var darkMode = ObservableBoolean(false)
    val recreateActivityCall = SingleLiveData<Void?>()
    var finishCall = SingleLiveData<Void?>()

    override fun initData() {
        super.initData()
        // Any stored value other than 1 reads as light mode, including the default 0 when nothing
        // was saved.
        darkMode.set(SPUtils.getInstance().getInt("CUR_DARK_MODE", 0) == 1)
        // Taken from the in-memory BaseConstants flag, not from the stored "IS_FOLLOW_SYSTEM"
        // value that switchChangeListener writes.
        isFollowSystem.set(BaseConstants.sIsFollowSystem)
        if (isFollowSystem.get()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            setLocalDarkMode()
        }
        setTitleText(getString(com.lorririx.library.R.string.dark_capital))
    }

    var isFollowSystem = ObservableBoolean(false)

    /**
     * Switch handler. true hands the night mode to the system; false re-applies the manual choice
     * still held in darkMode.
     */
    var switchChangeListener =
        BindingCommand { aBoolean: Boolean ->
            isFollowSystem.set(aBoolean)
            BaseConstants.sIsFollowSystem = aBoolean
            SPUtils.getInstance().put("IS_FOLLOW_SYSTEM", if (aBoolean) 1 else 0)
            if (aBoolean) {
                // AppCompat follows the night of the application's configuration, which still holds the
                // mode chosen before (LanguageUtil copies each screen's into it): give it the system's.
                val resources = UIUtils.getContext().resources
                val config = Configuration(resources.configuration)
                // Clears the night bits of the copied uiMode and ORs in the system's own. For
                // example, an app uiMode with NIGHT_YES under a system with NIGHT_NO becomes
                // NIGHT_NO, and all other uiMode bits are kept.
                config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                resources.updateConfiguration(config, resources.displayMetrics)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else {
                setLocalDarkMode()
            }
            recreateActivityCall.call()
            // Recomputed from the application context after the mode change, rather than taken
            // from aBoolean or darkMode.
            BaseConstants.sIsDarkMode = AppUtil.isDarkMode(UIUtils.getContext())
        }

    var normalModeClick = BindingCommand<Void> {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        SPUtils.getInstance().put("CUR_DARK_MODE", 0)
        darkMode.set(false)
        recreateActivityCall.call()
        BaseConstants.sIsDarkMode = false
        // A manual pick clears following the system only in memory; isFollowSystem and the stored
        // "IS_FOLLOW_SYSTEM" keep their values.
        BaseConstants.sIsFollowSystem = false
    }
    var darkModeClick = BindingCommand<Void> {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        SPUtils.getInstance().put("CUR_DARK_MODE", 1)
        darkMode.set(true)
        recreateActivityCall.call()
        BaseConstants.sIsDarkMode = true
        BaseConstants.sIsFollowSystem = false
    }

    private fun setLocalDarkMode() {
        if (darkMode.get()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun leftIconOnClick() {
        finishCall.call()
    }
}
