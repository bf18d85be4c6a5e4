/*
 * Data-binding adapters that pass layout attributes to a VoltageTestView: the datas list with its
 * maxNumber index, and the is24 flag.
 */
package com.dorbero.battery.binding.voltagetestview;

import androidx.databinding.BindingAdapter;

import com.dorbero.battery.view.VoltageTestView;
import com.lorririx.library.bean.RealTimeData;

import java.util.List;

public final class ViewAdapter {

    @BindingAdapter(value = {"datas", "maxNumber"},requireAll = false)
    public static void setDatas(VoltageTestView view, List<RealTimeData> datas,int pos) {
        // With requireAll false, an unset datas arrives as null and is ignored, while an unset
        // maxNumber arrives as 0.
        if (datas == null) {
            return;
        }
        view.setData(datas,pos);
    }

    @BindingAdapter(value = {"is24"}, requireAll = false)
    public static void set24V(VoltageTestView view, boolean is24) {
        view.setIs24(is24);
    }

}
