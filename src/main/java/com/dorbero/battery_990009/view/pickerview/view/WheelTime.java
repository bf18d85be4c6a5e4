/*
 * Drives three linked wheels for choosing a year, a month and a day inside a given view. The
 * constructor fixes the year range relative to the current year. setPicker then finds the wheels,
 * fills them and installs listeners, so that changing the year or the month rebuilds the day wheel
 * for that month's length and clamps the selected day. Each wheel stores a position: the year is
 * the position plus startYear, and the month and day are the position plus one. getTime rebuilds
 * the date from those positions, and like setCyclic it needs setPicker to have run first.
 */
package com.dorbero.battery_990009.view.pickerview.view;

import android.view.View;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.view.pickerview.adapter.WheelNum1Adapter;
import com.dorbero.battery_990009.view.pickerview.lib.WheelView;
import com.dorbero.battery_990009.view.pickerview.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private View view;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;

    // 开始/結束 年份
    private int startYear, endYear;
    // 結束 月份/日
    private int endMonth;
    private int endDay;

    /**
     * @param view 从布局传入，如果 WheelTime对象有嵌套可以同用一个view
     */
    public WheelTime(View view) {
        super();
        this.view = view;
        setView(view);

        // The current date sets the end of the range and startYear defaults to ten years earlier;
        // endMonth is one-based because Calendar.MONTH counts from 0.
        final Calendar c = Calendar.getInstance();
        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH) + 1;
        endDay = c.get(Calendar.DAY_OF_MONTH);

        startYear = endYear - 10;

    }

    /**
     * Takes a full year, a zero-based month and a one-based day. For example, (Y, 1, 15) selects
     * February and day position 14, and if Y is a leap year the day wheel holds 1..29.
     */
    public void setPicker(int year, int month, int day) {
        /*** 日期 ***/
        final String[] day_num31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        // Months are kept as strings, so lookups use String.valueOf of the one-based month; a
        // month in neither list is treated as February.
        final String[] day_num30 = new String[]{"4", "6", "9", "11"};
        final List<String> list_31 = Arrays.asList(day_num31);
        final List<String> list_30 = Arrays.asList(day_num30);

        wv_year = view.findViewById(R.id.picker_year);
        wv_year.setAdapter(new WheelNum1Adapter(startYear, endYear));//设置"年"的显示数据
        // The year position is an offset from startYear, so setStartYear and setEndYear only take
        // effect if they are called before this method.
        wv_year.setCurrentItem(year - startYear);//初始化时显示的数据
        wv_month = view.findViewById(R.id.picker_month);
        wv_month.setAdapter(new WheelNum1Adapter(1, 12));
        wv_month.setCurrentItem(month);
        wv_day = view.findViewById(R.id.picker_day);
        // 判斷大小月及是否閏年,用来确定"日"的数据
        if (list_31.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(new WheelNum1Adapter(1, 31));
        } else if (list_30.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(new WheelNum1Adapter(1, 30));
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                wv_day.setAdapter(new WheelNum1Adapter(1, 29));
            else
                wv_day.setAdapter(new WheelNum1Adapter(1, 28));
        }
        wv_day.setCurrentItem(day - 1);

        OnItemSelectedListener wheelListener_year = index -> {
            int index_year = index;
            index_year += startYear;
            // 判斷大小月及是否閏年,用來确定"日"的数据
            int maxItem = 31;
            if (list_31.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                wv_day.setAdapter(new WheelNum1Adapter(1, 31));
                maxItem = 31;
            } else if (list_30.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                wv_day.setAdapter(new WheelNum1Adapter(1, 30));
                maxItem = 30;
            } else {
                // Leap rule: divisible by 4 but not by 100, or divisible by 400, so a century year
                // is a leap year only when it is divisible by 400.
                if ((index_year % 4 == 0 && index_year % 100 != 0)
                        || index_year % 400 == 0) {
                    wv_day.setAdapter(new WheelNum1Adapter(1, 29));
                    maxItem = 29;
                } else {
                    wv_day.setAdapter(new WheelNum1Adapter(1, 28));
                    maxItem = 28;
                }
            }
            // Clamp example: with February 29 selected (position 28), switching to a non-leap year
            // gives maxItem 28, so the day moves to position 27, which is day 28.
            if (wv_day.getCurrentItem() > maxItem - 1) {
                wv_day.setCurrentItem(maxItem - 1);
            }

        };
        // Same rebuild as the year listener, but the month comes from the selected index and the
        // year from the year wheel's position plus startYear.
        OnItemSelectedListener wheelListener_month = index -> {
            int index_month = index;
            index_month += 1;
            int maxItem = 31;
            // 判斷大小月及是否閏年,用来确定"日"的数据
            if (list_31.contains(String.valueOf(index_month))) {
                wv_day.setAdapter(new WheelNum1Adapter(1, 31));
                maxItem = 31;
            } else if (list_30.contains(String.valueOf(index_month))) {
                wv_day.setAdapter(new WheelNum1Adapter(1, 30));
                maxItem = 30;
            } else {
                if (((wv_year.getCurrentItem() + startYear) % 4 == 0
                        && (wv_year.getCurrentItem() + startYear) % 100 != 0)
                        || (wv_year.getCurrentItem() + startYear) % 400 == 0) {
                    wv_day.setAdapter(new WheelNum1Adapter(1, 29));
                    maxItem = 29;
                } else {
                    wv_day.setAdapter(new WheelNum1Adapter(1, 28));
                    maxItem = 28;
                }
            }
            // Example: day 31 (position 30) followed by a switch to April gives maxItem 30, so the
            // day moves to position 29, which is day 30.
            if (wv_day.getCurrentItem() > maxItem - 1) {
                wv_day.setCurrentItem(maxItem - 1);
            }

        };
        // Only the year and month wheels have listeners, so moving the day wheel never changes the
        // others.
        wv_year.setOnItemSelectedListener(wheelListener_year);
        wv_month.setOnItemSelectedListener(wheelListener_month);
        int textSize = 24;
        wv_day.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_year.setTextSize(textSize);
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
    }

    public String getTime() {
        StringBuffer sb = new StringBuffer();
        // The output is not zero-padded and ends with a space. For example, year position 3, month
        // position 0 and day position 8 give startYear+3, then -1-9, then a space.
        sb.append((wv_year.getCurrentItem() + startYear)).append("-")
                .append((wv_month.getCurrentItem() + 1)).append("-")
                .append((wv_day.getCurrentItem() + 1)).append(" ");
        return sb.toString();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

}
