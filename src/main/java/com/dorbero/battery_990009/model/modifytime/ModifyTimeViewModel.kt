/*
 * Shows when the current device's battery was last replaced plus a battery-life hint, and lets the
 * user store a new replacement date. Each resume runs loadData, which passes the device's
 * replaceBattery value, in seconds, to setDiff. modifyCommand only signals showDialog;
 * clearCommand and saveModify send a date to the repository and reload after 100 ms.
 */
package com.dorbero.battery_990009.model.modifytime

import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.utils.DeviceUtil
import com.dorbero.battery_990009.utils.TimeUtil
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import java.util.Calendar

class ModifyTimeViewModel :
    ToolbarViewModel() {

    //最后一次更换：
    val time = ObservableString("")
    val hint = ObservableString("")
    val showDialog = SingleLiveData<Void>()
    var calendar: Calendar = Calendar.getInstance()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.replace_battery))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadData()
    }

    private fun loadData() {
        val device = repository.currentDevice
        calendar = Calendar.getInstance()
        val replaceBattery = device!!.replaceBattery
        hint.set("")
        setDiff(replaceBattery)
    }

    private fun setDiff(timeTemp: Long) {
        // Only a nonzero stored time not in the future is shown; otherwise the hint is cleared
        // while time keeps its earlier text.
        if (timeTemp != 0L && timeTemp <= Calendar.getInstance().timeInMillis / 1000) {
            ( this.time).set(
                String.format(
                    "%s:%s", getString(R.string.last_replace_time),
                    TimeUtil.timesDate(timeTemp * 1000, "yyyy.MM.dd")
                )
            )
            (this.hint).set(
                String.format(
                    "%s %s", getString(R.string.batteryLife),
                    DeviceUtil.setDiff(repository.currentDevice!!.replaceBattery, application)
                )
            )
        } else {
            this.hint.set("")
        }
    }

    //点击弹窗
    val modifyCommand: BindingCommand<Void> = BindingCommand(BindingAction {
        showDialog.call()
    })

    val clearCommand: BindingCommand<Void> = BindingCommand(BindingAction {
        // Now truncated to whole seconds, e.g. 12,345,678 ms becomes 12,345,000, never above the
        // bound in saveModify, so it passes that check.
        saveModify(Calendar.getInstance().timeInMillis / 1000 * 1000)
    })

    fun saveModify(time: Long) {
        val device = repository.currentDevice
        // Only connectState 3 counts as online; otherwise nothing is sent.
        if (device == null || device.device == null || device.connectState != 3) {
            toast(R.string.device_offline)
            return
        }
        if (time > Calendar.getInstance().timeInMillis / 1000 * 1000) {
            toast(R.string.choose_error)
            return
        }
        // The date is cut to midnight in the default time zone, so any time picked on one day
        // stores the same value.
        val instance = Calendar.getInstance()
        instance.timeInMillis = time
        instance[Calendar.MILLISECOND] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.HOUR_OF_DAY] = 0
        repository.replaceTime(device, instance.timeInMillis)
        // The 100 ms delay lets replaceTime run before the text is reloaded.
        delay({
            loadData()
        }, 100)
    }
}
