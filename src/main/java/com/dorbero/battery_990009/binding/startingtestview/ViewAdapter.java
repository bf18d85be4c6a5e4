/*
 * Static helpers that configure a StartingTest99View.
 */
package com.dorbero.battery_990009.binding.startingtestview;

import com.dorbero.battery_990009.view.StartingTest99View;

import java.util.List;

public final class ViewAdapter {
    /**
     * Sets both flags before setData, so they are already in place when the data list reaches the
     * view.
     */
    public static void setStartingTestView(StartingTest99View view, List<Integer> mData,boolean isMtn,boolean is24) {
        view.setMtn(isMtn);
        view.setIs24(is24);
        view.setData(mData);
    }

    public static void setMode(StartingTest99View view, int mode) {
        view.setMode(mode);
    }


}
