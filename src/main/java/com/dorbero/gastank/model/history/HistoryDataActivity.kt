/*
 * Shows history data in a one-span, horizontally scrolling list under a two-tab bar whose labels
 * come from the month and year strings. The tab position is kept in tabIndex, and it decides what
 * happens when the view model fires its previous or next date event. Each event opens a wheel date
 * picker that moves either the start or the end of the view model's time range. All four picker
 * methods read and write the view model's startTimeInMillis and endTimeInMillis, bounded by
 * localOldTimeInMillis and localNewTimeInMillis. A pick updates the shown preDate or nextDate text
 * and then calls updateMonthHistoryData.
 */
package com.dorbero.gastank.model.history

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.gzuliyujiang.wheelpicker.MonthDatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.dorbero.gastank.databinding.HistoryDataActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.utils.Utils
import java.util.Date

class HistoryDataActivity :
    BaseActivity<HistoryDataActivityBinding, HistoryDataViewModel>() {

    /**
     * Tab position written only by the tab listener. A value of 0 selects the month-style pickers
     * and any other value selects the year-style ones.
     */
    var tabIndex = 0

    override fun getDataBinding(): HistoryDataActivityBinding {
        // The view model is created here instead of being passed in, and initData reads it right
        // away. It must therefore be assigned before initData runs.
        viewModel = HistoryDataViewModel()
        return HistoryDataActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg)
        binding.tabLayout.setTabData(arrayOf(getString(R.string._month), getString(R.string.year)))
        binding.dataRv.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // The previous event always changes the start of the range, and tabIndex picks which
        // picker does it.
        viewModel.dayPreCall.observe(this) {
            if (tabIndex == 0) {
                onYearMonthPreSelect()
            } else {
                onYearPreSelect()
            }
        }
        // The next event always changes the end of the range, and tabIndex picks the picker in the
        // same way.
        viewModel.dayNextCall.observe(this) {
            if (tabIndex == 0) {
                onYearMonthNextSelect()
            } else {
                onYearNextSelect()
            }
        }
        // Select and reselect both store the position, so the next date event uses the tab now
        // shown. Switching tabs does not reload any data by itself.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabIndex = position
            }

            override fun onTabReselect(position: Int) {
                tabIndex = position
            }

        })
    }

    /**
     * Changes the start date. It returns without showing anything while the start, the oldest
     * bound or the newest bound is still 0.
     */
    fun onYearMonthPreSelect() {
        if (viewModel.localOldTimeInMillis == 0L || viewModel.localNewTimeInMillis == 0L || viewModel.startTimeInMillis == 0L) {
            return
        }
        val picker = MonthDatePicker(this)
        picker.setBodyWidth(240)
        picker.setTitle(getString(R.string.select_date))
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(0)
        wheelLayout.setDateLabel("", "", "")
        // The upper limit is the current end, so the new start cannot pass it. When no end is set
        // yet, the newest bound is used instead.
        wheelLayout.setRange(
            DateEntity.target(Date(viewModel.localOldTimeInMillis)),
            DateEntity.target(Date(viewModel.endTimeInMillis.takeIf { it != 0L } ?: viewModel.localNewTimeInMillis))
        )
        wheelLayout.setDefaultValue(DateEntity.target(Date(viewModel.startTimeInMillis)))
        picker.setBackgroundColor(getColor(com.dorbero.gastank.R.color.white_bg))
        picker.setOnDatePickedListener { year, month, day ->
            val timesTamp = Utils.dateToStamp("$year $month $day")
            // The start is stored exactly as returned, with no time-of-day offset, unlike the end.
            viewModel.startTimeInMillis = timesTamp
            viewModel.preDate.set(
                Utils.formatMonthDate(Date(viewModel.startTimeInMillis))
            )
            viewModel.updateMonthHistoryData()
        }
        picker.show()
    }

    /**
     * Changes the end date. Unlike the start picker, it needs a nonzero end, because that end is
     * shown as the default value.
     */
    fun onYearMonthNextSelect() {
        if (viewModel.localNewTimeInMillis == 0L || viewModel.endTimeInMillis == 0L || viewModel.startTimeInMillis == 0L) {
            return
        }
        val picker = MonthDatePicker(this)
        picker.setBodyWidth(240)
        picker.setTitle(getString(R.string.select_date))
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(0)
        wheelLayout.setDateLabel("", "", "")
        // The lower limit is the current start, so the end cannot fall before it.
        wheelLayout.setRange(
            DateEntity.target(Date(viewModel.startTimeInMillis)),
            DateEntity.target(Date(viewModel.localNewTimeInMillis))
        )
        wheelLayout.setDefaultValue(DateEntity.target(Date(viewModel.endTimeInMillis)))
        picker.setBackgroundColor(getColor(com.dorbero.gastank.R.color.white_bg))
        picker.setOnDatePickedListener { year, month, day ->
            // move to 23:59:59 of the picked day
            val timesTamp = Utils.dateToStamp("$year $month $day") + 86399000
            viewModel.endTimeInMillis = timesTamp
            viewModel.nextDate.set(
                Utils.formatMonthDate(Date(viewModel.endTimeInMillis))
            )
            viewModel.updateMonthHistoryData()
        }
        picker.show()
    }

    /**
     * Year-tab version of the start picker. It uses the same guards and range as the month
     * version, but it sets the start from month data and ignores the picked day.
     */
    fun onYearPreSelect() {
        if (viewModel.localOldTimeInMillis == 0L || viewModel.localNewTimeInMillis == 0L || viewModel.startTimeInMillis == 0L) {
            return
        }
        val picker = MonthDatePicker(this)
        picker.setBodyWidth(240)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(1)
        wheelLayout.setDateLabel("", "", "")
        wheelLayout.setRange(
            DateEntity.target(Date(viewModel.localOldTimeInMillis)),
            DateEntity.target(Date(viewModel.endTimeInMillis.takeIf { it != 0L } ?: viewModel.localNewTimeInMillis))
        )
        wheelLayout.setDefaultValue(DateEntity.target(Date(viewModel.startTimeInMillis)))
        picker.setTitle(getString(R.string.select_date))
        picker.setBackgroundColor(getColor(com.dorbero.gastank.R.color.white_bg))
        picker.setOnDatePickedListener { year, month, day ->
            val startAndEndTime = Utils.startAndEndMonth("$year $month")
            val tampTimeSize = Utils.startAndEndMonthTimesTamp("$year $month")
            Log.e("onYearMonthSelect", "   year, month, day:    $year  $month  $day")
            // preDate is set as soon as two strings come back. The new start and the reload happen
            // only when the timestamp list also has two entries; any other result leaves the start
            // unchanged.
            if (startAndEndTime?.size == 2) {
                viewModel.preDate.set(startAndEndTime[0])
                if (tampTimeSize?.size == 2) {
                    viewModel.startTimeInMillis = tampTimeSize[0]
                    viewModel.updateMonthHistoryData()
                }
            }
        }
        picker.show()
    }

    /**
     * Year-tab version of the end picker. It uses index 1 of each list, and it has the same zero
     * guards and range limits as the month end picker.
     */
    fun onYearNextSelect() {
        if (viewModel.startTimeInMillis == 0L || viewModel.localNewTimeInMillis == 0L || viewModel.endTimeInMillis == 0L) {
            return
        }
        val picker = MonthDatePicker(this)
        picker.setBodyWidth(240)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(1)
        wheelLayout.setDateLabel("", "", "")
        wheelLayout.setRange(
            DateEntity.target(Date(viewModel.startTimeInMillis)),
            DateEntity.target(Date(viewModel.localNewTimeInMillis))
        )
        wheelLayout.setDefaultValue(DateEntity.target(Date(viewModel.endTimeInMillis)))
        picker.setTitle(getString(R.string.select_date))
        picker.setBackgroundColor(getColor(com.dorbero.gastank.R.color.white_bg))
        picker.setOnDatePickedListener { year, month, day ->
            val startAndEndTime = Utils.startAndEndMonth("$year $month")
            val tampTimeSize = Utils.startAndEndMonthTimesTamp("$year $month")
            Log.e("onYearMonthSelect", "   year, month, day:    $year  $month  $day")
            if (startAndEndTime?.size == 2) {
                // As in the start picker, nextDate is set as soon as two strings come back. The
                // end moves and the data reloads only when the timestamp list also has two
                // entries.
                viewModel.nextDate.set(startAndEndTime[1])
                if (tampTimeSize?.size == 2) {
                    // move to 23:59:59 of the last day
                    viewModel.endTimeInMillis = tampTimeSize[1] + 86399000
                    viewModel.updateMonthHistoryData()
                }
            }
        }
        picker.show()
    }

}
