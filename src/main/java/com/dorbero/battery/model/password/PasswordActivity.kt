/*
 * Hosts the password screen. getDataBinding creates the PasswordViewModel and inflates the layout,
 * and initData shows a message dialog each time the view model posts an error.
 */
package com.dorbero.battery.model.password

import android.os.Bundle
import com.dorbero.battery.databinding.BsPasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog
import android.content.DialogInterface

class PasswordActivity : BaseActivity<BsPasswordActivityBinding?, PasswordViewModel?>() {

    override fun getDataBinding(): BsPasswordActivityBinding {
        // The view model is assigned here, before initData dereferences it with !!.
        viewModel = PasswordViewModel()
        return BsPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(intent: Bundle?) {
        super.initData(intent)
        StatusBarUtil.setStatusBarMode(
            this, R.color.x_main_bg
        )
        // The emitted Int is a string resource id used as the dialog message; the dialog's only
        // button dismisses it.
        viewModel!!.errorDialog.observe(this) { aBoolean: Int ->
            val msgDialog = SDialog.Builder(this)
            msgDialog.setMessage(aBoolean)
                .setCancel(
                    getString(R.string.AlertCancel)
                ) { dialog: DialogInterface -> dialog.dismiss() }
                .create().show()
        }
    }
}
