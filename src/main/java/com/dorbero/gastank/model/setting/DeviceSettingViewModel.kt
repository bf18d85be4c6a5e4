/*
 * Backs the device information screen. initData shows the current device and its name, and sets
 * hasNewVer when newVersion is greater than version. onResume checks this again, so the flag is
 * current after returning from another screen. updateClick opens the upgrade screen only when a
 * device exists, verUrl is not empty and hasNewVer is set. renameClick raises nameDialog, and the
 * activity's dialog ends in rename.
 */
package com.dorbero.gastank.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gastank.model.upgrade.UpgradeActivity
import com.dorbero.gastank.view.ToolbarViewModel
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
        setTitleText(getString(com.lorririx.library.R.string.rs_dev_info))
        device.set(repository.curDevice)
        // The !! throws if the repository has no current device.
        name.set(device.get()!!.name)
        val newVersion = device.get()!!.newVersion
        // For example, version 3 and newVersion 4 set the flag, while 4 and 4 clear it.
        hasNewVer.set(newVersion > device.get()!!.version)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val newVersion = device.get()!!.newVersion
        hasNewVer.set(newVersion > device.get()!!.version)
    }


    var updateClick: BindingCommand<Void> = BindingCommand {
        if (device.get() != null) {
            if (!TextUtils.isEmpty(device.get()!!.verUrl) && hasNewVer.get()) {
                startActivity(UpgradeActivity::class.java)
            }
        }
    }

    var renameClick: BindingCommand<Void> = BindingCommand { nameDialog.call() }

    fun rename(name: String) {
        repository.rename(device.get(), name)
        // The shown name is set to the same string that was sent to the repository.
        this.name.set(name)
    }

}
