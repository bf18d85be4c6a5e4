/*
 * Runs the password screen: it sends the new password to the current device every 500 ms and acts
 * on the device's notify reply. updatePassword sends type 0x00 with "0000" as the old password
 * when isFirstAdd is set, and type 0x01 with metterPsw otherwise. Notify 17 stops the loop, saves
 * the password through the repository when device.isPwd is true, and for a first add stores the
 * device through DaoUtils and opens the main screen before finishing. Notify 18 hides progress
 * and, for a first add, reports false through passwordFailCall. Notifications are registered in
 * initData and onResume and unregistered in onPause.
 */
package com.dorbero.gastank.model.password

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.SPUtils

class PasswordViewModel : ToolbarViewModel() {
    var device: MainDevice? = null
    var newPsw = ObservableField<String>()
    /**
     * Read from the repository on each resume; sent as the current password when the device is not
     * being added for the first time.
     */
    var metterPsw: String? = null

    /**
     * 第一次连接设备
     */
    var isFirstAdd: ObservableBoolean = ObservableBoolean(false)
    var passwordTitle = ObservableField<String>()
    var passwordTip = ObservableField<String>()
    /**
     * Set by notify 17 so that updatePassword stops rescheduling.
     */
    var isCmdBack = false

    /**
     * Emits true on notify 17, and emits false on notify 18 only during a first add.
     */
    var passwordFailCall: SingleLiveData<Boolean> = SingleLiveData()

    @SuppressLint("CheckResult")
    override fun initData() {
        super.initData()
        isCmdBack = false
        device=repository.curDevice
        registerNotify()
        setLeftIconVisible(View.GONE)
        setRightText(getString(R.string.Cancel))
        setRightTextVisible(View.VISIBLE)
    }

    @SuppressLint("CheckResult")
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initView()
        registerNotify()
        device=repository.curDevice
        // device is forced non-null here, so a missing current device throws.
        metterPsw = repository.getPassword(device!!)
        newPsw.set("")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unRegisterNotify()
        cancelDelay()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            17 -> {
                cancelDelay()
                isCmdBack = true
                runMain {
                    passwordFailCall.setValue(true)
                    dismissProgress()
                    if (device!!.isPwd) {
                        // An empty entry is saved as "0000".
                        repository.setPassword(device!!, if (TextUtils.isEmpty(newPsw.get()!!)) "0000" else newPsw.get()!!)
                    }
                    if (isFirstAdd.get()) {
                        DaoUtils.getInstance()!!.insertDevices(device!!)
                        DaoUtils.getInstance()!!.addExistMacList(device!!.mac)
                        DaoUtils.getInstance()!!.allDevices.add(device!!)
                        startActivity(GasTankMainActivity::class.java, null)
                        // Stores false under the prefix plus the mac once the device is saved;
                        // rightTextOnClick stores true under the same key when a first add is
                        // cancelled.
                        SPUtils.getInstance().put("_IS_FIRST_ADD_DEV" + device!!.mac, false)
                        finish()
                    } else {
                        finish()
                    }
                }
            }
            18 ->
            {
                // Stops the updatePassword resend loop on failure.
                cancelDelay()
                runMain {
                    if (isFirstAdd.get()) {
                        passwordFailCall.setValue(false)
                    }
                    dismissProgress()
                }
            }
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if (isFirstAdd.get()) {
            // Cancelling a first add disconnects the device before leaving.
            BleUtil.getInstance().disconnect(device!!.device)
            SPUtils.getInstance().put("_IS_FIRST_ADD_DEV" + device!!.mac, true)
            finish()
        } else {
            finish()
        }
    }

    fun initView() {

    }

    @SuppressLint("CheckResult")
    fun updatePassword() {
        delay({
            if (isCmdBack) {
                return@delay
            }
            // When this check fails, the loop ends with a disconnect toast and progress hidden
            // instead of rescheduling.
            if (device?.device != null && device?.connectState==3) {
                device?.tempPwd = newPsw.get()
                if (isFirstAdd.get()) {
                    repository.setPassword(device, 0x00.toByte(), "0000", newPsw.get())
                } else {
                    repository.setPassword(device, 0x01.toByte(), metterPsw, newPsw.get())
                }
                // Resent every 500 ms until notify 17, notify 18 or a disconnect.
                updatePassword()
            } else {
                toast(R.string.bluetooth_disconnected)
                dismissProgress()
            }
        }, 500)
    }

}
