/*
 * Drives the main screen for one gas-tank device held in GasTankMainViewModel, reacting to its
 * LiveData events by showing an upgrade dialog, closing or flagging the password dialog, and
 * copying the typed test temperature into the device. It registers a Bluetooth adapter-state
 * receiver in initData and unregisters it in onDestroy. Because views have no width until laid
 * out, initWeight runs from initData, onResume and each focus gain, and only pads once a width is
 * known. The back key is handed to the view model instead of finishing the activity.
 */
package com.dorbero.gastank.model.t_main

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.dorbero.gastank.config.Constants
import com.dorbero.gastank.databinding.GasTankMainActivityBinding
import com.dorbero.gastank.model.upgrade.UpgradeActivity
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.dorbero.gastank.utils.FinishActivityManager
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.utils.UIUtils
import com.lorririx.library.view.NewSDialog
import com.lorririx.library.view.UpdateDialog

class GasTankMainActivity : BaseActivity<GasTankMainActivityBinding, GasTankMainViewModel>() {
    var passwordDialog: NewSDialog? = null
    private var updateDialog: UpdateDialog? = null
    var receiver: BleSacnBroadcastReceiver? = null
    var isFirst = false
    override fun getDataBinding(): GasTankMainActivityBinding {
        viewModel = GasTankMainViewModel()
        return GasTankMainActivityBinding.inflate(layoutInflater)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Focus usually arrives after layout, so this is the first call where the liquid-level
            // view widths are above zero.
            initWeight()
            Log.e(
                "onWindowFocusChanged00",
                "isFirst" + isFirst + "      connectState：" + viewModel.device.get()!!
                    .getConnectState() + "     isConnect:" + viewModel.device.get()!!.isConnect
            )
            // isFirst makes this progress display happen at most once per activity instance, and
            // only for connectState 4 with isConnect 0.
            if (!isFirst && viewModel.device.get()!!.connectState == 4 && viewModel.device.get()!!.isConnect == 0) {
                Log.e("onWindowFocusChanged00", "onWindowFocusChanged1111")
                viewModel.showProgress()
                isFirst = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initWeight()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg)
        FinishActivityManager.getManager().addActivity(this)
        // A restored "isFirstAdd" value wins; a fresh start or a missing key sets false.
        if (savedInstanceState != null && savedInstanceState.containsKey("isFirstAdd")) {
            val firstAdd = savedInstanceState.getBoolean("isFirstAdd")
            viewModel.isFirstAdd.set(firstAdd)
        } else {
            viewModel.isFirstAdd.set(false)
        }
        // Force and notice events build the same dialog; while one is already showing, further
        // events are dropped so dialogs never stack.
        viewModel.forceUpgradeDialog.observe(this) {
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
        // The filter from makeFilter admits only Bluetooth adapter on/off state changes.
        receiver = BleSacnBroadcastReceiver()
        registerReceiver(receiver, makeFilter())

        viewModel.dismissPwdDialog.observe(this) {
            if (passwordDialog != null && passwordDialog!!.isShowing) {
                passwordDialog?.dismiss()
            }
        }
        //密码错误弹框提示
        viewModel.errorPwdTip.observe(this) {
            if (passwordDialog != null && passwordDialog!!.isShowing) {
                toast(R.string.input_password_error)
            }
        }

        // Text that is not an integer, such as "2.5", also leaves temperatureTest unchanged, while
        // "-3" sets -3.
        viewModel.tempCall.observe(this) {
            // An empty field or a lone sign sets nothing.
            viewModel.device.get()!!.temperatureTest = binding.tempEt.text.toString().toIntOrNull() ?: return@observe
        }
        initWeight()
    }

    private fun initWeight() {
        // Medium index 0 picks the vertical or horizontal view by direction index; any other
        // medium uses the water view but pads verRl.
        if (viewModel.device.get()!!.getMediumIndex() == 0) {
            if (viewModel.device.get()!!.getDirectionIndex() == 0) {
                if (binding.verLiquidLevelView.width > 0) {
                    // Left padding is half the screen plus half the view minus 50dp, e.g. 1080px
                    // screen, 400px view, 3x density: 540 + 200 - 150 = 590.
                    binding.verRl.setPadding(
                        UIUtils.getScreenWidth() / 2 + binding.verLiquidLevelView.width / 2 - UIUtils.dpToPx(
                            50f
                        ), 0, 0, 0
                    )
                }
            } else {
                if (binding.horLiquidLevelView.width > 0) {
                    var paddingEnd =
                        (UIUtils.getScreenWidth() - binding.horLiquidLevelView.width) / 2 - UIUtils.dpToPx(40f)
                    // A narrow margin can go negative, e.g. (1080 - 1000) / 2 - 120 = -80, so it
                    // is clamped to 20px.
                    if (paddingEnd < 20) {
                        paddingEnd = 20
                    }
                    binding.horRl.setPadding(0, 0, paddingEnd, UIUtils.dpToPx(120f))
                }
            }
        } else {
            if (binding.waterLiquidLevelView.width > 0) {
                binding.verRl.setPadding(
                    UIUtils.getScreenWidth() / 2 + binding.waterLiquidLevelView.width / 2 - UIUtils.dpToPx(
                        50f
                    ), 0, 0, 0
                )
            }
        }
    }


    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    //是否有弹框没有消失
    fun noOpenDialog(): Boolean {
        // True while an update dialog is on screen, which tells the observers to skip building
        // another.
        return updateDialog != null && updateDialog!!.isShowing
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so leaving the screen depends on leftIconOnClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun updateDialog() {
        // The version is read as text, so a null newVersion becomes "null" and passes both this
        // check and the "0.0" check.
        if (TextUtils.isEmpty("${viewModel.device.get()!!.newVersion}")) {
            return
        }
        if ("${viewModel.device.get()!!.newVersion}" == "0.0") {
            return
        }
        updateDialog = UpdateDialog(
            this,
            com.dorbero.gastank.R.style.ActionSheetDialogStyle,
            viewModel.device.get()!!.name,
            "${viewModel.device.get()!!.newVersion}",
            viewModel.device.get()!!.devMode,
            viewModel.device.get()!!.isForceUpgrade
        )
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener {
            override fun onOkClick() {
                // Without a non-empty verUrl, OK only dismisses; otherwise notifications, delays
                // and every pending handler message are cleared before UpgradeActivity opens, so
                // none of them run while upgrading.
                if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    Constants.isResumeTempMainPage = false
                    viewModel.repository.isUserScan(false)
                    viewModel.unRegisterNotify()
                    viewModel.cancelDelay()
                    viewModel.mHandler.removeCallbacksAndMessages(null)
                    startActivity(UpgradeActivity::class.java)
                }
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                updateDialog!!.dismiss()
            }
        })
        updateDialog!!.show()
        // A forced upgrade cannot be dismissed by back or outside touch, leaving only the two
        // buttons.
        if (viewModel.device.get()!!.isForceUpgrade) {
            updateDialog!!.setCancelable(false)
        }
        val windowManager = windowManager
        val d = windowManager.defaultDisplay
        val lp = updateDialog!!.window!!.attributes
        // The dialog spans the display width less 4px, e.g. 1080 becomes 1076.
        lp.width = d.width - 4
        updateDialog!!.window!!.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copying the mutable property into a local allows the null check to smart-cast.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

}
