/*
 * Pushes a progress value into a SeekBar and reports progress back through a BindingCommand.
 */
package com.lorririx.library.binding.seekbar;

import android.widget.SeekBar;

import com.lorririx.library.command.BindingCommand;

public final class ViewAdapter {

    public static void setProgress(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
    }



    /**
     * @param seekBar
     * @param textChanged 停止拖动时回传进度
     */
    public static void setListener(SeekBar seekBar, final BindingCommand<Integer> textChanged) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the end of a drag reports, so intermediate values and setProgress calls
                // from code send nothing. A null command is ignored.
                if (textChanged != null) {
                    textChanged.execute(seekBar.getProgress());
                }
            }
        });
    }
}
