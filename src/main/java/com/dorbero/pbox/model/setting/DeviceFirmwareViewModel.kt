/*
 * Holds observable firmware state for the firmware screen and opens the upgrade screen. The
 * activity first fills the fields from its extras. Every onResume then overwrites the versions and
 * the flag from repository.curDevice, so repository values replace the extras once the screen
 * resumes.
 */
package com.dorbero.pbox.model.setting

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner

import com.dorbero.pbox.model.upgrade.UpgradeActivity
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class DeviceFirmwareViewModel : ToolbarViewModel() {
    public val device = ObservableField<MainDevice>()
    public val curVer = ObservableFloat(0f)
    public val newVer = ObservableFloat(0f)
    public val mac = ObservableField<String>()
    public val hasNewVer = ObservableBoolean(false)
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.firmware))
    }

    public fun initDatas() {}
    public override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        device.set(repository.curDevice)
        device?.let {
            curVer.set(device.get()!!.version)
            newVer.set(device.get()!!.newVersion)
            // The check is strictly greater than, so only a newer version counts as an update.
            hasNewVer.set(newVer.get() > curVer.get())
        }

    }

    var updateClick = BindingCommand<Void> {
        // The upgrade screen receives mac as set by the activity, which is null when the launch
        // had no mac extra.
        startActivity(UpgradeActivity::class.java, bundleOf(Pair("mac", mac.get())))
    }
}
