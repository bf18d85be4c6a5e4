/*
 * Hosts the change-password screen, pairing its binding with a PasswordViewModel and turning each
 * error resource that the view model posts into a dialog with a single cancel button.
 */
package com.dorbero.battery_990009.model.password

import android.os.Bundle
import com.dorbero.battery_990009.databinding.BvmPasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class PasswordActivity : BaseActivity<BvmPasswordActivityBinding, PasswordViewModel>() {
    override fun getDataBinding(): BvmPasswordActivityBinding {
        viewModel = PasswordViewModel()
        return BvmPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        // content is a string resource id, and the dialog offers only dismissal, so the user stays
        // on this screen to correct the input.
        viewModel.errorDialog.observe(this, { content: Int? ->
            SDialog.Builder(this)
                .setMessage(content!!)
                .setCancel(getString(R.string.AlertCancel)) { dialog ->
                    dialog!!.dismiss()
                }.create().show()
        })
    }
}
