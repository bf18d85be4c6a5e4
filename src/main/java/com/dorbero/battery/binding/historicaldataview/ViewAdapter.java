/*
 * Data-binding adapters that forward layout attributes on HistoricalDataView to its setters, one
 * attribute per adapter except the first.
 */
package com.dorbero.battery.binding.historicaldataview;

import com.dorbero.battery.view.HistoricalDataView;

import java.util.List;

public final class ViewAdapter {

    /**
     * requireAll defaults to true, so this runs only when a layout sets mData and startPoint
     * together.
     */
    @androidx.databinding.BindingAdapter({"android:mData", "android:startPoint"})
    public static void setAnimation(HistoricalDataView view, List<Integer> mData,int startPoint) {
        view.setData(mData,startPoint);
    }
    @androidx.databinding.BindingAdapter("android:is1")
    public static void isOne(HistoricalDataView view, boolean  is1) {
        view.isOne(is1);
    }
    @androidx.databinding.BindingAdapter("android:mRealData")
    public static void setRealData(HistoricalDataView view, List<Integer> mData) {
        view.realData(mData);
    }
    @androidx.databinding.BindingAdapter("android:is24V")
    public static void set24V(HistoricalDataView view, boolean  is24) {
        view.setIs24(is24);
    }

    @androidx.databinding.BindingAdapter("android:isDay")
    public static void setDay(HistoricalDataView view, boolean  is24) {
        view.setIs24(is24);
    }

    /**
     * The long is forwarded as given; no conversion happens here.
     */
    @androidx.databinding.BindingAdapter("android:date")
    public static void setDate(HistoricalDataView view, long  date) {
        view.setDate(date);
    }
}
