/*
 * Represents one history list row by copying a TreeNode's level, name, distance, echo and
 * temperature into display values. A tap toggles selection, records this row's index as the
 * parent's pressPosition, and reloads the parent's list through updateMonthHistoryData.
 */
package com.dorbero.gastank.model.history

import androidx.databinding.ObservableBoolean

import com.dorbero.gastank.bean.TreeNode
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(
    bvm: HistoryDataViewModel?,
    var device: TreeNode,
    var position: Int,
    var pressPosition: Int
) : BaseItemViewModel<HistoryDataViewModel?>(bvm) {
    var process: Int = device.progress
    var processStr: String = device.progress.toString() +"%"
    var name: String? = device.name
    var realData: String = "值：" + device.realData
    var us: String = "us:" + device.us
    var temp: String = "温度:" + device.temp

    var click = BindingCommand<Void>(BindingAction {
        isSelect.set(!isSelect.get())
        viewModel!!.pressPosition = position
        viewModel!!.updateMonthHistoryData()
    })
    /**
     * Starts selected when the parent's pressPosition matched this row's index at creation, so a
     * rebuilt list keeps the tapped row selected.
     */
    var isSelect = ObservableBoolean(pressPosition == position)

}
