/*
 * Backs the settings screen: it exposes observable labels for language, distance unit, temperature
 * unit and dark mode, and turns each bound click into either a direct activity launch or a
 * one-shot SingleLiveData event that the hosting view observes and handles. initData sets up the
 * toolbar and the dark-mode label. onResume refreshes the language and unit labels from global
 * values on every return to the page. updateMode applies the stored night-mode choice and asks the
 * view to recreate itself. The BaseConstants flags are shared state that is only read here, never
 * written.
 */
package com.lorririx.app.model.setting

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.pbox.data.ble.BleDataSourceImpl2
import com.dorbero.pbox.data.local.LocalDataSourceImpl
import com.dorbero.pbox.model.history.HistoryActivity
import com.lorririx.app.model.about.AboutActivity
import com.lorririx.app.model.setting.car.MainCarDevicesActivity
import com.lorririx.app.model.setting.feedback.FeedbackActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.Utils
import com.lorririx.pbox.model.x5_web.X5WebActivity

class SettingViewModel : ToolbarViewModel() {

    val device = ObservableField<MainDevice>()
    var language = ObservableField("")
    var distance = ObservableField("")
    var temperature = ObservableField("")
    var darkMode = ObservableField("")
    var isDeleteStatus = ObservableBoolean(false)

    //计量单位点击事件
    var distanceCall = SingleLiveData<Void>()

    //删除事件
    var deleteIvCall = SingleLiveData<Void>()

    //温度单位点击事件
    var temperatureCall = SingleLiveData<Void>()

    //打开相册点击事件
    var openAlbumCall = SingleLiveData<Void>()
    //打开相机点击事件
    var openCameraCall = SingleLiveData<Void>()

    //进入设备详情页事件
    var toImageCall = SingleLiveData<Void>()
    /**
     * Fired by updateMode in every branch, so the view can rebuild itself with the new night mode.
     */
    val recreateActivityCall = SingleLiveData<Void>()
    val toDarkModePage = SingleLiveData<Void>()

    val toLanguagePage = SingleLiveData<Void>()

    /**
     * Fired when the toolbar's right-hand text is tapped (see rightTextOnClick).
     */
    val finishCall = SingleLiveData<Void>()

    /**
     * 权限说明点击事件
     * */
    val showPermissionDialogCall = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        setLeftBackVisible(View.INVISIBLE)
        setRightTextVisible(View.VISIBLE)
        // Follow-system wins over sIsDarkMode when both are set. Only this branch changes the
        // night mode here; the other two only set the label.
        if (BaseConstants.sIsFollowSystem) {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            darkMode.set(getString(R.string.adapt_system))

        } else if (BaseConstants.sIsDarkMode) {
            darkMode.set(getString(R.string.dark_capital))
        } else {
            darkMode.set(getString(R.string.normal_mode))
        }

        // The toolbar's right text reads "finish", and tapping it goes through rightTextOnClick to
        // finishCall.
        setRightText(getString(R.string.finish))
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        finishCall.call()
    }

    //我的汽车点击事件
    var myCarClick: BindingCommand<Void> = BindingCommand(BindingAction {
        startActivity(MainCarDevicesActivity::class.java)
    })

    //行驶分数点击事件
    var dragScoresClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // A repository is built from the local and BLE data-source singletons, with null as the
        // third argument, and stored through Utils.setRepository. This happens before
        // updateRepository runs and before the history page opens.
        Utils.setRepository(
            com.dorbero.pbox.data.Repository.getInstance(
                LocalDataSourceImpl.getInstance(),
                BleDataSourceImpl2.getInstance(),
                null
            )
        )
        updateRepository()
        startActivity(HistoryActivity::class.java)
    })

    //语言点击事件
    var languageClick: BindingCommand<Void> = BindingCommand(BindingAction {
        toLanguagePage.call()
    })

    //计量单位点击事件
    var distanceClick: BindingCommand<Void> = BindingCommand(BindingAction {
        distanceCall.call()
    })

    //温度单位点击
    var temperatureClick: BindingCommand<Void> = BindingCommand(BindingAction {
        temperatureCall.call()
    })

    //深色模式点击事件
    var darkModeClick: BindingCommand<Void> = BindingCommand(BindingAction {
        toDarkModePage.call()
    })

    //帮助与反馈点击事件
    var helpClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // The two OEM flags are checked in order and the first one that is true picks the mail
        // address. When neither is set, the in-app feedback page opens instead.
        if (BaseConstants.sIsOemOricom) {
            sendMail("support@oem-one.example")
        } else if (BaseConstants.sIsOemRollsall) {
            sendMail("help@oem-two.example")
        } else {
            startActivity(FeedbackActivity::class.java)
        }

    })

    //隐私政策点击事件
    var privatePolicyClick: BindingCommand<Void> = BindingCommand(BindingAction {
        val language = LanguageUtil.getLanguage()
        // Any language code that contains "zh" maps to "cn"; every other code maps to "en". For
        // example, "zh" gives "cn" and "ja" gives "en". The tag fills the private_url template and
        // is passed to the web page as the "url" extra.
        val tag = if (language.contains("zh")) "cn" else "en"
        val url = String.format(getString(R.string.private_url), tag)
        startActivity(X5WebActivity::class.java, bundleOf("url" to url))
    })

    //权限说明点击事件
    var permissionClick: BindingCommand<Void> = BindingCommand(BindingAction {
        showPermissionDialogCall.call()
    })

    //关于爬过头点击事件
    var aboutClick: BindingCommand<Void> = BindingCommand(BindingAction {
        startActivity(AboutActivity::class.java)
    })

    //打开相机点击事件
    var cameraClick: BindingCommand<Void> = BindingCommand(BindingAction {
        openCameraCall.call()
    })

    //打开相册点击事件
    var albumClick: BindingCommand<Void> = BindingCommand(BindingAction {
        openAlbumCall.call()
    })

    //删除点击事件
    var deleteClick: BindingCommand<Void> = BindingCommand(BindingAction {
        deleteIvCall.call()
    })

    //进入设备详情页事件
    var toImageClick: BindingCommand<Void> = BindingCommand(BindingAction {
        toImageCall.call()
    })


    /**
     * Runs on every resume, so the labels show values that may have changed while another page was
     * open. A unit value of 0 shows KM or °C; any other value shows Mile or °F.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Maps the language code to an index in language_text. An unknown code falls back to 0,
        // the same index as "en". For example, "de" picks index 3. The array is read through the
        // resources of Utils.getActivity().
        language.set(
            Utils.getActivity().resources.getStringArray(R.array.language_text).get(
                when (LanguageUtil.getLanguage()) {
                    "en" -> 0
                    "zh" -> 1
                    "ja" -> 2
                    "de" -> 3
                    else -> 0
                }
            )
        )
        //计量单位0:km  1:mile
        distance.set(
            if (BaseConstants.sCurDistanceUnit == 0) "KM" else "Mile"
        )
        //温度单位 0:摄氏度 1:华氏度
        temperature.set(
            if (BaseConstants.sCurTemperatureUnit == 0) "°C" else "°F"
        )
    }

    /**
     * Uses the same branch order as initData, but also sets an explicit night mode in each case
     * (follow system, yes or no) and always asks the view to recreate.
     */
    fun updateMode() {
        if (BaseConstants.sIsFollowSystem) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            darkMode.set(getString(R.string.adapt_system))
            recreateActivityCall.call()
        } else if (BaseConstants.sIsDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            darkMode.set(getString(R.string.dark_capital))
            recreateActivityCall.call()
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            darkMode.set(getString(R.string.normal_mode))
            recreateActivityCall.call()
        }
    }

    /**
     * A null or empty address returns without doing anything. ACTION_SENDTO with a mailto URI asks
     * for a mail app, with the feedback string as the subject. Any exception raised while starting
     * it is caught and shown as the not_installed_mail toast.
     */
    private fun sendMail(mail: String?) {
        if (TextUtils.isEmpty(mail)) return
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
            startActivity(emailIntent)
        } catch (e: Exception) {
            toast(R.string.not_installed_mail)
        }
    }

}
