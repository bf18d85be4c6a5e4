package com.dorbero.battery_990009.model.detail.historyloading;

import com.dorbero.battery_990009.databinding.BvmDetailDialogHistoryloadingBinding;
import com.lorririx.library.base.BaseActivity;

/**
 * The progress screen shown while the device's stored history is read (a dialog-styled activity,
 * theme ActivityDialogTheme in the manifest): the view model shows the hour being read and closes
 * the screen when the read ends or stalls.
 */
public class HistoryLoadingActivity extends BaseActivity<BvmDetailDialogHistoryloadingBinding, HistoryLoadingViewModel> {

    @Override
    public BvmDetailDialogHistoryloadingBinding getDataBinding() {
        viewModel = new HistoryLoadingViewModel();
        return BvmDetailDialogHistoryloadingBinding.inflate(getLayoutInflater());
    }
}
