/*
 * Main screen: home and history fragments sit in a pager that cannot be swiped and is switched
 * only through the bottom navigation bar. Before building the pager, initData copies the current
 * language and the stored distance unit into BaseConstants, which other code reads when
 * formatting, such as the home list's distance text. The back key cancels the view model's delay
 * and exits the repository before finishing.
 */
package com.dorbero.pbox.model.main

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import com.dorbero.pbox.databinding.GpsMainActivityBinding
import com.dorbero.pbox.model.history.HistoryFragment
import com.dorbero.pbox.model.home.HomeFragment
import com.lorririx.library.R
import com.lorririx.library.adapter.FragmentAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.StatusBarUtil

class GpsMainActivity : BaseActivity<GpsMainActivityBinding, GpsMainViewModel>() {

    private val mList = ArrayList<Fragment>()

    override fun getDataBinding(): GpsMainActivityBinding {
        // The view model is assigned here so it is set by the time initData reads
        // viewModel.repository.
        viewModel = GpsMainViewModel()
        return GpsMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        BaseConstants.sIsZh = LanguageUtil.getLanguage() == "zh"
        BaseConstants.sCurDistanceUnit = viewModel!!.repository.distanceUnit
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        BaseConstants.sISGetWeatherData = false
        // List order sets the pager positions: home is 0 and history is 1, which matches the menu
        // handler below.
        mList.addAll(arrayListOf(HomeFragment(), HistoryFragment()))
        binding!!.bottom.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        binding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, this, mList)
        // A limit of 2 covers both pages, so both fragments stay loaded when switching tabs.
        binding!!.viewpager.offscreenPageLimit = 2
        binding!!.viewpager.setScrollable(false)
        binding!!.bottom.inflateMenu(com.dorbero.pbox.R.menu.main_menu)
        binding!!.bottom.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                com.dorbero.pbox.R.id.home -> {
                    binding!!.viewpager.setCurrentItem(0, false)
                }
                com.dorbero.pbox.R.id.my -> {
                    binding!!.viewpager.setCurrentItem(1, false)
                }
            }
            true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Teardown runs before finish, and super's result is still returned, so default back
            // handling also runs.
            viewModel!!.cancelDelay()
            (viewModel!!.repository!! as com.dorbero.pbox.data.Repository).exit()
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
