/*
 * Drives the change-password screen for the repository's current device. Each resume reloads the
 * device and its locally stored password and clears both input fields. save() checks the two
 * entries and then asks the repository to set the new password. The result comes back through
 * call(), whose notifications are registered until pause. On success the new password is stored
 * locally and the screen closes; on failure a toast is shown.
 */
package com.dorbero.balance.model.password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class PasswordViewModel : ToolbarViewModel() {

    var device: MainDevice? = null
    /**
     * Password stored locally for the device; it is reloaded on every resume and passed to the
     * repository as the old password when saving.
     */
    var oldPsw: String? = null

    var hint2 = ObservableField<String>()
    var hint3 = ObservableField<String>()
    var newPsw = ObservableField<String>()
    var confirmPsw = ObservableField<String>()
    var oldError = ObservableField<String>()

    override fun initData() {
        super.initData()
        device = repository.curDevice
        registerNotify()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initView()
        registerNotify()
        device = repository.curDevice
        oldPsw = repository.getLocalPassword(device!!)
        newPsw.set("")
        this.confirmPsw.set("")
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // 17: password was set, 18: setting the password failed
        when (notifyId) {
            17 -> runMain {
                toast(R.string.setting_successfully)
                dismissProgress()
                // The new password is kept locally only when the device reports isPwd; an empty
                // entry is stored as "0000".
                if (device!!.isPwd)
                    repository.setLocalPassword(
                        device!!,
                        if (TextUtils.isEmpty(newPsw.get()!!)) "0000" else newPsw.get()!!
                    )
                finish()
            }
            18 -> runMain {
                toast(R.string.setting_failed)
                dismissProgress()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unRegisterNotify()
    }

    fun initView() {
        setTitleText(getString(R.string.change_password))
        hint2.set(getString(R.string.new_password))
        hint3.set(getString(R.string.confirm_new_password))
    }

    var saveCommand = BindingCommand<Void>{
        save()
    }
    fun save() {

        // Both fields must hold exactly 4 characters: "1234" passes, while "123" or an empty field
        // stops here with the format toast.
        if (TextUtils.isEmpty(newPsw.get()) || TextUtils.isEmpty(confirmPsw.get())
            || newPsw.get()!!.length != 4 || confirmPsw.get()!!.length != 4
        ) {
            toast(R.string.password_format)
            return
        }

        if (newPsw.get() != confirmPsw.get()) {
            toast(R.string.confirm_password_mistake)
            return
        }

        repository.setPassword(device, 0x01, oldPsw, newPsw.get())
    }

}
