/*
 * Serves the items of a list to a wheel, returning an empty string for an out-of-range index
 * instead of throwing. indexOf uses the list's equals.
 */
package com.dorbero.battery_990009.view.pickerview.adapter;

import java.util.List;

public class WheelTimeAdapter<T> implements WheelAdapter {
    List<T> mTimeList;

    public WheelTimeAdapter(List<T> timeList) {
        mTimeList = timeList;
    }

    @Override
    public int getItemsCount() {
        return mTimeList.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < mTimeList.size()) {
            return mTimeList.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return mTimeList.indexOf(o);
    }
}
