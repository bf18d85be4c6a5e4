/*
 * Shows a bottom dialog for Bluetooth device discovery that switches among a searching view, a
 * result list and a not-found view. The caller pushes scan results through setData, which refills
 * the one list that the ScanBleAdapter was built on. The caller moves between the three views with
 * setStatus. Tapping the add button in a row hands that row's device to the listener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbero.pbox.R;
import com.dorbero.pbox.view.RecyclerViewNoBugLinearLayoutManager;
import com.lorririx.library.bean.MainDevice;

import java.util.ArrayList;

/**
 * 扫描设备弹框
 */
public class ScanDeviceDialog extends Dialog {
    private RecyclerView mRecycleview;
    private LinearLayout rvLl, findLl, noFindLl;
    private TextView okTv, cancelTv;
    private ImageView loadingIv;
    /**
     * Created in initData and handed to the adapter, so it must stay the same instance; setData
     * changes its contents in place.
     */
    private ArrayList<MainDevice> mDevList;
    private ScanBleAdapter mAdapter;
    private OnSelectClickListener onSelectClick;
    private int status = 0;

    public ScanDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClick = onSelectClickListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.scan_device_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        // initData runs before initView because initRecycleView builds the adapter over mDevList,
        // which would otherwise still be null.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        mDevList = new ArrayList<>();
    }

    private void initView() {
        mRecycleview = findViewById(R.id.rv);
        rvLl = findViewById(R.id.rv_ll);
        findLl = findViewById(R.id.find_ll);
        noFindLl = findViewById(R.id.no_find_ll);
        okTv = findViewById(R.id.ok_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        initRecycleView();
        // The dialog opens in the searching state.
        setStatus(0);
    }

    private void initRecycleView() {
        mAdapter = new ScanBleAdapter(R.layout.ble_item, mDevList);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setAdapter(mAdapter);
    }

    private void initEvent() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from add_ble_tv, the view ScanBleAdapter registers in convert.
                // The size check keeps a stale position, from a row removed by a later setData,
                // from reaching get.
                if (onSelectClick != null && mDevList.size() > position) {
                    onSelectClick.onSelectClick(mDevList.get(position));
                }
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    onSelectClick.onCancelClick();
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
    }

    /**
     * Null input is ignored and keeps the current rows, while an empty list clears them. Any
     * non-null input replaces the rows and notifies the adapter.
     */
    public void setData(ArrayList<MainDevice> data) {
        if (data != null) {
            mDevList.clear();
            mDevList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes 0 for searching, 1 for the result list and 2 for nothing found, showing exactly one of
     * the three layouts; any other value leaves visibility as it was. Before onCreate the views
     * are unbound, so the call returns without remembering the state, and onCreate always starts
     * at 0.
     */
    public void setStatus(int statu) {
        if (rvLl == null) {
            return;
        }
        switch (statu) {
            case 0:
                rvLl.setVisibility(View.INVISIBLE);
                findLl.setVisibility(View.VISIBLE);
                noFindLl.setVisibility(View.INVISIBLE);
                break;
            case 1:
                rvLl.setVisibility(View.VISIBLE);
                findLl.setVisibility(View.INVISIBLE);
                noFindLl.setVisibility(View.INVISIBLE);
                break;
            case 2:
                rvLl.setVisibility(View.INVISIBLE);
                findLl.setVisibility(View.INVISIBLE);
                noFindLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface OnSelectClickListener {
        void onSelectClick(MainDevice dev);

        void onCancelClick();
    }
}
