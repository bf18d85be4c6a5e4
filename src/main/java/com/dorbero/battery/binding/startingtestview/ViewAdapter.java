/*
 * Binds three required attributes to StartingTestView; is24V goes to setMtn and mIs24V goes to
 * setIs24.
 */
package com.dorbero.battery.binding.startingtestview;

import com.dorbero.battery.view.StartingTestView;

import java.util.List;

public final class ViewAdapter {

    @androidx.databinding.BindingAdapter(value={"android:mData","android:is24V","android:mIs24V"})
    public static void setStartingTestView(StartingTestView view, List<Integer> mData,boolean isMtn,boolean is24) {
        view.setMtn(isMtn);
        view.setIs24(is24);
        // The mode flags are set first, so they still apply when the list is null.
        if (mData==null) {
            return;
        }
        view.setData(mData);
    }
}
