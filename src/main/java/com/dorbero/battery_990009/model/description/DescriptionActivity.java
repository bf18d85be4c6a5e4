/*
 * Shows one of four descriptive pages, chosen by an integer "item" extra from the launching
 * intent. The view model is created together with the binding. initData sets the toolbar title
 * through the view model and then inflates one layout into binding.lay. For the charge and launch
 * pages, the layout is also chosen by the mode of the repository's current device, and any unknown
 * mode falls back to the first variant.
 */
package com.dorbero.battery_990009.model.description;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.battery_990009.databinding.BvmDescriptionActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;

public class DescriptionActivity extends BaseActivity<BvmDescriptionActivityBinding, DescriptionViewModel> {

    /**
     * Stays 0 (APP) when the intent has no extras or no "item" key, so a bare launch shows the
     * device description page.
     */
    private int mItem;
    /**
     * Values of the "item" extra; each one selects one title and one layout branch in initData.
     */
    public final static int APP=0;
    public final static int CHARGE=1;
    public final static int DISCLAIMER=2;
    public final static int LAUNCH=3;
    @Override
    public BvmDescriptionActivityBinding getDataBinding() {
        // The view model is assigned here, next to inflating the binding, and initData relies on
        // it being non-null.
        viewModel = new DescriptionViewModel();
        return BvmDescriptionActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            if (extras.containsKey("item")){
                mItem = extras.getInt("item");
            }
        }
        // An item value outside 0 to 3 matches no case, so no title is set and nothing is added to
        // binding.lay.
        switch (mItem){
            case APP:
                viewModel.setTitleText(getString(R.string.device_description));
                addView(com.dorbero.battery_990009.R.layout.bvm_description_item_app);
                break;
            case CHARGE:
                viewModel.setTitleText(getString(R.string.charging_test));
                // Modes 0 to 3 pick charge11 through charge44; any other mode, such as 7, falls to
                // the default and shows charge11 just like mode 0.
                switch (viewModel.getRepository().getCurrentDevice().getMode()){
                    case 0:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_charge11);
                        break;
                    case 1:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_charge22);
                        break;
                    case 2:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_charge33);
                        break;
                    case 3:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_charge44);
                        break;
                    default:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_charge11);
                        break;
                }
                break;
            case DISCLAIMER:
                viewModel.setTitleText(getString(R.string.tripintroduction));
                addView(com.dorbero.battery_990009.R.layout.bvm_description_item_disclaimer);
                break;
            case LAUNCH:
                viewModel.setTitleText(getString(R.string.Cranking_Voltage));
                // Same mapping as the charge page: modes 0 to 3 pick launch through launch4, and
                // any other mode shows the mode 0 layout.
                switch (viewModel.getRepository().getCurrentDevice().getMode()){
                    case 0:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_launch);
                        break;
                    case 1:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_launch2);
                        break;
                    case 2:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_launch3);
                        break;
                    case 3:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_launch4);
                        break;
                    default:
                        addView(com.dorbero.battery_990009.R.layout.bvm_description_item_launch);
                        break;
                }
                break;
        }
    }

    /**
     * Inflates with no parent, so the view gets no layout params from a container, then hands it
     * binding.lay's own LayoutParams before appending it; each call adds one more child.
     */
    private void addView(int id){
        ViewGroup.LayoutParams lp = binding.lay.getLayoutParams();
        View view = getLayoutInflater().inflate(id, null);
        view.setLayoutParams(lp);
        binding.lay.addView(view);
    }
}
