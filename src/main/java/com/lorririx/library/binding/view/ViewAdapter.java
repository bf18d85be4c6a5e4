package com.lorririx.library.binding.view;

import android.view.View;
import android.view.animation.Animation;

import com.lorririx.library.command.BindingCommand;

/**
 * Binding adapters for any View: click and long-click commands, and a view animation.
 */
public class ViewAdapter {

    /**
     * A click runs the command. The generated bindings pass null while the view model is not set
     * yet; such a click does nothing.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * A long click runs the command and consumes the event, so no click follows it.
     */
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                return true;
            }
        });
    }

    /**
     * Starts the animation the view model hands over (each new one replaces the running one).
     */
    public static void setAnimal(View view, Animation animation) {
        if (animation != null) {
            view.startAnimation(animation);
        }
    }
}
