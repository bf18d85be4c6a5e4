/*
 * Shows a dialog at the bottom of the screen with ok and cancel views and reports taps through
 * OnSelectClickListener. onCreate creates the empty device-name list before looking up the views
 * and wiring the clicks. The list and the three layout containers are stored but not read again
 * here. Both the ok and cancel views call onCancelClick, and taps are ignored while no listener is
 * set.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;

import java.util.ArrayList;

public class ModifyNameDialog extends Dialog {

    private LinearLayout rvLl;
    private TextView okTv;
    private TextView cancelTv;
    private LinearLayout findLl;
    private LinearLayout noFindLl;

    /**
     * Starts empty in initData and nothing here adds to it.
     */
    private ArrayList<String> mDevList;

    /**
     * onSelectClick carries a device name, but neither click handler here calls it.
     */
    public interface OnSelectClickListener {
        void onCancelClick();
        void onSelectClick(String devName);
    }

    private OnSelectClickListener onSelectClick;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        onSelectClick = onSelectClickListener;
    }

    public ModifyNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.modify_name_dialog, null);
        addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // initData runs first, so the list exists before any view lookup or click handler.
        initData();
        initView();
        initEvent();

    }

    private void initData() {
        mDevList = new ArrayList<>();
    }

    private void initView() {
        rvLl = findViewById(R.id.rv_ll);
        findLl = findViewById(R.id.find_ll);
        noFindLl = findViewById(R.id.no_find_ll);
        okTv = findViewById(R.id.ok_tv);
        cancelTv = findViewById(R.id.cancel_tv);
    }

    private void initEvent() {
        // The ok view calls onCancelClick, the same callback that the cancel view calls.
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    onSelectClick.onCancelClick();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClick != null) {
                    onSelectClick.onCancelClick();
                }
            }
        });

    }


}
