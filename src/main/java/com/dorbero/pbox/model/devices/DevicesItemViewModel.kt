/*
 * Backs one row of the device list. It derives a display name and records, at construction,
 * whether this device is the parent's connected main device and whether it appears in the current
 * scan list. While the parent is editing, taps toggle selection; otherwise they open settings, ask
 * for a rename dialog, or connect or disconnect through the parent's repository. Connection intent
 * is shared with other code through BaseConstants' static lists and sTemporaryMac.
 */
package com.dorbero.pbox.model.devices

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorbero.pbox.model.setting.DeviceSettingActivity
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.config.BaseConstants

class DevicesItemViewModel(
    bvm: DevicesViewModel?,
    val device: MainDevice
) : BaseItemViewModel<DevicesViewModel>(bvm) {

    /**
     * Fallback name example: mac "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", whose chars 8 to 11
     * give "PBOXEEFF"; a mac shorter than 12 chars after removing colons throws.
     */
    val name = if (!TextUtils.isEmpty(device.name)) device.name else "PBOX" + device.mac.replace(
        ":",
        ""
    ).subSequence(8, 12)

    // connectState 3 is the connected state of the current main device
    var isConnect = !bvm!!.isBleOff && bvm.mainDevice != null && bvm.mainDevice.get() != null && bvm.mainDevice.get().device != null && bvm.mainDevice.get().mac == device.mac && bvm.mainDevice.get().connectState == 3

    /**
     * Computed once; a later scan does not update it.
     */
    var isExist = BaseConstants.sCurScanMacList.contains(device.mac)

    var onLongClick = BindingCommand<Void>(BindingAction { })

    var onClick = BindingCommand<Void>(BindingAction {
        if (bvm!!.isEditing.get()) {
            isSelect.set(isSelect.get().not())
        } else {
            // Passes the mac to the settings screen, then closes the parent screen.
            bvm.startActivity(DeviceSettingActivity::class.java, bundleOf("mac" to device.mac))
            bvm.finish()
        }
    })

    var onChangeNameClick = BindingCommand<Void>(BindingAction {
        // Renaming is offered only for the connected device.
        if (!isConnect) return@BindingAction
        if (bvm!!.isEditing.get()) {
            isSelect.set(isSelect.get().not())
        } else {
            bvm.changeNameDialog.value = device.mac
        }
    })

    var connectClick = BindingCommand<Void>(BindingAction {
        if (bvm!!.isEditing.get()) {
            return@BindingAction
        }
        if (isConnect) {
            // Disconnect: ignoring the mac keeps scanning from reconnecting it, and the device
            // list is reloaded 2000 ms later.
            if (!BaseConstants.sIgnoreScanMacList.contains(device.mac)) {
                BaseConstants.sIgnoreScanMacList.add(device.mac)
            }
            BaseConstants.sTemporaryMac = ""
            bvm.repository.exit()
            bvm.repository.stopScan()
            bvm.delay({ bvm.getAllDevice() }, 2000)
        } else {
            // Connect: marks this mac as the scan target, then starts a scan 2000 ms after exiting
            // the current connection.
            BaseConstants.sIgnoreScanMacList.remove(device.mac)
            bvm.repository.exit()
            BaseConstants.sTemporaryMac = device.mac
            bvm.showProgress()
            bvm.delay({ bvm.repository.startScan(false) }, 2000)
            bvm.adapterNotifyChange()
        }
    })

    var isShow: ObservableBoolean = ObservableBoolean(false)
    var isSelect: ObservableBoolean = ObservableBoolean(false)

    fun setIsShow(show: Boolean) {
        isShow.set(show)
    }

    fun setIsSelect(select: Boolean) {
        isSelect.set(select)
    }

    var setCheckedChanged: BindingCommand<Boolean> = BindingCommand<Boolean>(
        BindingConsumer {
            isSelect.set(it)
        }
    )

}
