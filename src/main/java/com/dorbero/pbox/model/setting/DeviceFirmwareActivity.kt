/*
 * Shows a device's firmware versions on a screen that creates its own DeviceFirmwareViewModel.
 * When launched with both curVer and newVer extras, it copies them and mac into the view model,
 * flags whether an update exists, and then calls initDatas.
 */
package com.dorbero.pbox.model.setting

import android.os.Bundle

import com.dorbero.pbox.databinding.DeviceFirmwareActivityBinding
import com.lorririx.library.base.BaseActivity

class DeviceFirmwareActivity : BaseActivity<DeviceFirmwareActivityBinding?, DeviceFirmwareViewModel?>() {
    override fun getDataBinding(): DeviceFirmwareActivityBinding {
        viewModel = DeviceFirmwareViewModel()
        return DeviceFirmwareActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        if (extras != null && extras.containsKey("curVer") && extras.containsKey("newVer")) {

            viewModel!!.curVer.set(extras.getFloat("curVer"))
            viewModel!!.newVer.set(extras.getFloat("newVer"))
            viewModel!!.mac.set(extras.getString("mac"))
            // For example, curVer 1.0 and newVer 1.2 set hasNewVer to true, while equal versions
            // set it to false.
            viewModel!!.hasNewVer.set(viewModel!!.newVer.get() > viewModel!!.curVer.get())
            viewModel!!.initDatas()
        }
    }
}
