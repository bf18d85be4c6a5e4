/*
 * Row model for one GPS history record. It formats time, result and temperature once at
 * construction and keeps show and select flags for edit mode. A click stores the record's car and
 * history ids in BaseConstants, then opens DetailActivity. isYearSame compares this record's year
 * with the previous record's year.
 */
package com.dorbero.pbox.model.history

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean

import com.dorbero.pbox.model.detail.DetailActivity
import com.dorbero.pbox.utils.DataUtil
import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants

class HistoryItemViewModel(
    bvm: HistoryViewModel?,
    val device: GpsHistoryData,
    var historyId: Int,
    perYear: String
) : BaseItemViewModel<HistoryViewModel>(bvm) {

    private val testMode = device.testScope
    private val time = StaticUtils.timesDate(device.timestamp, "MM.dd HH:mm:ss")
    private val isVideoMode = device.isVideoMode == 1
    private val result: String
    private val address = device.address
    private val temperature: String


    init {
        // When the start value is below the end value, timeGrade is shown divided by 1000, so 4530
        // becomes "4.53 s". Equal or decreasing values show distanceGrade with metres when unit is
        // 0 and feet otherwise.
        result = if (device.startValue < device.endValue) {
            StaticUtils.stringFormat("%.2f", device.timeGrade / 1000f) +
                    " s"
        } else {
            StaticUtils.stringFormat("%.2f", device.distanceGrade) +
                    " ${bvm!!.getString(if (device.unit == 0) R.string.m else R.string.feet)}"
        }
        // The global unit is read only once, so an item that already exists keeps its unit after a
        // later change.
        temperature = if (BaseConstants.sCurTemperatureUnit == 0) {
            "${device.temperature}${bvm!!.getString(R.string.degree_centigrade)}"
        } else
            "${DataUtil.celsius2Fahrenheit(device.temperature)}${bvm!!.getString(R.string.fahrenheit_degree)}"
    }

    /**
     * 上一条记录的年份，用于判断是否同一年
     */
    var perYear: String = perYear
        get() = field

    var connectClick: BindingCommand<Void> =
        BindingCommand<Void>({
            if (bvm!!.isEditing.get()) return@BindingCommand
            // Selected rows do not navigate. The ids go into the shared BaseConstants fields; the
            // bundle carries only isVideoMode and titleName.
            if (isSelect.get()) return@BindingCommand
            BaseConstants.sCarId = device.carId
            BaseConstants.historyId = device.historyId
            bvm.startActivity(
                DetailActivity::class.java, bundleOf(
                    "isVideoMode" to (device.isVideoMode == 1), "titleName" to testMode
                )
            )
        })

    var isShow = ObservableBoolean(false)

    var isSelect = ObservableBoolean(false)


    var setCheckedChanged: BindingCommand<Boolean> = BindingCommand<Boolean>({ isSelect.set(it) })

    var year: String? = StaticUtils.timesDate(device.timestamp, "yyyy")

    /**
     * This is computed once from the perYear passed to the constructor, so reassigning perYear
     * later does not update it. A null year gives false.
     */
    var isYearSame = perYear.equals(year)

    fun getTestMode(): String {
        return testMode
    }

    fun getTime(): String {
        return time
    }

    fun isVideoMode(): Boolean {
        return isVideoMode
    }

    fun getResult(): String {
        return result
    }

    fun getAddress(): String {
        return address
    }

    fun getTemperature(): String {
        return temperature
    }

    fun setIsShow(isShow: Boolean) {
        this.isShow.set(isShow)
    }

    fun setIsSelect(isSelect: Boolean) {
        this.isSelect.set(isSelect)
    }
}
