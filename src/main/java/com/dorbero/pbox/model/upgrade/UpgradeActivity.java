/*
 * Hosts the upgrade screen. It keeps the display on, passes the "mac" extra to the view model and
 * turns view-model events into dialogs. Four LiveData events are observed: close-confirmation,
 * scan failure, Bluetooth disconnect and upgrade finished. Each opens its own dialog, held in a
 * field. Each handler returns early while its dialog is still showing, so repeated events never
 * stack copies. The back key is routed to the view model instead of closing the activity.
 */
package com.dorbero.pbox.model.upgrade;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.pbox.databinding.GUpgradeActivityBinding;
import com.dorbero.pbox.dialog.UpgradeDoneDialog;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DialogUtil;
import com.lorririx.library.view.SDialog;

public class UpgradeActivity extends BaseActivity<GUpgradeActivityBinding, UpgradeViewModel> {

    private UpgradeDoneDialog upgradeDoneDialog;
    private SDialog closeDialog;
    private SDialog onScanDialog, bleDisconnectDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default finish never runs and the view
        // model alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public GUpgradeActivityBinding getDataBinding() {
        // The view model is built with new as a side effect of creating the binding, not obtained
        // through a provider.
        viewModel = new UpgradeViewModel();
        return GUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without a "mac" extra the view model gets no address and initDatas is never called.
        if (bundle != null && bundle.containsKey("mac")) {
            viewModel.setMac(bundle.getString("mac", ""));
            viewModel.initDatas();
        }
        viewModel.getCloseDialogLive().observe(this, (Observer<Void>) v -> {
            showCloseDialog();
        });
        viewModel.getOnScanDialog().observe(this, (Observer<Void>) v -> {
            if (onScanDialog != null && onScanDialog.isShowing()) {
                return;
            }
            onScanDialog = DialogUtil.showTipSimple(this, getString(R.string.connect_error),
                    getString(R.string.confirm_device_open_and_not_connected_tip),
                    getString(R.string.AlertCancel));
        });
        viewModel.getBleDisConnectDialog().observe(this, (Observer<Void>) v -> {
            if (bleDisconnectDialog != null && bleDisconnectDialog.isShowing()) return;
            bleDisconnectDialog = DialogUtil.showTipSimple(this, getString(R.string.connect_error),
                    getString(R.string.please_approach_device_tip),
                    getString(R.string.reconnect), (DialogInterface.OnCancelListener) dialog -> {
                        bleDisconnectDialog.dismiss();
                        BaseConstants.sTemporaryMac = viewModel.getMac();
                    });
        });
        viewModel.getUpgradeDoneDialog().observe(this, (Observer<Void>) v -> {
            if (upgradeDoneDialog != null && upgradeDoneDialog.isShowing()) {
                return;
            }
            // The last constructor argument is true only when statu holds 2.
            upgradeDoneDialog = new UpgradeDoneDialog(UpgradeActivity.this, R.style.ActionSheetDialogStyle, viewModel.getStatu().get() == 2);
            upgradeDoneDialog.setOnSelectClickListener(new UpgradeDoneDialog.OnSelectClickListener() {
                @Override
                public void onOkClick() {
                    // The pending delay is cancelled first, then the dialog closes and the update
                    // is cancelled.
                    viewModel.cancelDelay();
                    upgradeDoneDialog.dismiss();
                    viewModel.cancelUpdate();
                }

                @Override
                public void onRetryClick() {
                    // When Bluetooth is off, the retry button only requests enabling it and does
                    // not retry, so the user has to press retry again. The dialog is dismissed
                    // either way.
                    if (!BleUtil.Companion.getInstance().isEnable()) {
                        BleUtil.Companion.getInstance().enableBle(UpgradeActivity.this.getApplication());
                    } else {
                        viewModel.retryClick();
                    }
                    upgradeDoneDialog.dismiss();
                }

                @Override
                public void onCancelClick() {
                    upgradeDoneDialog.dismiss();
                    viewModel.cancelUpdate();
                }
            });
            Display bestMode = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = upgradeDoneDialog.getWindow().getAttributes();
            // The dialog is made 4 pixels narrower than the display, for example 1076 on a
            // 1080-pixel-wide screen.
            params.width = bestMode.getWidth() - 4;
            upgradeDoneDialog.getWindow().setAttributes(params);
            upgradeDoneDialog.show();
            // After this, back presses and outside taps no longer close the dialog, so one of its
            // three buttons must be used.
            upgradeDoneDialog.setCancelable(false);
        });
    }

    private void showCloseDialog() {
        if (closeDialog != null && closeDialog.isShowing()) {
            return;
        }
        // The confirmation dialog offers two buttons, and the listener given here cancels the
        // update.
        closeDialog = DialogUtil.showTipSimple(this, getString(R.string.fm_update_updating), getString(R.string.current_update_not_completed),
                getString(R.string.AlertCancel), getString(R.string.Cancel), (View.OnClickListener) v -> {
                    viewModel.cancelUpdate();
                });
    }
}
