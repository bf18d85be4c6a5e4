/*
 * Screen driven by UpgradeViewModel: getDataBinding creates the model and inflates its layout,
 * initData sets the status bar mode, and the back key goes to the view model instead of closing
 * the activity.
 */
package com.dorbero.battery_990009.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dorbero.battery_990009.databinding.BvmUpgradeActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;

public class UpgradeActivity extends BaseActivity<BvmUpgradeActivityBinding, UpgradeViewModel> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //更改状态栏字体颜色
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
    }

    @Override
    public BvmUpgradeActivityBinding getDataBinding() {
        viewModel = new UpgradeViewModel();
        return BvmUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so closing is left to leftIconOnClick; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
