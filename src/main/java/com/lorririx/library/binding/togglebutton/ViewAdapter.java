/*
 * Passes a boolean into the library ToggleButton and forwards its toggle changes to a
 * BindingCommand.
 */
package com.lorririx.library.binding.togglebutton;

import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.view.toggleButton.ToggleButton;

public class ViewAdapter {

    public static void setToggle(ToggleButton tb, boolean toggle)
    {
        tb.setToggle(toggle);
    }

    public static void setMainTitlePort(ToggleButton tb, final BindingCommand<Boolean> listener) {
        tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // listener must be non-null, since there is no null check here.
                listener.execute(on);
            }
        });
    }
}
