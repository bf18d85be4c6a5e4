/*
 * Shows a dialog with no title, one message and one image; it closes on a tap on its room_rl area
 * or outside it. The constructor and setData only store the text and the image resource. onCreate
 * inflates single_dialog, and initDate then copies the stored values into the views.
 */
package com.dorbero.pbox.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;

/**
 * @description: 提示框
 */
public class TipDialog extends Dialog {

    private TextView tipTv;
    private ImageView tipIv;
    private RelativeLayout roomRl;
    private String mMsg;
    private int imgR;

    public TipDialog(Context context, String msg, int imgR) {
        super(context);
        this.imgR = imgR;
        this.mMsg = msg;
    }

    /**
     * These values reach the views only through initDate, which runs from onCreate, so calls made
     * after the dialog has been created do not change what is shown.
     */
    public void setData(String msg, int imgR) {
        this.imgR = imgR;
        this.mMsg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the window's default background with an empty drawable.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.single_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        initDate();
        initEvent();
    }

    private void initView() {
        tipTv = (TextView) findViewById(R.id.tip_tv);
        tipIv = (ImageView) findViewById(R.id.tip_iv);
        roomRl = (RelativeLayout) findViewById(R.id.room_rl);
    }

    private void initDate() {
        tipTv.setText(mMsg);
        tipIv.setImageResource(imgR);
    }

    private void initEvent() {
        roomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
