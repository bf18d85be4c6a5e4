package com.lorririx.library.binding.SwitchCompat;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.lorririx.library.command.BindingCommand;

/**
 * Binding adapters for a Switch: its checked state, and a command for the user's changes.
 */
public class ViewAdapter {

    public static void setCheckedChanged(final Switch mSwitch, final Boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    /**
     * Every change of the checked state (a tap or a drag of the thumb) runs the command with the
     * new state.
     */
    public static void setCheckedChanged(final Switch mSwitch, final BindingCommand<Boolean> bindingCommand) {
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (bindingCommand != null) {
                    bindingCommand.execute(b);
                }
            }
        });
    }
}
