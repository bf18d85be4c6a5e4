/*
 * Hosts the upgrade layout. getDataBinding creates the UpgradeViewModel at the moment the binding
 * is inflated. initData then sets the status bar colour and keeps the screen on while this
 * activity is shown, and the back key is routed through the view model's left-icon handler.
 */
package com.dorbero.balance.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dorbero.balance.databinding.RUpgradeActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;

public class UpgradeActivity extends BaseActivity<RUpgradeActivityBinding, UpgradeViewModel> {


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first runs the same handler as the toolbar's left icon, then still goes on to the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RUpgradeActivityBinding getDataBinding() {
        viewModel = new UpgradeViewModel();
        return RUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
