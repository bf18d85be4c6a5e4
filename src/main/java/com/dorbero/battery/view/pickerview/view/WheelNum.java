/*
 * Wraps a layout that holds a WheelView: setNum finds the picker_num1 wheel, gives it a
 * WheelNumAdapter built from min and max, selects currentValue and sets text size 24, and getNum
 * returns that wheel's current item. getNum needs setNum to have run first, since wv_num is
 * assigned only there.
 */
package com.dorbero.battery.view.pickerview.view;

import android.content.Context;
import android.view.View;

import com.dorbero.battery.R;
import com.dorbero.battery.view.pickerview.adapter.WheelNumAdapter;
import com.dorbero.battery.view.pickerview.lib.WheelView;

public class WheelNum {
    private View view;
    private WheelView wv_num;

    public WheelNum(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public void setNum(int currentValue, int min, int max, Context context) {
        wv_num = (WheelView) view.findViewById(R.id.picker_num1);
        wv_num.setAdapter(new WheelNumAdapter(min, max, context));
        wv_num.setCurrentItem(currentValue);
        wv_num.setTextSize(24);
    }

    public int getNum() {
        return wv_num.getCurrentItem();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
