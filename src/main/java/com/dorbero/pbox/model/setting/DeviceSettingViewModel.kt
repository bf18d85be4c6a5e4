/*
 * Loads one device, chosen by mac, into observable fields for a device info screen. initDatas must
 * run after mac is set; it prefers the repository's current device and otherwise looks the device
 * up by mac. updateClick opens the firmware screen only for that device while it is in connect
 * state 3; rename stores a new name through the repository and updates the shown name.
 */
package com.dorbero.pbox.model.setting

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {
    val toneInit = SingleLiveData<Void>()
    var changeNameDialog: SingleLiveData<String> = SingleLiveData()

    val device = ObservableField<MainDevice>()
    val name = ObservableField<String>() // 设备名称
    val modelNumber = ObservableField<String>() // 型号

    val version = ObservableField<String>() // 固件版本

    val hasNewVer = ObservableBoolean(false)

    /**
     * Identifies which device this screen shows; while it is empty, initDatas returns without
     * loading anything.
     */
    var mac: String = ""

    var updateClick = BindingCommand<Void>({
        // 仅当前已连接（状态 3）且为本设备时才进入固件升级
        if (device.get() == null || device.get()!!.device == null || device.get()!!.connectState != 3 || device.get()!!.mac != mac) {
            return@BindingCommand
        }
        // The firmware screen receives the current version, the offered version and the mac under
        // these three keys.
        startActivity(
            DeviceFirmwareActivity::class.java, bundleOf(
                "curVer" to device.get()!!.version,
                "newVer" to device.get()!!.newVersion,
                "mac" to device.get()!!.mac
            )
        )
        finish()
    })
    var renameClick = BindingCommand<Void>({ changeNameDialog.call() })

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
    }

    fun initDatas() {
        if (TextUtils.isEmpty(mac)) return

        device.set(repository.getCurDevice())
        // The current device is kept only if it has a device object, is in state 3 and has the
        // same mac; otherwise the lookup by mac replaces it.
        if (device.get() == null || device.get()!!.device == null || device.get()!!.connectState != 3) {
            device.set(repository.getDeviceById(mac))
        } else {
            if (device.get()!!.mac != mac) {
                device.set(repository.getDeviceById(mac))
            }
        }

        name.set(device.get()!!.name)
        modelNumber.set(device.get()!!.modelNumber)
        version.set(StaticUtils.stringFormat("%.2f", device.get()!!.version))

        // True only when the offered version is strictly higher, for example 1.05 against 1.02;
        // equal versions show no update.
        hasNewVer.set(device.get()!!.newVersion > device.get()!!.version)
    }

    fun rename(name: String) {
        val repo = getRepository()
        repo.rename(device.get(), name)
        this@DeviceSettingViewModel.name.set(name)
    }


}
