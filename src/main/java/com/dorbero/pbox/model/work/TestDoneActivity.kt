/*
 * Shows the results of a finished test run: it reads the serialized result list from the launch
 * arguments and has the ViewModel turn it into list items.
 */
package com.dorbero.pbox.model.work

import android.os.Bundle
import com.dorbero.pbox.databinding.TestDoneActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.TestBean

class TestDoneActivity : BaseActivity<TestDoneActivityBinding, TestDoneViewModel>() {
    override fun getDataBinding(): TestDoneActivityBinding {
        viewModel = TestDoneViewModel()
        return TestDoneActivityBinding.inflate(layoutInflater)
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        if (arguments != null) {
            if (arguments.containsKey("testBeanList")) {
                // The cast is unchecked, so the extra must hold an ArrayList of TestBean; without
                // the key, the list stays empty.
                viewModel.testBeanList = arguments.getSerializable("testBeanList") as ArrayList<TestBean>
                viewModel.initDatas()
            }
        }
    }
}
