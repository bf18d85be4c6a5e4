/*
 * Three platform NumberPicker wheels, not the library's own wheel views; keepInRange re-derives
 * each wheel's bounds from the start and end days after every wheel change, setRange and
 * setDefaultValue, so the chosen day stays inside the range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for DateWheelLayout of the com.github.gzuliyujiang wheel picker (not served by Maven
 * Central): year, month and day wheels (Android NumberPickers) kept inside a range. Date mode 0
 * shows year, month and day; any other mode shows year and month (the day stays the first).
 * Labels are kept as given (the wheels show plain numbers).
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(new java.util.Date(0));
    private DateEntity end = DateEntity.target(new java.util.Date());
    private CharSequence[] labels = {"", "", ""};

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> keepInRange());
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        keepInRange();
    }

    public void setDateMode(int mode) {
        dayWheel.setVisibility(mode == 0 ? VISIBLE : GONE);
        // Every non-zero mode only hides the day wheel here, where the library's month-and-day
        // mode (2) hides the year wheel instead and keeps the day.
        if (mode != 0) dayWheel.setValue(1);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        labels = new CharSequence[]{year, month, day};
    }

    public CharSequence[] getDateLabel() {
        return labels;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        keepInRange();
    }

    public void setDefaultValue(DateEntity value) {
        yearWheel.setMinValue(Math.min(start.getYear(), value.getYear()));
        yearWheel.setMaxValue(Math.max(end.getYear(), value.getYear()));
        yearWheel.setValue(value.getYear());
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(value.getMonth());
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        if (dayWheel.getVisibility() == VISIBLE) dayWheel.setValue(value.getDay());
        keepInRange();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Narrows each wheel to the values the range allows for the wheels before it. */
    private void keepInRange() {
        int year = clamp(yearWheel.getValue(), start.getYear(), Math.max(start.getYear(), end.getYear()));
        setBounds(yearWheel, start.getYear(), Math.max(start.getYear(), end.getYear()), year);
        int monthMin = year == start.getYear() ? start.getMonth() : 1;
        int monthMax = year == end.getYear() ? Math.max(monthMin, end.getMonth()) : 12;
        int month = clamp(monthWheel.getValue(), monthMin, monthMax);
        setBounds(monthWheel, monthMin, monthMax, month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int dayMin = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int dayMax = year == end.getYear() && month == end.getMonth()
                ? Math.max(dayMin, end.getDay()) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayWheel.getVisibility() == VISIBLE) {
            setBounds(dayWheel, dayMin, dayMax, clamp(dayWheel.getValue(), dayMin, dayMax));
        }
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
