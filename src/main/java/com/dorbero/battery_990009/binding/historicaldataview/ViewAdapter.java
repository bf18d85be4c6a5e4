/*
 * Static helpers that each pass their arguments unchanged to one HistoricalData99View method: a
 * value list with a size, a real-data list, a boolean flag or a long date.
 */
package com.dorbero.battery_990009.binding.historicaldataview;

import com.dorbero.battery_990009.view.HistoricalData99View;

import java.util.List;

public final class ViewAdapter {
    /**
     * Passes the list and size to setData as given; this method starts no animation itself.
     */
    public static void setAnimation(HistoricalData99View historicalData99View, List<Integer> integers, int size) {
        historicalData99View.setData(integers, size);
    }

    public static void setRealData(HistoricalData99View historicalData99View, List<Integer> integers) {
        historicalData99View.realData(integers);
    }

    public static void isOne(HistoricalData99View historicalData99View, boolean isOne) {
        historicalData99View.isOne(isOne);
    }

    public static void setDate(HistoricalData99View historicalData99View, long date) {
        historicalData99View.setDate(date);
    }
}
