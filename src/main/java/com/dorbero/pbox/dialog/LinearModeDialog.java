/*
 * Collects a start and end value in either speed mode or distance mode, checks them, and passes a
 * new LinearMode to a listener when the add view is tapped. The radio group switches modes by
 * enabling one set of fields and disabling the other, and it keeps isSpeedMode in step with that
 * choice. The click handler reads isSpeedMode, parses the enabled fields into startValue and
 * endValue, and returns early on any rejected input. The unit in BaseConstants.sCurDistanceUnit
 * decides the button labels, whether the tip views show, and an extra step rule in speed mode.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.utils.StaticUtils;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.Utils;

public class LinearModeDialog extends Dialog {

    public static final String LIMIT_PHONE_INPUT = "^1\\d{0,10}$";

    private Context context;

    private EditText startSpeedEt;
    private EditText endSpeedEt;
    private EditText startDistanceEt;
    private EditText endDistanceEt;
    private RadioGroup modeRg;
    private RadioButton speedRb;
    private RadioButton distanceRb;
    private TextView addTv;
    private TextView multipleSpeedTipTv;
    private TextView multipleDistanceTipTv;

    /**
     * startValue and endValue are overwritten on every tap and only hold the pair from the latest
     * accepted or partly parsed input.
     */
    private int startValue;
    private int endValue;
    /**
     * Starts as true to match initEvent, which enables the speed fields and disables the end
     * distance field.
     */
    private boolean isSpeedMode = true;

    public LinearModeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public interface OnClickListener {
        void onClick(LinearMode linearMode);
    }

    private OnClickListener monClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        monClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.linear_mode_dialog, null);
        addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        addTv = findViewById(R.id.add_tv);
        multipleSpeedTipTv = findViewById(R.id.multiple_speed_tip_tv);
        multipleDistanceTipTv = findViewById(R.id.multiple_distance_tip_tv);
        startSpeedEt = findViewById(R.id.start_speed_et);
        endSpeedEt = findViewById(R.id.end_speed_et);
        startDistanceEt = findViewById(R.id.start_distance_et);
        endDistanceEt = findViewById(R.id.end_distance_et);
        modeRg = findViewById(R.id.modeRg);
        speedRb = findViewById(R.id.speedRb);
        distanceRb = findViewById(R.id.distanceRb);

        // The unit suffix comes from StaticUtils.getOldUnit, called with 0 for the speed label and
        // 1 for the distance label. The label text is fetched through Utils.getActivity().
        speedRb.setText(Utils.getActivity().getString(com.lorririx.library.R.string.custom_speed) + "(" + StaticUtils.getOldUnit(BaseConstants.sCurDistanceUnit, 0) + ")");
        distanceRb.setText(Utils.getActivity().getString(com.lorririx.library.R.string.custom_distance) + "(" + StaticUtils.getOldUnit(BaseConstants.sCurDistanceUnit, 1) + ")");

        // Both tip views are hidden only when the unit is 0.
        multipleSpeedTipTv.setVisibility(BaseConstants.sCurDistanceUnit == 0 ? View.GONE : View.VISIBLE);
        multipleDistanceTipTv.setVisibility(BaseConstants.sCurDistanceUnit == 0 ? View.GONE: View.VISIBLE);

        // The start distance field is always disabled, because distance mode fixes the start at 0.
        setFocusable(startDistanceEt, false);
    }

    private void initEvent() {
        // Only the end distance field gets the zero-clearing watcher.
        endDistanceEt.addTextChangedListener(textWatcher);
        setFocusable(startSpeedEt, true);
        setFocusable(endSpeedEt, true);
        setFocusable(endDistanceEt, false);
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null)
                    return;
                if (isSpeedMode) {
                    if (TextUtils.isEmpty(startSpeedEt.getText().toString()) || TextUtils.isEmpty(endSpeedEt.getText().toString())) {
                        return;
                    }
                    // Values above Integer.MAX_VALUE are clamped, so "3000000000" becomes
                    // 2147483647. Any other value goes through Integer.parseInt, which throws on
                    // "1.5" or on values below Integer.MIN_VALUE. The catch then rejects that
                    // input.
                    try {
                        if (Double.parseDouble(startSpeedEt.getText().toString()) > Integer.MAX_VALUE)
                            startValue = Integer.MAX_VALUE;
                        else
                            startValue = Integer.parseInt(startSpeedEt.getText().toString());

                        if (Double.parseDouble(endSpeedEt.getText().toString()) > Integer.MAX_VALUE)
                            endValue = Integer.MAX_VALUE;
                        else
                            endValue = Integer.parseInt(endSpeedEt.getText().toString());
                    } catch (Exception e) {
                        // Unparseable input is rejected and no mode is created.
                        return;
                    }
                    // Equal values are rejected, but a descending pair such as 50 to 10 is
                    // accepted in speed mode.
                    if (startValue == endValue) {
                        return;
                    }
                    // With unit 1 the difference must be a multiple of 10, so 10 to 40 passes and
                    // 10 to 35 (a difference of 25) is rejected.
                    if (BaseConstants.sCurDistanceUnit == 1) {
                        if ((endValue - startValue) % 10 != 0 || (startValue - endValue) % 10 != 0) {
                            return;
                        }
                    }

                } else {
                    if (TextUtils.isEmpty(startDistanceEt.getText().toString()) || TextUtils.isEmpty(endDistanceEt.getText().toString())) {
                        return;
                    }
                    try {
                        // In distance mode the start is always 0, whatever the start distance
                        // field holds.
                        startValue = 0;
                        if (Double.parseDouble(endDistanceEt.getText().toString()) > Integer.MAX_VALUE)
                            endValue = Integer.MAX_VALUE;
                        else
                            endValue = Integer.parseInt(endDistanceEt.getText().toString());
                    } catch (Exception e) {
                        return;
                    }
                    // The end distance must be positive, so 0 and negative values are rejected.
                    if (startValue >= endValue) {
                        return;
                    }
                }
                LinearMode linearMode;
                // The constructor receives the two values, 0 for speed or 1 for distance, 0 when
                // the end is larger than the start or 1 otherwise, the current unit, and the
                // creation time. It also gets a label made of the values and a unit, so 10 and 50
                // become "10-50 " followed by the unit string.
                monClickListener.onClick(linearMode = new LinearMode(startValue, endValue, isSpeedMode ? 0 : 1, (endValue > startValue ? 0 : 1), 0,BaseConstants.sCurDistanceUnit, 1, startValue + "-" + endValue + " " + StaticUtils.getOldUnit(BaseConstants.sCurDistanceUnit,  isSpeedMode ? 0 : 1), System.currentTimeMillis(), true));
            }
        });

        modeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This setFocusable does not clear text, so values typed before a mode switch stay
                // in the disabled fields.
                if (checkedId == R.id.speedRb) {
                    setFocusable(startSpeedEt, true);
                    setFocusable(endSpeedEt, true);
                    setFocusable(endDistanceEt, false);
                    isSpeedMode = true;
                } else if (checkedId == R.id.distanceRb) {
                    setFocusable(startSpeedEt, false);
                    setFocusable(endSpeedEt, false);
                    setFocusable(endDistanceEt, true);
                    isSpeedMode = false;
                }
            }
        });

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only a lone "0" is cleared, so "05" is kept and later parses as 5.
            if (editable.toString().length() == 1 && "0".equals(editable.toString()))
                editable.clear();
        }
    };

    //设置是否可编辑
    public void setFocusable(EditText et, boolean isBoolean) {
        et.setFocusableInTouchMode(isBoolean);
        et.setFocusable(isBoolean);
        et.setEnabled(isBoolean);
    }

}
