/*
 * Builds the display strings for one detail row from a DetailedBean. Values are formatted to two
 * decimals, and time and distance also show a "+" difference against the preceding values passed
 * in.
 */
package com.dorbero.pbox.model.detail

import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.DetailedBean

class DetailItemViewModel(bvm: DataFragmentViewModel, device: DetailedBean, preTime: Float, preDistance: Float) :
    BaseItemViewModel<DataFragmentViewModel>(bvm){
    val device: DetailedBean = device
    val preTime: Float = preTime
    val preDistance: Float = preDistance

    val time: String
    val timeDiff: String
    val distance: String
    val distanceDiff: String
    val speed: String
    val acceleration: String
    // 2 when the start value is greater than the end value, otherwise the bean's own status
    val status
            : Int
    val block: String

    init {
        val startValue: Int = device.startValue
        val endValue: Int = device.endValue

        status =
            if (startValue > endValue){
                2
            } else{
                device.status
            }

        // The block joins the start and end values with a dash, so 3 and 7 give "3-7".
        block = "$startValue-$endValue"

        acceleration = StaticUtils.stringFormat("%.2f", device.acceleration) + "G"
        speed = StaticUtils.stringFormat("%.2f", device.speed)
        distance = StaticUtils.stringFormat("%.2f", device.distance)
        // Time arrives in milliseconds, so 12500 becomes "12.50".
        time = StaticUtils.stringFormat("%.2f", device.time / 1000.0f)
        // The difference subtracts the already-rounded strings, so it matches what is displayed:
        // preTime 10000 and time 12500 give "+2.50". A zero preTime leaves it empty.
        timeDiff = if (preTime == 0f) {
            ""
        } else {
            "+" + StaticUtils.stringFormat("%.2f", (time.toFloat() - StaticUtils.stringFormat(
                "%.2f", preTime / 1000.0f).toFloat()))
        }

        // A zero preDistance leaves this empty; otherwise the raw values are subtracted before
        // formatting.
        distanceDiff = if (preDistance == 0f) {
            ""
        } else {
            "+" + StaticUtils.stringFormat("%.2f", (device.distance - preDistance))
        }
    }
}
