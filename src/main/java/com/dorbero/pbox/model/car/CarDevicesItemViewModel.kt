/*
 * Wraps one CarDevice as a list row for CarDevicesViewModel, copying its fields once at
 * construction and holding the isShow and isSelect flags that the parent sets during edit mode. A
 * row tap does nothing while the parent is editing or the row is selected. Otherwise, with the
 * parent's isGo set, the car becomes default and current and the screen finishes; if isGo is not
 * set, the device is stored on the parent and the update dialog fires.
 */
package com.dorbero.pbox.model.car

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.command.BindingCommand

class CarDevicesItemViewModel(bvm: CarDevicesViewModel?, val device: CarDevice, var curCarId: Int) :
    BaseItemViewModel<CarDevicesViewModel>(bvm) {

    val carId: Int = device.carId
    val localIsDefault: Int = device.isDefault
    val carName: String? = device.brand
    /**
     * Evaluated once when the row is built, so later changes to isGo or curCarId don't update it;
     * a null bvm throws here.
     */
    val isDefault: Boolean = bvm!!.isGo && device.carId == curCarId
    val urlEmpty: Boolean = TextUtils.isEmpty(device.imageUrl)
    val imgUrl: String? = device.imageUrl

    var connectClick: BindingCommand<Void> = BindingCommand<Void> {
        if (bvm!!.isEditing.get()) {
            return@BindingCommand
        }
        if (isSelect.get()) {
            return@BindingCommand
        }
        if (bvm.isGo) {
            bvm.changeDefault(device.carId)
            bvm.repository.setCurCarDevice(device.carId)
            bvm.finish()
        } else {
            bvm.clickCarDevice = device
            bvm.updateCarDialog.call()
        }
    }

    var isShow = ObservableBoolean(false)
    var isSelect = ObservableBoolean(false)
    fun setIsShow(show: Boolean) {
        isShow.set(show)
    }

    fun setIsSelect(select: Boolean) {
        isSelect.set(select)
    }

    var setCheckedChanged: BindingCommand<Boolean> = BindingCommand {
        isSelect.set(it)
    }
}
