/*
 * Backs one entry in the main device list. It holds the device and its display state (name, icon,
 * connection, delete mode) and turns bound UI commands into calls on the parent MainViewModel. A
 * long press puts both this item and the parent into delete mode. A click asks the parent to jump
 * to the device, and a delete click posts the device to the parent's onDeleteDialog. update swaps
 * in fresh device data and recomputes only the connection flag.
 */
package com.lorririx.app.model.main

import android.util.Log
import androidx.databinding.ObservableBoolean
import com.lorririx.ble.BleUtil
import com.lorririx.library.R as BaseR
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer

class MainItemViewModel : BaseItemViewModel<MainViewModel> {
    var device: MainDevice
    var name: String?
    var temName: String?
    var max: Int
    var isDeleteStatus: ObservableBoolean
    var img: Int
    var isConnect: Boolean

    //长按触发事件
    var onLongClick: BindingCommand<Void>

    var onClick: BindingCommand<Void>
    var editName: BindingCommand<String>

    //删除单个设备
    var onDeleteClick: BindingCommand<Void>

    constructor(bvm: MainViewModel?, device: MainDevice, isEditeStatus: Boolean) : super(bvm) {
        this.max = 18
        this.device = device
        this.name = this.device.name
        this.temName = this.device.name
        isDeleteStatus = ObservableBoolean(isEditeStatus)
        // The icon depends on devMode: modes 5, 3, 4 and 2 each get an offline icon, and any other
        // mode uses the literal resource id.
        this.img =
            if (this.device.devMode == 5) BaseR.mipmap.rollsall_ic_pts_offline else if (this.device.devMode == 3) BaseR.mipmap.rollsall_ic_fsa_offline else if (this.device.devMode == 4) BaseR.mipmap.rollsall_ic_tps_offline else if (this.device.devMode == 2) BaseR.mipmap.rollsall_ic_rv_offline else 2131624155
        // Connected means Bluetooth is enabled, a device object is present, and connectState is
        // exactly 3. A state of 4 counts as disconnected here, while RealDataItemViewModel accepts
        // any state of 3 or more.
        this.isConnect =
            BleUtil.getInstance().isEnable() && this.device.device != null && this.device.connectState == 3
        onLongClick = BindingCommand(BindingAction {
            isDeleteStatus.set(true)
            // Both flags are set so that the list-level delete mode and this item's delete mode
            // turn on together.
            bvm!!.isDeleteStatus.set(true)
        })
        this.onClick = BindingCommand(BindingAction {
            Log.e("onClick---", "00000")
            bvm!!.jump(this.device)
        })
        // The edited text goes into both the device's name and this item's name, while temName
        // still holds the old value.
        this.editName = BindingCommand(BindingConsumer { name ->
            this.device.name = name
            this.name = name
        })
        this.onDeleteClick = BindingCommand(BindingAction { bvm!!.onDeleteDialog.value = this.device })
    }


    fun update(device: MainDevice) {
        // This runs before device is replaced. name and img are not recomputed from the new
        // device.
        if (!isDeleteStatus.get()) temName = name
        this.device = device
        isConnect =
            (BleUtil.getInstance().isEnable() && device.device != null && device.connectState == 3)
    }

    fun isDeleteStatus(isDeleteStatus: Boolean) {
        this.isDeleteStatus.set(isDeleteStatus)
    }
}
