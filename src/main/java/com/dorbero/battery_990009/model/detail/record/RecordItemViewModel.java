/*
 * Wraps one driving record for a list row and formats its duration as whole minutes with a
 * singular or plural unit. Rows built with flag false also carry an observable total, allTime, and
 * every change to it reformats the all text.
 */
package com.dorbero.battery_990009.model.detail.record;

import androidx.databinding.Observable;
import androidx.databinding.ObservableLong;

import com.dorbero.battery_990009.bean.DrivingRecordBean;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseItemViewModel;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.utils.Utils;

public class RecordItemViewModel extends BaseItemViewModel<RecordViewModel> {
    public final DrivingRecordBean mBean;
    public ObservableLong allTime = new ObservableLong(0);
    public ObservableString all = new ObservableString("0分钟");
    public ObservableString cur = new ObservableString("0分钟");
    /**
     * When true, the total is skipped: allTime stays 0, all keeps its initial text, and no
     * callback is registered.
     */
    public final boolean mSame;
    public RecordItemViewModel(RecordViewModel viewModel, DrivingRecordBean bean,boolean flag) {
        super(viewModel);
        mBean = bean;
        mSame = flag;
        // Integer division truncates: 179999 ms gives 2. The plural string is used only above 1,
        // so 0 and 1 take the singular string.
        long time = bean.getTime() / 60000;
        cur.set(time + Utils.getActivity().getString( time>1?R.string.Minutes:R.string.minute));
        if (!flag){
            allTime.set(bean.getTime());
            time = allTime.get() / 60000;
            all.set(time + Utils.getActivity().getString( time>1?R.string.Minutes:R.string.minute));
            // Keep the total-minutes text in sync with allTime
            allTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    long time = allTime.get() / 60000;
                    all.set(time + Utils.getActivity().getString( time>1?R.string.Minutes:R.string.minute));
                    all.notifyChange();
                }
            });
        }
    }

    /**
     * Returns the start time, not the duration; RecordFragment formats it to match a picked
     * calendar day.
     */
    public long getTime(){
        return mBean.getStartTime();
    }




}
