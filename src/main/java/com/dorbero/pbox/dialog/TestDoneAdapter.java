/*
 * Binds each TestBean to a row showing its text value and a completed or incomplete label whose
 * color also follows isDone.
 */
package com.dorbero.pbox.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbero.pbox.R;
import com.lorririx.library.bean.TestBean;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;

public class TestDoneAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public TestDoneAdapter(int layoutResId, ArrayList<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.name_tv, item.getStrValue());
        // The label and its color are both picked from isDone, and the color is resolved through
        // the context returned by Utils.getContext() rather than the row's own context.
        helper.setText(R.id.test_done_tv, item.isDone() ? com.lorririx.library.R.string.completed : com.lorririx.library.R.string.incomplete);
        helper.setTextColor(R.id.test_done_tv, Utils.getContext().getColor(item.isDone() ? com.lorririx.library.R.color.normal_color : com.lorririx.library.R.color
                .text_assist_color));
    }
}
