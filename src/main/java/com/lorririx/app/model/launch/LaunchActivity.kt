/*
 * Runs the splash screen. It first fills the shared app-id flags if they are still unset, then
 * picks the status-bar color from those flags; when sIsOemRollsall is set it also recolors the
 * background. After 2.5 seconds it opens MainActivity and closes itself. onDestroy cancels that
 * pending jump.
 */
package com.lorririx.app.model.launch

import android.os.Bundle
import android.os.Handler
import com.lorririx.app.R
import com.lorririx.app.databinding.LaunchActivityBinding
import com.lorririx.app.model.main.MainActivity
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.StatusBarUtil

class LaunchActivity : BaseActivity<LaunchActivityBinding?, LaunchViewModel?>() {
    private var launchHandler: Handler? = null

    override fun getDataBinding(): LaunchActivityBinding {
        return LaunchActivityBinding.inflate(getLayoutInflater())
    }

    override fun initData(extras: Bundle?) {
        super@LaunchActivity.initData(extras)
        // "0" means the id has not been read yet. The string resource is then read once and both
        // OEM flags are derived from it. For example, an app_id of "30" gives sIsOemRollsall true
        // and sIsOemOricom false. LaunchViewModel.initData holds the same block, so whichever runs
        // first fills the flags.
        if (BaseConstants.sAppId == "0") {
            BaseConstants.sAppId = getString(R.string.app_id)
            BaseConstants.sIsOemOricom = BaseConstants.sAppId == "10"
            BaseConstants.sIsOemRollsall = BaseConstants.sAppId == "30"
        }
        if (BaseConstants.sIsOemOricom) {
            StatusBarUtil.setStatusBarMode(this, R.color.splash_bg_col)
        } else if (BaseConstants.sIsOemRollsall) {
            StatusBarUtil.setStatusBarMode(this, com.dorbero.gastank.R.color.line)
            this.binding!!.bgRl.setBackgroundColor(
                getColor(
                    com.dorbero.gastank.R.color.line
                )
            )
        } else {
            StatusBarUtil.setStatusBarMode(this, R.color.splash_bg)
        }
        val context: LaunchActivity = this@LaunchActivity
        launchHandler = Handler()
        launchHandler!!.postDelayed(Runnable { context.jump() }, 2500)
    }

    override fun onDestroy() {
        // Passing null clears every pending post, so leaving the splash before 2500 ms ends does
        // not later start MainActivity.
        launchHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun jump() {
        startActivity(MainActivity::class.java)
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }
}
