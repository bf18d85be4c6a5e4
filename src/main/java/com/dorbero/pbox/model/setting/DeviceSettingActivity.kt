/*
 * A device settings screen that creates its own DeviceSettingViewModel, hands it the mac extra and
 * reacts to its events. A changeNameDialog event builds a new ChangeNameDialog prefilled with the
 * current name. The dialog forwards confirmed text to rename, dismisses itself, and is widened to
 * nearly the full display. The toneInit observer currently does nothing.
 */
package com.dorbero.pbox.model.setting

import android.os.Bundle

import androidx.lifecycle.Observer

import com.dorbero.pbox.databinding.DeviceSettingActivityBinding
import com.dorbero.pbox.dialog.ChangeNameDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity

class DeviceSettingActivity : BaseActivity<DeviceSettingActivityBinding?, DeviceSettingViewModel?>() {
    var changeNameDialog: ChangeNameDialog? = null
    override fun getDataBinding(): DeviceSettingActivityBinding {
        viewModel = DeviceSettingViewModel()
        return DeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        if (extras != null && extras.containsKey("mac")) {
            // initDatas runs only when a mac extra is present, and a missing value falls back to
            // an empty string.
            viewModel!!.mac = extras.getString("mac","")
            viewModel!!.initDatas()
        }
        viewModel!!.changeNameDialog.observe(this, Observer {
            // A new dialog is created on every event, replacing the reference held in
            // changeNameDialog.
            changeNameDialog = ChangeNameDialog(this, R.style.ActionSheetDialogStyle, viewModel!!.name.get() as String)
            changeNameDialog!!.setOnClickListener(object : ChangeNameDialog.OnClickListener {
                override fun onClick(string: String) {
                    viewModel!!.rename(string)
                    changeNameDialog!!.dismiss()
                }
            })
            if (!changeNameDialog!!.isShowing) changeNameDialog!!.show()
            val windowManager = this.windowManager

            val display = windowManager.defaultDisplay
            val window = changeNameDialog!!.window
            val lp = window!!.attributes
            //设置对话框宽度为屏幕宽度减4
            lp.width = display.width - 4
            changeNameDialog!!.window!!.attributes = lp
        })
        viewModel!!.toneInit.observe(this, Observer {
        })
    }
}
