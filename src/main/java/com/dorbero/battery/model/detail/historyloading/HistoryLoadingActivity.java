package com.dorbero.battery.model.detail.historyloading;

import com.dorbero.battery.databinding.DetailDialogHistoryloadingBinding;
import com.lorririx.library.base.BaseActivity;

/**
 * The progress screen shown while the device's stored history is read (a dialog-styled activity,
 * theme ActivityDialogTheme in the manifest): the view model shows the hour being read and closes
 * the screen when the read ends or stalls.
 */
public class HistoryLoadingActivity extends BaseActivity<DetailDialogHistoryloadingBinding, HistoryLoadingViewModel> {

    @Override
    public DetailDialogHistoryloadingBinding getDataBinding() {
        viewModel = new HistoryLoadingViewModel();
        return DetailDialogHistoryloadingBinding.inflate(getLayoutInflater());
    }
}
