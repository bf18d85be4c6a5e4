/*
 * Shows a three-step charge test as three inflated pages that share one view model through data
 * binding. Only one page sits in the container at a time. The view model's curPage value (0, 1 or
 * 2) decides which page is shown and whether the spinning image on page 2 animates. onStart and
 * onStop are forwarded to the view model so it can start and stop its own work with the fragment.
 */
package com.dorbero.battery.model.detail.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorbero.battery.R;
import com.dorbero.battery.app.MyApp;
import com.dorbero.battery.databinding.DetailFragmentChargeBinding;
import com.dorbero.battery.databinding.DetailFragmentChargePage1Binding;
import com.dorbero.battery.databinding.DetailFragmentChargePage2Binding;
import com.dorbero.battery.databinding.DetailFragmentChargePage3Binding;
import com.lorririx.library.base.BaseFragment;

public class ChargeFragment extends BaseFragment<DetailFragmentChargeBinding, ChargeViewModel> {

    /**
     * Rotating image on page 2; the rotation is started on entering page 2 and cleared on entering
     * pages 1 and 3.
     */
    private ImageView animationIv;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        try {
            // The same container params are reused for all three pages, so each fills the
            // container the same way.
            ViewGroup.LayoutParams params = binding.lay.getLayoutParams();
            LayoutInflater lf = getLayoutInflater();
            View page1 = lf.inflate(R.layout.detail_fragment_charge_page1, null);
            page1.setLayoutParams(params);
            // DataBindingUtil.bind attaches a generated binding to an already inflated view, so
            // setViewModel gives every page the same view model instance.
            DetailFragmentChargePage1Binding dataBinding1 = DataBindingUtil.bind(page1);
            dataBinding1.setViewModel(viewModel);

            View page2 = lf.inflate(R.layout.detail_fragment_charge_page2, null);
            animationIv = page2.findViewById(R.id.mTestingIv);
            page2.setLayoutParams(params);
            DetailFragmentChargePage2Binding dataBinding2 = DataBindingUtil.bind(page2);
            dataBinding2.setViewModel(viewModel);


            View page3 = lf.inflate(R.layout.detail_fragment_charge_page3, null);
            DetailFragmentChargePage3Binding dataBinding3 = DataBindingUtil.bind(page3);
            dataBinding3.setViewModel(viewModel);
            page3.setLayoutParams(params);

            // Page 1 is shown immediately, before curPage emits its first value.
            binding.lay.addView(page1);

            viewModel.getCurPage().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Clearing the container first keeps exactly one page visible. A curPage value
                    // other than 0–2 matches no case and leaves the container empty.
                    binding.lay.removeAllViews();
                    switch (integer) {
                        case 0:
                            binding.lay.addView(page1, 0);
                            if (animationIv != null) {
                                animationIv.clearAnimation();
                            }
                            break;
                        case 1:
                            binding.lay.addView(page2, 0);
                            if (animationIv != null) {
                                // The animation is loaded again on each switch to page 2, so
                                // returning to that page restarts the rotation from the beginning.
                                Animation rotateAnimation = AnimationUtils.loadAnimation(MyApp.getInstance(), R.anim.rotate_infinite);
                                animationIv.startAnimation(rotateAnimation);
                            }
                            break;
                        case 2:
                            binding.lay.addView(page3, 0);
                            if (animationIv != null) {
                                animationIv.clearAnimation();
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public DetailFragmentChargeBinding getDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return DetailFragmentChargeBinding.inflate(inflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

}
