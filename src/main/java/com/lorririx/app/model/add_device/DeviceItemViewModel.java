/*
 * Turns one MainDevice into a list row: it copies the device name, picks an icon resource from the
 * device mode, and builds a tap command that hands the device to the parent MainAddDeviceViewModel
 * through its getScanNewDialog() holder.
 */
package com.lorririx.app.model.add_device;

import androidx.annotation.NonNull;

import com.lorririx.library.base.BaseItemViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class DeviceItemViewModel extends BaseItemViewModel<MainAddDeviceViewModel> {
    public final String name;
    public final int img;

    public DeviceItemViewModel(@NonNull MainAddDeviceViewModel bvm, MainDevice mainDevice) {
        super(bvm);
        // A tap posts the device object, not this row, to the parent's scan dialog holder via
        // setValue.
        command = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                bvm.getScanNewDialog().setValue(mainDevice.getDevice());
            }
        });
        name = mainDevice.getName();
        // Modes 1 to 4 each get their own icon; mode 5 and every other value share one.
        switch (mainDevice.getDevMode()) {
            case 1:
                img = 2131624155;
                break;
            case 2:
                img = 2131624157;
                break;
            case 3:
                img = 2131624154;
                break;
            case 4:
                img = 2131624158;
                break;
            case 5:
                img = 2131624156;
                break;
            default:
                img = 2131624156;
                break;
        }
    }

    public final BindingCommand<Void> command;
}
