/*
 * Wraps one CarDevice as a row of the car list. Its fields are copied into read-only values once,
 * at construction, so later changes to the device or to curCarId are not reflected. The row also
 * carries observable show and select flags and two commands. A row tap asks the parent view model
 * to open the edit dialog for this device.
 */
package com.lorririx.app.model.setting.car

import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.command.BindingCommand

/**
 * bvm is nullable, but init dereferences it with !!, so a null parent throws at construction.
 */
class MainCarDevicesItemViewModel(
    bvm: MainCarDevicesViewModel?,
    val device: CarDevice,
    var curCarId: Int
) : BaseItemViewModel<MainCarDevicesViewModel>(bvm) {
    val carId //汽车id
            : Int
    val localIsDefault //是否默认
            : Int
    val displacement //汽车型号、排量与驱动方式
            : String
    val carName //汽车名称
            : String?
    val isDefault //是否是默认车辆（用于首页进来的判断）
            : Boolean
    val urlEmpty //是否没有头像
            : Boolean
    val imgUrl //汽车图片地址
            : String?

    init {
        carId = device.getCarId()
        localIsDefault = device.isDefault
        carName = device.getBrand()
        displacement =
            device.getCarModel() + " " + device.getDisplacement() + " " + device.carDrive
        // True only when the parent came in with isGo and this car's id equals curCarId.
        isDefault =
            bvm!!.isGo && device.getCarId() == curCarId
        urlEmpty = TextUtils.isEmpty(device.imageUrl)
        imgUrl = device.imageUrl
    }

    /**
     * A tap is ignored while the parent is editing or this row is selected. Otherwise
     * clickCarDevice must be set before updateCarDialog fires, because the activity reads it to
     * prefill the dialog.
     */
    var connectClick =
        BindingCommand<Void?>({
            if (bvm!!.isEditing.get()) {
                return@BindingCommand
            }
            //判断是否被选中
            if (isSelect.get()) {
                return@BindingCommand
            }
            //把当前实体类传递过去
            bvm.clickCarDevice = device
            bvm.updateCarDialog.call()
        })

    fun setIsShow(isShow: Boolean) {
        this.isShow.set(isShow)
    }

    fun setIsSelect(isSelect: Boolean) {
        this.isSelect.set(isSelect)
    }

    var isShow: ObservableBoolean = ObservableBoolean(false)
    var isSelect = ObservableBoolean(false)
    /**
     * Writes the checked state straight into isSelect; a null value throws at the !!.
     */
    var setCheckedChanged = BindingCommand<Boolean?>({ p0 -> isSelect.set(p0!!) })
}
