/*
 * Popup number picker: the constructor inflates picker_num_view into the inherited
 * contentContainer, sets the title, wires the submit button and wraps the wheel area in a
 * WheelNum. setNum must be called before submit is pressed, because the wheel itself is only
 * looked up there. Pressing submit passes the wheel's current item to the listener, if one is set,
 * and then dismisses the popup.
 */
package com.dorbero.battery.view.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbero.battery.R;
import com.dorbero.battery.view.pickerview.BasePickerView;

public class PickerViewNum extends BasePickerView implements View.OnClickListener {
    private WheelNum wheelNum;
    private OnNumSelectListener numSelectListener;
    private Context context;

    public PickerViewNum(Context context, String title) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.picker_num_view, contentContainer);
        //顶部控件初始化
        View btnSubmit = findViewById(R.id.btnSubmit);
        TextView tvTitle = (TextView) findViewById(R.id.picker_title);
        tvTitle.setText(title);
        btnSubmit.setOnClickListener(this);
        View wheelView = findViewById(R.id.picker_num_ly);
        wheelNum = new WheelNum(wheelView);
    }

    public void setNum(int currentValue, int minValue, int maxValue) {
        wheelNum.setNum(currentValue, minValue, maxValue, context);
    }

    @Override
    public void onClick(View v) {
        if (numSelectListener != null) {
            numSelectListener.onNumSelect(wheelNum.getNum());
        }
        dismiss();
    }


    public void setOnNumSelectListener(OnNumSelectListener numSelectListener) {
        this.numSelectListener = numSelectListener;
    }

    public interface OnNumSelectListener {
        void onNumSelect(int num);
    }
}
