package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Stand-in for the month/date picker dialog of the com.github.gzuliyujiang wheel picker (not served
 * by Maven Central): a dialog with a title, a DateWheelLayout and Cancel/OK; OK hands the chosen
 * year, month and day to the listener and closes the dialog.
 */
public class MonthDatePicker extends Dialog {
    private final DateWheelLayout wheelLayout;
    private final TextView titleView;
    private final LinearLayout body;
    private OnDatePickedListener listener;

    public MonthDatePicker(Activity activity) {
        super(activity);
        body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        body.addView(titleView);
        wheelLayout = new DateWheelLayout(activity);
        body.addView(wheelLayout);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay());
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        body.addView(buttons);
        setContentView(body);
    }

    /** The width of the wheels, in dp. */
    public void setBodyWidth(int widthDp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getContext().getResources().getDisplayMetrics());
        wheelLayout.setLayoutParams(new LinearLayout.LayoutParams(px, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBackgroundColor(int color) {
        body.setBackgroundColor(color);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }
}
