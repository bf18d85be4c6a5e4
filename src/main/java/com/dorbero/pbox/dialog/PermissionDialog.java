/*
 * Shows a bottom sheet listing Bluetooth, camera, album, microphone and location permissions, each
 * with a checkbox image showing whether XXPermissions reports it as granted. onCreate inflates the
 * layout and binds the views. initData then works out the grant flags and paints the rows and the
 * button, and initEvent wires the clicks. Tapping an ungranted row hands its permission array to
 * the listener for the request, and setData re-runs the check once the caller knows the result.
 * The back key and outside taps cannot close the dialog, so it stays open until code dismisses it.
 */
package com.dorbero.pbox.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.dorbero.pbox.R;
import com.lorririx.library.config.BaseConstants;

/**
 * 权限请求弹框
 */
public class PermissionDialog extends Dialog {
    private RelativeLayout bleRl, cameraRl, albumRl, microphoneRl, locationRl;
    private ImageView bleIv, cameraIv, albumIv, microphoneIv, locationIv;
    private TextView btnTv;
    /**
     * Permission arrays filled by initData. tempBlePermissions is the set checked for the
     * Bluetooth checkbox, while blePermissions is the set requested when that row is tapped.
     * micPermissions stays null while BaseConstants.sIsOemRollsall is set, and albumPermissions
     * stays null on Android 12 and later.
     */
    String[] tempBlePermissions, blePermissions, cameraPermissions, albumPermissions, micPermissions, localPermissions;
    /**
     * Grant flags cached by initData; the click handlers read them, so they stay stale until
     * setData runs again.
     */
    private boolean isAllowCamera, isAllowAlbum, isAllowBle, isAllowMicrophone, isAllowLocation;
    private OnSelectClickListener onSelectClick;

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClick = onSelectClickListener;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.permission_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Outside taps and the back key are both disabled, so the dialog closes only when code
        // dismisses it.
        this.setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView must run first, because initData writes into the views it binds and initEvent
        // attaches listeners to them.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // On Android 12 (S) and later, the Bluetooth row requests scan, advertise and connect plus
        // fine location, but its checkbox is judged without fine location. Before S both arrays
        // are the same fine and coarse location pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blePermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT};
            tempBlePermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            blePermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            tempBlePermissions = blePermissions;
        }
        // Below Android 12 the album row is shown and depends on READ_EXTERNAL_STORAGE. From 12 on
        // it counts as granted, so its click handler returns at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            albumPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            albumRl.setVisibility(View.VISIBLE);
            isAllowAlbum = XXPermissions.isGranted(getContext(), albumPermissions);
        } else {
            isAllowAlbum = true;
        }
        isAllowBle = XXPermissions.isGranted(getContext(), tempBlePermissions);
        cameraPermissions = new String[]{Manifest.permission.CAMERA};
        isAllowCamera = XXPermissions.isGranted(getContext(), cameraPermissions);
        // Under BaseConstants.sIsOemRollsall the microphone row is hidden by initView and counts
        // as granted, so the null micPermissions never reaches the listener.
        if (BaseConstants.sIsOemRollsall) {
            isAllowMicrophone = true;
        } else {
            micPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
            isAllowMicrophone = XXPermissions.isGranted(getContext(), micPermissions);
        }
        // Location is checked on its own, so on devices below S the Bluetooth and location flags
        // come from the same two permissions.
        localPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        isAllowLocation = XXPermissions.isGranted(getContext(), localPermissions);
        bleIv.setBackgroundResource(isAllowBle ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
        cameraIv.setBackgroundResource(isAllowCamera ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
        albumIv.setBackgroundResource(isAllowAlbum ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
        microphoneIv.setBackgroundResource(isAllowMicrophone ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
        locationIv.setBackgroundResource(isAllowLocation ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
        // The button turns blue and reads as complete only when all five flags are true. With any
        // one missing, for example camera denied and the rest granted, it shows the orange
        // continue button.
        btnTv.setBackgroundResource(isAllowBle && isAllowCamera && isAllowAlbum && isAllowMicrophone && isAllowLocation ? com.lorririx.library.R.drawable.shape_x_blue_button : com.lorririx.library.R.drawable.shape_x_orange_button);
        if (isAllowBle && isAllowCamera && isAllowAlbum && isAllowMicrophone && isAllowLocation) {
            btnTv.setText(com.lorririx.library.R.string.test_Complete);
        } else {
            btnTv.setText(com.lorririx.library.R.string._continue);
        }
    }

    private void initView() {
        btnTv = findViewById(R.id.btn);
        bleIv = findViewById(R.id.ble_checkbox);
        cameraIv = findViewById(R.id.camera_checkbox);
        albumIv = findViewById(R.id.album_checkbox);
        microphoneIv = findViewById(R.id.microphone_checkbox);
        locationIv = findViewById(R.id.location_checkbox);
        bleRl = findViewById(R.id.ble_rl);
        cameraRl = findViewById(R.id.camera_rl);
        albumRl = findViewById(R.id.album_rl);
        microphoneRl = findViewById(R.id.microphone_rl);
        locationRl = findViewById(R.id.location_rl);
        // Hiding the row under this flag matches initData treating the microphone as granted under
        // the same flag.
        microphoneRl.setVisibility(BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE);
    }


    private void initEvent() {
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button reports only Bluetooth and location together, so it can be pressed
                // while camera, album or microphone are still missing.
                if (onSelectClick != null) {
                    onSelectClick.onOkClick(isAllowBle && isAllowLocation);
                }
            }
        });
        bleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A granted row ignores taps, so the listener is only asked for permissions that
                // are still missing.
                if (isAllowBle) {
                    return;
                }
                if (onSelectClick != null) {
                    onSelectClick.onItemClick(blePermissions);
                }
            }
        });
        cameraRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllowCamera) {
                    return;
                }
                if (onSelectClick != null) {
                    onSelectClick.onItemClick(cameraPermissions);
                }
            }
        });
        albumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllowAlbum) {
                    return;
                }
                // The album row uses its own callback and passes no permission array, so the
                // caller decides how to request access.
                if (onSelectClick != null) {
                    onSelectClick.onItemAlbumClick();
                }
            }
        });
        microphoneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllowMicrophone) {
                    return;
                }
                if (onSelectClick != null) {
                    onSelectClick.onItemClick(micPermissions);
                }
            }
        });
        locationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllowLocation) {
                    return;
                }
                if (onSelectClick != null) {
                    onSelectClick.onItemClick(localPermissions);
                }
            }
        });
    }

    /**
     * Re-reads every grant after a request returns and repaints the rows and the button. It uses
     * the views bound in onCreate, so it must not be called before the dialog has been created.
     */
    public void setData() {
        initData();
    }

    /**
     * Callbacks for the button press and for taps on ungranted rows.
     */
    public interface OnSelectClickListener {
        void onOkClick(boolean isAllowBle);

        void onItemClick(String[] permission);

        void onItemAlbumClick();
    }
}
