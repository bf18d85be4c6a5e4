/*
 * Shows a date picker on the sliding bottom panel. The constructor inflates the time layout into
 * the content container, hooks the submit button and hands the wheel area to WheelTime. setTime
 * loads a starting date into the wheels, and submit parses the wheels' text back into a time for
 * the listener and then closes the panel.
 */
package com.dorbero.battery_990009.view.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.view.pickerview.BasePickerView;

import java.text.ParseException;

/**
 * Date picker (layout bvm_picker_time_view): WheelTime's year, month and day wheels. Submitting
 * reports the picked day's local midnight in epoch seconds, then closes the picker.
 */
public class PickerViewTime extends BasePickerView implements View.OnClickListener {
    private final WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;

    public PickerViewTime(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bvm_picker_time_view, contentContainer);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        wheelTime = new WheelTime(findViewById(R.id.picker_time_ly));
    }

    /**
     * month is zero-based (Calendar.MONTH), day one-based.
     */
    public void setTime(int year, int month, int day) {
        wheelTime.setPicker(year, month, day);
    }

    @Override
    public void onClick(View v) {
        if (timeSelectListener != null) {
            try {
                // The wheels' text is parsed with WheelTime's shared format, and the milliseconds
                // are divided down to whole seconds for the listener.
                long ms = WheelTime.dateFormat.parse(wheelTime.getTime().trim()).getTime();
                timeSelectListener.onTimeSelect((int) (ms / 1000));
            } catch (ParseException e) {
                // A parse failure is only logged; the listener is skipped, but the picker still
                // closes below.
                e.printStackTrace();
            }
        }
        // The picker closes whether or not a listener is set.
        dismiss();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(int timeTemp);
    }
}
