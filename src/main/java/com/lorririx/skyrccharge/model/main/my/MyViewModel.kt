/*
 * Backs the profile screen by holding the nickname shown there and saving nickname and avatar
 * changes through the repository. Taps become either dialog events for the view or launches of
 * other screens. initData must run to replace the resource nickname with the stored one when one
 * exists.
 */
package com.lorririx.skyrccharge.model.main.my

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorbero.pbox.model.about.AboutActivity
import com.dorbero.pbox.model.car.CarDevicesActivity
import com.dorbero.pbox.model.devices.DevicesActivity
import com.dorbero.pbox.model.history.HistoryActivity
import com.dorbero.pbox.model.setting.UnitSettingActivity
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.pbox.model.x5_web.X5WebActivity

class MyViewModel : ToolbarViewModel() {


    val device: ObservableField<MainDevice> = ObservableField<MainDevice>()

    /**
     * These events carry no payload, and the view observes them to open the name or avatar dialog.
     */
    val nameDialog: SingleLiveData<Void> = SingleLiveData<Void>()
    val avatarDialog: SingleLiveData<Void> = SingleLiveData<Void>()
    /**
     * Starts as the resource default, so the field is filled even before initData runs.
     */
    val nickname = ObservableField<String>(getString(R.string.nickname))

    override fun initData() {
        super.initData()
        if(!TextUtils.isEmpty(BaseConstants.sCurNicknames)) {
            nickname.set(BaseConstants.sCurNicknames)
        }else{
            nickname.set(getString(R.string.nickname))
        }
    }

    public fun rename(name: String){
        nickname.set(name)
        getRepository().setNickname(name)
    }

    public fun saveAvatar(path: String?){
        getRepository().setAvatar(path);
    }

    /**
     * 头像
     */
    var avatarClick = BindingCommand<Void> { avatarDialog.call() }

    /**
     * 昵称
     */
    var nicknamesClick = BindingCommand<Void> { nameDialog.call() }

    /**
     * 设备管理
     */
    var deviceManagementClick = BindingCommand<Void> { startActivity(DevicesActivity::class.java) }

    /**
     * 车库
     */
    var garageClick = BindingCommand<Void> { startActivity(CarDevicesActivity::class.java, bundleOf("isGo" to false)) }

    /**
     * 历史
     */
    var historyClick = BindingCommand<Void> { startActivity(HistoryActivity::class.java) }

    /**
     * 设置
     */
    var setUpClick = BindingCommand<Void> { startActivity(UnitSettingActivity::class.java) }

    /**
     * 帮助
     */
    var helpClick = BindingCommand<Void> {
        val language = LanguageUtil.getLanguage()
        // Any tag containing "zh", such as "zh-TW", maps to "cn", and every other language maps to
        // "en". A null language throws at the !!.
        val lang =
            if (language!!.contains("zh")) {
                "cn"
            } else {
                "en"
            }
        // Fills the feedback_url format string with the code, for example "en" on an English
        // device.
        val format = String.format(getString(R.string.feedback_url), lang)
        // A non-empty title is always passed, so the web screen always sets its toolbar title.
        startActivity(X5WebActivity::class.java,bundleOf(
            "url" to format,
            "title" to getString(R.string.help_capital)))
    }

    /**
     * 关于
     */
    var aboutClick = BindingCommand<Void>{ startActivity(AboutActivity::class.java)}
}
