/*
 * Bottom-anchored dialog that walks the user through connecting one device, with devMode only
 * choosing the device picture. The step field works as a small state machine: a tap on the connect
 * row at step 0 moves to step 1 and asks the listener to scan by MAC. The owner then reports the
 * outcome through connectSuccess, which moves to step 2 or 3, and a tap at either of those steps
 * resets to 0, reports cancel and dismisses.
 */
package com.lorririx.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.pbox.trimmer.UIUtils;
import com.lorririx.app.R;

public class ConnectDeviceDialog extends Dialog {

    /**
     * Taps on the connect row at step 1 are ignored, so a second scan cannot start while one is
     * pending.
     */
    private  int step;//0选择 1自动搜索 2超时 3连接成功
    private ImageView mCancelIv;
    private String deviceName;
    private TextView mTitleTv;

    private LinearLayout mConnectLl;
    private TextView mConnectTv;
    private ImageView mHintIv,mDevIv;

    private int devMode;

    public ConnectDeviceDialog(@NonNull Context context, int themeResId,String deviceName,int devMode) {
        super(context, themeResId);
        this.deviceName = deviceName;
        this.devMode=devMode;
         step = 0;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    /**
     * Must be set before the user taps any control, since every click handler calls it without a
     * null check.
     */
    private OnSelectClickListener onSelectClick;

    public interface OnSelectClickListener {
        void byMacScan();
        void cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after this inflate, so initView, initData and initEvent must run in
        // this order, and connectSuccess only works once the dialog has been created.
        addContentView(getLayoutInflater().inflate(R.layout.connect_device_dialog, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        // An outside touch dismisses the dialog without calling the listener's cancel, unlike the
        // close icon and the final connect-row tap.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initData(){
        this.mTitleTv.setText(this.deviceName);

        mHintIv.setVisibility(View.VISIBLE);
        mConnectTv.setTextColor(UIUtils.getContext().getResources().getColor(2131100019));
        // For a mode outside 1 to 5 no image is set and the layout's own picture stays.
        switch (devMode){
            case 1:
                mDevIv.setImageResource(2131624155);
                break;
            case 2:
                mDevIv.setImageResource(2131624157);
                break;
            case 3:
                mDevIv.setImageResource(2131624154);
                break;
            case 4:
                mDevIv.setImageResource(2131624158);
                break;
            case 5:
                mDevIv.setImageResource(2131624156);
                break;
        }
    }



    private void initView() {
        mConnectLl=findViewById(R.id.connect_ll);
        mDevIv=findViewById(R.id.dev_iv);
        mCancelIv = findViewById(R.id.cancel_iv);
        mTitleTv=findViewById(R.id.title_tv);
        mConnectTv=findViewById(R.id.connect_tv);
        mHintIv=findViewById(R.id.hint_iv);
    }

    private void initEvent() {
        mConnectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(step==0){//自动搜索
                    mHintIv.setVisibility(View.GONE);
                    // The colour and label change to show the search is running; the hint icon
                    // stays hidden until a timeout brings it back.
                    mConnectTv.setTextColor(UIUtils.getContext().getResources().getColor(2131100011));
                    step=1;
                    ConnectDeviceDialog.this.onSelectClick.byMacScan();
                    mConnectTv.setText(com.lorririx.library.R.string.automatic_search);
                }else if(step==2||step==3){//关闭
                    step=0;
                    ConnectDeviceDialog.this.onSelectClick.cancel();
                    dismiss();
                }
            }
        });
        mCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectDeviceDialog.this.onSelectClick.cancel();
                dismiss();
            }
        });
        if (mTitleTv != null && !TextUtils.isEmpty(deviceName)) {
            mTitleTv.setText(deviceName);

        }
    }

    /**
     * Called by the owner when the scan ends: true moves to step 3 with a success label, false
     * moves to step 2 with the timeout label and the hint icon shown again; either way the next
     * connect-row tap closes the dialog.
     */
    public void connectSuccess(boolean isConnectSuccess) {
        if (isConnectSuccess) {
            step=3;
            mHintIv.setVisibility(View.GONE);
            mConnectTv.setTextColor(UIUtils.getContext().getResources().getColor(2131100019));
            mConnectTv.setText(2131820741);
        } else {
            step=2;
            mHintIv.setVisibility(View.VISIBLE);
            mConnectTv.setTextColor(UIUtils.getContext().getResources().getColor(2131100019));
            mConnectTv.setText(com.lorririx.library.R.string.connecting_timeout);
        }

    }



}
