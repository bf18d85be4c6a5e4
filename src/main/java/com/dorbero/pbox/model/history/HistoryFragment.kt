/*
 * Fragment version of the history screen, with the same behaviour as the activity. It inflates its
 * binding, sets the car and record lists to one horizontal row each, and shows a delete
 * confirmation on each deleteDialog emission. One dialog callback only dismisses the dialog; the
 * other calls deleteDevice on the shared view model.
 */
package com.dorbero.pbox.model.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorbero.pbox.databinding.MainFragmentHistoryBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.utils.DialogUtil

class HistoryFragment : BaseFragment<MainFragmentHistoryBinding, HistoryViewModel>() {
    override fun getDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MainFragmentHistoryBinding {
        // The non-null assertion throws if the base passes a null inflater. The container is
        // ignored, so the view is not attached here.
        return MainFragmentHistoryBinding.inflate(inflater!!)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        initGridRv()
        // The fragment itself is the owner for the observer, and the dialog is built from
        // this.context.
        viewModel.deleteDialog.observe(this){
            DialogUtil.showTipSimple(this.context,
                getString(R.string.alert_title),
                getString(R.string.delete_history_hint),
                getString(R.string.delete),
                getString(R.string.Cancel),
                { dialog -> dialog!!.dismiss() },
                { viewModel.deleteDevice() })
        }
    }

    fun initGridRv() {
        // Both lists use one span with HORIZONTAL orientation, so each is a single sideways row.
        binding.carRv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.linearRv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
    }
}
