/*
 * Shows the current device's battery-replacement date and lets the user change or reset it. On
 * each resume, loadData reads replaceBattery (in seconds), and setDiff turns it into the time
 * label and hint. saveModify takes a millisecond value, checks the connection and the date,
 * truncates the value to midnight, stores it through the repository and reloads after 100 ms.
 */
package com.dorbero.battery.model.modifytime

import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.utils.DeviceUtil
import com.dorbero.battery.utils.TimeUtil
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.Utils
import java.util.Calendar

class ModifyTimeViewModel : ToolbarViewModel() {
    val time: ObservableString = ObservableString("")
    val hint: ObservableString = ObservableString("")
    val showDialog = SingleLiveData<Void>()
    /**
     * Reset to the current moment on every loadData; saveModify uses its own local Calendar
     * instead.
     */
    var calendar = Calendar.getInstance()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.replace_battery))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadData()
    }

    private fun loadData() {
        // Throws if no device is selected, since currentDevice is force-unwrapped.
        val device: MainDevice = repository.currentDevice!!
        calendar = Calendar.getInstance()
        val time = device.replaceBattery
        hint.set("")
        setDiff(time)
    }

    private fun setDiff(timeTemp: Long) {
        // A value of 0, or one later than now in seconds (for example now + 1), takes this branch:
        // the hint is cleared and the time label is left unchanged.
        if (timeTemp == 0L || timeTemp > System.currentTimeMillis() / 1000) {
            hint.set("")
        } else {
            time.set(
                String.format(
                    "%s:%s",
                    getString(R.string.last_replace_time),
                    TimeUtil.timesDate(timeTemp * 1000, "yyyy.MM.dd")
                )
            )
            hint.set(
                String.format(
                    "%s %s", getString(R.string.batteryLife), DeviceUtil.setDiff(
                        repository.currentDevice!!.replaceBattery,
                        Utils.getActivity()
                    )
                )
            )
        }
    }

    fun saveModify(time: Long) {
        val mainDevice: MainDevice? = repository.currentDevice
        if (mainDevice?.device == null || mainDevice.connectState != 3) {
            toast(R.string.device_offline)
            return
        }
        // Rejects any instant after the current second; now is floored to whole seconds in
        // milliseconds, so clearCommand's value equals this bound and passes.
        if (time > System.currentTimeMillis() / 1000 * 1000) {
            toast(R.string.choose_error)
            return
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Drops the time of day (midnight of the picked day) before the value is stored.
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        repository.replaceTime(mainDevice, calendar.timeInMillis)
        // Re-reads the device after 100 ms so that time and hint reflect the stored value.
        delay({ loadData() }, 100)
    }

    val modifyCommand = BindingCommand<Void>(BindingAction { showDialog.call() })

    val clearCommand = BindingCommand<Void>(BindingAction {
        // Uses the current second, which saveModify then truncates to midnight of today.
        saveModify(
            System.currentTimeMillis() / 1000 * 1000
        )
    })
}
