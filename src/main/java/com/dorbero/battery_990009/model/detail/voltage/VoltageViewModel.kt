/*
 * Drives a battery voltage screen: it mirrors the repository's current device into observable
 * fields that the layout binds to. It reacts to device property changes through one callback keyed
 * by numeric ids, and asks the view for dialogs through SingleLiveData events. onResume registers
 * the callback through setDatas and starts a self-repeating notifyData poll. That poll requests
 * live voltage and, when due, history data from the device's ConnectListener. onStop removes the
 * callback and cancels the pending delay.
 */
package com.dorbero.battery_990009.model.detail.voltage

import android.text.TextUtils
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.data.ConnectListener
import com.dorbero.battery_990009.model.history.HistoryActivity
import com.dorbero.battery_990009.utils.DeviceUtil
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.utils.ProtocolUtils
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.bean.RealTimeData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

/**
 * Every mutable field here is read by the layout or by the view through data binding, so UI
 * updates happen by setting these fields rather than touching views.
 */
class VoltageViewModel : ToolbarViewModel() {
    /**
     * Loaded per device MAC from SPUtils in initData. notifyData only polls when it is true, and
     * property id 40 only offers the type dialog while it is false.
     */
    var isAlreadySet = false

    var isUserClick = false

    // the device is passed as a dependency, so the field starts out empty
    var mCurrentDevice: ObservableField<MainDevice> = ObservableField<MainDevice>(*arrayOf<Observable>(MainDevice()))

    /**
     * Shows a placeholder string resource until the view fills in timing text on the timeLanguage
     * event.
     */
    var curTime: ObservableString = ObservableString(getString(R.string.testing_time))

    /**
     * Progress value from 0 to 100, computed in the id 24 branch of mCallback from the current
     * voltage and mode.
     */
    var process = ObservableInt(0)

    /**
     * Charge as a fraction from 0 to 1, set alongside electricity, so 57% becomes 0.57f.
     */
    var batteryScale: ObservableFloat = ObservableFloat(0f)

    var curVol = ObservableString("--.--")

    var curTemp: ObservableString = ObservableString("----")

    /**
     * True until the first history request is sent. After that, notifyData waits at least 30
     * seconds between requests.
     */
    var isFirst = true
    /**
     * onResume replaces this with " ℃" or " ℉", with a leading space. The Fahrenheit check in
     * mCallback compares against the spaced form.
     */
    var tempUilt = "℃"

    var startingVoltage: ObservableString = ObservableString("-V")

    var text: ObservableString = ObservableString("")

    val hint = ObservableString("")

    /**
     * Holds a color resource id, not a resolved color value.
     */
    var deviceTvColor = ObservableInt(R.color.grayColor)

    var replaceBattery1: ObservableString = ObservableString("-")
    var replaceBattery2: ObservableString = ObservableString("")
    var replaceBattery3: ObservableString = ObservableString("")
    var replaceBattery4: ObservableString = ObservableString("")

    var name: ObservableString = ObservableString(getString(R.string.voltage_test_chart))

    var electricity: ObservableString = ObservableString("-%")

    /**
     * Points at the device's curVols list, whose latest entries are averaged for the charge
     * percentage.
     */
    var datas = ObservableField<ObservableArrayList<RealTimeData>>()

    var timeLanguage = SingleLiveData<Void>()


    /**
     * Resets per-screen flags so a reused ViewModel starts fresh. It then loads the current device
     * and its persisted setup flag, and clears the replacement text before the start voltage is
     * formatted.
     */
    override fun initData() {
        super.initData()
        isUserClick = false
        isAlreadySet = false
        isFirst = true
        mCurrentDevice.set(repository.currentDevice)
        mCurrentDevice?.let {
            if (it.get() != null) {
                isAlreadySet = SPUtils.getInstance()
                    .getBoolean("BATTERY_IS_ALREADY_SET_" + mCurrentDevice.get().mac, false)
            }
        }
        replaceBattery1.set("-")
        replaceBattery2.set("")
        replaceBattery3.set("")
        replaceBattery4.set("")
        initStartVoltage()
    }

    /**
     * Shows the stored starting voltage only for a non-EV device in mode 0 or 1. The raw value is
     * in hundredths, so 1185 becomes "11.85v"; any other case shows "- v".
     */
    private fun initStartVoltage() {
        if (mCurrentDevice.get().startingVoltage > 0) {
            if (!mCurrentDevice.get().isEvCar) {
                if (mCurrentDevice.get().mode == 0 || mCurrentDevice.get().mode == 1) {
                    startingVoltage.set(String.format("%.2fv", mCurrentDevice.get().startingVoltage / 100f))
                } else {
                    startingVoltage.set("- v")
                }
            } else {
                startingVoltage.set("- v")
            }
        } else {
            startingVoltage.set("- v")
        }
    }


    var historyCommand: BindingCommand<Void> = BindingCommand {
        Log.e("historyCommand", "HistoryActivity")
        startActivity(HistoryActivity::class.java)
    }

    /**
     * Clears isUserClick before asking the view for the password dialog, the same as the onResume
     * prompt does.
     */
    var passwordClick: BindingCommand<Void> = BindingCommand {
        isUserClick = false
        showPasswordDialog.call()
    }

    var showTimeDialog = SingleLiveData<Void>()
    var showPasswordDialog = SingleLiveData<Void>()

    var selectCatTypeDialog = SingleLiveData<Void>()

    /**
     * Notify id 7 marks the device as disconnected (state 0) before telling BleUtil to drop it. Id
     * 6 restarts scanning only when the device has a ConnectListener.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            7 -> {
                mCurrentDevice.get().connectState = 0
                BleUtil.getInstance().disconnect(mCurrentDevice.get().device)
            }
            6 -> mCurrentDevice?.get()?.let {
                if (mCurrentDevice.get().getsConnectListener() != null) {
                    (mCurrentDevice.get().getsConnectListener() as ConnectListener).startScan()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Restores every live reading to its placeholder and greys the device text. It is used
     * whenever the device is missing or its connectState is not 3.
     */
    private fun offlineUI() {
        replaceBattery1.set("-")
        replaceBattery2.set("")
        replaceBattery3.set("")
        replaceBattery4.set("")
        electricity.set("-%")
        startingVoltage.set("- v")
        hint.set("-")
        curVol.set("--.--")
        process.set(0)
        curTemp.set("_$tempUilt")
        deviceTvColor.set(R.color.neutral_gray_color)
    }

    /**
     * Re-reads the current device and restores its mode and EV flag from SPUtils keyed by MAC,
     * then attaches mCallback. When connected (state 3), it replays property ids 24, 25, 32, 33,
     * 34 and 35 so the screen fills at once instead of waiting for the next device update. It also
     * binds datas to the device's voltage list.
     */
    fun setDatas() {
        mCurrentDevice?.set(repository.currentDevice)
        mCurrentDevice?.let {
            if (it.get() != null) {
                it.get().mode =
                    SPUtils.getInstance().getInt("BATTERY_CAR_V_" + it.get().mac, 0)
                it.get().isEvCar = SPUtils.getInstance().getBoolean("BATTERY_CAR_MODE_" + it.get().mac, false)
                LogUtil.error("VoltageViewModel", "setDatas 268\t: ")
                it.get().addOnPropertyChangedCallback(mCallback)
                if (it.get().device != null && it.get().connectState == 3) {
                    it.get().notifyPropertyChanged(24)
                    it.get().notifyPropertyChanged(25)
                    it.get().notifyPropertyChanged(32)
                    it.get().notifyPropertyChanged(33)
                    it.get().notifyPropertyChanged(34)
                    it.get().notifyPropertyChanged(35)
                    datas.set(it.get().curVols)
                }
            }
        }
        mCurrentDevice.get().notifyChange()
    }


    // property ids are the data-binding ids of MainDevice
    private var mCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Every branch reads mCurrentDevice rather than sender, so it assumes the callback is
        // attached only to that device.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            Log.e("onPropertyChangedxx", "   propertyId:" + propertyId)
            when (propertyId) {
                24 -> {
                    // Raw readings are in hundredths of a volt: 1250 becomes 12.50.
                    val mFloat = mCurrentDevice.get().getCurValue() / 100f
                    if (mCurrentDevice?.get()?.device != null && mCurrentDevice.get().connectState == 3) {
                        // For mode 0 the threshold is 12.2 V; for mode 1 it is 2 × 12.2 = 24.4 V.
                        // A reading of 12.50 V in mode 0 turns blue with the first hint, and 12.00
                        // V turns red.
                        val batteryMode = if (mCurrentDevice.get().mode > 0) mCurrentDevice.get().mode + 1 else 1
                        if (mFloat > (12.2f * batteryMode)) {
                            deviceTvColor.set(R.color.x_blue_color)
                            hint.set(String.format(getString(R.string.starting_voltage_explanation)))
                        } else {
                            deviceTvColor.set(R.color.red)
                            hint.set(String.format(getString(R.string.starting_voltage_explanation1)))
                        }
                    } else {
                        offlineUI()
                    }
                    curVol.set(if (mCurrentDevice.get().getCurValue() == 0) "--.--" else String.format("%.2f", mCurrentDevice.get().getCurValue() / 100f))

                    // Maps the raw value linearly, dividing by 20.25 per (mode + 1), clamped below
                    // (mode + 1) × 220 and above (mode + 1) × 1820. In mode 0, 1250 gives 61.
                    // Because 220/20.25 ≈ 10.9 and 1820/20.25 ≈ 89.9, the bar jumps from 0 to
                    // about 10 and from about 89 to 100.
                    process.set(
                        if (mCurrentDevice.get().getCurValue() < (mCurrentDevice.get().mode + 1) * 220) 0 else if (mCurrentDevice.get().getCurValue() > (mCurrentDevice.get().mode + 1) * 1820) 100 else (mCurrentDevice.get()
                            .getCurValue().toDouble() / (20.25 * (mCurrentDevice.get().mode + 1))).toInt()
                    )
                    Log.e("ProcessView", "1111   process:" + process.get())
                    // The Fahrenheit branch converts with one decimal, so 25 becomes "77.0 ℉". The
                    // Celsius branch prints the whole number, as in "25 ℃".
                    curTemp.set(if (tempUilt == " ℉") String.format(
                        "%.1f%s",
                        mCurrentDevice.get().curTemp * 1.8f + 32,
                        tempUilt
                    ) else String.format("%d%s", mCurrentDevice.get().curTemp, tempUilt))
                    timeLanguage.call()

                    // Any mode at or below 0 counts as one unit; otherwise mode + 1 units.
                    val cellCount = if (mCurrentDevice.get().mode > 0) mCurrentDevice.get().mode + 1 else 1
                    // Above (units × 1300) the charge is reported as full. At or below it, the
                    // percentage comes from averaged readings instead of the single current value.
                    if (mCurrentDevice.get().getCurValue() <= cellCount * 1300 && datas.get() != null) {
                        // charge level from the average of the latest (up to 30) readings
                        val size = datas.get()!!.size
                        val count = if (size <= 30) size else 30
                        var sum = 0
                        for (i in 0 until count) {
                            // Walks backwards from the newest entry. Three readings of 1200, 1210
                            // and 1220 give a sum of 3630, and the integer average is 1210.
                            sum += datas.get()!![size - 1 - i].voltage
                        }
                        // With an empty list, this returns from the whole callback, so the datas
                        // rebinding below is skipped.
                        if (count == 0) {
                            electricity.set("-%")
                            batteryScale.set(0f)
                            return
                        }
                        val percent = DeviceUtil.getElectricity(sum / count, mCurrentDevice.get().mode)
                        electricity.set(String.format("%d%%", percent))
                        batteryScale.set(percent / 100f)
                        // Rebinds datas to the device's current list so the next average uses it.
                        datas.set(mCurrentDevice.get().curVols)
                    } else if (mCurrentDevice.get().device != null) {
                        electricity.set("100%")
                        batteryScale.set(1f)
                    }
                }
                // When a history read is not running, id 37 re-fires the same ids that setDatas
                // replays, refreshing every branch of this callback.
                37 -> {
                    if (!mCurrentDevice.get().isHistoryReading) {
                        mCurrentDevice.get().notifyPropertyChanged(24)
                        mCurrentDevice.get().notifyPropertyChanged(25)
                        mCurrentDevice.get().notifyPropertyChanged(32)
                        mCurrentDevice.get().notifyPropertyChanged(33)
                        mCurrentDevice.get().notifyPropertyChanged(34)
                        mCurrentDevice.get().notifyPropertyChanged(35)
                    }
                }
                // Replacement text is split by DeviceUtil.setDiff1 into either 2 or 4 parts. Any
                // other count leaves the previous values, and the third part of four gets a
                // leading space.
                35 -> {
                    val split = DeviceUtil.setDiff1(mCurrentDevice.get().replaceBattery, Utils.getActivity())
                    if (split != null) {
                        if (split.size == 2) {
                            replaceBattery1.set(split[0])
                            replaceBattery2.set(split[1])
                        }
                        if (split.size == 4) {
                            replaceBattery1.set(split[0])
                            replaceBattery2.set(split[1])
                            replaceBattery3.set(" " + split[2])
                            replaceBattery4.set(split[3])
                        }
                    }
                }
                33 -> {
                    Log.e("VoltageViewModel--", "READ_NAME   " + Utils.getActivity().resources.configuration.locale.language)
                    // Without a device name, the title is just the chart label; otherwise it reads
                    // "name | label".
                    if (TextUtils.isEmpty(mCurrentDevice.get().name)) {
                        name.set(getString(R.string.voltage_test_chart))
                    } else {
                        name.set(
                            mCurrentDevice.get().name
                                    + " | " + getString(R.string.voltage_test_chart)
                        )
                    }
                }
                32 -> {
                    if (mCurrentDevice?.get()?.device != null && mCurrentDevice.get().connectState == 3) {
                        deviceTvColor.set(R.color.x_blue_color)
                    } else {
                        offlineUI()
                    }
                }
                // Runs after a 1 ms delay and only while history is being read. The time dialog is
                // held back only when the version is non-zero, either a new-version URL exists or
                // the version is at most 2.0, and the new-version prompt has already been shown.
                36 -> delay({
                    if (mCurrentDevice.get().isHistoryReading) {
                        if ((!TextUtils.isEmpty(mCurrentDevice.get().newVerUrl) || mCurrentDevice.get().currentVersion <= 2.0f)
                            && mCurrentDevice.get().currentVersion != 0f
                        ) {
                            if (!mCurrentDevice.get().isiShowNewVer()) {
                                runMain { showTimeDialog.call() }
                            }
                        } else {
                            runMain { showTimeDialog.call() }
                        }
                    }
                }, 1)
                // Exposes the raw test bytes as a hex string.
                48 -> {
                    mCurrentDevice?.let {
                        if (it.get() != null && it.get().testData != null) {
                            text.set(ProtocolUtils.bytesToHexStr(it.get().testData))
                        }
                    }
                }
                // Runs on the main thread. A device with a password gets the type-selection dialog
                // once, until isAlreadySet is true; a device without one gets the password dialog.
                40 -> runMain {
                    if (mCurrentDevice.get().isPassword) {
                        if (!isAlreadySet) {
                            selectCatTypeDialog.call()
                        }
                    } else {
                        showPasswordDialog.call()
                    }
                }
                // Reads launchTime first, because a launch time of 0 or less overrides the
                // formatted start voltage with "- v" at the end of this branch.
                25 -> {
                    val intNewVol = mCurrentDevice.get().launchTime
                    Log.e("STARTING_VOLTAGE---", "     startingVoltage:" + mCurrentDevice.get().startingVoltage + "    launchTime:" + intNewVol)
                    timeLanguage.call()
                    val start = ArrayList<Int>()
                    val launchData = mCurrentDevice.get().launchData
                    if (!TextUtils.isEmpty(launchData)) {
                        var i = 0
                        while (i < launchData.length) {
                            if (i + 5 <= launchData.length) {
                                val one = TextUtils.substring(launchData, i, i + 5)
                                start.add(one.toInt())
                                start.trimToSize()
                            }
                            i += 5
                        }
                    }
                    // Same formatting rules as initStartVoltage, repeated so a fresh reading
                    // updates the label.
                    if (mCurrentDevice.get().startingVoltage > 0) {
                        if (!mCurrentDevice.get().isEvCar) {
                            if (mCurrentDevice.get().mode == 0 || mCurrentDevice.get().mode == 1) {
                                startingVoltage.set(String.format("%.2fv", mCurrentDevice.get().startingVoltage / 100f))
                            } else {
                                startingVoltage.set("- v")
                            }
                        } else {
                            startingVoltage.set("- v")
                        }
                    } else {
                        startingVoltage.set("- v")
                    }

                    if (intNewVol <= 0) {
                        startingVoltage.set("- v")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the entered password under a MAC-specific key before the repository compares it
     * against the device.
     */
    fun notifyPwd(password: String) {
        SPUtils.getInstance()
            .put("password" + mCurrentDevice.get().mac, password)
        repository.equalsPassword(mCurrentDevice.get(), password)
    }

    /**
     * Re-queues itself every 250 ms before any early return, so polling continues even while
     * offline. It keeps running until cancelDelay is called in onStop or onDestroy.
     */
    private fun notifyData() {
        cancelDelay()
        delay({ notifyData() }, 250)
        // Casts without a null check, so a device reaching this poll must already have a
        // ConnectListener.
        val connectListener = mCurrentDevice.get().getsConnectListener() as ConnectListener
        Log.e("notifyData---", "  0000 ")
        Log.e("notifyData---", "  0000---- ")
        if (mCurrentDevice.get().device != null) {
            Log.e("notifyData---", "  1111 ")
            if (mCurrentDevice.get().connectState != 3) {
                offlineUI()
                return
            }
            Log.e("notifyData---", "  2222 " + connectListener.isHistoryReading)
            connectListener.initBaseData(mCurrentDevice.get())
            Log.e("notifyData---", "  3333  " + connectListener.isHistoryReading + "   isAlreadySet:" + !isAlreadySet)
            // Only a device whose setup flag is stored and that is not mid-history-read gets live
            // requests.
            if (!connectListener.isHistoryReading && isAlreadySet) {
                Log.e("notifyData---", "  4444 ")
                // With MTU set and the password check passed for initStep 5, but no password
                // confirmed, polling stops here until a password is accepted.
                if (mCurrentDevice.get().isMtu
                    && mCurrentDevice.get().isCheckPassword
                    && !mCurrentDevice.get().isPassword
                    && mCurrentDevice.get().initStep == 5
                ) {
                    return
                }
                Log.e(
                    "notifyData---",
                    "  5555   " + (System.currentTimeMillis() - mCurrentDevice.get().lastLongTime)
                )
                // History is fetched on the first eligible tick, then again only after more than
                // 30 000 ms since the device's lastLongTime.
                if (isFirst || System.currentTimeMillis() - mCurrentDevice.get().lastLongTime > 30 * 1000) {
                    if (mCurrentDevice.get().initStep == 5 && !connectListener.isHistoryReading) {
                        Log.e("notifyData---", "  6666 ")
                        if (mCurrentDevice.get().isMtu) {
                            // With MTU set, history also waits for a confirmed password. It is
                            // skipped while a read new version with a URL has not yet been shown.
                            if (mCurrentDevice.get().isPassword
                                && !(mCurrentDevice.get().isReadNewVer
                                        && !TextUtils.isEmpty(mCurrentDevice.get().newVerUrl)
                                        && !mCurrentDevice.get().isiShowNewVer())
                            ) {
                                Log.e("notifyData---", "  7777 ")
                                // Clears the old history before requesting more, so results never
                                // mix old and new records.
                                mCurrentDevice.get().historicalData.clear()
                                connectListener.getHistoryData(mCurrentDevice.get())
                                isFirst = false
                            }
                        } else {
                            Log.e("notifyData---", "  8888 ")
                            mCurrentDevice.get().historicalData.clear()
                            connectListener.getHistoryData(mCurrentDevice.get())
                            isFirst = false
                        }
                    }
                }
                // Reached on every eligible tick, whether or not history was requested, so live
                // voltage keeps updating.
                connectListener.notifyVoltage(mCurrentDevice.get())
                Log.e("notifyData---", "  9999 ")
            }
        }
    }

    fun onStart() {
        setDatas()
    }

    /**
     * Sets the unit before setDatas replays property ids, so the temperature branch formats with
     * the current unit. It then prompts for a password if the device needs one and starts the
     * poll.
     */
    fun onResume() {
        registerNotify()
        tempUilt = if (BaseConstants.sCurTemperatureUnit == 0) " ℃" else " ℉"
        setDatas()
        if (mCurrentDevice.get() != null && mCurrentDevice.get().isCheckPassword && !mCurrentDevice.get().isPassword) {
            isUserClick = false
            showPasswordDialog.call()
        }
        notifyData()
    }

    /**
     * Detaches mCallback and stops the poll so a stopped screen no longer reacts to device
     * updates.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        if (mCurrentDevice.get() != null) {
            mCurrentDevice.get().removeOnPropertyChangedCallback(mCallback)
        }
        cancelDelay()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
    }
}
