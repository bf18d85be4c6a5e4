/*
 * Shows one static description page chosen by an integer "item" extra from the launching intent,
 * setting a matching toolbar title and inflating one layout into the binding's container. For the
 * charge and launch pages, the current device's isIs24() flag picks between two layout variants.
 * getDataBinding creates the view model and binding, and initData then reads the extra and fills
 * the page.
 */
package com.dorbero.battery.model.description;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.dorbero.battery.databinding.DescriptionActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;

public class DescriptionActivity extends BaseActivity<DescriptionActivityBinding, DescriptionViewModel> {
    public static final int LAUNCH = 3;
    public static final int DISCLAIMER = 2;
    public static final int CHARGE = 1;
    public static final int APP = 0;
    /**
     * Stays 0 (APP) when the extra is missing, so the device description page is the default.
     */
    private int mItem;


    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("item")) {
            mItem = bundle.getInt("item");
        }
        // Values outside 0–3 match no case, leaving the title unset and the container empty.
        switch (mItem) {
            case APP:
                viewModel.setTitleText(getString(R.string.device_description));
                addView(com.dorbero.battery.R.layout.description_item_app);
                break;
            case CHARGE:
                viewModel.setTitleText(getString(R.string.charging_test));
                // Both CHARGE and LAUNCH assume the repository has a current device, because
                // getCurrentDevice() is dereferenced directly.
                if (viewModel.getRepository().getCurrentDevice().isIs24()) {
                    addView(com.dorbero.battery.R.layout.description_item_charge2);
                } else {
                    addView(com.dorbero.battery.R.layout.description_item_charge);
                }
                break;
            case DISCLAIMER:
                viewModel.setTitleText(getString(R.string.tripintroduction));
                addView(com.dorbero.battery.R.layout.description_item_disclaimer);
                break;
            case LAUNCH:
                viewModel.setTitleText(getString(R.string.Cranking_Voltage));
                if (viewModel.getRepository().getCurrentDevice().isIs24()) {
                    addView(com.dorbero.battery.R.layout.description_item_launch2);
                } else {
                    addView(com.dorbero.battery.R.layout.description_item_launch);
                }
                break;
        }
    }

    /**
     * Inflates the layout with no parent and gives it the container's own layout params, so the
     * page takes the container's size. Each call appends another child, so calling it twice would
     * stack two pages.
     */
    private void addView(@LayoutRes int view) {
        ViewGroup.LayoutParams params = binding.lay.getLayoutParams();
        View v = getLayoutInflater().inflate(view, null);
        v.setLayoutParams(params);
        binding.lay.addView(v);
    }

    @Override
    public DescriptionActivityBinding getDataBinding() {
        // The view model is assigned here, inside the binding factory, so it already exists when
        // initData later uses viewModel.
        viewModel = new DescriptionViewModel();
        return DescriptionActivityBinding.inflate(getLayoutInflater());
    }
}
