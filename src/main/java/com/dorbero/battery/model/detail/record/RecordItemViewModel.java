/*
 * Wraps one driving record for a list row and exposes its duration as whole minutes, with a
 * singular or plural unit string. Rows built with same set to false also carry a running total in
 * allTime. A property callback rewrites the all text whenever allTime changes, so other code can
 * update the total by setting allTime alone.
 */
package com.dorbero.battery.model.detail.record;

import androidx.databinding.Observable;
import androidx.databinding.ObservableLong;

import com.dorbero.battery.bean.DrivingRecordBean;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseItemViewModel;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.utils.Utils;

public class RecordItemViewModel extends BaseItemViewModel<RecordViewModel> {
    public final DrivingRecordBean mBean;
    /**
     * When true, the total fields are never computed or observed, so all keeps its initial "0分钟"
     * text.
     */
    public final boolean mSame;
    public ObservableLong allTime;
    public ObservableString all;
    public ObservableString cur;

    public RecordItemViewModel(RecordViewModel viewModel, DrivingRecordBean bean, boolean same) {
        super(viewModel);
        allTime = new ObservableLong(0L);
        all = new ObservableString("0分钟");
        cur = new ObservableString("0分钟");
        mBean = bean;
        mSame = same;
        // Integer division drops partial minutes. 150000 ms gives 2 and the plural string, 90000
        // ms gives 1 and 0 ms gives 0, both with the singular string.
        long min = bean.getTime() / (60 * 1000);
        cur.set(min + Utils.getActivity().getString(min > 1 ? R.string.Minutes : R.string.minute));
        if (!same) {
            allTime.set(bean.getTime());
            long allmin = allTime.get() / (60 * 1000);
            all.set(allmin + Utils.getActivity().getString(allmin > 1 ? R.string.Minutes : R.string.minute));
            // Registered only for non-same rows. Each later allTime.set() recomputes the minutes
            // with the same rounding and plural rule.
            allTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    long allmin = allTime.get() / (60 * 1000);
                    all.set(allmin + Utils.getActivity().getString(allmin > 1 ? R.string.Minutes : R.string.minute));
                    all.notifyChange();
                }
            });
        }
    }

    /**
     * Returns the record's start time, not its duration. RecordFragment uses it to match calendar
     * dates.
     */
    public long getTime() {
        return mBean.getStartTime();
    }

}
