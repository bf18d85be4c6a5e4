/*
 * Static helpers that forward real-time readings with a count, a 24-volt flag and a mode to a
 * VoltageTest99View.
 */
package com.dorbero.battery_990009.binding.voltagetestview;

import com.dorbero.battery_990009.view.VoltageTest99View;
import com.lorririx.library.bean.RealTimeData;

import java.util.List;

public final class ViewAdapter {
    public static void setDatas(VoltageTest99View view, List<RealTimeData> mDatas, int count) {
        // A null list returns early, so setData is never called with null.
        if (mDatas == null) return;
        view.setData(mDatas, count);
    }

    public static void set24V(VoltageTest99View view, boolean is24v) {
        view.setIs24(is24v);
    }

    public static void setMode(VoltageTest99View view, int mode) {
        view.setMode(mode);
    }
}
