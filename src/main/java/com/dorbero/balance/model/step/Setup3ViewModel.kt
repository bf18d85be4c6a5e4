/*
 * Collects the answers for this setup step (unit, vehicle type and size, orientation and degree
 * option) and hands them to Setup4Activity as a bundle when nextCommand fires. The view calls
 * switchOrientation and switchDegrees to update the observable fields, and nextCommand reads their
 * current values only at the moment it runs.
 */
package com.dorbero.balance.model.step

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand

class Setup3ViewModel : ToolbarViewModel() {
    var vehicleHeight: Int = 0
    var vehicleWidth: Int = 0
    var unit: Int = 1
    var typeSelect: Int = 5
    var degreesSelect = ObservableInt(0)
    var orientation = ObservableInt(0)
    var degrees025 = ObservableField<String>()
    var degrees050 = ObservableField<String>()
    var degrees100 = ObservableField<String>()
    var degrees150 = ObservableField<String>()
    var top = ObservableInt(com.dorbero.balance.R.mipmap.trarvel_trailer_top)

    var nextCommand: BindingCommand<Void> = BindingCommand {
        // These keys must match the ones Setup4Activity reads, and "unit" must be present or that
        // screen ignores the whole bundle.
        startActivity(Setup4Activity::class.java, bundleOf("type" to typeSelect, "unit" to unit, "width" to vehicleWidth, "height" to vehicleHeight, "orientation" to orientation.get(), "degreesSelect" to degreesSelect.get()))
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setup_wizard))
    }

    fun switchOrientation(orientation: Int) {
        this.orientation.set(orientation)
    }

    fun switchDegrees(degrees: Int) {
        degreesSelect.set(degrees)
    }
}
