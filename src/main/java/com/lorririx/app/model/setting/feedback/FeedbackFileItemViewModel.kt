/*
 * Models one slot in the feedback image list. A filled slot holds a file path and an upload id; an
 * empty one acts as the add button. Tapping an empty slot fires the parent's fileDialog event,
 * while tapping a filled one does nothing. Deleting removes the slot and appends a fresh empty one
 * if none is left, so one add button remains.
 */
package com.lorririx.app.model.setting.feedback

import android.text.TextUtils
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class FeedbackFileItemViewModel(viewModel: FeedbackViewModel, file: String?, upId: String = "") :
    BaseItemViewModel<FeedbackViewModel>(viewModel) {
    var file: String? = null
    var upId: String = ""

    init {
        this.file = file
        this.upId = upId
    }

    var click: BindingCommand<Void> = BindingCommand(
        BindingAction {
            if (TextUtils.isEmpty(this.file)) viewModel.fileDialog.call()
        })

    var delClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            this.file = ""
            this.upId = ""
            LogUtil.error("FeedbackFileItemViewModel", " 29\t: 删除")
            viewModel.datas.remove(this)
            // 列表中已没有空的添加按钮时，补回一个
            var isExistAddBtn = false
            // Every entry in datas is cast to FeedbackFileItemViewModel, so the list must hold
            // only this type.
            for (i in viewModel.datas.indices) {
                val model: FeedbackFileItemViewModel =
                    viewModel.datas[i] as FeedbackFileItemViewModel
                if (TextUtils.isEmpty(model.file)) {
                    isExistAddBtn = true
                    break
                }
            }
            if (!isExistAddBtn) {
                viewModel.datas.add(FeedbackFileItemViewModel(viewModel, null))
            }
        })
}
