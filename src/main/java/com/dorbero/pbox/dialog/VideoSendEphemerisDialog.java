/*
 * Shows a centered, outside-tap-cancellable dialog with one text line that reports send progress
 * as a percentage. onCreate inflates the layout, looks up the text view and fills in the progress
 * template with no number. Callers then push progress strings through setData. setData must come
 * after onCreate, because contentTv is assigned only in initView.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.pbox.R;

public class VideoSendEphemerisDialog extends Dialog {

    private TextView contentTv;

    public VideoSendEphemerisDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.video_send_ephemeris_dialog, null);
        addContentView(rootView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

    }


    private void initData() {
        String orifinMsg = getContext().getString(com.lorririx.library.R.string.send_star_progress);
        // The template is filled with an empty string, so no figure shows until the first setData
        // call.
        contentTv.setText(String.format(orifinMsg, ""));
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
    }

    public void setData(String progressStr) {
        // Only the exact string "100.0" switches to the done message. For example, "100" or
        // "100.00" still takes the progress branch and shows the template with "100%". The isEmpty
        // check also keeps a null argument from reaching equals.
        if (!TextUtils.isEmpty(progressStr) && progressStr.equals("100.0")) {
            contentTv.setText(getContext().getString(com.lorririx.library.R.string.send_star_done));
            return;
        }
        String orifinMsg = getContext().getString(com.lorririx.library.R.string.send_star_progress);
        // The percent sign is appended after formatting, so "42.5" fills the template and then
        // gets "%" added.
        contentTv.setText(String.format(orifinMsg, progressStr) + "%");
    }
}
