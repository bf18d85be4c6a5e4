/*
 * Backs a device settings screen by binding spinner, seek bar, switch and click commands to the
 * fields of the current MainDevice, which initData takes from the repository. Tank height is shown
 * as text in the unit chosen by levelUnitsIndex, converted from the stored value tankHeightTem
 * according to the isCM flag. One-shot SingleLiveData events ask the screen to open dialogs, clear
 * focus or refresh spinners. Edits are written to the device object at once and saved through the
 * repository in onStop. Factory reset is asynchronous: resetCommand starts it, and the reply
 * arrives in call() through the notification registered in initData.
 */
package com.dorbero.gastank.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gastank.config.Constants
import com.dorbero.gastank.model.password.PasswordActivity
import com.dorbero.gastank.model.upgrade.UpgradeActivity
import com.dorbero.gastank.utils.StaticUtils
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.DaoUtils

/**
 * All lateinit fields are assigned in init before any binding can run. Every listener dereferences
 * device.get()!!, so none may fire before initData has set the device.
 */
class SettingViewModel : ToolbarViewModel() {
    var device: ObservableField<MainDevice> = ObservableField()

    var nameDialog: SingleLiveData<Void> = SingleLiveData()

    var factoryResetDialog: SingleLiveData<Void> = SingleLiveData()

    var clearFocus: SingleLiveData<Void> = SingleLiveData()

    var tankHeightClickCall: SingleLiveData<String> = SingleLiveData()

    var initSpinnerCall: SingleLiveData<Void> = SingleLiveData()

    var version: ObservableField<String> = ObservableField()

    lateinit var mediumListener: BindingCommand<Int>

    lateinit var regionArray: ObservableField<Array<String>>
    lateinit var regionListener: BindingCommand<Int>

    lateinit var sizeArray: ObservableField<Array<String>>
    lateinit var sizeListener: BindingCommand<Int>

    lateinit var directionListener: BindingCommand<Int>

    // levelUnits
    lateinit var isGone: ObservableBoolean
    lateinit var unitValue: ObservableField<String>
    lateinit var tankHeight: ObservableField<String>
    /**
     * Last stored tank height before unit changes. Conversions in unitListener always start from
     * this value and never overwrite it, so switching units back and forth does not build up
     * rounding.
     */
    var tankHeightTem = 0f
    lateinit var tankHeightClick: BindingCommand<String>

    /**
     * Tells whether tankHeightTem is in centimetres. Set by setTankSize, initData and resetData.
     */
    var isCM = false

    lateinit var qualityListener: BindingCommand<Int>

    lateinit var unitListener: BindingCommand<Int>

    lateinit var leftValue: ObservableField<String>
    lateinit var rightValue: ObservableField<String>
    lateinit var progressListener: BindingCommand<Int>

    lateinit var isAbove: ObservableBoolean
    lateinit var switchChangeListener: BindingCommand<Boolean>

    lateinit var leftAlarmValue: ObservableField<String>
    lateinit var alarmProgressListener: BindingCommand<Int>

    lateinit var frequencyListener: BindingCommand<Int>

    lateinit var resetCommand: BindingCommand<Void>
    lateinit var deviceInfoClick: BindingCommand<Void>
    lateinit var nameClick: BindingCommand<Void>
    lateinit var upgradeClick: BindingCommand<Void>
    lateinit var changePasswordClick: BindingCommand<Void>

    /**
     * An empty string sets the device height to 0 and returns without touching tankHeightTem or
     * isCM. Otherwise the text goes through toFloat, which throws NumberFormatException on
     * non-numeric input.
     */
    fun setTankSize(it: String?) {
        if (TextUtils.isEmpty(it)) {
            device.get()!!.tankHeight = 0f
            return
        }
        device.get()!!.tankHeight = it!!.toFloat()
        tankHeightTem = it.toFloat()
        // The unit the value was typed in is stored on the device as isCm, so resetData can read
        // it back later.
        isCM = device.get()!!.levelUnitsIndex == 1
        device.get()!!.isCm = if (isCM) 1 else 0
    }

    /**
     * Updates the device flag and the bound ObservableBoolean together, so the view and the saved
     * device agree.
     */
    fun switchh(isAbove: Boolean) {
        device.get()!!.isAbove = if (isAbove) 1 else 0
        this.isAbove.set(isAbove)
    }

    init {
        mediumListener = BindingCommand { integer ->
            device.get()!!.mediumIndex = integer!!
        }

        regionArray = ObservableField()
        regionListener = BindingCommand { integer ->
            device.get()!!.regionIndex = integer!!
        }

        sizeArray = ObservableField()
        // Index 10 is "Arbitrary", the last of the 11 entries in sizeArray. Lower indexes take a
        // standard height from Constants.GAS_TANK_STANDARD_SIZE, converted with in2cm only when
        // the unit index is 1.
        sizeListener = BindingCommand { integer ->
            device.get()!!.tankSizeIndex = integer!!
            if (integer!! < 10) {
                if (device.get()!!.levelUnitsIndex == 1) {

                    device.get()!!.tankHeight = StaticUtils.in2cm(Constants.GAS_TANK_STANDARD_SIZE[integer!!])
                } else {
                    device.get()!!.tankHeight = Constants.GAS_TANK_STANDARD_SIZE[integer!!]
                }
            } else {
                // For the arbitrary size, the height comes from the text field, parsed by
                // str2float.
                device.get()!!.tankHeight = StaticUtils.str2float(tankHeight.get())
            }
            // isGone becomes true only for the arbitrary size. tankHeight and isGone are assigned
            // later in init, but this lambda reads them only when it is invoked.
            isGone.set(integer == 10)
        }

        directionListener = BindingCommand { integer ->
            device.get()!!.directionIndex = integer!!
        }

        isGone = ObservableBoolean(true)

        unitValue = ObservableField("")

        tankHeight = ObservableField("")
        // Passes the clicked text on to the view as a one-shot event.
        tankHeightClick = BindingCommand<String> {
            tankHeightClickCall.value = it
        }

        qualityListener = BindingCommand { integer ->
            device.get()!!.qualityThresholdIndex = integer!!
        }

        // tankHeightTem is held in cm when isCM is set, otherwise in inches
        unitListener = BindingCommand { integer ->
            device.get()!!.levelUnitsIndex = integer!!
            // Focus is cleared first, presumably so that a height field still being edited does
            // not keep stale text when the unit changes. Example: isCM true and tankHeightTem 30,
            // then selecting index 1 sets the text to "30.0" and the unit to "cm.". Indexes 0 and
            // 2 both show inches.
            clearFocus.call()
            // Standard sizes are recomputed from the table in the new unit, as in sizeListener.
            if (device.get()!!.tankSizeIndex < 10) {
                if (device.get()!!.levelUnitsIndex == 1) {
                    device.get()!!.tankHeight =
                        StaticUtils.in2cm(Constants.GAS_TANK_STANDARD_SIZE[device.get()!!.tankSizeIndex])
                } else {
                    device.get()!!.tankHeight = Constants.GAS_TANK_STANDARD_SIZE[device.get()!!.tankSizeIndex]
                }
            } else {
                when (integer) {
                    0,
                    2 -> {
                        if (isCM) {
                            tankHeight.set(StaticUtils.cm2in(tankHeightTem).toString())
                        } else {
                            tankHeight.set(tankHeightTem.toString())
                        }

                        unitValue.set("In.")
                    }
                    1 -> {
                        if (isCM) {
                            tankHeight.set(tankHeightTem.toString())
                        } else {
                            tankHeight.set(StaticUtils.in2cm(tankHeightTem).toString())
                        }
                        unitValue.set("cm.")
                    }
                }
                // The converted text is written back as the device height. If the index is not 0,
                // 1 or 2, the text is unchanged and is simply parsed again.
                device.get()!!.tankHeight = StaticUtils.str2float(tankHeight.get())
            }
        }

        leftValue = ObservableField()
        rightValue = ObservableField()
        // Shows the two shares of the seek bar. For example, 30 gives "70%" on the left and "30%"
        // on the right.
        progressListener = BindingCommand { integer ->
            device.get()!!.propaneButaneProgress = integer!!
            leftValue.set("${100 - integer}%")
            rightValue.set("$integer%")
        }

        isAbove = ObservableBoolean()
        switchChangeListener = BindingCommand { b ->
            device.get()!!.notificationSwitch = if (b) 1 else 0
            // notifyChange forces bindings that read the device to refresh after the switch
            // changes.
            device.get()!!.notifyChange()
        }

        leftAlarmValue = ObservableField()
        alarmProgressListener = BindingCommand { integer ->
            device.get()!!.alarmThresholdProgress = integer!!
            leftAlarmValue.set("$integer%")
        }

        frequencyListener = BindingCommand { integer ->
            device.get()!!.notificationFrequencyIndex = integer!!
        }

        // The progress indicator shown here is dismissed in call() when reply 22, 23 or 68
        // arrives.
        resetCommand = BindingCommand {
            showProgress()
            repository.factoryReset(device.get())
        }

        // Opens the screen only when a device object exists, its device is non-null and
        // connectState equals 3. Otherwise the click is ignored without feedback.
        deviceInfoClick = BindingCommand {
            if (device.get() != null
                && device.get()!!.device != null
                && device.get()!!.connectState == 3
            ) {
                startActivity(DeviceSettingActivity::class.java)
            }
        }

        nameClick = BindingCommand {
            if (device.get() != null
                && device.get()!!.device != null
                && device.get()!!.connectState == 3
            ) {
                nameDialog.call()
            }
        }
        // Upgrade opens only when the device reports a non-empty version URL.
        upgradeClick = BindingCommand {
            if (device.get() != null) {
                if (!TextUtils.isEmpty(device.get()!!.getVerUrl())){
                    startActivity(UpgradeActivity::class.java)
                }
            }
        }
        changePasswordClick = BindingCommand {
            if (device.get() != null
                && device.get()!!.device != null
                && device.get()!!.connectState == 3
            ) {
                startActivity(PasswordActivity::class.java)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        // The device must be set before resetData and the lines below, all of which dereference it
        // with !!. A null curDevice throws here.
        device.set(repository.curDevice)
        // Registration is paired with unRegisterNotify in onDestroy. Without it, call() would
        // never see the reset replies.
        registerNotify()

        regionArray.set(
            arrayOf(
                "Argentina",
                "Australia",
                "Bangladesh",
                "Brazil",
                "Canada",
                "Mexico",
                "Chile",
                "Colombia",
                "Ecuador",
                "Israel",
                "New Zealand",
                "Peru",
                "Paraguay",
                "Philippines",
                "South Africa",
                "South Korea",
                "Uruguay",
                "United States",
                "Other - Europe",
                "Other - Latin America",
                "Other - North America"
            )
        )

        sizeArray.set(
            arrayOf(
                "20 lb, Vertical",
                "30 lb, Vertical",
                "40 lb, Vertical",
                "100 lb, Vertical",
                "120 gal, Vertical",
                "120 gal, Horizontal",
                "150 gal, Horizontal",
                "250 gal, Horizontal",
                "500 gal, Horizontal",
                "1000 gal, Horizontal",
                "Arbitrary"
            )
        )

        // After resetData, the lines below recompute isCM from levelUnitsIndex instead of
        // device.isCm and set the height text again. The later values are the ones that remain.
        resetData()

        leftValue.set("${100 - device.get()!!.propaneButaneProgress}%")
        rightValue.set("${device.get()!!.propaneButaneProgress}%")

        leftAlarmValue.set("${device.get()!!.alarmThresholdProgress}%")

        tankHeightTem = device.get()!!.tankHeight

        isGone.set(device.get()!!.tankSizeIndex == 10)
        isCM = device.get()!!.levelUnitsIndex == 1

        when (device.get()!!.levelUnitsIndex) {
            0,
            2 -> {
                if (isCM) {
                    tankHeight.set(StaticUtils.cm2in(tankHeightTem).toString())
                } else {
                    tankHeight.set(tankHeightTem.toString())
                }
                unitValue.set("In.")

            }
            1 -> {
                if (isCM) {
                    tankHeight.set(tankHeightTem.toString())
                } else {
                    tankHeight.set(StaticUtils.in2cm(tankHeightTem).toString())
                }
                unitValue.set("cm.")

            }
        }
        // Fired last so observers see the filled region and size arrays and the current device
        // indexes.
        initSpinnerCall.call()


    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Saves all edits made through the bindings on this screen.
        repository.updateDevice(device.get())
    }

    /**
     * Replies can arrive off the main thread, so each branch switches to it with runMain before
     * touching the UI. Ids other than 22, 23 and 68 only reach the superclass.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            22 -> {
                runMain {
                    dismissProgress()

                    // On reply 22, the device is reset locally, its name is taken from the inner
                    // device, and the result is saved before the password is set.
                    device.get()!!.resetGastank()
                    repository.checkTime(device.get())
                    device.get()!!.name = device.get()!!.device.name
                    repository.updateDevice(device.get())
                    val newPassword = repository.getPassword(device.get())
                    // Passes the literal "0000" and the password read just before from the
                    // repository.
                    repository.setPassword(
                        device.get(),
                        2.toByte(),
                        "0000",
                        newPassword
                    )
                    // Clearing the timestamp together with deleting the stored history for this
                    // mac means no records from before the reset are kept.
                    device.get()!!.latestTimestampInDatabase = 0L
                    DaoUtils.getInstance()!!.delGasTankHistory(device.get()!!.mac)

                    // Refreshes every bound value from the reset device, then asks the view to
                    // reselect its spinners.
                    resetData()
                    toast(R.string.setting_successfully)
                    initSpinnerCall.call()
                }
            }
            23 -> {
                runMain {
                    dismissProgress()
                    toast(R.string.setting_failed)
                }
            }
            68 -> {
                runMain {
                    dismissProgress()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    fun rename(name: String) {
        repository.rename(device.get()!!, name)
    }

    /**
     * Unlike resetCommand, this shows no progress indicator, although call() still dismisses one
     * when the reply arrives.
     */
    fun factoryReset() {
        repository.factoryReset(device.get())
    }

    /**
     * Recomputes all derived display values from the device. When levelUnitsIndex is not 0, 1 or
     * 2, the height text and unit label are left as they were.
     */
    private fun resetData() {
        leftValue.set("${100 - device.get()!!.propaneButaneProgress}%")
        rightValue.set("${device.get()!!.propaneButaneProgress}%")

        leftAlarmValue.set("${device.get()!!.alarmThresholdProgress}%")

        tankHeightTem = device.get()!!.tankHeight

        isGone.set(device.get()!!.tankSizeIndex == 10)
        // Reads the unit from the device's stored isCm flag, the same value setTankSize writes.
        isCM = device.get()!!.isCm == 1

        when (device.get()!!.levelUnitsIndex) {
            0,
            2 -> {
                if (isCM) {
                    tankHeight.set(StaticUtils.cm2in(tankHeightTem).toString())
                } else {
                    tankHeight.set(tankHeightTem.toString())
                }

                unitValue.set("In.")


            }
            1 -> {
                if (isCM) {
                    tankHeight.set(tankHeightTem.toString())
                } else {
                    tankHeight.set(StaticUtils.in2cm(tankHeightTem).toString())
                }
                unitValue.set("cm.")


            }
        }
    }
}
