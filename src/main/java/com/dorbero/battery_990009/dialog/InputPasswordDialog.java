/*
 * Shows a centred password prompt and hands the typed text to a caller-supplied listener. onCreate
 * inflates the layout, looks up the OK button, cancel button and text field, then wires both
 * buttons to the listener. The listener is read at tap time, so it can be set before or after the
 * dialog is shown. The dialog never checks the text and never dismisses itself; that is left to
 * the listener.
 */
package com.dorbero.battery_990009.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;

public class InputPasswordDialog extends Dialog {
    private Context context;
    private TextView okTv;
    private TextView cancelTv;
    private EditText passwordEt;

    private OnClickListener monClickListener;

    public InputPasswordDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setOnClickListener(OnClickListener monClickListener) {
        this.monClickListener = monClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so its root's own size attributes are not
        // applied; these explicit params make it fill the width and wrap its height.
        addContentView(getLayoutInflater().inflate(R.layout.input_password_dialog, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // An outside touch cancels the dialog without calling onCancelClick, which only the cancel
        // button triggers.
        setCanceledOnTouchOutside(true);

        // initView must run first because both later steps use the view fields it fills, which are
        // null until then.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        passwordEt = findViewById(R.id.password_et);
    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null) {
                    return;
                }
                // An untouched field yields an empty string, not null.
                monClickListener.onOkClick(passwordEt.getText().toString());
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null) {
                    return;
                }
                monClickListener.onCancelClick();
            }
        });
    }

    private void initData() {

    }

    public interface OnClickListener {
        void onOkClick(String password);

        void onCancelClick();
    }
}
