/*
 * Backs the settings screen of the selected battery device. It loads the repository's current
 * device into an observable field and turns its values into display strings: vehicle type with
 * voltage, replacement date, stored system voltage, temperature unit and firmware label. The
 * strings are set in initData and refreshed in onResume. The commands bound to the layout either
 * open other activities or raise events through SingleLiveData fields for the view to show
 * dialogs. The two toggle commands change flags on the device held in the field and save it back
 * through the repository.
 */
package com.dorbero.battery_990009.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.model.description.DescriptionActivity
import com.dorbero.battery_990009.model.modifytime.ModifyTimeActivity
import com.dorbero.battery_990009.model.password.PasswordActivity
import com.dorbero.battery_990009.model.upgrade.UpgradeActivity
import com.dorbero.battery_990009.model.x5_web.X5WebActivity
import com.dorbero.battery_990009.utils.DeviceUtil
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.SPUtils

class SettingViewModel : ToolbarViewModel() {
    // the initial device is passed as a dependency, so the field starts out empty
    var mCurrentDevice: ObservableField<MainDevice> = ObservableField<MainDevice>(*arrayOf<Observable>(MainDevice()))
    var mAppVersion = ObservableString("")

    var date = ObservableString("")  //电池更换日期
    var catType = ObservableString("")  //车辆类型
    var voltage = ObservableString("")  //电压
    var temp = ObservableString("")   //温度
    var firmwareVersion = ObservableString("") //固件版本

    val selectCatTypeDialog = SingleLiveData<Void>()

    /**
     * Carries a dialog id for the view to act on; within this class only voltageCommand sets it,
     * with 6.
     */
    var showDialog = SingleLiveData<Int>()
    /**
     * Carries which time picker to open: dailyCommand posts 0 and abnormalCommand posts 1.
     */
    var showTimeSel = SingleLiveData<Int>()

    fun showDialog(position: Int) {
        showDialog.postValue(position)
    }

    override fun initData() {
        super.initData()
        mCurrentDevice.set(repository.currentDevice)
        setTitleText(getString(R.string.setting))
        mAppVersion.set(AppUtil.getAppVersionName(getApplication()))
        // Maps the device mode to a voltage suffix for the vehicle type label: 0 gives " 12V", 1 "
        // 24V", 2 " 36V", 3 " 48V", and any other value falls back to " 12V". Mode 2 on an EV
        // device yields the ev_car string followed by " 36V".
        val voltage = when (mCurrentDevice.get()!!.mode) {
            0 -> " 12V"
            1 -> " 24V"
            2 -> " 36V"
            3 -> " 48V"
            else -> " 12V"
        }
        catType.set(getString(if (mCurrentDevice.get()!!.isEvCar) R.string.ev_car else R.string.tank_car) + voltage)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The device is read again on every resume, so changes made on screens opened from here
        // show up when the user returns.
        mCurrentDevice.set(repository.currentDevice)
        if (mCurrentDevice.get() == null) return
        // The network version lookup runs only until the device has read a new version; after that
        // the stored result is reused.
        if (!mCurrentDevice.get()!!.isReadNewVer) {
            repository.getNetVersion(mCurrentDevice.get()!!)
        }

        val batteryLife1 = getString(R.string.batteryLife1)
        date.set("$batteryLife1 ${DeviceUtil.setDiff(mCurrentDevice.get()!!.replaceBattery, getApplication())}")

        // The voltage choice is stored per device under "voltage" plus the MAC. A missing key
        // reads as 0 and shows the default hint, 1 shows "12V", and any other value shows "24V".
        val voltageInt = SPUtils.getInstance().getInt("voltage" + mCurrentDevice.get()!!.mac, 0)
        this.voltage.set(
            when (voltageInt) {
                0 -> getString(R.string.default_hint)
                1 -> "12V"
                else -> "24V"
            }
        )
        temp.set(if (BaseConstants.sCurTemperatureUnit == 0) "℃" else "℉")

        //固件版本
        if (mCurrentDevice.get()!!.connectState == 3) {
            if (mCurrentDevice.get()!!.isMtu) {
                // With the MTU protocol the label depends only on whether an upgrade URL is known.
                // Otherwise the version prints with two decimals, so 1.5 becomes "1.50", using the
                // default locale's decimal separator.
                firmwareVersion.set(
                    if (!TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)) getString(R.string.discover_new_version)
                    else String.format("%.2f", mCurrentDevice.get()!!.currentVersion)
                )
            } else {
                //旧协议
                firmwareVersion.set(
                    if (TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)) {
                        // On the old protocol, a version below 2 counts as upgradable even without
                        // a URL. For example, 1.9 shows the new-version text and 2.0 shows "2.00".
                        if (mCurrentDevice.get()!!.currentVersion < 2) {
                            getString(R.string.discover_new_version)
                        } else {
                            String.format("%.2f", mCurrentDevice.get()!!.currentVersion)
                        }
                    } else getString(R.string.discover_new_version)
                )
            }
        } else {
            firmwareVersion.set(String.format("%.2f", mCurrentDevice.get()!!.currentVersion))
        }
    }

    var dailyCommand = BindingCommand<Void>(
        BindingAction {
            showTimeSel.postValue(0)
        }
    )

    var abnormalCommand = BindingCommand<Void>(
        BindingAction {
            showTimeSel.postValue(1)
        }
    )


    /**
     * The Boolean passed by the binding is ignored. The stored flag is simply inverted and the
     * whole device saved, so each call flips the state once.
     */
    var dailyCheckCommand = BindingCommand(BindingConsumer<Boolean> {
        mCurrentDevice.get()!!.isDailyStatus = !mCurrentDevice.get()!!.isDailyStatus
        repository.saveBvmDevice(mCurrentDevice.get()!!)
    })

    var abnormalCheckCommand = BindingCommand(BindingConsumer<Boolean> {
        mCurrentDevice.get()!!.isAbnormalStatus = !mCurrentDevice.get()!!.isAbnormalStatus
        repository.saveBvmDevice(mCurrentDevice.get()!!)
    })

    var batteryCommand = BindingCommand<Void>(
        BindingAction {
            startActivity(ModifyTimeActivity::class.java)
        }
    )

    //选择车辆类型
    var carTypeCommand =
        BindingCommand<Void>(BindingAction { selectCatTypeDialog.call() })

    //系统电压
    var voltageCommand =
        BindingCommand<Void>(BindingAction {
            // Unlike the other events, this one sets the value directly instead of posting it.
            showDialog.value = 6
        })

    //密码
    var passwordCommand = BindingCommand<Void>(
        BindingAction {
            startActivity(PasswordActivity::class.java)
        }
    )

    //功能介绍
    var descriptionCommand = BindingCommand<Void>(
        BindingAction {
            startActivity(DescriptionActivity::class.java, bundleOf("item" to 0))
        }
    )

    //常见问题 FAQ
    var faqCommand = BindingCommand<Void>(
        BindingAction {
            val language = LanguageUtil.getLanguage()
            // Any language string containing "zh", such as "zh-CN", selects "cn"; every other
            // language selects "en". The key fills the placeholder in the FAQ URL format string.
            val languageKey = if (language!!.contains("zh")) "cn" else "en"
            val url = String.format(getString(R.string.feedback_990009_url), languageKey)
            startActivity(
                X5WebActivity::class.java,
                bundleOf(
                    "url" to url,
                    "title" to getString(R.string.q_and_a)
                )
            )
        }
    )

    //更多设置
    var deviceDetailsCommand = BindingCommand<Void>(
        BindingAction {
            startActivity(DeviceSettingActivity::class.java)
        }
    )

    //版本号
    var versionCommand = BindingCommand<Void>(
        BindingAction {
            // Nothing happens without a bound device or while the version is still 0, which
            // suggests it has not been read yet.
            if (mCurrentDevice.get()!!.device == null) return@BindingAction
            if (mCurrentDevice.get()!!.currentVersion == 0f) return@BindingAction

            Log.e("versionCommand--", " connectState:" + mCurrentDevice.get()!!.connectState)
            // The upgrade screen opens only while connection state is 3. The conditions mirror the
            // firmware label built in onResume, so a tap opens it exactly when that label
            // announces a new version.
            if (mCurrentDevice.get()!!.connectState == 3) {
                // mtu协议
                if (mCurrentDevice.get()!!.isMtu) {
                    // 是否读到新版本
                    if (mCurrentDevice.get()!!.isReadNewVer &&
                        !TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)
                    ) {
                        startActivity(UpgradeActivity::class.java)
                    }
                } else {
                    // 旧协议
                    if ((mCurrentDevice.get()!!.isReadNewVer &&
                                !TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)) ||
                        mCurrentDevice.get()!!.currentVersion < 2
                    ) {
                        startActivity(UpgradeActivity::class.java)
                    }
                }
            }
        }
    )

}
