/*
 * Drives a voltage detail screen by reacting to events from its view model: it opens the
 * history-loading activity, the password entry and error dialogs, and a vehicle-type picker, and
 * rebuilds the test-time label. A Bluetooth adapter state receiver is registered in initData and
 * unregistered in onDestroy, so the two must stay paired. The password flow loops: showPassword
 * sends the entry to notifyPwd with isUserClick set to true, the next showPasswordDialog event
 * then opens the error dialog, and that dialog's cancel button reopens showPassword. Either
 * picker's choice is written to the chart view, the current device and SPUtils under keys ending
 * in the device MAC.
 */
package com.dorbero.battery_990009.model.detail.voltage

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorbero.battery_990009.databinding.BvmDetailFragmentVoltageBinding
import com.dorbero.battery_990009.databinding.BvmLayoutPasswordErrorBinding
import com.dorbero.battery_990009.dialog.InputPasswordDialog
import com.dorbero.battery_990009.dialog.OemSelectCatTypeDialog
import com.dorbero.battery_990009.dialog.SelectCatTypeDialog
import com.dorbero.battery_990009.model.detail.historyloading.HistoryLoadingActivity
import com.dorbero.battery_990009.utils.TimeUtil
import com.dorbero.battery_990009.view.dialog.HistoryLoadingDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import com.lorririx.library.view.SDialog

class VoltageFragment : BaseFragment<BvmDetailFragmentVoltageBinding, VoltageViewModel>() {
    /**
     * Created in initData and unregistered and nulled in onDestroy; the null check there keeps a
     * second onDestroy from unregistering it twice.
     */
    var receiver: BleSacnBroadcastReceiver? = null
    var dialog: HistoryLoadingDialog? = null
    /**
     * Stays non-null after the first showPassword call; together with viewModel.isUserClick it
     * decides whether a showPasswordDialog event shows the entry dialog or the error dialog.
     */
    private var inputPasswordDialog: InputPasswordDialog? = null
    /**
     * Kept so that a request arriving while this picker is showing returns early instead of
     * stacking a second one.
     */
    private var selectCatTypeDialog: SelectCatTypeDialog? = null
    private var oemSelectCatTypeDialog: OemSelectCatTypeDialog? = null


    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Cleared so the first showPasswordDialog event after initData always opens the entry
        // dialog, never the error dialog.
        inputPasswordDialog = null
        receiver = BleSacnBroadcastReceiver()
        // 注册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //如果 API level 是大于等于 33(Android 13) 时
            // On API 33 and later the flag must be given; RECEIVER_NOT_EXPORTED still lets system
            // broadcasts such as the adapter state change through.
            requireActivity().registerReceiver(
                receiver, makeFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(receiver, makeFilter())
        }

        // The ActivityManager check stops repeated events from stacking several
        // HistoryLoadingActivity instances.
        viewModel.showTimeDialog.observe(this) {
            if (!ActivityManager.getInstance().hasActivity(HistoryLoadingActivity::class.java)) {
                startActivity(HistoryLoadingActivity::class.java)
            }
        }
        // Example: the user submits "1234", so isUserClick becomes true; if the view model emits
        // again, the error dialog appears. After a cancel, isUserClick is false, so the next event
        // shows the entry dialog.
        viewModel.showPasswordDialog.observe(this) {
            if (viewModel.isUserClick && inputPasswordDialog != null)
                showPasswordError()
            else
                showPassword()
        }
        // sIsOemRollsall only chooses which dialog class appears; both write the same device
        // fields and SPUtils keys.
        viewModel.selectCatTypeDialog.observe(this) {
            if (BaseConstants.sIsOemRollsall) {
                selectOemCatTypeDialog()
            } else {
                selectCatTypeDialog()
            }
        }
        // Rebuilt on each event so the prefix string follows the current language; the pattern
        // puts two spaces between the date and the time.
        viewModel.timeLanguage.observe(this) {
            viewModel.curTime.set(
                getString(R.string.testing_time) +
                        TimeUtil.timesDate(
                            System.currentTimeMillis(),
                            "yyyy.MM.dd  HH:mm"
                        )
            )
        }
    }

    fun showPassword() {
        // A dialog that is already showing is reused, so one showing entry dialog is never
        // replaced.
        if (inputPasswordDialog != null && inputPasswordDialog!!.isShowing) {
            return
        }
        inputPasswordDialog = InputPasswordDialog(requireActivity(), R.style.ActionSheetDialogStyle)
        inputPasswordDialog!!.setOnClickListener(object : InputPasswordDialog.OnClickListener {
            override fun onOkClick(password: String) {
                // Example: "123" (length 3) and "" both only show a toast and leave the dialog
                // open; "1234" is accepted.
                if (TextUtils.isEmpty(password) || password.length < 4) {//密码小于4位数了
                    toast(getString(R.string.password_format))
                } else {
                    AppUtil.closeKeyboard(context)
                    // isUserClick is set before notifyPwd, so a showPasswordDialog event fired by
                    // that call already sees it as true.
                    inputPasswordDialog!!.dismiss()
                    viewModel.isUserClick = true
                    viewModel.notifyPwd(password)
                }
            }

            override fun onCancelClick() {
                AppUtil.closeKeyboard(context)
                // Clearing the flag makes the next showPasswordDialog event open a fresh entry
                // dialog rather than the error dialog.
                viewModel.isUserClick = false
                inputPasswordDialog!!.dismiss()
            }
        })
        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val lp = inputPasswordDialog!!.window!!.attributes
        // The screen width minus 4 pixels is written to the window attributes before show().
        lp.width = display.width - 4 //设置窗口宽度为充满全屏
        inputPasswordDialog!!.window!!.attributes = lp
        inputPasswordDialog!!.show()
        // After this, the back key and outside touches cannot close it; only the two buttons
        // dismiss it.
        inputPasswordDialog!!.setCancelable(false)
    }


    fun selectCatTypeDialog() {
        if (null != selectCatTypeDialog && selectCatTypeDialog!!.isShowing) {
            return
        }
        this.selectCatTypeDialog = SelectCatTypeDialog(
            requireActivity(),
            R.style.ActionSheetDialogStyle, getString(R.string.select_later), false, 0
        )


        selectCatTypeDialog!!.setOnClickListener(object : SelectCatTypeDialog.OnClickListener {
            // The chosen mode goes to the chart view, the device and SPUtils, e.g. key
            // "BATTERY_CAR_V_" followed by the MAC, and isEvCar goes under "BATTERY_CAR_MODE_"
            // plus the MAC.
            override fun onOkClick(isEvCar: Boolean, mode: Int) {
                binding!!.mChart99View.setMode(mode)
                viewModel.mCurrentDevice.get()!!.setMode(mode)
                viewModel.mCurrentDevice.get()!!.isEvCar = isEvCar
                SPUtils.getInstance().put(
                    "BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), mode
                )
                SPUtils.getInstance().put(
                    "BATTERY_CAR_MODE_"
                            + viewModel.mCurrentDevice.get()!!.getMac(), isEvCar
                )
                // The "already set" state is kept in three places: the view model, the device
                // object and the persisted key. They must stay in step.
                viewModel.isAlreadySet = true
                SPUtils.getInstance().put(
                    "BATTERY_IS_ALREADY_SET_"
                            + viewModel.mCurrentDevice.get()!!.getMac(), true
                )
                viewModel.mCurrentDevice.get().isAlreadySet = true
                selectCatTypeDialog!!.dismiss()
            }

            // Cancelling stores mode 0 and non-EV but still marks the device as set, so choosing
            // later counts as a decision; the chart view's mode is left unchanged.
            override fun onCancelClick() {
                viewModel.mCurrentDevice.get()!!.setMode(0)
                viewModel.mCurrentDevice.get()!!.isEvCar = false
                SPUtils.getInstance()
                    .put("BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!.getMac(), 0)
                SPUtils.getInstance().put(
                    "BATTERY_CAR_MODE_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), false
                )
                viewModel.isAlreadySet = true
                SPUtils.getInstance().put(
                    "BATTERY_IS_ALREADY_SET_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), true
                )
                viewModel.mCurrentDevice.get().isAlreadySet = true
                selectCatTypeDialog!!.dismiss()
            }
        })

        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val lp = selectCatTypeDialog!!.window!!.attributes
        lp.width = display.width - 4 //设置窗口宽度为充满全屏
        selectCatTypeDialog!!.window!!.attributes = lp
        selectCatTypeDialog!!.show()
        selectCatTypeDialog!!.setCancelable(false)
    }

    /**
     * Mirrors selectCatTypeDialog with the OEM dialog class and the same keys, so a change to the
     * stored keys or fields must be made in both.
     */
    fun selectOemCatTypeDialog() {
        if (null != oemSelectCatTypeDialog && oemSelectCatTypeDialog!!.isShowing) {
            return
        }
        this.oemSelectCatTypeDialog = OemSelectCatTypeDialog(
            requireActivity(),
            R.style.ActionSheetDialogStyle, getString(R.string.select_later), false, 0
        )


        oemSelectCatTypeDialog!!.setOnClickListener(object : OemSelectCatTypeDialog.OnClickListener {
            override fun onOkClick(isEvCar: Boolean, mode: Int) {
                binding!!.mChart99View.setMode(mode)
                viewModel.mCurrentDevice.get()!!.setMode(mode)
                viewModel.mCurrentDevice.get()!!.isEvCar = isEvCar
                SPUtils.getInstance().put(
                    "BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), mode
                )
                SPUtils.getInstance().put(
                    "BATTERY_CAR_MODE_"
                            + viewModel.mCurrentDevice.get()!!.getMac(), isEvCar
                )
                viewModel.isAlreadySet = true
                SPUtils.getInstance().put(
                    "BATTERY_IS_ALREADY_SET_"
                            + viewModel.mCurrentDevice.get()!!.getMac(), true
                )
                viewModel.mCurrentDevice.get().isAlreadySet = true
                oemSelectCatTypeDialog!!.dismiss()
            }

            override fun onCancelClick() {
                viewModel.mCurrentDevice.get()!!.setMode(0)
                viewModel.mCurrentDevice.get()!!.isEvCar = false
                SPUtils.getInstance()
                    .put("BATTERY_CAR_V_" + viewModel.mCurrentDevice.get()!!.getMac(), 0)
                SPUtils.getInstance().put(
                    "BATTERY_CAR_MODE_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), false
                )
                viewModel.isAlreadySet = true
                SPUtils.getInstance().put(
                    "BATTERY_IS_ALREADY_SET_" + viewModel.mCurrentDevice.get()!!
                        .getMac(), true
                )
                viewModel.mCurrentDevice.get().isAlreadySet = true
                oemSelectCatTypeDialog!!.dismiss()
            }
        })

        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val lp = oemSelectCatTypeDialog!!.window!!.attributes
        lp.width = display.width - 4 //设置窗口宽度为充满全屏
        oemSelectCatTypeDialog!!.window!!.attributes = lp
        oemSelectCatTypeDialog!!.show()
        oemSelectCatTypeDialog!!.setCancelable(false)
    }

    /**
     * Built fresh on each call with a null parent; its only button dismisses it and calls
     * showPassword, which creates a new entry dialog because the old one is no longer showing.
     */
    fun showPasswordError() {
        val errorView: BvmLayoutPasswordErrorBinding? = DataBindingUtil.inflate<BvmLayoutPasswordErrorBinding>(
            layoutInflater,
            com.dorbero.battery_990009.R.layout.bvm_layout_password_error, null, false
        )
        val sDialog = SDialog.Builder(context).setContentView(errorView!!.getRoot())
            .setCancel(getString(R.string.AlertCancel)) {
                it.dismiss()
                showPassword()
            }
            .create()
        sDialog.setOnShowListener { }
        sDialog.setCanceledOnTouchOutside(false)
        // Like the entry dialog, it cannot be dismissed by back or outside touch, so the cancel
        // button is the only way back into the password loop.
        sDialog.setCancelable(false)
        sDialog.show()
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BvmDetailFragmentVoltageBinding {
        // The container is not passed, so the root view is not attached to or sized by the parent
        // at this point.
        return BvmDetailFragmentVoltageBinding.inflate(inflater)
    }


    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        // Only Bluetooth adapter on/off state changes are delivered to the receiver.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    override fun onResume() {
        super.onResume()
        // Logs the current locale language on every resume, next to the view model call that may
        // refresh language-dependent text.
        Log.e(
            "VoltageViewModel--",
            "onResume   " + Utils.getActivity().resources.configuration.locale.language
        )
        // Forwarded after super.onResume so the view model acts once the fragment is resumed.
        viewModel.onResume()
    }

    override fun onDestroy() {
        // If the fragment is already detached, activity is null and unregistering is skipped; the
        // field is still cleared.
        receiver?.let { activity?.unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Log.e(
            "VoltageViewModel--",
            "onStart   " + Utils.getActivity().resources.configuration.locale.language
        )
        // Forwarded after super.onStart, matching the onResume order.
        viewModel.onStart()
    }


}
