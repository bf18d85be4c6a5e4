/*
 * Wraps the view that holds a number wheel. setNum finds the wheel, gives it an adapter over
 * minNum..maxNum, selects num and sets a text size of 24, and getNum reads back the selected item,
 * so setNum must be called before getNum.
 */
package com.dorbero.battery_990009.view.pickerview.view;

import android.content.Context;
import android.view.View;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.view.pickerview.adapter.WheelNumAdapter;
import com.dorbero.battery_990009.view.pickerview.lib.WheelView;

public class WheelNum {
    private View view;
    private WheelView wv_num;

    public WheelNum(View view) {
        super();
        this.view = view;
        setView(view);
    }

    /**
     * @param num     current
     * @param minNum  min
     * @param maxNum  max
     * @param context context
     */
    public void setNum(int num, int minNum, int maxNum, Context context) {
        wv_num = view.findViewById(R.id.picker_num1);
        wv_num.setAdapter(new WheelNumAdapter(minNum, maxNum, context));
        // num is used as an item position in the adapter and is not shifted by minNum.
        wv_num.setCurrentItem(num);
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
