/*
 * Shows a centered dialog with photograph, album and cancel entries and forwards each tap to an
 * OnSelectClickListener. It keeps no state of its own and never dismisses itself, so the listener
 * must close it and carry out the choice.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.pbox.R;

public class AddImageDialog extends Dialog {

    private TextView tvPhotograph,photoTv,cancelTv;
    private OnSelectClickListener onSelectClick;

    /**
     * The theme id styles the window; the layout itself is inflated later, in onCreate.
     */
    public AddImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This may be set before or after showing, because the click handlers read the field at tap
     * time.
     */
    public void setOnSelectClickListener(OnSelectClickListener listener){
        this.onSelectClick = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.customize_popupwindow, null,false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content fills the width and wraps its height, and the window is centered.
        addContentView(view, params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // The views must be looked up before initEvent attaches handlers to them.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tvPhotograph = findViewById(R.id.tv_photograph);
        photoTv = findViewById(R.id.tv_photo);
        cancelTv = findViewById(R.id.tv_cancle);
    }

    private void initEvent() {
        tvPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap is ignored and the dialog stays open.
                if(onSelectClick!=null){
                    onSelectClick.onPhotographClick();
                }
            }
        });
        photoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClick!=null){
                    onSelectClick.onAlbumClick();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClick!=null){
                    onSelectClick.onCancelClick();
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * Each tap calls exactly one of these methods, matching one entry in the layout.
     */
    public interface OnSelectClickListener{
        void onPhotographClick();

        void onAlbumClick();

        void onCancelClick();
    }
}
