/*
 * Shows a small centered dialog that reports send progress, updated by the caller through setData.
 * It starts with the progress format filled with an empty string and switches to a done message
 * when the progress text is exactly 100.0.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;

public class SendEphemerisDialog extends Dialog {
    private TextView contentTv;

    public SendEphemerisDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.send_ephemeris_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        contentTv.setText(String.format(getContext().getString(com.lorririx.library.R.string.send_star_progress),""));
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
    }

    private void initEvent() {

    }

    /**
     * Completion is detected by exact text, so only "100.0" shows the done string, while "100" or
     * "100.00" still go through the format. For example, "42.5" is substituted into the format and
     * followed by "%". contentTv must already be bound by onCreate.
     */
    public void setData(String progress) {
        if (!TextUtils.isEmpty(progress) && progress.equals("100.0")) {
            contentTv.setText(getContext().getString(com.lorririx.library.R.string.send_star_done));
        } else {
            contentTv.setText(String.format(getContext().getString(com.lorririx.library.R.string.send_star_progress), progress) + "%");
        }
    }
}
