/*
 * Drives the balance home screen: getDataBinding creates the view model, and initData then wires
 * LiveData observers that show or hide an offline dialog, an upgrade dialog and a password dialog
 * as the view model signals. The dialogs are kept in fields so that later signals can check
 * whether one is already showing before acting. A receiver for Bluetooth adapter state changes is
 * registered in initData and unregistered in onDestroy. The back key is sent to the view model
 * instead of the default handling.
 */
package com.dorbero.balance.model.b_main

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.dorbero.balance.databinding.RvBalanceMainActivityBinding
import com.dorbero.balance.model.step.Setup1Activity
import com.dorbero.balance.model.upgrade.UpgradeActivity
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.dorbero.balance.utils.FinishActivityManager
import com.dorbero.balance.view.OfflineDialog
import com.dorbero.balance.view.PasswordDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.UpdateDialog

/**
 * 首页
 */
class RvBalanceMainActivity : BaseActivity<RvBalanceMainActivityBinding, RvBalanceMainViewModel>() {
    /**
     * 断开设备提醒框
     */
    var offlineDialog: OfflineDialog? = null

    /**
     * 密码框
     */
    var passwordDialog: PasswordDialog? = null
    var receiver: BleSacnBroadcastReceiver? = null
    override fun getDataBinding(): RvBalanceMainActivityBinding {
        // viewModel is assigned here, before the binding is returned, so it already exists when
        // initData registers observers on it.
        viewModel = RvBalanceMainViewModel()
        return RvBalanceMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        //退出时关闭所有页面
        FinishActivityManager.getManager().addActivity(this)
        viewModel.offlineDialog.observe(this) {
            //已升级时不提示断开蓝牙
            if (viewModel.device.get().isAlreadyUpdate) return@observe
            if (it) {
                showOfflineDialog()
            } else {
                if (offlineDialog != null) offlineDialog!!.dismiss()
            }
        }


        viewModel.forceUpgradeDialog.observe(this) {

            // noOpenDialog is true while an update dialog is showing, so a repeated signal does
            // not stack a second dialog.
            if (noOpenDialog()) {
                return@observe
            }

            updateDialog()

        }

        viewModel.noticeUpgradeDialog.observe(this) {

            if (noOpenDialog()) {
                return@observe
            }

            updateDialog()

        }

        // The dialog's button calls exit on the repository, then closes every activity registered
        // with FinishActivityManager, including this one, added above.
        offlineDialog = OfflineDialog(this)
        offlineDialog!!.setOnclickListener {
            viewModel.repository.exit()
            //退出时关闭所有页面
            FinishActivityManager.getManager().finishAllActivity()
            offlineDialog!!.dismiss()
        }
        receiver = BleSacnBroadcastReceiver()
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED; older
        // versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, makeFilter(), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, makeFilter())
        }


        // A new dialog is built only when none is showing; each build replaces the previous
        // passwordDialog reference.
        viewModel.showPwdDialog.observe(this) {
            if (passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    return@observe
                }
            }
            showPwdDialog()
        }

        viewModel.dismissPwdDialog.observe(this){
            if (passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    passwordDialog!!.dismiss()
                }
            }
        }

        // The error toast appears only while a password dialog is open.
        viewModel.errorPwdTip.observe(this){
            if (passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    toast(R.string.input_password_error)
                }
            }
        }

    }

    fun showPwdDialog() {
        passwordDialog = PasswordDialog(this)
        passwordDialog!!.setOnclickListener(object : PasswordDialog.onClickListener {
            override fun onClick(value: String?) {
                // Only a non-null value of exactly four characters passes, such as "1234"; "123"
                // or an empty entry gets a format toast and the dialog stays open.
                if (TextUtils.isEmpty(value) || value!!.length != 4) {
                    toast(getString(R.string.password_format))
                    return
                }
                // The entry is kept on the device as tempPwd before setPassword is called with a
                // zero byte, "0000" and the entered value.
                viewModel.device.get().tempPwd = value

                viewModel.repository.setPassword(
                    viewModel.device.get(),
                    0.toByte(),
                    "0000",
                    value!!
                )
            }

            override fun onCancel() {
                // Cancelling the password dialog closes this whole screen.
                finish()
            }
        })
        passwordDialog!!.show()
        // Making the dialog non-cancellable stops back presses and outside taps from dismissing
        // it.
        passwordDialog!!.setCancelable(false)
    }

    private fun showOfflineDialog() {
        if (offlineDialog != null) {
            if (!offlineDialog!!.isShowing) {
                offlineDialog!!.show()
            }
        }
    }


    /**
     * 是否有提示框在显示
     */
    fun noOpenDialog(): Boolean {
        // Only the update dialog is checked; the offline and password dialogs do not count.
        if (updateDialog != null) {
            if (updateDialog!!.isShowing) {
                return true
            }
        }
        return false
    }

    private var updateDialog: UpdateDialog? = null
    /**
     * Each call builds a fresh UpdateDialog from the device's name, newVersion, devMode and
     * isForceUpgrade.
     */
    private fun updateDialog() {
        updateDialog = UpdateDialog(
            this,
            com.dorbero.balance.R.style.ActionSheetDialogStyle,
            viewModel.device.get().name,
            viewModel.device.get().newVersion.toString(),
            viewModel.device.get().devMode,
            viewModel.device.get().isForceUpgrade
        )
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener {
            override fun onOkClick() {
                // The upgrade screen opens only when verUrl is non-empty; the dialog is dismissed
                // either way.
                if (viewModel.device.get() != null &&
                    !TextUtils.isEmpty(viewModel.device.get().verUrl)
                ) {
                    startActivity(UpgradeActivity::class.java)
                }
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                updateDialog!!.dismiss()
                // Cancel continues to Setup1Activity only when isFirstInstall equals 1.
                if (viewModel.device.get().isFirstInstall == 1) {
                    startActivity(Setup1Activity::class.java)
                }
            }
        })
        updateDialog!!.show()
        //强制更新
        if (viewModel.device.get().isForceUpgrade) {
            updateDialog!!.setCancelable(false)
        }
        //此处开始设置宽度
        val dm = windowManager.defaultDisplay
        val p = updateDialog!!.window!!.attributes
        // The dialog is widened to the display width minus 4 pixels, so a 1080-pixel display gives
        // 1076.
        p.width = dm.width - 4
        updateDialog!!.window!!.attributes = p
    }

    /**
     * 添加蓝牙状态监听
     */
    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        return filter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is skipped here if initData never created it.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                //需要监听的事件
                viewModel.leftIconOnClick()
                // Returning true consumes the back key, so the default finish does not run; every
                // other key falls through to super.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
