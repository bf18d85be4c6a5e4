/*
 * Sets the quality screen's toolbar title and exposes the repository's current device as an
 * observable field for the layout.
 */
package com.dorbero.gastank.model.other

import androidx.databinding.ObservableField

import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice

class QualityViewModel : ToolbarViewModel() {
    val device = ObservableField<MainDevice?>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.quality))
        device.set(repository.curDevice)
    }

}
