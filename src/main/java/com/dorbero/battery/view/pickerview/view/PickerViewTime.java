/*
 * Three wheels inside the base panel hold indices. The year is startYear + index, the month index
 * is Calendar's zero-based month, and the day is index + 1. A change on the year or month wheel
 * rebuilds the day wheel for that month's length and keeps the chosen day where it still exists.
 */
package com.dorbero.battery.view.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorbero.battery.R;
import com.dorbero.battery.view.pickerview.BasePickerView;
import com.dorbero.battery.view.pickerview.adapter.WheelNumAdapter;
import com.dorbero.battery.view.pickerview.lib.WheelView;
import com.dorbero.battery.view.pickerview.listener.OnItemSelectedListener;

import java.util.Calendar;

/**
 * Date picker (layout picker_time_view): year (the last ten years up to this one), month and day
 * wheels; the day wheel follows the month's length. Submitting reports the picked day's local
 * midnight in epoch seconds, then closes the picker.
 */
public class PickerViewTime extends BasePickerView implements View.OnClickListener {
    private final Context context;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final int startYear;
    private OnTimeSelectListener timeSelectListener;

    public PickerViewTime(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.picker_time_view, contentContainer);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        wvYear = (WheelView) findViewById(R.id.picker_year);
        wvMonth = (WheelView) findViewById(R.id.picker_month);
        wvDay = (WheelView) findViewById(R.id.picker_day);
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel spans startYear to this year, both included: 11 entries.
        startYear = endYear - 10;
        wvYear.setAdapter(new WheelNumAdapter(startYear, endYear, context));
        wvYear.setCyclic(false);
        wvMonth.setAdapter(new WheelNumAdapter(1, 12, context));
        OnItemSelectedListener fitDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Re-applies the current day to the new month length rather than using the index
                // passed in.
                setDays(wvDay.getCurrentItem() + 1);
            }
        };
        wvYear.setOnItemSelectedListener(fitDays);
        wvMonth.setOnItemSelectedListener(fitDays);
    }

    /**
     * month is zero-based (Calendar.MONTH), day one-based.
     */
    public void setTime(int year, int month, int day) {
        // Years before startYear land on index 0.
        wvYear.setCurrentItem(Math.max(0, year - startYear));
        wvMonth.setCurrentItem(month);
        // Runs after year and month are set, so the day wheel matches the new month.
        setDays(day);
    }

    private void setDays(int day) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, so no leftover time or day can push the date into another
        // month.
        c.clear();
        c.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new WheelNumAdapter(1, days, context));
        // A day past the month's end moves to the last day: day 31 in a 29-day February gives
        // index 28, shown as 29.
        wvDay.setCurrentItem(Math.min(day, days) - 1);
    }

    @Override
    public void onClick(View v) {
        if (timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            // Local midnight of the picked day. The millis divided by 1000 give epoch seconds,
            // cast to int for the listener.
            c.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1, 0, 0, 0);
            timeSelectListener.onTimeSelect((int) (c.getTimeInMillis() / 1000));
        }
        // Closes whether or not a listener is set.
        dismiss();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(int timeTemp);
    }
}
