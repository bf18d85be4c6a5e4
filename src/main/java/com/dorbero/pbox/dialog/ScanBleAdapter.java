package com.dorbero.pbox.dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbero.pbox.R;
import com.lorririx.library.bean.MainDevice;

import java.util.ArrayList;

public class ScanBleAdapter extends BaseQuickAdapter<MainDevice, BaseViewHolder> {
    public ScanBleAdapter(int layoutResId, ArrayList<MainDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDevice item) {
        // This registers the button so the dialog's item-child listener receives its taps.
        helper.addOnClickListener(R.id.add_ble_tv);
        // An entry without a MAC gets no name set, so the row's text is cleared instead.
        if (!TextUtils.isEmpty(item.getMac())) {
            helper.setText(R.id.name, item.getName());
        } else {
            helper.setText(R.id.name, "");
        }
    }
}
