/*
 * Checks a new four-character device password and sends it through the repository, then closes
 * once the device reports the password property. submitClick tests the connection, empty fields,
 * lengths and match in that order, and posts the first failing message to errorDialog. callback is
 * attached to the current device only between onStart and onStop, so a confirmation arriving while
 * stopped is not handled here.
 */
package com.dorbero.battery_990009.model.password

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.SPUtils

class PasswordViewModel : ToolbarViewModel() {

    var password = ""
    var repassword = ""
    var errorDialog = SingleLiveData<Int>()
    var submitClick = BindingCommand<Void>{
        val device = repository.currentDevice
        // 3 = 已连接
        if (device?.device == null || device.connectState != 3) {
            errorDialog.value  = R.string.device_not_connected
            return@BindingCommand
        }
        if (TextUtils.isEmpty(password)) {
            errorDialog.value =  R.string.password_format
            return@BindingCommand
        }
        if (TextUtils.isEmpty(repassword)) {
            errorDialog.value =  R.string.password_format
            return@BindingCommand
        }
        // For example, "12345" passes both empty checks but fails here with the format message.
        if (password.length != 4) {
            errorDialog.value =  R.string.password_format
            return@BindingCommand
        }
        if (repassword.length != 4) {
            errorDialog.value =  R.string.password_format
            return@BindingCommand
        }
        if (repassword != password) {
            errorDialog.value =  R.string.confirm_password_mistake
            return@BindingCommand
        }
        // Success is not reported here; it arrives through callback when the device raises the
        // password property change.
        repository.setPassword(repository.currentDevice, password)
    }
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                // 41 = 密码属性
                if (propertyId == 41) {
                    // The key is "password" followed by the device MAC, so each device keeps its
                    // own entry, and the value saved is the one typed on this screen.
                    SPUtils.getInstance().put("password" + repository.currentDevice!!.mac, password)
                    // runMain places the toast and finish on the main thread, whatever thread
                    // delivered the property change.
                    runMain {
                        toast(getString(R.string.password_succeed))
                        finish()
                    }
                }
            }
        }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.change_password))
    }

    override  fun onStart(owner: LifecycleOwner){
        super.onStart(owner)
        // 设置回调
        repository.currentDevice!!.addOnPropertyChangedCallback(callback)
    }

    override fun onStop(owner: LifecycleOwner){
        super.onStop(owner)
        // 移除回调
        repository.currentDevice!!.removeOnPropertyChangedCallback(callback)
    }
}
