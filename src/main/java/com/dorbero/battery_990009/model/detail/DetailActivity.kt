/*
 * Runs a device detail screen whose bottom-navigation tabs drive a pager of test fragments: one
 * voltage tab when BaseConstants.sIsOemRollsall is set, or voltage, launch and charge tabs
 * otherwise. initData builds the fragment list, requests BLE and notification permissions, wires
 * the bottom bar to the pager, and observes the view model's upgrade signal to show an update
 * dialog. A tab tap only stores an index in the view model and calls initBar, which moves the
 * pager and sets the title and icons; the pager's page listener then checks the menu item. Start
 * and stop toggle viewModel.isComeIn so the view model knows when the screen is visible.
 */
package com.dorbero.battery_990009.model.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dorbero.battery_990009.app.MyApp
import com.dorbero.battery_990009.databinding.BvmDetailActivityBinding
import com.dorbero.battery_990009.model.detail.charge.ChargeFragment
import com.dorbero.battery_990009.model.detail.launch.LaunchFragment
import com.dorbero.battery_990009.model.detail.voltage.VoltageFragment
import com.lorririx.ble.BleUtil
import com.lorririx.library.R
import com.lorririx.library.adapter.FragmentAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.UpdateDialog

class DetailActivity : BaseActivity<BvmDetailActivityBinding, DetailViewModel>() {

    override fun getDataBinding(): BvmDetailActivityBinding {
        // Each call creates a new DetailViewModel here instead of fetching one from a provider,
        // and assigns it before the binding is returned.
        viewModel = DetailViewModel()
        return BvmDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg)
        // Fragment order must match the menu item order, because page index and menu index are
        // used interchangeably: 0 voltage, 1 launch, 2 charge.
        mList.add(VoltageFragment())
        if (!BaseConstants.sIsOemRollsall) {
            mList.add(LaunchFragment())
            mList.add(ChargeFragment())
        }
        checkBle()
        initNotificationsPermissions()
        binding.bottom.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        binding.bottom.setOnNavigationItemSelectedListener { item ->
            // Password not yet entered on a connected device: notify and keep the current tab
            if(viewModel.mCurrentDevice?.device != null && viewModel.mCurrentDevice?.connectState == 3 && viewModel.mCurrentDevice?.isCheckPassword == true && viewModel.mCurrentDevice?.isPassword==false){
                viewModel.mCurrentDevice!!.notifyPropertyChanged(40)
                binding.bottom.getChildAt(0).isSelected=true
                // Returning false stops the bottom bar from checking the tapped item, so the
                // voltage tab stays shown.
                return@setOnNavigationItemSelectedListener false
            }
            when (item.itemId) {
                com.dorbero.battery_990009.R.id.voltage1 -> {
                    viewModel.selectPositioin = 0
                }
                com.dorbero.battery_990009.R.id.start1 -> {
                    viewModel.selectPositioin = 1
                }
                com.dorbero.battery_990009.R.id.charging1 -> {
                    viewModel.selectPositioin = 2
                }
            }
            // For example, tapping charging1 sets selectPositioin to 2, initBar(2) calls
            // setCurrentItem(2, false), and onPageSelected(2) checks menu item 2. That is why the
            // listener still returns false: checking is left to the page listener.
            initBar(viewModel.selectPositioin)
            return@setOnNavigationItemSelectedListener false
        }
        // A limit of 3 covers every other page of a three-fragment list, so switching tabs does
        // not destroy and recreate fragments.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.setScrollable(false)
        binding.viewpager.adapter = FragmentAdapter(supportFragmentManager, this,mList)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // This assumes the menu has an item at every page index; a shorter menu would
                // throw here.
                binding.bottom.menu.getItem(position).isChecked = true
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The OEM menu is paired with the single-fragment list, and titles are then set by index,
        // only item 0 in OEM mode, so indexes 1 and 2 are never touched there.
        binding.bottom.inflateMenu(if(BaseConstants.sIsOemRollsall) com.dorbero.battery_990009.R.menu.oem_device_menu else com.dorbero.battery_990009.R.menu.device_menu1)
        binding.bottom.menu.getItem(0).title = getString(R.string.voltage_test)
        if (!BaseConstants.sIsOemRollsall) {
            binding.bottom.menu.getItem(1).title = getString(R.string.start_test)
            binding.bottom.menu.getItem(2).title = getString(R.string.charging_test)
        }
        // The voltage tab is the starting tab; onResume applies it through initBar once the screen
        // is shown.
        viewModel.selectPositioin = 0
        viewModel.isComeIn(true)
        binding.bottom.itemIconTintList=null
        viewModel.showUpgradeDialog.observe(this) {
            updateDialog()
        }
    }

    private val mList = mutableListOf<Fragment>()
    /**
     * After BLE permissions are granted, location services must also be on. If they are off, only
     * a hint is shown and the adapter is left alone. If they are on and Bluetooth is disabled,
     * BleUtil is asked to enable it.
     */
    private fun checkBle() {
        PermissionUtil.checkBlePermissionsAndRequest(application, object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                if (!AppUtil.isOPenGps(application)) {
                    toast(R.string.location_enable_hint)
                } else {
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(application)
                    }
                }
            }

            override fun denied(permissions: Array<out String>) {
                toast(getString(R.string.permission_rationale))
            }
        })
    }

    private fun initNotificationsPermissions() {
            // The request runs only when the permission is missing, and both callbacks are empty,
            // so the user's answer changes nothing on this screen.
            if (!XXPermissions.isGranted(MyApp.getInstance(), Permission.POST_NOTIFICATIONS)) {
                XXPermissions.with(this)
                    .permission(Permission.POST_NOTIFICATIONS)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            never: Boolean
                        ) {
                        }
                    })
            }
    }

    override fun onResume() {
        super.onResume()
        // Reapplying the stored tab restores the pager page, title and icons when the screen is
        // resumed.
        initBar(viewModel.selectPositioin)
    }

    override fun onStart() {
        super.onStart()
        viewModel.isComeIn(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.isComeIn(false)
    }


    /**
     * All three branches set the same icons and call isComeIn(true) and differ only in the page
     * and title; any index outside 0 to 2 does nothing.
     */
    fun initBar(i: Int) {
        when (i) {
            0 -> {
                binding.viewpager.setCurrentItem(0, false);viewModel.setTitleText(getString(R.string.voltage_test));viewModel.setRightIcon(R.mipmap.x_setting);viewModel.setRight2IconVisible(View.INVISIBLE);viewModel.isComeIn(true)
            }

            1 -> {
                binding.viewpager.setCurrentItem(1, false);viewModel.setTitleText(getString(R.string.start_test));viewModel.setRightIcon(R.mipmap.x_setting);viewModel.setRight2IconVisible(View.INVISIBLE);viewModel.isComeIn(true)
            }

            2 -> {
                binding.viewpager.setCurrentItem(2, false);viewModel.setTitleText(getString(R.string.charging_test));viewModel.setRightIcon(R.mipmap.x_setting);viewModel.setRight2IconVisible(View.INVISIBLE);viewModel.isComeIn(true)
            }
        }
    }

    private var updateDialog: UpdateDialog? = null
    private fun updateDialog() {
        // Repeated emissions of showUpgradeDialog are ignored while a dialog is on screen, so
        // dialogs never stack.
        if (updateDialog != null && updateDialog!!.isShowing) {
            return
        }
        // This requires mCurrentDevice to be non-null when the signal fires; the !! throws
        // otherwise.
        updateDialog = UpdateDialog(
            this,
            R.style.ActionSheetDialogStyle,
            viewModel.mCurrentDevice!!.getName(),
            viewModel.mCurrentDevice!!.getNewVersion().toString(),
            viewModel.mCurrentDevice!!.devMode,
            viewModel.mCurrentDevice!!.isForceUpgrade
        )
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener{
            override fun onOkClick() {
                // Both buttons call setiShowNewVer(true), so the choice made does not change that
                // flag.
                viewModel.mCurrentDevice!!.setiShowNewVer(true)
                updateDialog!!.dismiss()
                viewModel.startUpgrade()
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                viewModel.mCurrentDevice!!.setiShowNewVer(true)
                updateDialog!!.dismiss()
            }

        })
        updateDialog!!.show()
        // Cancel-on-back is disabled after show() for forced upgrades, so the user can leave the
        // dialog only through its buttons.
        if (viewModel.mCurrentDevice!!.isForceUpgrade) {
            updateDialog!!.setCancelable(false)
        }
        //get screen size of phone
        val manager = windowManager
        val d = manager.defaultDisplay
        val p = updateDialog!!.window!!.attributes
        // Attributes are changed after show(), once the dialog's window exists. On a display 1080
        // pixels wide, the dialog becomes 1076 pixels wide.
        p.width = d.width - 4
        updateDialog!!.window!!.attributes = p
    }


}
