/*
 * Maps indices to consecutive integers. For 1..12 there are 12 items, getItem(4) is 5 and
 * indexOf(5) is 4; an index outside the range reads as 0.
 */
package com.dorbero.battery.view.pickerview.adapter;

import android.content.Context;

/**
 * The whole numbers min..max (both included) for a wheel; item i is min + i.
 */
public class WheelNumAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;
    private final Context context;

    public WheelNumAdapter(int minValue, int maxValue, Context context) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.context = context;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so min equal to max gives one item.
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int indexOf(Integer o) {
        return o - minValue;
    }
}
