/*
 * Sends the collected setup parameters to the current device through the repository, then waits
 * for notifications to learn the result. initData loads the device and registers for
 * notifications, and onDestroy unregisters them. Notification 20 moves on to Setup5Activity and
 * clears the device's first-install flag. Notification 21 schedules a zero reset after 500 ms.
 * skipCommand takes the same exit without sending parameters.
 */
package com.dorbero.balance.model.step

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class Setup4ViewModel : ToolbarViewModel() {
    var unit: Int = 0
    var typeSelect: Int = 0
    var vehicleWidth: Int = 0
    var vehicleHeight: Int = 0
    var orientation: Int = 0
    var degreesSelect: Int = 0
    val device = ObservableField<MainDevice>()
    var nextCommand: BindingCommand<Void> = BindingCommand {
        // The progress shown here is dismissed only in the branch for notification 20.
        showProgress()
        repository.setParameters(device.get(), unit, typeSelect, vehicleWidth, vehicleHeight, orientation, degreesSelect)

    }
    var skipCommand = BindingCommand<Void> {
        startActivity(Setup5Activity::class.java)
        // The flag is set and saved only after navigation starts, on both the skip path and the
        // success path.
        device.get()!!.isFirstInstall = 0
        repository.updateDevice(device.get())
    }

    override fun initData() {
        super.initData()
        device.set(repository.getCurDevice())
        setTitleText(getString(R.string.setup_wizard))
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            //设置成功
            20 -> {
                // Toast, progress dismissal, navigation and the device update all run together
                // inside runMain.
                runMain {
                    toast(R.string.setting_successfully)
                    dismissProgress()
                    startActivity(Setup5Activity::class.java)
                    device.get()!!.isFirstInstall = 0
                    repository.updateDevice(device.get())
                }
            }
            21 -> {
                // The reset is deferred by 500 ms instead of being run directly inside the
                // notification callback.
                delay({ repository.resetZero(device.get()) }, 500)
            }
        }
    }
}
