/*
 * Backs the settings screen for the current leveling device: it loads the device's stored unit,
 * vehicle type, accuracy level, installation location and vehicle size into observable fields for
 * data binding, and sends edits back through the repository. Size edits arrive through wightClick
 * and heightClick, which clamp or rescale them into the cached integers cmW, cmH, inchW and inchH.
 * The visible text is rebuilt from those integers whenever the unit changes. Repository replies
 * come back as numbered notifications to call(), which registerNotify in initData enables and
 * unRegisterNotify in onDestroy ends. Every progress indicator shown here is dismissed only from
 * call().
 */
package com.dorbero.balance.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.R
import com.dorbero.balance.model.password.PasswordActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DecimalUtil
import com.lorririx.library.R as LibR

class SettingViewModel : ToolbarViewModel() {
    /**
     * Holds the current device once initData has run; almost every handler dereferences it with
     * !!, so none may run before initData sets it.
     */
    val device = ObservableField<MainDevice>()

    val factoryResetDialog = SingleLiveData<Void>()

    /**
     * 0 selects inches and any other value centimetres; the starting 1 is replaced from the device
     * in initData.
     */
    var unit = ObservableInt(1)
    var unitValue = ObservableField<String>()
    var vehicleLenghtTip = ObservableField<String>(getString(LibR.string.vehicle_length_tip))
    /**
     * Unit suffix appended to the accuracy labels below, kept in step with unitValue by initData
     * and switchUnit.
     */
    var otherUnitValue = ""
    var typeSelect = ObservableInt(0)
    var degreesSelect = ObservableInt(0)
    var orientation = ObservableInt(0)
    var degrees025 = ObservableField<String>()
    var degrees050 = ObservableField<String>()
    var degrees100 = ObservableField<String>()
    var degrees150 = ObservableField<String>()

    /**
     * Drawable resource ids for the top, rear and side pictures of the selected vehicle type,
     * swapped by initData and switchType.
     */
    var top = ObservableInt(R.mipmap.trarvel_trailer_top)
    var rear = ObservableInt(R.mipmap.trarvel_trailer_back_setting)
    var side = ObservableInt(R.mipmap.trarvel_trailer_side_setting)
    /**
     * Raw stored sizes per unit. With sIsOemOricom they count hundredths of the shown number, so
     * 244 shows as "2.44"; otherwise they are shown as whole numbers, so 244 shows as "244".
     */
    var cmW = 0
    var cmH = 0
    var inchW = 0
    var inchH = 0

    var version = ObservableField<String>()

    /**
     * Text of the two size inputs; rightTextOnClick parses these strings, not the cached integers.
     */
    var vehicleWidth = ObservableField<String>()
    var vehicleHeight = ObservableField<String>()

    override fun initData() {
        super.initData()
        setTitleText(getString(LibR.string.setting))

        setRightText(getString(LibR.string.save))

        device.set(repository.getCurDevice())
        // Registration comes before the query so that call() is already hooked up when
        // notifications arrive.
        registerNotify()

        repository.queryParameters(device.get())

        // Fields are filled from the device object as already held, without waiting for the query
        // above; call(19) reloads them later.
        unit.set(device.get()!!.unit)

        typeSelect.set(device.get()!!.carModel)
        degreesSelect.set(device.get()!!.accuracyLevel)
        orientation.set(device.get()!!.installationLocation)
        cmW = device.get()!!.carWidthCm
        cmH = device.get()!!.carHeightCm
        inchW = device.get()!!.carWidthInch
        inchH = device.get()!!.carHeightInch

        unitValue.set(getString(if (unit.get() == 0) LibR.string.inch else LibR.string.cm))
        otherUnitValue = getString(if (unit.get() == 0) LibR.string._inch else LibR.string._cm)

        degrees025.set("0.25" + otherUnitValue)
        degrees050.set("0.50" + otherUnitValue)
        degrees100.set("1.00" + otherUnitValue)
        degrees150.set("1.50" + otherUnitValue)

        // With sIsOemOricom, inchW 800 is shown as "8.00"; without it, inchW 96 is shown as "96".
        if (BaseConstants.sIsOemOricom) {
            if (unit.get() == 0) {
                vehicleWidth.set(AppUtil.format("%.2f", inchW / 100f))
                vehicleHeight.set(AppUtil.format("%.2f", inchH / 100f))
            } else {
                vehicleWidth.set(AppUtil.format("%.2f", cmW / 100f))
                vehicleHeight.set(AppUtil.format("%.2f", cmH / 100f))
            }
        } else {
            if (unit.get() == 0) {
                vehicleWidth.set(inchW.toString())
                vehicleHeight.set(inchH.toString())
            } else {
                vehicleWidth.set(cmW.toString())
                vehicleHeight.set(cmH.toString())
            }
        }

        // Types 0–2 use vehicle_length_tip and types 3–6 use vehicle_length_tip1; any other model
        // number leaves the default pictures and tip in place.
        when (device.get()!!.carModel) {
            0 -> {
                top.set(R.mipmap.trarvel_trailer_top)
                rear.set(R.mipmap.trarvel_trailer_back_setting)
                side.set(R.mipmap.trarvel_trailer_side_setting)

                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip))
            }
            1 -> {
                top.set(R.mipmap.fiftth_wheel_top)
                rear.set(R.mipmap.fiftth_wheel_back_setting)
                side.set(R.mipmap.fiftth_wheel_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip))
            }
            2 -> {
                top.set(R.mipmap.popup_hybrid_camper_top)
                rear.set(R.mipmap.popup_hybrid_camper_back_setting)
                side.set(R.mipmap.popup_hybrid_camper_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip))
            }

            3 -> {
                top.set(R.mipmap.class_b_top)
                rear.set(R.mipmap.class_b_back_setting)
                side.set(R.mipmap.class_b_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip1))
            }
            4 -> {
                top.set(R.mipmap.class_c_top)
                rear.set(R.mipmap.class_c_back_setting)
                side.set(R.mipmap.class_c_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip1))
            }
            5 -> {
                top.set(R.mipmap.class_a_top)
                rear.set(R.mipmap.class_a_back_setting)
                side.set(R.mipmap.class_a_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip1))
            }
            6 -> {
                top.set(R.mipmap.gxl_camper_top)
                rear.set(R.mipmap.gxl_camper_back_setting)
                side.set(R.mipmap.gxl_camper_side_setting)
                vehicleLenghtTip.set(getString(LibR.string.vehicle_length_tip1))
            }
        }
    }

    /**
     * Handles repository notifications by id; the UI work in each branch is posted through
     * runMain, and ids not listed here are ignored apart from the super call.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)

        when (notifyId) {
            // Reloads the fields from the device object, including cmW, cmH, inchW and inchH, so a
            // later unit switch shows the refreshed values.
            19 -> {
                runMain {
                    cmW = device.get()!!.carWidthCm
                    cmH = device.get()!!.carHeightCm
                    inchW = device.get()!!.carWidthInch
                    inchH = device.get()!!.carHeightInch
                    switchUnit(device.get()!!.unit)
                    switchType(device.get()!!.carModel)
                    degreesSelect.set(device.get()!!.accuracyLevel)
                    orientation.set(device.get()!!.installationLocation)

                    // Repeats the text that switchUnit just produced, reading the device fields
                    // directly; both give the same strings because the cached sizes were copied
                    // from those fields a few lines above.
                    if (BaseConstants.sIsOemOricom) {
                        if (unit.get() == 0) {
                            vehicleWidth.set(AppUtil.format("%.2f", device.get()!!.carWidthInch / 100f))
                            vehicleHeight.set(AppUtil.format("%.2f", device.get()!!.carHeightInch / 100f))
                        } else {
                            vehicleWidth.set(AppUtil.format("%.2f", device.get()!!.carWidthCm / 100f))
                            vehicleHeight.set(AppUtil.format("%.2f", device.get()!!.carHeightCm / 100f))
                        }
                    } else {
                        if (unit.get() == 0) {
                            vehicleWidth.set(device.get()!!.carWidthInch.toString())
                            vehicleHeight.set(device.get()!!.carHeightInch.toString())
                        } else {
                            vehicleWidth.set(device.get()!!.carWidthCm.toString())
                            vehicleHeight.set(device.get()!!.carHeightCm.toString())
                        }
                    }


                }
            }
            // Dismisses progress and confirms success without touching any cached values.
            20 -> {
                runMain {
                    dismissProgress()
                    toast(LibR.string.setting_successfully)
                }
            }
            21 -> {
                // Writes the cached edited sizes into the device object before persisting it, so
                // the local copy matches what was sent in rightTextOnClick.
                device.get()!!.carWidthCm = cmW
                device.get()!!.carHeightCm = cmH
                device.get()!!.carWidthInch = inchW
                device.get()!!.carHeightInch = inchH
                repository.updateDevice(device.get())
                runMain {
                    dismissProgress()
                    toast(LibR.string.setting_successfully)
                }

            }

            22 -> {

                // Resets the local record: isFirstInstall becomes 1, the name is copied from the
                // nested device's name, and the local password becomes "0000" before the record is
                // saved.
                device.get()!!.isFirstInstall = 1
                device.get()!!.let {
                    it.name = device.get()!!.device.name
                }
                repository.setLocalPassword(device.get(), "0000")

                // The default sizes differ only in inches: with sIsOemOricom 800 and 1500 show as
                // 8.00 and 15.00; otherwise 96 and 180 inches equal 8 ft and 15 ft. The centimetre
                // values are the same in both branches.
                if (BaseConstants.sIsOemOricom) {
                    device.get()!!.carWidthCm = 244
                    device.get()!!.carHeightCm = 1457
                    device.get()!!.carWidthInch = 800
                    device.get()!!.carHeightInch = 1500
                } else {
                    device.get()!!.carWidthCm = 244
                    device.get()!!.carHeightCm = 1457
                    device.get()!!.carWidthInch = 8 * 12
                    device.get()!!.carHeightInch = 15 * 12
                }

                repository.updateDevice(device.get())
                runMain {
                    dismissProgress()
                    toast(LibR.string.setting_successfully)
                    // Closes the screen after the reset, so no further edits are made against this
                    // device object here.
                    finish()
                }
            }
            // Only dismisses progress, with no toast.
            23 -> {
                runMain {
                    dismissProgress()
                }
            }
        }
    }

    /**
     * Save handler. It validates the text, converts it to integers in the stored scale, and sends
     * every setting in one setParameters call.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // An empty field blocks saving in both modes.
        if (TextUtils.isEmpty(vehicleWidth.get()) || TextUtils.isEmpty(vehicleHeight.get())) {
            toast(LibR.string.please_fill_length_and_width)
            return
        }

        // Range checks run only with sIsOemOricom; the other mode relies on the clamping done
        // while typing.
        if (BaseConstants.sIsOemOricom) {
            var carWith = AppUtil.str2Float(vehicleWidth.get())

            if (unit.get() == 0) {
                if (carWith > 10f || carWith < 5f) {
                    toast(LibR.string.rv_width_limit_tip_ft)
                    return
                }
            } else {
                // Width limits are 5–10 in unit 0 and 1.52–3.05 otherwise; a value exactly on a
                // limit passes because the comparisons are strict.
                if (carWith > 3.05f || carWith < 1.52f) {
                    toast(LibR.string.rv_width_limit_tip_m)
                    return
                }
            }

            var carHeight = AppUtil.str2Float(vehicleHeight.get())

            // vehicleHeight is checked against the length limits, 5–55 in unit 0 and 1.52–16.76
            // otherwise, and the toasts name the length.
            if (unit.get() == 0) {
                if (carHeight > 55f || carHeight < 5f) {
                    toast(LibR.string.rv_length_limit_tip_ft)
                    return
                }
            } else {
                if (carHeight > 16.76f || carHeight < 1.52f) {
                    toast(LibR.string.rv_length_limit_tip_m)
                    return
                }
            }
        }

        // Shown before the request; only call() dismisses it, on notification 20, 21, 22 or 23.
        showProgress()
        var carWith = 0f
        var carHeight = 0f
        if (BaseConstants.sIsOemOricom) {
            // Converts to hundredths: "8.5" becomes 850 after the multiply and toInt, matching the
            // scale used by the cached sizes.
            carWith = AppUtil.str2Float(DecimalUtil.multiply(vehicleWidth.get()!!.toString(), "100"))
            carHeight = AppUtil.str2Float(DecimalUtil.multiply(vehicleHeight.get()!!.toString(), "100"))
        } else {
            // The text must parse as a number, since String.toFloat throws otherwise; toInt then
            // drops any fraction, so "96.7" is sent as 96.
            carWith = vehicleWidth.get()!!.toFloat()
            carHeight = vehicleHeight.get()!!.toFloat()
        }
        // Arguments are sent in this order: device, unit, type, width, height, installation
        // location, accuracy level.
        repository.setParameters(
            device.get(), unit.get(),
            typeSelect.get(), carWith.toInt(), carHeight.toInt(),
            orientation.get(), degreesSelect.get()
        )

    }

    /**
     * Passes the new name straight to the repository and requires device to be set.
     */
    fun rename(name: String) {
        repository.rename(device.get()!!, name)

    }

    /**
     * Pairs with registerNotify in initData so call() stops receiving notifications once the
     * screen is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    /**
     * Same request as resetCommand but shows no progress indicator.
     */
    fun factoryReset() {
        repository.factoryReset(device.get())
    }

    /**
     * Updates only the selection and the three pictures; unlike initData, it leaves
     * vehicleLenghtTip unchanged, and a type outside 0–6 keeps the current pictures.
     */
    fun switchType(type: Int) {
        typeSelect.set(type)
        when (type) {
            0 -> {
                top.set(R.mipmap.trarvel_trailer_top)
                rear.set(R.mipmap.trarvel_trailer_back_setting)
                side.set(R.mipmap.trarvel_trailer_side_setting)
            }
            1 -> {
                top.set(R.mipmap.fiftth_wheel_top)
                rear.set(R.mipmap.fiftth_wheel_back_setting)
                side.set(R.mipmap.fiftth_wheel_side_setting)
            }
            2 -> {
                top.set(R.mipmap.popup_hybrid_camper_top)
                rear.set(R.mipmap.popup_hybrid_camper_back_setting)
                side.set(R.mipmap.popup_hybrid_camper_side_setting)
            }

            3 -> {
                top.set(R.mipmap.class_b_top)
                rear.set(R.mipmap.class_b_back_setting)
                side.set(R.mipmap.class_b_side_setting)
            }
            4 -> {
                top.set(R.mipmap.class_c_top)
                rear.set(R.mipmap.class_c_back_setting)
                side.set(R.mipmap.class_c_side_setting)
            }
            5 -> {
                top.set(R.mipmap.class_a_top)
                rear.set(R.mipmap.class_a_back_setting)
                side.set(R.mipmap.class_a_side_setting)
            }

            6 -> {
                top.set(R.mipmap.gxl_camper_top)
                rear.set(R.mipmap.gxl_camper_back_setting)
                side.set(R.mipmap.gxl_camper_side_setting)
            }
        }
    }

    /**
     * Only records the selection; nothing is sent until the save button is pressed.
     */
    fun switchDegrees(degrees: Int) {
        degreesSelect.set(degrees)
    }

    fun switchOrientation(orientation: Int) {
        this.orientation.set(orientation)
    }

    /**
     * Does not convert between units. It picks which cached pair to display, so switching from
     * centimetres to inches shows whatever inchW and inchH last held.
     */
    fun switchUnit(unit: Int) {
        this.unit.set(unit)
        unitValue.set(getString(if (unit == 0) LibR.string.inch else LibR.string.cm))
        otherUnitValue = getString(if (unit == 0) LibR.string._inch else LibR.string._cm)
        degrees025.set("0.25" + otherUnitValue)
        degrees050.set("0.50" + otherUnitValue)
        degrees100.set("1.00" + otherUnitValue)
        degrees150.set("1.50" + otherUnitValue)

        if (BaseConstants.sIsOemOricom) {
            if (unit == 0) {
                vehicleWidth.set(AppUtil.format("%.2f", inchW / 100f))
                vehicleHeight.set(AppUtil.format("%.2f", inchH / 100f))
            } else {
                vehicleWidth.set(AppUtil.format("%.2f", cmW / 100f))
                vehicleHeight.set(AppUtil.format("%.2f", cmH / 100f))
            }
        } else {
            if (unit == 0) {
                vehicleWidth.set(inchW.toString())
                vehicleHeight.set(inchH.toString())
            } else {
                vehicleWidth.set(cmW.toString())
                vehicleHeight.set(cmH.toString())
            }
        }
    }

    /**
     * Caps width at 120 in unit 0 or 305 otherwise and stores the result in the cache. For
     * example, typing 150 in inches sets inchW to 120 and the text to "120". Empty input restores
     * the cached value, and non-integer text makes toInt throw.
     */
    fun limitMaxW(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
            text.set(if (unit.get() == 0) inchW.toString() else cmW.toString())
        } else {
            val num = it.toInt()

            if (unit.get() == 0) {
                if (num > 120) {
                    inchW = 120
                    text.set("120")
                } else {
                    inchW = num
                    text.set(it)
                }

            } else {
                if (num > 305) {
                    cmW = 305
                    text.set("305")
                } else {
                    cmW = num
                    text.set(it)
                }

            }
        }
    }

    /**
     * Caps length at 660 in unit 0 or 1676 otherwise. Unlike limitMaxW, empty input clears the
     * text and leaves the cache as it was.
     */
    fun limitMaxH(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
            text.set("")
        } else {
            val num = it.toInt()
            if (unit.get() == 0) {
                if (num > 660) {
                    inchH = 660
                    text.set("660")
                } else {
                    inchH = num
                    text.set(it)
                }
            } else {

                if (num > 1676) {
                    cmH = 1676
                    text.set("1676")
                } else {
                    cmH = num
                    text.set(it)
                }
            }
        }
    }

    /**
     * Reads text.get(), which limitMaxW has just set, rather than the raw input. A value under 60
     * in unit 0 or under 152 otherwise is raised to that minimum after 2000 ms.
     */
    fun limitMinW(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
        } else {
            if (unit.get() == 0) {
                if (text.get()!!.toInt() < 60) {
                    cancelDelay()
                    // The delayed block checks the text again when it runs, so digits typed in the
                    // meantime that reach the minimum avoid the reset. If the field is empty by
                    // then, the minimum is filled in.
                    delay({
                        if (!TextUtils.isEmpty(text.get())) {
                            if (text.get()!!.toInt() < 60) {
                                text.set("60")
                                inchW = 60
                            }
                        } else {
                            text.set("60")
                            inchW = 60
                        }

                    }, 2000)
                }
            } else {
                if (text.get()!!.toInt() < 152) {
                    cancelDelay()
                    delay({
                        if (!TextUtils.isEmpty(text.get())) {
                            if (text.get()!!.toInt() < 152) {
                                text.set("152")
                                cmW = 152
                            }
                        } else {
                            text.set("152")
                            cmW = 152
                        }

                    }, 2000)
                }
            }
        }
    }


    /**
     * Works like limitMinW with the same 60 and 152 minimums, but parses with toFloat, so decimal
     * text is accepted here.
     */
    fun limitMinH(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
        } else {
            if (unit.get() == 0) {
                if (text.get()!!.toFloat() < 60) {
                    cancelDelay()
                    delay({
                        if (!TextUtils.isEmpty(text.get())) {
                            if (text.get()!!.toFloat() < 60) {
                                text.set("60")
                                inchH = 60
                            }
                        } else {
                            text.set("60")
                            inchH = 60
                        }

                    }, 2000)
                }
            } else {
                if (text.get()!!.toFloat() < 152) {
                    cancelDelay()
                    delay({
                        if (!TextUtils.isEmpty(text.get())) {
                            if (text.get()!!.toFloat() < 152) {
                                text.set("152")
                                cmH = 152
                            }
                        } else {
                            text.set("152")
                            cmH = 152

                        }

                    }, 2000)
                }
            }
        }
    }

    /**
     * Bound to width text changes. With sIsOemOricom the text is kept as typed and cached in
     * hundredths of the current unit; otherwise it is clamped to the maximum at once and checked
     * against the minimum after a delay.
     */
    var wightClick = BindingCommand<String>({
        Log.e("BindingCommand---", "111wightClick   it:" + it)
        if (TextUtils.isEmpty(it)) {
        } else {
            if (BaseConstants.sIsOemOricom) {
                vehicleWidth.set(it)

                if (BaseConstants.sIsOemOricom) {
                    if (unit.get() == 0) {
                        // For example, "2.5" in centimetres mode becomes cmW 250, which switchUnit
                        // later shows as "2.50".
                        inchW = AppUtil.str2Float(DecimalUtil.multiply(it!!.toString(), "100")).toInt()
                    } else {
                        cmW = AppUtil.str2Float(DecimalUtil.multiply(it!!.toString(), "100")).toInt()
                    }
                }

            } else {
                // The maximum runs first because limitMinW reads the already clamped text from
                // vehicleWidth.
                limitMaxW(vehicleWidth, it!!)
                limitMinW(vehicleWidth, it)
            }
        }

    })

    /**
     * Length counterpart of wightClick, with the same two modes and the order limitMaxH before
     * limitMinH.
     */
    var heightClick = BindingCommand<String>({
        Log.e("BindingCommand---", "111heightClick   it:" + it)
        if (TextUtils.isEmpty(it)) {
        } else {
            if (BaseConstants.sIsOemOricom) {
                vehicleHeight.set(it)

                if (BaseConstants.sIsOemOricom) {
                    if (unit.get() == 0) {
                        inchH = AppUtil.str2Float(DecimalUtil.multiply(it!!.toString(), "100")).toInt()
                    } else {
                        cmH = AppUtil.str2Float(DecimalUtil.multiply(it!!.toString(), "100")).toInt()
                    }
                }

            } else {
                limitMaxH(vehicleHeight, it!!)
                limitMinH(vehicleHeight, it)
            }
        }

    })



    /**
     * Shows progress and asks the repository to zero the level; the outcome arrives as a
     * notification to call().
     */
    var setLevelCommand = BindingCommand<Void>({
        showProgress()

        repository.resetZero(device.get())
    })

    /**
     * Same request as factoryReset() but with a progress indicator, which call() dismisses when
     * the reset notification arrives.
     */
    var resetCommand = BindingCommand<Void>({
        showProgress()

        repository.factoryReset(device.get())
    })

    /**
     * 进入设备设置界面
     */
    var deviceInfoClick = BindingCommand<Void>({
        // Navigation happens only when the device exists, has its nested device set and has
        // connectState 3; otherwise the tap does nothing and shows no message.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.connectState == 3) {
            startActivity(DeviceSettingActivity::class.java)
        }
    })

    /**
     * 设置密码界面入口
     */
    var changePasswordClick = BindingCommand<Void>({
        // Uses the same device and connectState 3 gate as deviceInfoClick.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.connectState == 3) {
            startActivity(PasswordActivity::class.java)
        }

    })
}
