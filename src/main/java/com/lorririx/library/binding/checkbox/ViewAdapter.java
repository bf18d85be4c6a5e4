/*
 * Binds CheckBox state and events to BindingCommand objects. One pair of methods pushes a Boolean
 * into the box, and the other pair reports changes back out through execute.
 */
package com.lorririx.library.binding.checkbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lorririx.library.command.BindingCommand;

public class ViewAdapter {

    /**
     * checkbox的监听事件
     *
     * @param checkBox
     * @param bindingCommand
     */
    public static void setCheckedChanged(final CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        // Reports a change only while the box is pressed, so a setChecked call from code, such as
        // the binding methods below, does not echo back into the command.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    bindingCommand.execute(b);
                }
            }
        });
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException.
     */
    public static void setChecked(final CheckBox checkBox, final Boolean isCheck) {
        checkBox.setChecked(isCheck);
    }

    public static void setCheckedChanged(final CheckBox checkBox, final Boolean isCheck) {
        checkBox.setChecked(isCheck);
    }

    /**
     * @param checkBox
     * @param listener
     */
    public static void setOnClickListener(final CheckBox checkBox, final BindingCommand<Boolean> listener) {
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.execute(checkBox.isChecked());
            }
        });
    }
}
