/*
 * Activity that hosts the history screen. After the base setup it lays out the car list and the
 * record list as single horizontal rows. Each time the view model emits on deleteDialog, it shows
 * a delete confirmation: one callback only dismisses the dialog and the other calls deleteDevice.
 */
package com.dorbero.pbox.model.history

import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorbero.pbox.databinding.HistoryActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class HistoryActivity : BaseActivity<HistoryActivityBinding, HistoryViewModel>() {
    override fun getDataBinding(): HistoryActivityBinding {
        return HistoryActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        initGridRv()
        // The observer is tied to this activity, and every emission builds a new dialog.
        viewModel.deleteDialog.observe(this){
            DialogUtil.showTipSimple(context,
                getString(R.string.alert_title),
                getString(R.string.delete_history_hint),
                getString(R.string.delete),
                getString(R.string.Cancel),
                { dialog -> dialog!!.dismiss() },
                { viewModel.deleteDevice() })
        }
    }

    fun initGridRv() {
        // A span count of 1 with HORIZONTAL orientation makes each list a single row that scrolls
        // sideways.
        binding.carRv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.linearRv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
    }
}
