/*
 * Exposes two click commands for the detail screen. Each command fires its own SingleLiveData
 * event, which observers of dataDialog or videoDialog receive.
 */
package com.dorbero.pbox.model.detail

import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DetailViewModel : ToolbarViewModel() {
    /**
     * The Void payload carries no data, so observers only learn that a click happened.
     */
    var dataDialog = SingleLiveData<Void>()
    var videoDialog = SingleLiveData<Void>()

    var dataClick : BindingCommand<Void> = BindingCommand<Void>(object :
        BindingAction {
        override fun call()  {
            dataDialog.call()
        }
    })

    var videoClick: BindingCommand<Void> = BindingCommand<Void>(object :
        BindingAction {
        override fun call() {
            videoDialog.call()
        }
    })

    override fun initData() {
        super.initData()
    }
}
