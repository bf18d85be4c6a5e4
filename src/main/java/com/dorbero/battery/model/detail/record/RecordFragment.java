/*
 * Lists driving records and lets the user jump to a date through a calendar dialog. Picking a day
 * scans the view model's item list for the first record whose start time falls on that date and
 * writes its index into scrollPosition, which the bound list can use to scroll. The dialog is
 * built in initData, so showDialog works only after that has run.
 */
package com.dorbero.battery.model.detail.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorbero.battery.R;
import com.dorbero.battery.data.Repository;
import com.dorbero.battery.databinding.DetailFragmentRecordBinding;
import com.dorbero.battery.utils.TimeUtil;
import com.dorbero.battery.view.dialog.CalendarDialog;
import com.lorririx.library.base.BaseFragment;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment<DetailFragmentRecordBinding, RecordViewModel> {

    private CalendarDialog mDialog;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Repository repository = viewModel.getRepository();
        // The dialog gets the view model's repository, presumably so it can read record data for
        // its days.
        mDialog = new CalendarDialog(getContext(), R.style.CalendarDialog, repository);
        mDialog.setOnCalendarDialogListener(new CalendarDialog.OnCalendarDialogListener() {
            @Override
            public void onLeftRowClick() {

            }

            @Override
            public void onRightRowClick() {

            }

            @Override
            public void onDayClick(int type, String date, CalendarDialog.DayFinish finish) {
                // A raw cast: the list is assumed to be an ArrayList of RecordItemViewModel.
                ArrayList<RecordItemViewModel> list = (ArrayList) viewModel.getMDatas().get();
                int pos = 0;
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (TimeUtil.INSTANCE.timesDate(list.get(i).getTime(), "yyyy-MM-dd").equals(date)) {
                        pos = i;
                        break;
                    }
                }
                viewModel.getScrollPosition().set(pos);
            }
        });
        // create() prepares the dialog now so that showDialog() only has to call show().
        mDialog.create();
    }

    public void showDialog() {
        mDialog.show();
    }

    @Override
    public DetailFragmentRecordBinding getDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return DetailFragmentRecordBinding.inflate(inflater);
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
