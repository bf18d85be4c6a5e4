/*
 * Backs the device settings screen using the repository's current device. initData copies its
 * name, and whether a newer version exists, into observables. updateClick opens the upgrade screen
 * only for a connected device with an update. renameClick asks the activity for the rename dialog,
 * whose result returns through rename.
 */
package com.dorbero.battery_990009.model.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.battery_990009.model.upgrade.UpgradeActivity
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {

    var device = ObservableField<MainDevice>()
    var name = ObservableField<String>()
    var mac = ""
    var hasNewVer = ObservableBoolean(false)
    var changeNameDialog = SingleLiveData<String>()
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
        device.set(repository.currentDevice)
        name.set(device.get()!!.name)
        // For example, newVersion 5 and currentVersion 4 set this to true, while equal values
        // leave it false.
        hasNewVer.set(device.get()!!.newVersion > device.get()!!.currentVersion)
    }
    var updateClick = BindingCommand<Void> {
        val current = device.get()
        // 3 = 已连接
        if (current?.device == null || current.connectState != 3) {
            return@BindingCommand
        }
        if (hasNewVer.get()) {
            startActivity(UpgradeActivity::class.java)
            finish()
        }
    }
    fun rename(name:String) {
        repository.rename(device.get(), name)
        // The local name is updated right after the request, without waiting for the device to
        // confirm.
        this.name.set(name)
    }
    var renameClick = BindingCommand<Void> {
        changeNameDialog.call()
    }
}
