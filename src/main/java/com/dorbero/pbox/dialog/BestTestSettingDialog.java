/*
 * Shows a bottom dialog where the user selects several LinearMode items from a flow-laid-out list,
 * up to maxNum. The caller passes the items and the string values already chosen. initRv marks the
 * matching items selected and seeds FlowAdapter with that count, and the adapter then tracks
 * further taps. A counter text view follows the adapter's count, and OK hands the adapter's
 * checked list to the listener without closing the dialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.view.flowlayout.FlowAdapter;
import com.dorbero.pbox.view.flowlayout.FlowLayoutManager;
import com.dorbero.pbox.view.flowlayout.SpaceItemDecoration;
import com.lorririx.library.bean.LinearMode;

import java.util.ArrayList;
import java.util.List;

public class BestTestSettingDialog extends Dialog {

    private TextView selectNumTv,cancelTv,okTv;
    private Context context;
    private RecyclerView rv;
    private List<LinearMode> dataList;
    private FlowAdapter flowAdapter;
    private BestTestSettingDialog.OnClickListener monClickListener;
    private int maxNum;
    private List<String> selectList;

    /**
     * A null selectList becomes an empty list, so the contains checks in initRv need no null test.
     */
    public BestTestSettingDialog(@NonNull Context context, int themeResId,List<LinearMode> linearModeList,int maxNum,List<String> selectList) {
        super(context, themeResId);
        this.context = context;
        this.dataList = linearModeList;
        this.maxNum = maxNum;
        this.selectList = selectList;
        if(selectList==null){
            this.selectList = new ArrayList<>();
        }
    }

    /**
     * Call this only after onCreate, because flowAdapter is created there; the items' select flags
     * are not recomputed here.
     */
    public void setDataList(List<LinearMode> linearModeList){
        this.dataList = linearModeList;
        flowAdapter.setList(dataList);
    }

    public void setOnClickListener(BestTestSettingDialog.OnClickListener listener){
        this.monClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.best_test_setting_dialog, null,false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(view, params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // initView creates flowAdapter, which both initEvent and initData use, so this order is
        // required.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        selectNumTv = findViewById(R.id.select_num_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        rv = findViewById(R.id.rv);
        initRv();
    }

    private void initRv() {
      FlowLayoutManager manager = new FlowLayoutManager();
        // 10 is passed to the decoration as the spacing between items.
        rv.addItemDecoration(new SpaceItemDecoration(10));
        rv.setLayoutManager(manager);
        flowAdapter = new FlowAdapter();
        flowAdapter.setSingleMode(false);
        // A null item list is replaced with an empty one, which leaves the dialog with no items.
        if(dataList==null){
            dataList = new ArrayList<>();
        }
        int selectNum = 0;
        for (int i = 0, size = dataList.size(); i < size; i++) {
            // Items are matched by getStrValue, and the flag is written on the caller's objects.
            // For example, selectList ["a","c"] over items a, b and c marks a and c and gives
            // selectNum 2.
            if(selectList.contains(dataList.get(i).getStrValue())){
                dataList.get(i).setSelect(true);
                selectNum ++;
            }else {
                dataList.get(i).setSelect(false);
            }
        }
        flowAdapter.setList(dataList);
        // The adapter receives both the limit and the starting count, so preselected items count
        // toward maxNum.
        flowAdapter.setMaxNum(maxNum);
        flowAdapter.setSelectNum(selectNum);
        rv.setAdapter(flowAdapter);
    }

    private void initEvent() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monClickListener!=null){
                    monClickListener.onCancelClick();
                }
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monClickListener!=null){
                    monClickListener.onOkClick(flowAdapter.getCheckedTagsIndexArrayList());
                }
            }
        });
        flowAdapter.setOnClickListener(new FlowAdapter.onFlowOnClickListener() {
            @Override
            public void onClick(LinearMode mode) {

            }

            @Override
            public void onLongClick(LinearMode mode) {

            }

            @Override
            public void onClick(int selectNum) {
                // The counter is updated only when a listener has been set, even though the count
                // itself comes from the adapter.
                if(monClickListener!=null){
                    selectNumTv.setText(String.valueOf(selectNum));
                }
            }

            @Override
            public void onSelectMaxNum() {
                // The adapter's max-reached event is only forwarded, and only when a listener
                // exists.
                if(monClickListener!=null){
                    monClickListener.onSelectMaxNum();
                }
            }
        });
    }

    private void initData() {
        // Shows the count seeded in initRv, which matches the preselected items.
        selectNumTv.setText(String.valueOf(flowAdapter.getSelectNum()));
    }

    public interface OnClickListener{
        void onCancelClick();

        void onOkClick(List<Integer> idxList);

        void onSelectMaxNum();
    }
}
