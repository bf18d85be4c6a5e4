/*
 * Supplies the device information screen with the current device's name and version and whether a
 * newer version exists. A rename click becomes a dialog event, and an update click opens the
 * upgrade screen.
 */
package com.dorbero.balance.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.balance.model.upgrade.UpgradeActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {

    val nameDialog = SingleLiveData<Void>()
    val device = ObservableField<MainDevice>()
    val name = ObservableField<String>()
    val version = ObservableField<String>()
    val hasNewVer = ObservableBoolean(false)

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
        device.set(repository.curDevice)
        name.set(device.get()!!.name)
        // True only when newVersion is strictly greater: a newVersion of 3 over a version of 2
        // sets the flag, while equal versions do not.
        hasNewVer.set(device.get()!!.newVersion > device.get()!!.version)
    }

    fun rename(name: String) {
        // The displayed name changes right after the request, without waiting for any reply.
        repository.rename(device.get(), name)
        this.name.set(name)
    }

    var updateClick = BindingCommand<Void>{
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.verUrl)) {
            startActivity(UpgradeActivity::class.java)
        }
    }
    var renameClick = BindingCommand<Void>{
        nameDialog.call()
    }
}
