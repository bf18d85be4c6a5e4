/*
 * Drives the second setup-wizard screen, where the user enters vehicle width and length in one of
 * two units before moving on to Setup3Activity. Each unit keeps its own pair of stored numbers
 * (inchW/inchH and cmW/cmH), and the two text fields show whichever pair matches the current unit.
 * The input commands update both the text and the stored pair. With BaseConstants.sIsOemOricom set
 * they do this directly, scaling by 100; otherwise they go through the clamp helpers. nextCommand
 * then validates, copies the stored numbers into the current device, saves it and starts the next
 * screen with integer sizes.
 */
package com.dorbero.balance.model.step

import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DecimalUtil

class Setup2ViewModel : ToolbarViewModel() {

    /**
     * Current device from the repository, set in initData; nextCommand writes sizes into it only
     * when it is non-null.
     */
    val device = ObservableField<MainDevice>()
    /**
     * 0:Trailer
     * 1:fifth Wheel
     * 2:Hybrid
     * 3:Class B
     * 4:Class C
     * 5:Class A
     */
    var typeSelect = 5

    /**
     * 0:inch
     * 1:cm
     */
    var unit = ObservableInt(1)
    /**
     * Label for the current unit; initData and switchUnit refresh it together with unit, so the
     * two stay in step.
     */
    var unitValue: ObservableField<String> = ObservableField(getString(R.string.cm))
    var vehicleLenghtTip: ObservableField<String> = ObservableField(getString(R.string.vehicle_length_tip))
    /**
     * Stored sizes per unit. Without the OEM flag they hold whole display numbers; with it they
     * hold the shown value times 100, so 244 stands for "2.44".
     */
    var cmW = 244
    var cmH = 1457
    var inchW = 96
    var inchH = 180

    /**
     * Texts bound to the two input fields; they hold plain integers without the OEM flag and
     * two-decimal strings with it.
     */
    var vehicleWidth: ObservableField<String> = ObservableField()
    var vehicleHeight: ObservableField<String> = ObservableField()

    var rear = ObservableInt(com.dorbero.balance.R.mipmap.trarvel_trailer_back_setting)
    var side = ObservableInt(com.dorbero.balance.R.mipmap.trarvel_trailer_side_setting)

    lateinit var nextCommand: BindingCommand<Void>
    lateinit var wightClick: BindingCommand<String>
    lateinit var heightClick: BindingCommand<String>

    init {
        // Stops with a toast if either field is empty. Only with the OEM flag does it also reject
        // width outside 5–10 (unit 0) or 1.52–3.05 (unit 1), and length outside 5–55 or
        // 1.52–16.76.
        nextCommand = BindingCommand {
            if (TextUtils.isEmpty(vehicleWidth.get()) || TextUtils.isEmpty(vehicleHeight.get())) {
                toast(R.string.please_fill_length_and_width)
                return@BindingCommand
            }
            if (BaseConstants.sIsOemOricom) {
                val vw = AppUtil.str2Float(vehicleWidth.get())
                if (unit.get() == 0) {
                    //检查ft的范围，换算成m的范围
                    //10 ft  =3.048 m
                    //5 ft = 1.524 m
                    if (vw > 10 || vw < 5) {
                        toast(R.string.rv_width_limit_tip_ft)
                        return@BindingCommand
                    }
                } else {
                    if (vw > 3.05f || vw < 1.52f) {
                        toast(R.string.rv_width_limit_tip_m)
                        return@BindingCommand
                    }
                }

                val vh = AppUtil.str2Float(vehicleHeight.get())
                if (unit.get() == 0) {
                    //检查ft的范围，换算成m的范围
                    //55 ft = 16.764 m
                    //5 ft = 1.524 m
                    if (vh > 55 || vh < 5) {
                        toast(R.string.rv_length_limit_tip_ft)
                        return@BindingCommand
                    }
                } else {
                    if (vh > 16.76f || vh < 1.52f) {
                        toast(R.string.rv_length_limit_tip_m)
                        return@BindingCommand
                    }
                }
            }
            // Copies all four stored numbers, not just the current unit's, so the device keeps
            // both pairs; with the OEM flag these are the ×100 values, such as 800 for the default
            // width.
            if (device.get() != null) {
                device.get()!!.carWidthCm = cmW
                device.get()!!.carHeightCm = cmH
                device.get()!!.carWidthInch = inchW
                device.get()!!.carHeightInch = inchH
                device.get()!!.unit = unit.get()
                getRepository().updateDevice(device.get())
            }
            var w: Float
            var h: Float
            // The sizes sent on are integers. With the OEM flag the shown text is scaled by 100
            // through DecimalUtil, so "2.44" becomes 244; otherwise the text is parsed as it is,
            // e.g. "244".
            if (BaseConstants.sIsOemOricom) {
                w = AppUtil.str2Float(DecimalUtil.multiply(vehicleWidth.get()!!, "100"))
                h = AppUtil.str2Float(DecimalUtil.multiply(vehicleHeight.get()!!, "100"))
            } else {
                w = vehicleWidth.get()!!.toFloat()
                h = vehicleHeight.get()!!.toFloat()
            }
            // The extra keys type, unit, width and height are the ones Setup3Activity reads back.
            startActivity(Setup3Activity::class.java, bundleOf("type" to typeSelect, "unit" to unit.get(), "width" to w.toInt(), "height" to h.toInt()))
        }
        // Width input handler; empty input is ignored. With the OEM flag the text is taken as
        // typed and the current unit's stored value becomes input × 100, e.g. "2.5" gives 250 in
        // cmW.
        wightClick = BindingCommand {
            Log.e("BindingCommand---", "111wightClick   it:$it")
            if (TextUtils.isEmpty(it)) return@BindingCommand
            if (BaseConstants.sIsOemOricom) {
                vehicleWidth.set(it)
                if (BaseConstants.sIsOemOricom) {
                    if (unit.get() == 0) {
                        inchW = AppUtil.str2Float(DecimalUtil.multiply(it, "100")).toInt()
                    } else {
                        cmW = AppUtil.str2Float(DecimalUtil.multiply(it, "100")).toInt()
                    }
                }
            } else {
                // limitMaxW must run first, because it writes the clamped text that limitMinW then
                // reads.
                limitMaxW(vehicleWidth, it)
                limitMinW(vehicleWidth, it)
            }
        }
        // Same flow as wightClick, but for the length field, storing into inchH or cmH.
        heightClick = BindingCommand {
            Log.e("BindingCommand---", "111heightClick   it:$it")
            if (TextUtils.isEmpty(it)) return@BindingCommand
            if (BaseConstants.sIsOemOricom) {
                vehicleHeight.set(it)
                if (BaseConstants.sIsOemOricom) {
                    if (unit.get() == 0) {
                        inchH = AppUtil.str2Float(DecimalUtil.multiply(it, "100")).toInt()
                    } else {
                        cmH = AppUtil.str2Float(DecimalUtil.multiply(it, "100")).toInt()
                    }
                }
            } else {
                limitMaxH(vehicleHeight, it)
                limitMinH(vehicleHeight, it)
            }
        }
    }

    /**
     * Resets both pairs to defaults each time it runs, discarding earlier edits, then fills the
     * fields for the current unit.
     */
    override fun initData() {
        super.initData()
        device.set(getRepository().getCurDevice())
        setTitleText(getString(R.string.setup_wizard))
        unitValue.set(getString(if (unit.get() == 0) R.string.inch else R.string.cm))
        if (BaseConstants.sIsOemOricom) {
            // With the OEM flag the defaults show as "8.00"/"15.00" in unit 0 and "2.44"/"14.57"
            // in unit 1.
            inchW = 800//8 * 100
            inchH = 1500//15 * 100
            cmW = 244
            cmH = 1457
            if (unit.get() == 0) {
                vehicleWidth.set(AppUtil.format("%.2f", inchW / 100.0f))
                vehicleHeight.set(AppUtil.format("%.2f", inchH / 100.0f))
            } else {
                vehicleWidth.set(AppUtil.format("%.2f", cmW / 100.0f))
                vehicleHeight.set(AppUtil.format("%.2f", cmH / 100.0f))
            }
        } else {
            // Without the flag the defaults show as 96/180 in unit 0 or 244/1457 in unit 1.
            inchW = 96
            inchH = 180
            cmW = 244
            cmH = 1457
            if (unit.get() == 0) {
                vehicleWidth.set("$inchW")
                vehicleHeight.set("$inchH")
            } else {
                vehicleWidth.set("$cmW")
                vehicleHeight.set("$cmH")
            }
        }
    }

    /**
     * 切换单位--传0和1
     */
    fun switchUnit(unit: Int) {
        // No conversion happens between units; the fields just switch to the other stored pair, so
        // with the defaults, going from unit 1 to unit 0 shows 96 instead of 244.
        this.unit.set(unit)
        unitValue.set(getString(if (unit == 0) R.string.inch else R.string.cm))
        if (BaseConstants.sIsOemOricom) {
            if (unit == 0) {
                vehicleWidth.set(AppUtil.format("%.2f", inchW / 100.0f))
                vehicleHeight.set(AppUtil.format("%.2f", inchH / 100.0f))
            } else {
                vehicleWidth.set(AppUtil.format("%.2f", cmW / 100.0f))
                vehicleHeight.set(AppUtil.format("%.2f", cmH / 100.0f))
            }
        } else {
            if (unit == 0) {
                vehicleWidth.set("$inchW")
                vehicleHeight.set("$inchH")
            } else {
                vehicleWidth.set("$cmW")
                vehicleHeight.set("$cmH")
            }
        }
    }

    /**
     * 是否输入超出范围
     */
    fun limitMaxW(text: ObservableField<String>, it: String) {
        // Clamps width to at most 120 in unit 0 or 305 in unit 1 and stores the result in inchW or
        // cmW; e.g. "400" in unit 1 becomes "305". Empty input restores the stored value.
        // Non-empty input must parse as an integer.
        if (TextUtils.isEmpty(it)) {
            text.set("${if (unit.get() == 0) inchW else cmW}")
            return
        }
        val string = it.toInt()
        if (unit.get() == 0) {
            if (string > 120) {
                inchW = 120
                text.set("$inchW")
                return
            }
            inchW = string
            text.set(it)
            return
        } else {
            if (string > 305) {
                cmW = 305
                text.set("$cmW")
                return
            }
            cmW = string
            text.set(it)
            return
        }
    }

    fun limitMaxH(text: ObservableField<String>, it: String) {
        // Same clamp for length, with caps of 660 and 1676; empty input clears the text but leaves
        // inchH and cmH unchanged.
        if (TextUtils.isEmpty(it)) {
            text.set("")
            return
        }
        val string = it.toInt()
        if (unit.get() == 0) {
            if (string > 660/*55 * 12*/) {
                inchH = 660
                text.set("$inchH")
                return
            }
            inchH = string
            text.set(it)
            return
        } else {
            if (string > 1676) {
                cmH = 1676
                text.set("$cmH")
                return
            }
            cmH = string
            text.set(it)
            return
        }
    }

    /**
     * 输入低于最小值时，延时后设为最小值
     */
    fun limitMinW(text: ObservableField<String>, it: String) {
        // A value below the minimum (60 in unit 0, 152 in unit 1) is not fixed at once. Instead,
        // cancelDelay is called and a check is scheduled 1200 ms later, so the user can keep
        // typing.
        if (TextUtils.isEmpty(it)) {
            return
        }

        if (unit.get() == 0) {
            if (text.get()!!.toInt() < 60) {
                cancelDelay()
                // The delayed block rereads the text. If it has since reached the minimum it is
                // left alone, e.g. "18" followed by "180" keeps 180. If it is still low or empty,
                // it is set to the minimum and stored in inchW or cmW.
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
                }, 1200)
                return
            }
            return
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
                }, 1200)
                return
            }
            return
        }
    }

    /**
     * 输入低于最小值时，延时后设为最小值
     */
    fun limitMinH(text: ObservableField<String>, it: String) {
        // Mirrors limitMinW for length with the same minimums, 60 and 152, but compares as floats
        // and stores into inchH or cmH.
        if (TextUtils.isEmpty(it)) {
            return
        }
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
                }, 1200)
                return
            }
            return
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
                }, 1200)
                return
            }
            return
        }
    }
}
