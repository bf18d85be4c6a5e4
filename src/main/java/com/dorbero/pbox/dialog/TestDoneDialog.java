/*
 * Shows a centered dialog that lists test items and their completion state through
 * TestDoneAdapter. onCreate creates the backing list before binding the RecyclerView. setData then
 * refills that same list and notifies the adapter, so the adapter is never rebuilt.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.view.RecyclerViewNoBugLinearLayoutManager;
import com.lorririx.library.bean.TestBean;

import java.util.ArrayList;

/**
 * 测试完成弹框
 */
public class TestDoneDialog extends Dialog {
    private RecyclerView mRecycleview;
    /**
     * Shared with the adapter by reference; replacing it with a new list after onCreate would
     * leave the adapter drawing the old one.
     */
    private ArrayList<TestBean> mDevList;
    private TestDoneAdapter mAdapter;

    public TestDoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.test_done_dialog, null);
        this.addContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        // initData must come before initView, since initRecycleView passes mDevList to the adapter
        // constructor.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        mDevList = new ArrayList<>();
    }

    private void initView() {
        mRecycleview = findViewById(R.id.rv);
        initRecycleView();
    }

    private void initRecycleView() {
        mAdapter = new TestDoneAdapter(R.layout.dialog_test_item, mDevList);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setAdapter(mAdapter);
    }

    private void initEvent() {
    }

    /**
     * Before onCreate, mAdapter is null, so nothing is kept, and onCreate then starts a fresh
     * list. For null or empty data, the list is cleared and the adapter is notified.
     */
    public void setData(ArrayList<TestBean> data) {
        if (mDevList == null) {
            mDevList = new ArrayList<>();
        }
        mDevList.clear();
        if (data != null && data.size() > 0 && mAdapter != null) {
            mDevList.addAll(data);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
