/*
 * Item view model for one mode tab of the history screen: it holds the mode and its id, a
 * selection flag set by HistoryViewModel, and a click command that, outside edit mode, passes the
 * mode's start, end and status values to changeLinearTab.
 */
package com.dorbero.pbox.model.history

import androidx.databinding.ObservableBoolean

import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class LinearItemViewModel(bvm: HistoryViewModel?, device: LinearMode, linearId: Int) :
    BaseItemViewModel<HistoryViewModel>(bvm) {
    val device: LinearMode
    var linearId = 0
    val value: String
    var onClick: BindingCommand<Void?> = BindingCommand(BindingAction {
        if (bvm!!.isEditing.get()) return@BindingAction
        bvm.changeLinearTab(this.linearId, this.device.startValue, this.device.endValue, this.device.status)
    })

    fun setIsSelect(isSelect: Boolean) {
        this.isSelect.set(isSelect)
    }

    var isSelect: ObservableBoolean = ObservableBoolean(false)

    init {
        this.device = device
        this.linearId = linearId
        // Id 0 gets a fixed label instead of the mode's own text, marking the all-modes entry.
        value = if (linearId == 0) "全部" else  device.strValue
    }
}
