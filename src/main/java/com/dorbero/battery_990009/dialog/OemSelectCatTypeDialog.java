/*
 * Lets the user pick between two voltage options, 36V and 48V, and reports the choice together
 * with the isEvCar flag. The constructor stores the starting mode. onCreate then inflates the
 * layout, finds the views, wires the option and button taps and finally paints the starting
 * selection in initData. Tapping an option only changes mode and the highlight. The value reaches
 * the caller only when OK is pressed, through the listener given to setOnClickListener, and
 * nothing here dismisses the dialog.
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

public class OemSelectCatTypeDialog extends Dialog {
    private Context context;
    private TextView okTv;
    private TextView cancelTv;
    private TextView v36Tv;
    private TextView v48Tv;

    private ImageView v36Iv;
    private ImageView v48Iv;

    /**
     * Replacement label for the cancel button; null or empty keeps the layout's own text.
     */
    private String cancel;
    /**
     * Set from the constructor but overwritten with true in initView, so onOkClick receives true
     * whatever was passed in.
     */
    private boolean isEvCar;
    private int mode;    //模式  2:36V模式   3:48V模式

    private OnClickListener monClickListener;

    public OemSelectCatTypeDialog(Context context, int theme, String cancel, boolean isEvCar, int mode) {
        super(context, theme);
        this.context = context;
        this.isEvCar = isEvCar;
        this.cancel = cancel;
        // Any other value is kept as it is. For example, 1 stays 1: initData then highlights
        // neither option, and OK reports 1 unless an option is tapped first.
        if (mode == 0) { // 12V(0)改为36V(2)
            this.mode = 2;
        } else {
            this.mode = mode;
        }
    }

    public void setOnClickListener(OnClickListener monClickListener) {
        this.monClickListener = monClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(getLayoutInflater().inflate(R.layout.oem_select_cat_type_dialog, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        initView();
        initEvent();
        initData();
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        v36Tv = findViewById(R.id.v_36_tv);
        v48Tv = findViewById(R.id.v_48_tv);

        v36Iv = findViewById(R.id.v_36_iv);
        v48Iv = findViewById(R.id.v_48_iv);
        // This runs during onCreate, before any tap can reach okTv, so the constructor's isEvCar
        // value is never reported.
        isEvCar = true; //oem默认
    }

    private void initEvent() {
        v36Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field and the visuals change here; the listener hears of the choice
                // when OK is tapped.
                mode = 2;

                // Text colour, background and check icon are swapped together so that one option
                // looks selected. The same three changes appear in initData and must be kept in
                // step with it.
                v36Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v36Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v36Iv.setVisibility(View.VISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
            }
        });
        v48Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 3;

                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));

                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_select_bg);

                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.VISIBLE);
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null) {
                    return;
                }
                // mode keeps the constructor value until an option is tapped. For example, with
                // mode 0 passed in, an immediate OK reports (true, 2).
                monClickListener.onOkClick(isEvCar, mode);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, both buttons do nothing.
                if (monClickListener == null) {
                    return;
                }
                monClickListener.onCancelClick();
            }
        });
    }

    private void initData() {
        if (!TextUtils.isEmpty(cancel)) {
            cancelTv.setText(cancel);
        }
        // Paints the starting choice. Values other than 2 and 3 reach default and leave both
        // options as the layout draws them.
        switch (mode) {
            case 2:
                v36Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));

                v36Tv.setBackgroundResource(R.mipmap.b_select_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_unselect_bg);

                v36Iv.setVisibility(View.VISIBLE);
                v48Iv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                v36Tv.setTextColor(context.getResources().getColor(R.color.neutral_gray_color));
                v48Tv.setTextColor(context.getResources().getColor(R.color.x_blue_color));

                v36Tv.setBackgroundResource(R.mipmap.b_unselect_bg);
                v48Tv.setBackgroundResource(R.mipmap.b_select_bg);

                v36Iv.setVisibility(View.INVISIBLE);
                v48Iv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void onOkClick(boolean isEvCar, int volMode);

        void onCancelClick();
    }
}
