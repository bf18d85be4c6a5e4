/*
 * Holds the completed tests and exposes them as item ViewModels through an observable list bound
 * to the test_item layout.
 */
package com.dorbero.pbox.model.work

import androidx.databinding.ObservableField
import com.dorbero.pbox.R
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.bean.TestBean
import com.lorririx.library.command.BindingCommand

class TestDoneViewModel : ToolbarViewModel() {
    var layoutId = R.layout.test_item
    var testBeanList: ArrayList<TestBean> = ArrayList()
    var mDatas = ObservableField(ArrayList<TestItemViewModel>())

    /**
     * Builds a new list and sets it in one step, replacing any earlier items rather than appending
     * to them.
     */
    fun initDatas() {
        val tDatas = ArrayList<TestItemViewModel>()
        for (testBean in testBeanList) {
            val testItemViewModel = TestItemViewModel(this, testBean)
            tDatas.add(testItemViewModel)
        }
        mDatas.set(tDatas)
    }

    /**
     * Closes the results screen.
     */
    var onClick = BindingCommand<Void?> { finish() }
}
