/*
 * Shows a three-page charge detail screen inside binding.lay and swaps pages as the view model's
 * curPage value changes. initData inflates all three page layouts once, binds each one to the same
 * ChargeViewModel, and shows page one first. The observer then clears the container and adds the
 * matching page. onStart and onStop are forwarded to the view model after the base calls.
 */
package com.dorbero.battery_990009.model.detail.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargeBinding;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage1Binding;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage2Binding;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage3Binding;
import com.lorririx.library.base.BaseFragment;

public class ChargeFragment extends BaseFragment<BvmDetailFragmentChargeBinding, ChargeViewModel> {
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        try {
            // The container's own LayoutParams are reused for every page, so each page is sized
            // like binding.lay.
            ViewGroup.LayoutParams lp = binding.lay.getLayoutParams();
            LayoutInflater inflater = getLayoutInflater();
            View view1 = inflater.inflate(R.layout.bvm_detail_fragment_charge_page1, null);
            view1.setLayoutParams(lp);
            // Each page binding gets the same viewModel, so all three pages read and write one
            // shared state.
            BvmDetailFragmentChargePage1Binding page1 = DataBindingUtil.bind(view1);
            page1.setViewModel(viewModel);
            View view2 = inflater.inflate(R.layout.bvm_detail_fragment_charge_page2, null);
            view2.setLayoutParams(lp);
            BvmDetailFragmentChargePage2Binding page2 = DataBindingUtil.bind(view2);
            page2.setViewModel(viewModel);

            View view3 = inflater.inflate(R.layout.bvm_detail_fragment_charge_page3, null);
            BvmDetailFragmentChargePage3Binding page3 = DataBindingUtil.bind(view3);
            page3.setViewModel(viewModel);
            view3.setLayoutParams(lp);

            // Page one is attached right away, before any curPage value arrives.
            binding.lay.addView(view1);
            // Swap the visible page whenever the current page index changes
            viewModel.curPage.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Clearing first keeps exactly one page attached; a view can have only one
                    // parent, so adding a page that is still attached would throw.
                    binding.lay.removeAllViews();
                    // Any index other than 0, 1 or 2 leaves the container empty after the clear.
                    switch (integer) {
                        case 0:
                            binding.lay.addView(view1);
                            break;
                        case 1:
                            binding.lay.addView(view2);
                            break;
                        case 2:
                            binding.lay.addView(view3);
                            break;
                    }
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public BvmDetailFragmentChargeBinding getDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return BvmDetailFragmentChargeBinding.inflate(inflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after super.onStart, so the view model starts only once the fragment itself
        // has started.
        viewModel.onStart();
    }

}
