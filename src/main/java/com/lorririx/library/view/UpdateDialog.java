/*
 * Bottom-anchored dialog that shows a name and a new-version string, with an icon chosen by a
 * numeric mode, and forwards OK and Cancel taps to one listener. The constructor only stores the
 * values; onCreate inflates the layout, then initView finds the views, initEvent attaches handlers
 * and initData fills them. That order matters because the last two use the fields initView sets.
 * Neither button dismisses the dialog itself.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;

public class UpdateDialog extends Dialog {

    private String name, newVer;
    private Context context;
    private TextView nameTv, newVerTv, okTv, cancelTv;
    private ImageView devIv;
    private int devMode;
    private boolean isForceUpgrade;
    /**
     * May stay null; the click handlers read it at tap time, so it can be set before or after the
     * dialog is shown.
     */
    private UpdateDialog.OnClickListener monClickListener;

    public UpdateDialog(Context context, int themeResId, String name, String newVer, int mode, boolean isForceUpgrade) {
        super(context, themeResId);
        this.context = context;
        this.name = name;
        this.newVer = newVer;
        this.devMode = mode;
        this.isForceUpgrade = isForceUpgrade;
    }

    public void setOnClickListener(UpdateDialog.OnClickListener onClickListener) {
        monClickListener = onClickListener;
    }

    /**
     * Runs when the dialog is first shown, so the constructor arguments must be final by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(getLayoutInflater().inflate(R.layout.update_dialog, null),
                new RelativeLayout.LayoutParams(-1, -2));
        getWindow().setGravity(Gravity.BOTTOM);
        // 点击外部取消
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        okTv = (TextView) findViewById(R.id.ok_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        newVerTv = (TextView) findViewById(R.id.new_ver_tv);
        devIv = (ImageView) findViewById(R.id.dev_id);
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
        // Modes 1 to 5 each pick an icon; any other value leaves the image the layout defines.
        switch (devMode) {
            case 1:
                devIv.setImageResource(R.mipmap.x_ic_990006);
                break;
            case 2:
                devIv.setImageResource(R.mipmap.x_ic_990008);
                break;
            case 3:
                devIv.setImageResource(R.mipmap.x_ic_990003);
                break;
            case 4:
                devIv.setImageResource(R.mipmap.x_ic_990009);
                break;
            case 5:
                devIv.setImageResource(R.mipmap.x_ic_990007);
                break;
        }
        // A forced upgrade hides the cancel button, leaving only OK.
        cancelTv.setVisibility(isForceUpgrade ? View.GONE : View.VISIBLE);
    }

    /**
     * Both callbacks run only when a listener is set; the dialog stays open unless the callback
     * dismisses it.
     */
    public interface OnClickListener {

        void onOkClick();

        void onCancelClick();
    }
}
