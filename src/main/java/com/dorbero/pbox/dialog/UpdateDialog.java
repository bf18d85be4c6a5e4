/*
 * Shows a bottom dialog offering an update, with a name and a new version string that are fixed at
 * construction and written into two labels when the dialog is created. Its ok and cancel buttons
 * forward to the dialog's own OnClickListener, and taps are ignored while no listener is set.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;

/**
 * 更新弹框
 */
public class UpdateDialog extends Dialog {
    private TextView okTv, cancelTv, nameTv, newVerTv;
    private Context context;
    private OnClickListener monClickListener;
    /**
     * Copied into the views only in onCreate, so the text shown is whatever the constructor
     * received.
     */
    private String name, newVer;

    public UpdateDialog(Context context, int themeResId, String name, String newMandv) {
        super(context, themeResId);
        this.context = context;
        this.name = name;
        this.newVer = newMandv;
    }


    public void setOnClickListener(OnClickListener listener) {
        this.monClickListener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        // The layout is inflated from the library's resources, while three of these ids are taken
        // from the app's R class.
        okTv = findViewById(com.dorbero.pbox.R.id.ok_tv);
        cancelTv = findViewById(com.dorbero.pbox.R.id.cancel_tv);
        nameTv = findViewById(com.dorbero.pbox.R.id.name_tv);
        newVerTv = findViewById(R.id.new_ver_tv);
    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null) {
                    return;
                }
                monClickListener.onOkClick();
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
        nameTv.setText(name);
        newVerTv.setText(newVer);
    }

    /**
     * Declared inside the dialog, so inside it and for callers this name refers to
     * UpdateDialog.OnClickListener rather than DialogInterface.OnClickListener.
     */
    public interface OnClickListener {
        void onOkClick();

        void onCancelClick();
    }
}
