/*
 * Full-screen dialog with an OK text view whose tap is handed to a listener set by the caller. The
 * constructor inflates b_offline_dialog, gives the window a transparent background and full size,
 * then finds the OK view and attaches its click handler.
 */
package com.dorbero.balance.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.balance.R;

public class OfflineDialog extends Dialog {

    private TextView okTv;
    private onClickListener listener;


    public OfflineDialog(@NonNull Context context) {
        super(context, R.style.fullDialog);
        init(context);
    }

    public void setOnclickListener(onClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.b_offline_dialog, null);
        Window window = this.getWindow();
        // The content view is set on the window before initView runs, so findViewById can find
        // ok_tv.
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
    }

    private void initData() {

    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setOnclickListener may be called after
                // construction. With no listener set, the tap does nothing and the dialog stays
                // open.
                if (listener != null) listener.onClick();
            }
        });
    }

    public interface onClickListener {
        void onClick();
    }
}
