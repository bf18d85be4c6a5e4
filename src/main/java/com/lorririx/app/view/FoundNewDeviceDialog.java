/*
 * Bottom-anchored dialog shown when a new device is found, offering to connect it and then to name
 * it. The add row does two jobs, keyed on isConnectSuccess: before a successful connection it
 * shows the loading indicator and asks the listener to connect, and after connectSuccess(true) it
 * hands the edited name to the listener's success callback and closes. connectSuccess swaps the
 * layout between the rename form and the error state, and both cancel controls report cancel and
 * dismiss.
 */
package com.lorririx.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorririx.app.R;
import com.lorririx.library.progress.AVLoadingIndicatorView;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.MaxTextTwoLengthFilter;
import com.lorririx.library.utils.Utils;

public class FoundNewDeviceDialog extends Dialog {

    /**
     * The initial 1 is replaced in the constructor by the mode AppUtil.getDeviceMode derives from
     * the device name.
     */
    private int devMode=1;
    private ImageView mCancelIv, mAddIv;
    private ImageView mDevIv;
    private TextView mTitleTv, mNameTv, mConnectTv;
    private AVLoadingIndicatorView mLoadingIv;
    private TextView mCancelTv;
    private String deviceName;
    private EditText mNameEt;
    private TextView mErrorTv;
    private LinearLayout mUpdateNameLl, mConnectLl;
    /**
     * Chooses what a tap on the add row does; false until the owner reports a successful
     * connection.
     */
    private boolean isConnectSuccess;

    public FoundNewDeviceDialog(@NonNull Context context, int themeResId, String deviceName) {
        super(context, themeResId);
        this.deviceName = deviceName;
        this.devMode= AppUtil.getDeviceMode(deviceName);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    private OnSelectClickListener onSelectClick;

    public interface OnSelectClickListener {
        void connect();

        void cancel();

        void success(String data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(getLayoutInflater().inflate(R.layout.found_new_device_dialog, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // A null or empty name becomes an empty label.
        this.mNameTv.setText(TextUtils.isEmpty(deviceName) ? "" : deviceName);
        this.isConnectSuccess = false;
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
        mDevIv = findViewById(R.id.dev_iv);
        mCancelIv = findViewById(R.id.cancel_iv);
        mAddIv = findViewById(R.id.add_iv);
        mTitleTv = findViewById(R.id.title_tv);
        mNameTv = findViewById(R.id.name_tv);
        mConnectTv = findViewById(R.id.connect_tv);
        mLoadingIv = findViewById(R.id.loading_iv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mErrorTv = findViewById(R.id.error_tv);
        mConnectLl = findViewById(R.id.connect_ll);
        mNameEt = findViewById(R.id.name_et);
        mUpdateNameLl = findViewById(R.id.update_name_ll);
        // The rename field is limited by MaxTextTwoLengthFilter with a limit argument of 18.
        mNameEt.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(Utils.getContext(), 18)});
        mAddIv.setVisibility(View.VISIBLE);
    }

    private void initEvent() {
        findViewById(R.id.add_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed connection isConnectSuccess is still false, so tapping again
                // starts another connect attempt.
                if (isConnectSuccess) {
                    FoundNewDeviceDialog.this.onSelectClick.success(mNameEt.getText().toString());
                    FoundNewDeviceDialog.this.dismiss();
                } else {
                    mLoadingIv.setVisibility(View.VISIBLE);
                    // The connect row is hidden while the spinner runs and only comes back through
                    // connectSuccess(true).
                    mConnectLl.setVisibility(View.INVISIBLE);
                    FoundNewDeviceDialog.this.onSelectClick.connect();
                }
            }
        });
        mCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoundNewDeviceDialog.this.onSelectClick.cancel();
                dismiss();
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoundNewDeviceDialog.this.onSelectClick.cancel();
                dismiss();
            }
        });
    }

    /**
     * Must be called after the dialog is created, because it touches views found in initView. On
     * success the read-only name is cleared and the edit field is pre-filled with the original
     * device name, so success() receives that name unless the user changes it; on failure the
     * error text appears and the rename form stays hidden.
     */
    public void connectSuccess(boolean isConnectSuccess) {
        this.isConnectSuccess = isConnectSuccess;
        if (isConnectSuccess) {
            mNameTv.setText("");
            mTitleTv.setVisibility(View.INVISIBLE);
            mUpdateNameLl.setVisibility(View.VISIBLE);
            mNameEt.setText(deviceName);
            mConnectLl.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.INVISIBLE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mUpdateNameLl.setVisibility(View.INVISIBLE);
            mConnectLl.setVisibility(View.INVISIBLE);
            mErrorTv.setVisibility(View.VISIBLE);

        }
        // Both outcomes share these last steps: the connect label changes, and the add icon and
        // spinner are removed.
        mConnectTv.setText(2131820544);
        mAddIv.setVisibility(View.GONE);
        mLoadingIv.setVisibility(View.GONE);

    }
}
