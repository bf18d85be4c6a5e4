/*
 * Hosts four pages (voltage, launch, charge, record) in a ViewPager that is driven by a bottom
 * navigation bar. A DetailViewModel holds the selected index and the current device. A tab tap
 * stores an index in selectPositioin, and initBar moves the pager and sets the title and right
 * icons; onResume repeats initBar so the page and title are restored. LiveData events from the
 * view model open the record page's dialog or an upgrade dialog for the current device. onStart,
 * onStop and every initBar branch report visibility through isComeIn.
 */
package com.dorbero.battery.model.detail

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorbero.battery.databinding.BsDetailActivityBinding
import com.dorbero.battery.model.detail.charge.ChargeFragment
import com.dorbero.battery.model.detail.launch.LaunchFragment
import com.dorbero.battery.model.detail.record.RecordFragment
import com.dorbero.battery.model.detail.voltage.VoltageFragment
import com.lorririx.library.R
import com.lorririx.library.adapter.FragmentAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.utils.Utils
import com.lorririx.library.view.UpdateDialog

class DetailActivity : BaseActivity<BsDetailActivityBinding, DetailViewModel?>() {
    override fun getDataBinding(): BsDetailActivityBinding {
        // Each call creates a fresh view model in addition to inflating the layout, so the
        // activity's view model is replaced whenever the binding is built.
        viewModel = DetailViewModel()
        return BsDetailActivityBinding.inflate(layoutInflater)
    }

    private var updateDialog: UpdateDialog? = null
    /**
     * Insertion order fixes the pager indices 0 to 3, which must match the bottom menu's item
     * order and the cases in initBar.
     */
    private val mList: MutableList<Fragment> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val record = "DetailActivity--"
        Log.e(record, "initData    lan:" + resources.configuration.locale.language + "      " + Utils.getActivity().resources.configuration.locale.language)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        // Kept in a local so the showHistoryDialog observer calls showDialog on the same instance
        // the pager displays.
        val recordFragment = RecordFragment()
        mList.add(VoltageFragment())
        mList.add(LaunchFragment())
        mList.add(ChargeFragment())
        mList.add(recordFragment)
        binding!!.bottom.labelVisibilityMode = 1
        binding!!.bottom.setOnNavigationItemSelectedListener { item: MenuItem ->
            // Block tab switching while a connected device still needs its password verified
            if (viewModel!!.mCurrentDevice != null && viewModel!!.mCurrentDevice!!.device != null && viewModel!!.mCurrentDevice!!.connectState == 3 && viewModel!!.mCurrentDevice!!.isCheckPassword && !viewModel!!.mCurrentDevice!!.isPassword) {
                viewModel!!.mCurrentDevice!!.notifyPropertyChanged(40)
                // Returning false rejects the tap, so the tapped item is not checked and the page
                // does not change.
                binding!!.bottom.getChildAt(0).isSelected = true
                return@setOnNavigationItemSelectedListener false
            }
            // An item id outside these four leaves selectPositioin unchanged, so initBar
            // re-applies the current page.
            when (item.itemId) {
                com.dorbero.battery.R.id.voltage -> {
                    viewModel!!.selectPositioin = 0
                }

                com.dorbero.battery.R.id.start -> {
                    viewModel!!.selectPositioin = 1
                }

                com.dorbero.battery.R.id.charging -> {
                    viewModel!!.selectPositioin = 2
                }

                com.dorbero.battery.R.id.driving -> {
                    viewModel!!.selectPositioin = 3
                }
            }
            initBar(viewModel!!.selectPositioin)
            // Returning false stops the bar from checking the item itself; the check comes from
            // onPageSelected once initBar changes the page.
            false
        }
        // With four pages and a limit of 4, every fragment stays attached instead of being rebuilt
        // when another tab is shown.
        binding!!.viewpager.offscreenPageLimit = 4
        binding!!.viewpager.setScrollable(false)
        binding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, this, mList)
        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page position is used directly as the menu item index, which only works
                // while both keep the same order.
                binding!!.bottom.menu.getItem(position).isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The menu is inflated after the listeners are set, then each item's title is replaced by
        // index with a string from the library resources.
        binding!!.bottom.inflateMenu(com.dorbero.battery.R.menu.device_menu)
        binding!!.bottom.menu.getItem(0).title = getString(R.string.voltage_test)
        binding!!.bottom.menu.getItem(1).title = getString(R.string.start_test)
        binding!!.bottom.menu.getItem(2).title = getString(R.string.charging_test)
        binding!!.bottom.menu.getItem(3).title = getString(R.string.driving_record)
        // Start on page 0; onResume later calls initBar with this value to show it.
        viewModel!!.selectPositioin = 0
        viewModel!!.isComeIn(true)
        viewModel!!.showHistoryDialog.observe(this) {
            recordFragment.showDialog()
        }
        viewModel!!.showUpgradeDialog.observe(this) { updateDialog() }
    }

    override fun onResume() {
        super.onResume()
        val record = "DetailActivity--"
        Log.e(record,
                "000 onResume    lan:" + resources.configuration.locale.language + "      " + Utils.getActivity().resources.configuration.locale.language)
        LanguageUtil.initLanguage(this)
        initBar(viewModel!!.selectPositioin)
        Log.e(record,
                "111 onResume    lan:" + resources.configuration.locale.language + "      " + Utils.getActivity().resources.configuration.locale.language)
    }

    override fun onStart() {
        super.onStart()
        viewModel!!.isComeIn(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel!!.isComeIn(false)
    }

    /**
     * Positions outside 0 to 3 do nothing. Pages 0 to 2 hide the second right icon, while page 3
     * gives it the explanation drawable and uses the search drawable as the first icon.
     */
    fun initBar(pos: Int) {
        when (pos) {
            0 -> {
                binding!!.viewpager.setCurrentItem(0, false)
                viewModel!!.setTitleText(getString(R.string.voltage_test))
                viewModel!!.setRightIcon(R.mipmap.x_setting)
                viewModel!!.setRight2IconVisible(View.INVISIBLE)
                viewModel!!.isComeIn(true)
            }

            1 -> {
                binding!!.viewpager.setCurrentItem(1, false)
                viewModel!!.setTitleText(getString(R.string.start_test))
                viewModel!!.setRightIcon(R.mipmap.x_setting)
                viewModel!!.setRight2IconVisible(View.INVISIBLE)
                viewModel!!.isComeIn(true)
            }

            2 -> {
                binding!!.viewpager.setCurrentItem(2, false)
                viewModel!!.setTitleText(getString(R.string.charging_test))
                viewModel!!.setRightIcon(R.mipmap.x_setting)
                viewModel!!.setRight2IconVisible(View.INVISIBLE)
                viewModel!!.isComeIn(true)
            }

            3 -> {
                binding!!.viewpager.setCurrentItem(3, false)
                viewModel!!.setTitleText(getString(R.string.driving_record))
                viewModel!!.setRightIcon(com.dorbero.battery.R.drawable.btn_search)
                viewModel!!.setRightIcon2(com.dorbero.battery.R.drawable.btn_explanation)
                viewModel!!.isComeIn(true)
            }
        }
    }

    /**
     * Returns early while a dialog is already showing, so repeated showUpgradeDialog events do not
     * stack dialogs. Every access to mCurrentDevice uses !!, so the current device must be set
     * when this runs.
     */
    private fun updateDialog() {
        if (updateDialog != null && updateDialog!!.isShowing) {
            return
        }
        updateDialog = UpdateDialog(this,
                R.style.ActionSheetDialogStyle,
                viewModel!!.mCurrentDevice!!.name,
                viewModel!!.mCurrentDevice!!.newVersion.toString() + "",
                viewModel!!.mCurrentDevice!!.devMode,
                viewModel!!.mCurrentDevice!!.isForceUpgrade)
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener {
            override fun onOkClick() {
                // Both buttons call setiShowNewVer(true) before dismissing; only OK starts the
                // upgrade.
                viewModel!!.mCurrentDevice!!.setiShowNewVer(true)
                updateDialog!!.dismiss()
                viewModel!!.startUpgrade()
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                viewModel!!.mCurrentDevice!!.setiShowNewVer(true)
                updateDialog!!.dismiss()
            }
        })
        updateDialog!!.show()
        // Applied after show: for a forced upgrade, back presses and outside touches cannot close
        // the dialog, which leaves only the buttons.
        if (viewModel!!.mCurrentDevice!!.isForceUpgrade) {
            updateDialog!!.setCancelable(false)
        }
        val manager = windowManager
        val display = manager.defaultDisplay
        val lp = updateDialog!!.window!!.attributes
        // The dialog is almost full width: for example, a 1080-pixel-wide display gives 1076. The
        // attributes are assigned back on the next line so the window picks up the change.
        lp.width = display.width - 4
        updateDialog!!.window!!.attributes = lp
    }
}
