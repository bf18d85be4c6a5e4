/*
 * Turns one test result into display text, and on click opens that test's detail screen. The mode
 * label and result text are computed once, in init, from the TestBean.
 */
package com.dorbero.pbox.model.work

import androidx.core.os.bundleOf
import com.dorbero.pbox.model.detail.DetailActivity
import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.TestBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants

class TestItemViewModel(bvm: TestDoneViewModel, device: TestBean) : BaseItemViewModel<TestDoneViewModel>(bvm) {
    val device: TestBean = device
    val testMode: String
    val result: String
    /**
     * The car and history ids go through global constants, so they are set before DetailActivity
     * starts; the results screen then closes.
     */
    var onClick = BindingCommand<Void?> {
        BaseConstants.sCarId = bvm.repository.curCarId
        BaseConstants.historyId = device.historyId
        bvm.startActivity(
            DetailActivity::class.java,
            bundleOf("titleName" to testMode)
        )
        bvm.finish()
    }

    init {
        testMode = device.strValue
        // Acceleration results are stored in milliseconds and shown in seconds (4530 becomes "4.53
        // s"); other results use two decimals with metres when unit is 0, and feet otherwise.
        // Unfinished tests show the incomplete label.
        result = if (device.isDone) {
            if (device.isAddSpeed) {
                StaticUtils.stringFormat("%.2f", device.result / 1000f) +
                        " s"
            } else {
                StaticUtils.stringFormat("%.2f", device.result) + " " +
                        if (device.unit == 0) bvm.getString(R.string.m) else bvm.getString(R.string.feet)
            }
        } else {
            bvm.getString(R.string.incomplete)
        }
    }
}
