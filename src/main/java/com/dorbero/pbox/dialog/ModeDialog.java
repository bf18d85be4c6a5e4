/*
 * Shows a dialog at the bottom of the screen with two rows and reports which row was tapped
 * through a single callback. It passes true for the normal mode row and false for the video mode
 * row. Taps do nothing while no listener is registered, and the dialog itself does not dismiss on
 * a tap.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorbero.pbox.R;

public class ModeDialog extends Dialog {

    private RelativeLayout normalModeRl;
    private RelativeLayout videoModeRl;

    public ModeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * flag is true for the normal mode row and false for the video mode row.
     */
    public interface onClickListener {
        void onSelectModeClick(boolean flag);
    }

    private onClickListener onClickListener;

    /**
     * Replaces any listener set before and may be called before or after the dialog is shown.
     */
    public void setOnDeleteOnclickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.mode_dialog, null);
        addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        initView();
        initEvent();

    }


    private void initView() {
        normalModeRl = findViewById(R.id.normal_mode_rl);
        videoModeRl = findViewById(R.id.video_mode_rl);
    }

    private void initEvent() {
        normalModeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog be shown without a listener.
                if (onClickListener != null) {
                    onClickListener.onSelectModeClick(true);
                }
            }
        });
        videoModeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelectModeClick(false);
                }
            }
        });
    }
}
