/*
 * Runs a four-digit passcode screen. On start it reads a first-entry flag from saved state, and
 * that flag picks the title, tip and toolbar text. It then listens on the code input view. A
 * complete four-character entry shows progress, stores the code in the view model and asks it to
 * update the password. The view model's fail signal then shows or hides the "incorrect" message.
 * initData relies on the binding and viewModel fields already being set when it runs.
 */
package com.dorbero.gastank.model.password;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dorbero.gastank.databinding.TPasswordActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.StatusBarUtil;
import com.lorririx.library.view.customview.VerificationCodeView;

public class PasswordActivity extends BaseActivity<TPasswordActivityBinding, PasswordViewModel> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg);
        binding.incorrectTv.setVisibility(View.INVISIBLE);
        // Only a saved state that holds "isFirstAdd" restores the flag. A fresh launch sets false,
        // which selects the new-password and change-password strings below.
        if (savedInstanceState != null && savedInstanceState.containsKey("isFirstAdd")) {
            viewModel.isFirstAdd().set(savedInstanceState.getBoolean("isFirstAdd"));
        } else {
            viewModel.isFirstAdd().set(false);
        }
        // With the flag true, the screen shows the enter-password title and the initial-password
        // tip. With false, it shows the new-password title and the default tip.
        viewModel.getPasswordTitle().set(getString(viewModel.isFirstAdd().get() ? R.string.please_enter_password : R.string.new_password));
        viewModel.getPasswordTip().set(getString(viewModel.isFirstAdd().get() ? R.string.initial_password : R.string.password_default));

        viewModel.setTitleText(getString(viewModel.isFirstAdd().get() ? R.string.enter_pscode : R.string.change_password));

        binding.verificationCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full four-character code is submitted. Any other length just hides the
                // error message.
                if (binding.verificationCode.getInputContent().length() == 4) {
                    viewModel.showProgress();
                    viewModel.getNewPsw().set(binding.verificationCode.getInputContent());
                    viewModel.updatePassword();
                } else {
                    binding.incorrectTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void deleteContent() {
                binding.incorrectTv.setVisibility(View.INVISIBLE);
            }
        });

        viewModel.getPasswordFailCall().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value is ignored, so the message keeps its current visibility.
                if (aBoolean == null) {
                    return;
                }
                // True means success and hides the message. False shows it only while the field
                // still holds four characters, so a failure that arrives after the user has
                // started deleting stays hidden.
                if (aBoolean) {
                    binding.incorrectTv.setVisibility(View.INVISIBLE);
                } else {
                    if (binding.verificationCode.getInputContent().length() == 4) {
                        binding.incorrectTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public TPasswordActivityBinding getDataBinding() {
        return TPasswordActivityBinding.inflate(getLayoutInflater());
    }
}
