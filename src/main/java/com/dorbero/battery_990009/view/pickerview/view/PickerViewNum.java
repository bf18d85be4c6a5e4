/*
 * Builds a submit-only dialog around a single number wheel: the constructor inflates the layout
 * into the base picker's content container, sets the title, routes the submit button to onClick
 * and wraps the wheel area in a WheelNum. setNum must run before submit, because WheelNum only
 * finds and fills its wheel there. onClick then hands the wheel's value to the optional listener
 * and dismisses the dialog in either case.
 */
package com.dorbero.battery_990009.view.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.view.pickerview.BasePickerView;

/**
 * A picker dialog for choosing a number from a wheel
 *
 */
public class PickerViewNum extends BasePickerView implements View.OnClickListener {

    private Context context;
    private WheelNum wheelNum;
    private OnNumSelectListener numSelectListener;

    public PickerViewNum(Context context, String title) {
        super(context);
        this.context = context;
        // Inflation has to come first so that the lookups below can find the title, the submit
        // button and the wheel area.
        LayoutInflater.from(context).inflate(R.layout.bvm_picker_num_view, contentContainer);
        View btnSubmit = findViewById(R.id.btnSubmit);
        TextView pickTitle = (TextView) findViewById(R.id.picker_title);
        pickTitle.setText(title);
        btnSubmit.setOnClickListener(this);
        View numView = findViewById(R.id.picker_num_ly);
        wheelNum = new WheelNum(numView);
    }

    /**
     * @param num current
     * @param min min
     * @param max max
     */
    public void setNum(int num, int min, int max) {
        wheelNum.setNum(num, min, max, context);
    }

    @Override
    public void onClick(View v) {
        if (numSelectListener != null) {
            numSelectListener.onNumSelect(wheelNum.getNum());
        }
        dismiss();
    }

    public void setOnNumSelectListener(OnNumSelectListener listener) {
        this.numSelectListener = listener;
    }

    public interface OnNumSelectListener {
        void onNumSelect(int number);
    }
}
