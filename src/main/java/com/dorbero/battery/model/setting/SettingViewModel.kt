/*
 * Backs a device settings screen by holding observable display strings, click commands and
 * one-shot events for dialogs and time pickers. initData loads the current device, title and app
 * version. onResume reloads the device from the repository, requests the network version if it has
 * not been read, and rebuilds the battery-life, voltage, temperature-unit and firmware texts. The
 * toggle commands flip a flag on the shared device object and save it back, while the other
 * commands open activities or post events that the view observes.
 */
package com.dorbero.battery.model.setting

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.model.description.DescriptionActivity
import com.dorbero.battery.model.modifytime.ModifyTimeActivity
import com.dorbero.battery.model.password.PasswordActivity
import com.dorbero.battery.model.upgrade.UpgradeActivity
import com.dorbero.battery.utils.DeviceUtil
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

class SettingViewModel : ToolbarViewModel() {

    //设备作为依赖传入，初始值为空，initData/onResume时再设置
    var mCurrentDevice = ObservableField<MainDevice>(*arrayOf<Observable>(MainDevice()))
    var mAppVersion = ObservableString("")

    var date = ObservableString("")
    var voltage = ObservableString("")
    var temp = ObservableString("")
    var firmwareVersion = ObservableString("")

    /**
     * Carries a dialog position to the view; posted through showDialog, and set to 6 directly by
     * voltageCommand.
     */
    var showDialog = SingleLiveData<Int>()

    fun showDialog(position: Int){
        showDialog.postValue(position)
    }
    /**
     * Carries the picker to open: 0 for daily monitoring time, 1 for abnormal recording time.
     */
    var showTimeSel = SingleLiveData<Int>()

    override fun initData() {
        super.initData()
        mCurrentDevice.set(repository.currentDevice)
        setTitleText(getString(R.string.setting))
        mAppVersion.set(AppUtil.getAppVersionName(getApplication()))
    }

    //操作监控时间
    var dailyCommand = BindingCommand<Void>{
        showTimeSel.postValue(0)
    }
    var abnormalCommand = BindingCommand<Void> {
        showTimeSel.postValue(1)

    }

    //是否开启状态监控
    var dailyCheckCommand = BindingCommand<Boolean>{ _ ->
            mCurrentDevice.get()!!.isDailyStatus = !mCurrentDevice.get()!!.isDailyStatus
            repository.saveDevice(mCurrentDevice.get()!!)
    }
    //是否开启异常记录
    var abnormalCheckCommand = BindingCommand<Boolean>{ _ ->
            mCurrentDevice.get()!!.isAbnormalStatus = !mCurrentDevice.get()!!.isAbnormalStatus
            repository.saveDevice(mCurrentDevice.get()!!)
    }
    //电池寿命修改按钮
    var batteryCommand = BindingCommand<Void>{
        startActivity(ModifyTimeActivity::class.java)
    }

    //电压选择
    var voltageCommand = BindingCommand<Void>{
        showDialog.value = 6
    }
    //密码设置按钮
    var passwordCommand = BindingCommand<Void>{
        startActivity(PasswordActivity::class.java)
    }
    //说明按钮
    var descriptionCommand = BindingCommand<Void>{
        startActivity(DescriptionActivity::class.java,bundleOf("item" to 0))
    }
    //固件升级按钮
    var versionCommand = BindingCommand<Void>{
        // Upgrade opens only for a device with a nonzero version and connectState 3.
        if (mCurrentDevice.get()!!.device == null) return@BindingCommand
        if (mCurrentDevice.get()!!.currentVersion == 0.0f) return@BindingCommand
        if (mCurrentDevice.get()!!.connectState != 3) return@BindingCommand
        // With isMtu, a read new version and a non-empty URL are both required.
        if (mCurrentDevice.get()!!.isMtu) {
            if (!mCurrentDevice.get()!!.isReadNewVer) return@BindingCommand
            if (TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)) return@BindingCommand
            startActivity(UpgradeActivity::class.java)
        } else {
            // Without isMtu, missing new-version info still opens the upgrade when the version is
            // below 2.0; for example, 1.5 opens and 2.1 does nothing.
            if (!mCurrentDevice.get()!!.isReadNewVer || TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)) {
                if (mCurrentDevice.get()!!.currentVersion < 2.0f) {
                    startActivity(UpgradeActivity::class.java)
                }
            } else {
                startActivity(UpgradeActivity::class.java)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The device is reread on each resume so that changes saved by other screens show up here.
        mCurrentDevice.set(repository.currentDevice)
        if (mCurrentDevice.get() == null) return
        // The network lookup runs only until a new version has been read for this device.
        if (!mCurrentDevice.get()!!.isReadNewVer){
            //onResume读取新版本
            repository.getNetVersion(mCurrentDevice.get()!!)
        }
        //电池寿命
        val hint = getString(R.string.batteryLife1)
        date.set("$hint ${DeviceUtil.setDiff(mCurrentDevice.get()!!.replaceBattery, Utils.getActivity())}")
        //电压
        val sp = SPUtils.getInstance()
        // The voltage choice is stored per device under "voltage" plus its mac, with 0 when it is
        // unset.
        val v = sp.getInt("voltage"+mCurrentDevice.get()!!.mac, 0)
        // 0 shows the default hint, 1 shows 12V, and any other value, such as 2, shows 24V.
        when(v){
            0-> voltage.set(getString(R.string.default_hint))
            1-> voltage.set("12V")
            else-> voltage.set("24V")
        }


        //温度单位
        temp.set(if (BaseConstants.sCurTemperatureUnit == 0) "℃" else "℉")
        //固件版本号
        if (mCurrentDevice.get()!!.connectState != 3) {
            // A device whose connectState is not 3 shows its version to two decimals, so 1.5
            // becomes "1.50".
            firmwareVersion.set(String.format("%.2f",mCurrentDevice.get()!!.currentVersion))
        }else{
            if (mCurrentDevice.get()!!.isMtu) {
                firmwareVersion.set(if (TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl))
                    String.format("%.2f",mCurrentDevice.get()!!.currentVersion)
                else getString(R.string.discover_new_version))
            }else{
                // Matches versionCommand by showing the new-version prompt for any version below
                // 2.0; for example, 1.8 with an empty URL still shows the prompt.
                firmwareVersion.set(if (TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl) && !(mCurrentDevice.get()!!.currentVersion < 2.0f))
                    String.format("%.2f",mCurrentDevice.get()!!.currentVersion)
                else getString(R.string.discover_new_version))
            }
        }
    }

}
