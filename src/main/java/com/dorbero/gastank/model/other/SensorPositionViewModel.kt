/*
 * Drives the sensor position screen by polling the current device and repeating commands until the
 * device answers. onResume registers for notifications and starts two self-rescheduling loops:
 * notifyDevice asks for realtime data every 1000 ms while resumed, and modeSwitch sends mode 1
 * every 500 ms until notify 68 sets isCmdBack. nextCommand shows progress and starts resetAngle,
 * which resends every 500 ms until notify 66 sets isResetCmdBack and shows success. onStop
 * unregisters, calls cancelDelay and sends mode 0.
 */
package com.dorbero.gastank.model.other

import android.annotation.SuppressLint
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class SensorPositionViewModel : ToolbarViewModel() {
    val device = ObservableField<MainDevice?>()
    /**
     * Set by notify 68; once it is true, modeSwitch stops rescheduling.
     */
    var isCmdBack = false
    /**
     * Set by notify 66 to end resetAngle; nextCommand clears it before starting a new loop.
     */
    var isResetCmdBack = false
    /**
     * True from onResume until onStop; onResume returns early while it is true, and notifyDevice
     * stops once it is false.
     */
    var isResume = false

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.sensor_position))
        device.set(repository.curDevice)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Flags are cleared before listening and sending, so an acknowledgement from an earlier
        // visit can't stop the new loops early.
        // After a pause without a stop the loops still run, so no second set is started.
        if (isResume) {
            return
        }
        isResume = true
        isCmdBack = false
        isResetCmdBack = false
        registerNotify()
        notifyDevice()
        device.set(repository.curDevice)
        modeSwitch()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResume = false
        unRegisterNotify()
        cancelDelay()
        // Sends mode 0 on leaving, the counterpart of the mode 1 that modeSwitch repeats.
        repository.modeSwitch(device.get(), 0)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
    }

    @SuppressLint("CheckResult")
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            68 -> isCmdBack = true
            66 ->
            {
                isResetCmdBack = true
                runMain {
                    toast(R.string.setting_successfully)
                    dismissProgress()
                }
            }
            67 ->
            {
                toast(R.string.setting_failed)
                runMain {
                    dismissProgress()
                }
            }
        }
    }

    /**
     * 读取设备数据 1 S
     */
    @SuppressLint("CheckResult")
    fun notifyDevice() {
        if (!isResume) {
            return
        }
        delay({
            // Polls only when the device, its underlying device and connectState 3 are all
            // present; otherwise the loop just waits for the next tick.
            if (device.get() != null && device.get()?.device != null && device.get()?.connectState==3)
            {
                Log.e("notifyDevice", "SensorPositionViewModel    status:${device.get()?.status}")
                repository.getRealtimeData(device.get())
            }
            notifyDevice()
        }, 1000)
    }

    @SuppressLint("CheckResult")
    fun modeSwitch() {
        delay({
            if (isCmdBack) {
                // Returning without rescheduling ends the loop.
                return@delay
            }
            if (device.get() != null && device.get()?.device != null && device.get()?.connectState==3) {
                repository.modeSwitch(device.get(), 1)
            }
            modeSwitch()
        }, 500)
    }

    @SuppressLint("CheckResult")
    fun resetAngle() {
        delay({
            if (isResetCmdBack){
                return@delay
            }
            if (device.get() != null && device.get()?.device != null && device.get()?.connectState==3)
            {
                repository.resetAngle(device.get())
            }
            // Reschedules whether or not a send happened, so only isResetCmdBack ends the loop.
            resetAngle()
        }, 500)
    }

    //下一步
    var nextCommand: BindingCommand<Void> = BindingCommand(
        {
            isResetCmdBack = false
            showProgress()
            resetAngle()
        }
    )
}
