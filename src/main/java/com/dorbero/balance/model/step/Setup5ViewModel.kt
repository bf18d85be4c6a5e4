/*
 * Ends the setup wizard. nextCommand opens RvBalanceMainActivity, then asks ActivityManager to
 * remove the four earlier setup steps, and finally finishes this screen.
 */
package com.dorbero.balance.model.step

import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.ActivityManager

class Setup5ViewModel : ToolbarViewModel() {

    var nextCommand: BindingCommand<Void> = BindingCommand {
        startActivity(RvBalanceMainActivity::class.java)
        ActivityManager.getInstance().run {
            removeActivity(Setup1Activity::class.java)
            removeActivity(Setup2Activity::class.java)
            removeActivity(Setup3Activity::class.java)
            removeActivity(Setup4Activity::class.java)
        }
        // This screen is finished separately because Setup5Activity is not among the classes
        // removed above.
        finish()
    }


    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setup_wizard))
    }
}
