/*
 * Wheel adapter over a caller-supplied list. It returns an empty string for any index outside the
 * list instead of throwing, and indexOf gives -1 for items that are absent, following
 * List.indexOf.
 */
package com.dorbero.battery.view.pickerview.adapter;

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
    public int indexOf(Object object) {
        return mTimeList.indexOf(object);
    }

}
