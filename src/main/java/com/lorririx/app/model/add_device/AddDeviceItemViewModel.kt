/*
 * Shows one found device as a list row, with its name and a family icon chosen by its devMode.
 * Tapping add posts the device to the parent view model's scanNewDialog, which makes
 * AddDeviceActivity open its connect dialog.
 */
package com.lorririx.app.model.add_device

import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand

class AddDeviceItemViewModel(bvm: AddDeviceViewModel?, device: MainDevice) :
    BaseItemViewModel<AddDeviceViewModel>(bvm) {

    val name: String = device.name
    var img: Int

    init {
        // Modes 5, 3, 4 and 2 each have their own icon, and every other mode falls back to the
        // 990006 image.
        img = if (device.devMode == 5) R.mipmap.x_add_990003
        else if (device.devMode == 3) R.mipmap.x_add_990001
        else if (device.devMode == 4) R.mipmap.x_add_990009
        else if (device.devMode == 2) R.mipmap.x_add_990008
        else R.mipmap.x_add_990006
    }

    /**
     * 添加
     */
    var addClick = BindingCommand<Void>({
        // This requires a parent view model, because a null bvm throws here.
        bvm!!.scanNewDialog.value = device.device
    })

}
