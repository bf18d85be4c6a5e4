/*
 * Lets the user choose a vehicle kind (the tank and ev options) and one of four voltage modes, 0
 * to 3, then hands both to a caller-supplied listener. The constructor takes the starting kind and
 * mode. onCreate inflates the layout, finds the views, installs the tap handlers and then paints
 * the starting state in initData. Each tap only updates isEvCar or mode and the matching
 * highlight, so the dialog holds the pending choice until OK passes it to onOkClick. Neither
 * button dismisses the dialog; that is up to the listener.
 */
package com.dorbero.battery_990009.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;

public class SelectCatTypeDialog extends Dialog {
    private Context context;
    private TextView okTv;
    private TextView cancelTv;
    /**
     * These are the two vehicle-kind options. The chosen one is marked only by text colour, unlike
     * the voltage options, which also change background and icon.
     */
    private TextView evCarTv;
    private TextView tankCarTv;
    private TextView v12Tv;
    private TextView v24Tv;
    private TextView v36Tv;
    private TextView v48Tv;

    /**
     * Check icons, one per voltage option. Exactly one is VISIBLE after any voltage tap, or after
     * initData runs with mode 0 to 3.
     */
    private ImageView v12Iv;
    private ImageView v24Iv;
    private ImageView v36Iv;
    private ImageView v48Iv;

    /**
     * The starting kind comes from the constructor; only the two kind taps change it afterwards.
     */
    private boolean isEvCar;
    /**
     * Replacement cancel label; null or empty keeps the layout's own text.
     */
    private String cancel;
    private int mode;    //模式  0:12V模式 1:24V模式  2:36V模式   3:48V模式

    private OnClickListener monClickListener;

    /**
     * volMode is stored without any check. For example, volMode 5 leaves every voltage option as
     * the layout draws it, and OK reports 5 until the user taps one.
     */
    public SelectCatTypeDialog(Context context, int theme, String cancel, boolean isEvCar, int volMode) {
        super(context, theme);
        this.context = context;
        this.isEvCar = isEvCar;
        this.mode = volMode;
        this.cancel = cancel;
    }

    public void setOnClickListener(OnClickListener monClickListener) {
        this.monClickListener = monClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent given to inflate, the root's size attributes are ignored; these params
        // make it span the width and wrap its height.
        addContentView(getLayoutInflater().inflate(R.layout.select_cat_type_dialog, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // An outside touch cancels the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);

        // initView must run first because initEvent and initData dereference the view fields it
        // fills.
        initView();
        initEvent();
        initData();
    }

    /**
     * findViewById returns null for an id that is absent from the inflated layout, and the first
     * listener or colour call on that field would then throw.
     */
    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        tankCarTv = findViewById(R.id.tank_car_tv);
        evCarTv = findViewById(R.id.ev_car_tv);
        v12Tv = findViewById(R.id.v_12_tv);
        v24Tv = findViewById(R.id.v_24_tv);
        v36Tv = findViewById(R.id.v_36_tv);
        v48Tv = findViewById(R.id.v_48_tv);

        v12Iv = findViewById(R.id.v_12_iv);
        v24Iv = findViewById(R.id.v_24_iv);
        v36Iv = findViewById(R.id.v_36_iv);
        v48Iv = findViewById(R.id.v_48_iv);
    }

    private void initEvent() {
        tankCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text colour marks the kind; no background or icon changes.
                isEvCar = false;
                tankCarTv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                evCarTv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
            }
        });
        evCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEvCar = true;
                tankCarTv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                evCarTv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
            }
        });
        v12Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each voltage handler sets mode and then rewrites all four labels, backgrounds
                // and icons, so the previous selection is cleared whichever one it was. Adding
                // another option means changing every handler and initData.
                mode = 0;
                v12Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.VISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
            }
        });
        v24Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number written here must match the initData case that draws the same option.
                // Otherwise reopening the dialog with this mode would highlight a different
                // option.
                mode = 1;
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.VISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
            }
        });
        v36Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mode 2 pairs with case 2 in initData and the 36V views.
                mode = 2;
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.VISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
            }
        });
        v48Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mode 3 pairs with case 3 in initData and the 48V views.
                mode = 3;
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_select_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.VISIBLE);
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, both buttons do nothing. The field is read at tap time, so
                // setting the listener after show still works.
                if (monClickListener == null) {
                    return;
                }
                // Reports the pending pair. For example, constructed with isEvCar false and
                // volMode 1, then tapping the 48V option and OK gives onOkClick(false, 3).
                monClickListener.onOkClick(isEvCar, mode);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null) {
                    return;
                }
                // Only this button reaches onCancelClick; an outside touch does not.
                monClickListener.onCancelClick();
            }
        });
    }

    /**
     * Runs last in onCreate, once the views exist; it only paints and registers nothing.
     */
    private void initData() {
        // Kind is painted first and independently of mode, so an out-of-range mode still leaves
        // one kind highlighted.
        if (isEvCar) {
            evCarTv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
            tankCarTv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
        } else {
            evCarTv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
            tankCarTv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
        }
        if (!TextUtils.isEmpty(cancel)) {
            cancelTv.setText(cancel);
        }
        // Each case repeats what the matching tap handler does, so the opening state and a later
        // tap look the same.
        switch (mode) {
            case 0:
                v12Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.VISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.VISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.VISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                v12Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v24Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));

                v12Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v24Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_select_bg);

                v12Iv.setVisibility(View.INVISIBLE);
                v24Iv.setVisibility(View.INVISIBLE);
                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.VISIBLE);
                break;
            // Modes outside 0 to 3 end here and paint no voltage option.
            default:
                break;
        }
    }

    /**
     * Implemented by the caller. onOkClick receives the kind flag and the mode number as they were
     * held when OK was tapped.
     */
    public interface OnClickListener {
        void onOkClick(boolean isEvCar, int volMode);

        void onCancelClick();
    }
}
