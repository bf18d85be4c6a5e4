/*
 * Shows the result of a device upgrade at the bottom of the screen, choosing success or failure
 * once from the flag passed to the constructor. On success an icon, a message and a confirm button
 * are shown. On failure the confirm button is hidden and a failure layout appears in its place.
 * Each of the three buttons forwards to its own listener callback, and taps are ignored while no
 * listener is set.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;

public class UpgradeDoneDialog extends Dialog {
    private TextView cancelTv, retryTv, updateSuccessTv, tipTv;
    private ImageView tipIv;
    private LinearLayout updateFailLl;
    /**
     * Read only by initData during onCreate, so the outcome shown cannot change after the dialog
     * is built.
     */
    private boolean isSuccessDone;
    private OnSelectClickListener onSelectClick;

    public UpgradeDoneDialog(Context context, int themeResId, boolean isSuccessDone) {
        super(context, themeResId);
        this.isSuccessDone = isSuccessDone;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClick = onSelectClickListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.upgrade_done_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        // initView must come first, since initData and initEvent both use the views it finds.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // Visibility is set in both branches, so exactly one of the confirm button and the failure
        // layout is shown.
        if (isSuccessDone) {
            tipIv.setImageResource(R.mipmap.success);
            tipTv.setText(com.lorririx.library.R.string.dev_upgrade_succ);
            updateSuccessTv.setVisibility(View.VISIBLE);
            updateFailLl.setVisibility(View.GONE);
        } else {
            tipIv.setImageResource(R.mipmap.error);
            tipTv.setText(com.lorririx.library.R.string.dev_upgrade_fail);
            updateSuccessTv.setVisibility(View.GONE);
            updateFailLl.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        cancelTv = findViewById(R.id.cancel_tv);
        retryTv = findViewById(R.id.retry_tv);
        tipIv = findViewById(R.id.tip_iv);
        tipTv = findViewById(R.id.tip_tv);
        updateSuccessTv = findViewById(R.id.update_success_tv);
        updateFailLl = findViewById(R.id.update_error_ll);
    }

    private void initEvent() {
        // Listeners are attached to all three buttons whatever the outcome, but a view set to GONE
        // receives no taps.
        updateSuccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    onSelectClick.onOkClick();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    onSelectClick.onCancelClick();
                }
            }
        });
        retryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    onSelectClick.onRetryClick();
                }
            }
        });
    }

    /**
     * One callback per button: confirm, cancel and retry.
     */
    public interface OnSelectClickListener {
        void onOkClick();

        void onCancelClick();

        void onRetryClick();
    }
}
