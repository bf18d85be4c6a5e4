package com.dorbero.battery_990009.view.pickerview.adapter;

/**
 * The whole numbers min..max (both included) for WheelTime's year, month and day wheels; item i is
 * min + i.
 */
public class WheelNum1Adapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public WheelNum1Adapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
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
