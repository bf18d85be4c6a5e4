/*
 * Shows the record list and offers a calendar dialog that scrolls the list to a picked day.
 * initData builds the dialog once from the view model's repository. Its listener searches the view
 * model's item list for the first item whose start time formats to the picked date, then writes
 * that index to scrollPosition. showDialog only displays the already created dialog, so initData
 * must have run first.
 */
package com.dorbero.battery_990009.model.detail.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentRecordBinding;
import com.dorbero.battery_990009.utils.TimeUtil;
import com.dorbero.battery_990009.view.dialog.CalendarDialog;
import com.lorririx.library.base.BaseFragment;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment<BvmDetailFragmentRecordBinding, RecordViewModel> {

    /**
     * Null until initData runs, and showDialog dereferences it.
     */
    private CalendarDialog mDialog;
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Repository repository = viewModel.getRepository();
        mDialog = new CalendarDialog(getContext(), R.style.CalendarDialog, repository);
        mDialog.setOnCalendarDialogListener(new CalendarDialog.OnCalendarDialogListener() {
            @Override
            public void onDayClick(int type, String data, CalendarDialog.DayFinish callBack) {
                // Scroll to the first record of the picked day
                ArrayList<RecordItemViewModel> arr = (ArrayList<RecordItemViewModel>) viewModel.getMDatas().get();
                // Stays 0 when the list is null or empty or has no record on the picked day, so in
                // those cases the target is the first position.
                int position = 0;
                for (int i = 0; arr != null && i < arr.size(); i++) {
                    RecordItemViewModel map = arr.get(i);
                    // getTime gives the record's start time, formatted as yyyy-MM-dd, so data must
                    // use that same pattern to match.
                    String time = TimeUtil.INSTANCE.timesDate(map.getTime(), "yyyy-MM-dd");
                    if (time.equals(data)) {
                        position = i;
                        // Breaking at the first match picks the earliest position in list order
                        // for that day.
                        break;
                    }
                }
                viewModel.getScrollPosition().set(position);
            }

            @Override
            public void onLeftRowClick() {

            }

            @Override
            public void onRightRowClick() {

            }
        });
        // create is called here so the dialog is built before the first showDialog call.
        mDialog.create();
    }

    public void showDialog(){
        mDialog.show();
    }

    @Override
    public BvmDetailFragmentRecordBinding getDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return BvmDetailFragmentRecordBinding.inflate(inflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }
}
