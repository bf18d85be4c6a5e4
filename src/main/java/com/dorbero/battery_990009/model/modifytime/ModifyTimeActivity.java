/*
 * Opens a date picker each time the view model's showDialog event fires and sends the picked time
 * back to saveModify. getDataBinding creates the view model and inflates the layout; initData then
 * sets the status bar mode and subscribes. The picker is built once and reused, and is reset each
 * time to the view model's current calendar date.
 */
package com.dorbero.battery_990009.model.modifytime;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.dorbero.battery_990009.databinding.BvmModifyTimeActivityBinding;
import com.dorbero.battery_990009.view.pickerview.view.PickerViewTime;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;

import java.util.Calendar;

public class ModifyTimeActivity extends BaseActivity<BvmModifyTimeActivityBinding, ModifyTimeViewModel> {

    /**
     * Created lazily on the first event and reused later, so each later event only resets its date
     * and listener.
     */
    PickerViewTime viewTime;

    @Override
    public BvmModifyTimeActivityBinding getDataBinding() {
        viewModel = new ModifyTimeViewModel();
        return BvmModifyTimeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //更改状态栏字体颜色
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        viewModel.getShowDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (viewTime == null)
                    viewTime = new PickerViewTime(ModifyTimeActivity.this);
                Calendar calendar = viewModel.getCalendar();
                viewTime.setCancelable(true);
                // Calendar.MONTH counts from 0 (January is 0) and is passed on as is.
                viewTime.setTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                viewTime.show();
                // The listener is replaced on every show, so only the newest one receives a
                // selection.
                viewTime.setOnTimeSelectListener(new PickerViewTime.OnTimeSelectListener() {
                    // The multiplication by 1000 is done in long; in int, any value above
                    // 2,147,483 would overflow. For example, 1,000,000,000 becomes
                    // 1,000,000,000,000.
                    @Override
                    public void onTimeSelect(int timeTemp) {
                        //选择开始时间
                        viewModel.saveModify((long) timeTemp * (long) 1000);
                    }
                });
            }
        });
    }

}
