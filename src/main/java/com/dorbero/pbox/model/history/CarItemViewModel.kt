/*
 * Item model for one car tab on the history screen. It keeps the car's image URL and a selected
 * flag. When it is not in edit mode, a click asks the parent HistoryViewModel to change to this
 * car's tab.
 */
package com.dorbero.pbox.model.history

import androidx.databinding.ObservableBoolean

import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.command.BindingCommand

class CarItemViewModel(
    bvm: HistoryViewModel?,
    val device: CarDevice,
    var carId: Int
) : BaseItemViewModel<HistoryViewModel>(bvm) {
    /**
     * The image URL is empty when carId is 0, so that tab shows no device image.
     */
    private val imgUrl = if (carId != 0 && device != null) device.imageUrl else ""
    var isSelect = ObservableBoolean(false)

    //非编辑状态下点击切换到该车辆的标签
    var onClick = BindingCommand<Void>({
        if (bvm!!.isEditing.get()) return@BindingCommand
        bvm.changeCarTab(this.carId)
    })

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun setIsSelect(select: Boolean) {
        isSelect.set(select)
    }
}
