/*
 * Validates a four-character password and its confirmation, sends it to the current device through
 * the repository, and saves it locally once the device reports the change. submitClick stops at
 * the first failed check and posts a string resource id to errorDialog for the view to show.
 * Success is detected by callback, which is attached to the current device in onStart and detached
 * in onStop, so a reply only counts while the screen is started.
 */
package com.dorbero.battery.model.password

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.SPUtils

class PasswordViewModel : ToolbarViewModel() {

    var password: String = ""

    var repassword: String = ""

    var errorDialog: SingleLiveData<Int> = SingleLiveData()
    var submitClick: BindingCommand<Void>
    private val callback: Observable.OnPropertyChangedCallback

    init {
        submitClick = BindingCommand(BindingAction {
            if (repository.currentDevice == null || repository.currentDevice!!
                    .device == null ||
                repository.currentDevice!!.connectState != 3
            ) {
                errorDialog.value = R.string.device_not_connected
                return@BindingAction
            }
            // Empty fields are checked before length, but every format failure posts the same
            // message.
            if (TextUtils.isEmpty(password)) {
                errorDialog.value = R.string.password_format
                return@BindingAction
            }
            if (TextUtils.isEmpty(repassword)) {
                errorDialog.value = R.string.password_format
                return@BindingAction
            }
            // Length must be exactly 4, so "123" or "12345" fail here.
            if (password.length != 4) {
                errorDialog.value = R.string.password_format
                return@BindingAction
            }
            if (repassword.length != 4) {
                errorDialog.value = R.string.password_format
                return@BindingAction
            }
            if (repassword != password) {
                errorDialog.value = R.string.confirm_password_mistake
                return@BindingAction
            }
            // Only sends the request; the result arrives through callback.
            repository.setPassword(repository.currentDevice, password)
        })
        `callback` = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // binding property id reported by the device once the password is set
                if (propertyId == 41) {
                    // Stores the password under a key built from "password" plus the device mac.
                    SPUtils.getInstance()
                        .put(
                            "password" + repository.currentDevice!!
                                .mac, password
                        )
                    // Posted through runMain so that toast and finish run on the main thread.
                    runMain {
                        toast(getString(R.string.password_succeed))
                        finish()
                    }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Throws if no device is selected when the screen starts.
        repository.currentDevice!!.addOnPropertyChangedCallback(callback)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        repository.currentDevice!!.removeOnPropertyChangedCallback(callback)
    }
}
