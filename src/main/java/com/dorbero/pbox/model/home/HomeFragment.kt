/*
 * Drives the home screen of a fragment bound to MainFragmentHomeBinding and HomeViewModel, turning
 * view-model events into dialogs, adapter refreshes and screen starts. Most handlers are
 * registered in initData, after initGridRv and initRV have built the layouts and the FlowAdapter
 * that later handlers dereference with !!. Linear modes are read from the Repository with
 * getAllLinearMode(false); the adapter's checked indices are mapped back onto that same list, so
 * both must keep one order. Several tip dialogs are kept in fields so that noOpenDialog can drop
 * new prompts while one is open. A Bluetooth state receiver is registered at the end of initData
 * and unregistered in onDestroy.
 */
package com.dorbero.pbox.model.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.dorbero.pbox.data.Repository
import com.dorbero.pbox.databinding.MainFragmentHomeBinding
import com.dorbero.pbox.dialog.BestTestSettingDialog
import com.dorbero.pbox.dialog.LinearModeDialog
import com.dorbero.pbox.dialog.ModeDialog
import com.dorbero.pbox.model.setting.DeviceFirmwareActivity
import com.dorbero.pbox.model.work.NormalModeActivity
import com.dorbero.pbox.model.work.VideoModeActivity
import com.dorbero.pbox.trimmer.UIUtils
import com.dorbero.pbox.view.flowlayout.FlowAdapter
import com.dorbero.pbox.view.flowlayout.SpaceItemDecoration
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.bean.BestTest
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.SDialog
import com.lorririx.library.view.UpdateDialog
import com.lorririx.skyrccharge.model.main.home.HomeViewModel
import java.util.ArrayList

/**
 * Home screen: shows the charge state, the linear mode tag grid and best-test results, and turns
 * view-model events into dialogs and screen starts. viewModel.mode is 0 for single selection
 * and 1 for multiple selection.
 */
class HomeFragment : BaseFragment<MainFragmentHomeBinding, HomeViewModel>(){
    /**
     * Null until initRV runs. Handlers use !!, so an event that arrives before initRV would throw.
     */
    var flowAdapter:FlowAdapter? = null
    /**
     * Location-failure tip, one of the four dialogs noOpenDialog checks.
     */
    var noLocatioPermissionsDialog: SDialog? = null

    /**
     * Rebuilt on every bestTestSettingDialog event; its listener dismisses whichever instance the
     * field holds at click time.
     */
    var bestTestSettingDialog: BestTestSettingDialog? = null
    var linearModeDialog: LinearModeDialog? = null
    /**
     * Built on the first start event and then reused, so its listener and width are set only once.
     */
    var mModeDialog: ModeDialog? = null

    /**
     * Low-battery tip, checked by noOpenDialog.
     */
    var powerDialog: SDialog? = null
    /**
     * Shared by the force-upgrade and notice-upgrade events; each call to updateDialog() replaces
     * it.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Network tip, checked by noOpenDialog; its button handler dismisses it through this field.
     */
    var noNetDialog: SDialog? = null

    /**
     * Kept so onDestroy can unregister the same instance that initData registered.
     */
    var receiver: BleSacnBroadcastReceiver? = null
    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MainFragmentHomeBinding {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against a
        // container.
        return MainFragmentHomeBinding.inflate(inflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        // Glide ties the load to this fragment's lifecycle. The animated image lives in
        // chargeGifIv, which the realTime handler shows or hides.
        Glide.with(this).load(com.dorbero.pbox.R.mipmap.charge_animated).into(binding.chargeGifIv)

        //初始化最好历史
        initGridRv()
        //初始化线性模式标签列表
        initRV()

        // Each guarded handler returns early while noOpenDialog() reports a tracked tip as
        // showing, so tips never stack on each other.
        viewModel.openBleFailed.observe(this) {
            if (noOpenDialog()) return@observe
            noLocatioPermissionsDialog = DialogUtil.showTipSimple(activity,getString(com.lorririx.library.R.string.obtain_location_failed),
                getString(com.lorririx.library.R.string.obtain_location_failed_tip),
                getString(com.lorririx.library.R.string.AlertCancel))
        }

        // The returned dialog is not stored, so this tip never blocks others through noOpenDialog.
        // Its button lambda closes it.
        viewModel.bleOffDialog.observe(this) {
            if (noOpenDialog()) return@observe
            DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.failed_open_bluetooth),
                getString(com.lorririx.library.R.string.please_turn_on_bluetooth),
                getString(com.lorririx.library.R.string.ok_upper)) { it.dismiss() }
        }


        // Force and notice upgrades both go to updateDialog(); the device's isForceUpgrade flag
        // sets whether the dialog can be cancelled.
        viewModel.forceUpgradeDialog.observe(this) {
            if (noOpenDialog()) return@observe
            updateDialog()
        }

        viewModel.noticeUpgradeDialog.observe(this) {
            if (noOpenDialog()) return@observe
            updateDialog()
        }

        viewModel.batteryDialog.observe(this) {
            if (noOpenDialog()) return@observe
            powerDialog = DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.low_battery),
                getString(com.lorririx.library.R.string.please_charge_tip),
                getString(com.lorririx.library.R.string.AlertCancel))
        }

        // The event's value is ignored. The icon choice comes from the device's batteryStatus.
        viewModel.realTime.observe(this) {
            Log.e("viewModel.realTime","   batteryStatus:"+ viewModel.device.get().batteryStatus)
            // Status 1 shows the animated image and any other value shows the static one.
            // INVISIBLE keeps both views' space in the layout.
            if (viewModel.device.get().batteryStatus == 1){
                binding.chargeGifIv.visibility = View.VISIBLE
                binding.chargeIv.visibility = View.INVISIBLE
            }else{
                binding.chargeIv.visibility = View.VISIBLE
                binding.chargeGifIv.visibility = View.INVISIBLE
            }
        }

        // Not guarded by noOpenDialog and not stored, so this tip can appear over other dialogs.
        viewModel.liteDialog.observe(this) {
            DialogUtil.showTipSimple(activity,getString(com.lorririx.library.R.string.alert_title),
                getString(com.lorririx.library.R.string.satellite_signal_weak),
                getString(com.lorririx.library.R.string.AlertCancel))
        }

        //初始化显示模式
        viewModel.modeInit.observe(this){
            // Read into a local first, because checking a button inside modeRg can fire the
            // group's listener, and that listener rewrites viewModel.mode.
            val mode = viewModel.mode
            // Reset before the when, so a mode other than 0 or 1 leaves the first button checked
            // and the adapter's mode unchanged.
            binding.firstRb.isChecked = true
            binding.secondRb.isChecked = false

            when(mode){
                0 -> {
                    binding.firstRb.isChecked = true
                    flowAdapter?.setSingleMode(true)
                }
                1 -> {
                    binding.secondRb.isChecked = true
                    flowAdapter?.setSingleMode(false)
                }

            }
        }

        //初始化线性模式标签
        viewModel.modeTabsInit.observe(this){
            setFlowlayoutTags()
        }

        //添加的线性模式回调
        viewModel.addLinearDataCall.observe(this){
            // Dismissed before the early returns, so the progress indicator is hidden even when
            // nothing is added.
            viewModel.dismissShortProgress()

            // The new mode is taken from the view model's field, not from the event value.
            if (viewModel.newLinearMode == null) return@observe

            // If the adapter has no list, the new mode is not added at all.
            val oldData = flowAdapter!!.list ?: return@observe
            // The new mode is always selected. In multiple mode, earlier selections stay as they
            // are.
            viewModel.newLinearMode!!.isSelect = true

            //在单模式下，其他的选中状态全部取消
            if (viewModel.mode == 0){
                for (list in oldData){
                    list.isSelect = false
                }
            }

            //将新的数据添加到集合中，刷新Adapter
            oldData.add(0,viewModel.newLinearMode!!)
            // setList is passed the same list that was just changed in place, and
            // notifyDataSetChanged then redraws the whole grid.
            flowAdapter!!.setList(oldData)
            flowAdapter!!.notifyDataSetChanged()
        }

        //删除线性模式回调
        viewModel.deteleLinearDataCall.observe(this) {
            // Like the add handler, this one closes the progress indicator first.
            viewModel.dismissShortProgress()
            // Reloads from the Repository instead of removing one item, so the adapter keeps the
            // repository's order after a delete.
            val oldData = (viewModel.repository as Repository).getAllLinearMode(false)
            flowAdapter!!.setList(oldData)

            flowAdapter!!.notifyDataSetChanged()
        }


        //普通模式
        viewModel.normalModeCall.observe(this) {
            // The indices are positions in the adapter's list. Below they index
            // getAllLinearMode(false), so an index beyond that list's size would throw.
            var checkIndex = flowAdapter!!.getCheckedTagsIndexArrayList()

            if (checkIndex.size == 0){
                toast(getString(com.lorririx.library.R.string.please_add_linear_mode))
                return@observe
            }
            // Example: repository list [A, B, C] with checked indices [0, 2] gives
            // selectLinearMode [A, C].
            var allLinarMode = (viewModel.repository as Repository).getAllLinearMode(false)
            var selectLinearMode = ArrayList<LinearMode>()
            for(index in checkIndex){
                selectLinearMode.add(allLinarMode[index])
            }
            // The selection is handed over on the shared device object. Only the multiple-mode
            // flag goes into the activity's extras.
            viewModel.device.get().selectLinearMode = selectLinearMode
            // isMultiMode is true only when mode is 1.
            startActivity(NormalModeActivity::class.java, bundleOf("isMultiMode" to (viewModel.mode == 1)))
        }

        //开始
        viewModel.startDialog.observe(this) {
                // Same selection step as normalModeCall. It is stored on the device before the
                // dialog opens, so both choices see it.
                val checkIndex = flowAdapter!!.getCheckedTagsIndexArrayList()
                if (checkIndex.size == 0){
                    toast(getString(com.lorririx.library.R.string.please_add_linear_mode))
                    return@observe
                }
                val allLinarMode = (viewModel.repository as Repository).getAllLinearMode(false)
                val selectLinearMode = ArrayList<LinearMode>()
                for(index in checkIndex){
                    selectLinearMode.add(allLinarMode[index])
                }
                viewModel.device.get().selectLinearMode = selectLinearMode
                // The first event builds the dialog and its listener. The listener reads
                // viewModel.mode at click time, not at creation.
                if (mModeDialog == null){
                    mModeDialog = ModeDialog(activity!!, com.lorririx.library.R.style.ActionSheetDialogStyle)
                    mModeDialog!!.setOnDeleteOnclickListener(object : ModeDialog.onClickListener {
                        override fun onSelectModeClick(isNormalMode: Boolean) {
                            // The normal choice starts NormalModeActivity with the same
                            // multiple-mode extra as normalModeCall.
                            if (isNormalMode ) {
                                startActivity(NormalModeActivity::class.java, bundleOf("isMultiMode" to (viewModel.mode == 1)))
                            } else {
                                // Video is refused in multiple mode. The return skips the dismiss
                                // below, so the mode dialog stays open.
                                if (viewModel.mode == 1){
                                    toast(getString(com.lorririx.library.R.string.video_cannot_use_multiple_modes))
                                    return
                                }
                                //先判断权限
                                if (Build.VERSION.SDK_INT >= 33){
                                    // On API 33 and above, only camera and microphone are
                                    // requested. The storage permissions are requested only on
                                    // older versions, in the else branch.
                                    PermissionUtil.checkAndRequest(activity,
                                        arrayOf(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO
                                        ),
                                        object : PermissionUtil.OnPermissionListener{
                                            // Denial shows the never-ask-again tip. Video mode
                                            // starts only from granted().
                                            override fun denied(permission: Array<out String>) {
                                                DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.alert_title),
                                                    getString(com.lorririx.library.R.string.permission_never_ask_again),
                                                    getString(com.lorririx.library.R.string.AlertCancel))
                                            }

                                            override fun granted() {
                                                startActivity(VideoModeActivity::class.java)
                                            }

                                        })
                                }else{
                                    PermissionUtil.checkAndRequest(activity,
                                        arrayOf(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO
                                        ),
                                        object : PermissionUtil.OnPermissionListener{
                                            override fun denied(permission: Array<out String>) {
                                                DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.alert_title),
                                                    getString(com.lorririx.library.R.string.permission_never_ask_again),
                                                    getString(com.lorririx.library.R.string.AlertCancel))
                                            }

                                            override fun granted() {
                                                startActivity(VideoModeActivity::class.java)
                                            }

                                        })
                                }

                            }
                            // Reached after the normal start and after a video permission request
                            // is made, but not after the multiple-mode refusal.
                            mModeDialog!!.dismiss()
                        }

                    })
                    // Width is set after show. Example: a 1080 px wide display gives a dialog
                    // width of 1080 − 4 = 1076 px.
                    mModeDialog!!.show()
                    val windowManager = activity!!.windowManager
                    val display: Display = windowManager.defaultDisplay
                    val lp = mModeDialog!!.window!!.attributes
                    lp.width = (display.width - 4) //设置宽度
                    mModeDialog!!.window!!.attributes = lp
                }else{
                    // Reuse shows the same dialog and keeps the width set when it was first built.
                    mModeDialog!!.show()
                }

        }

        // Stored in noNetDialog so that noOpenDialog blocks other guarded prompts while it is
        // open.
        viewModel.noNetDialog.observe(this) {
            if (noOpenDialog()) return@observe
            noNetDialog = DialogUtil.showTipSimple(activity,getString(com.lorririx.library.R.string.network_restricted),
                getString(com.lorririx.library.R.string.network_failure_tip),
                getString(com.lorririx.library.R.string.AlertCancel)) {

                // The button handler clears viewModel.isLowPower before it dismisses the tip.
                viewModel.isLowPower = false
                noNetDialog!!.dismiss()
            }
        }

        viewModel.defaultAdapterCall.observe(this){
            // Reverses the setStatus(true) made on a long press in setFlowlayoutTags.
            flowAdapter!!.setStatus(false)
        }

        // Like liteDialog, this tip skips the noOpenDialog guard and is not stored.
        viewModel.tipDialog.observe(this) {
            DialogUtil.showTipSimple(activity,getString(com.lorririx.library.R.string.alert_title),
                getString(com.lorririx.library.R.string.line_mode_already_exists),
                getString(com.lorririx.library.R.string.AlertCancel))
        }


        //设置best test
        viewModel.bestTestSettingDialog.observe(this) {

            // The dialog lists every linear mode. The strings passed with it are the strValues of
            // the best tests whose isSelect is 0, so those start out chosen.
            val linearModeData: List<LinearMode> = (viewModel.repository as Repository).getAllLinearMode(false)
            val allBestTest: List<BestTest> = (viewModel.repository as Repository).getAllBestTest(viewModel.repository.getCurCarId())
            var linearModeStr = ArrayList<String>()
            for (list in allBestTest){
                if (list.isSelect == 0){
                    linearModeStr.add(list.strValue)
                }
            }

            // The literal 6 and the preselected strings are passed through unchanged. The limit is
            // enforced inside the dialog, which reports it through onSelectMaxNum.
            bestTestSettingDialog = BestTestSettingDialog(activity!!, com.lorririx.library.R.style.ActionSheetDialogStyle, linearModeData,6,linearModeStr)

            bestTestSettingDialog!!.setOnClickListener(object : BestTestSettingDialog.OnClickListener {
                override fun onOkClick(selectList: MutableList<Int>) {
                    Log.e("getAllBestTest","    list:"+selectList.size)
                    //如果没有选择则默认显示全部
                    if (selectList.size == 0){
                        // Setting isSelect to 0 on every best test of the current car marks them
                        // all as chosen, which here means shown.
                        val allBestTest: MutableList<BestTest> = (viewModel.repository as Repository).getAllBestTest(viewModel.repository.getCurCarId())
                        for (i in allBestTest.indices) {
                            allBestTest[i].isSelect = 0
                            viewModel.repository.updateBestTest(allBestTest[i])
                        }
                        viewModel.getBestTest()
                        bestTestSettingDialog!!.dismiss()
                        return
                    }
                    // The best tests and linear modes are read again at click time, so changes
                    // made while the dialog was open are included.
                    val allBestTest: MutableList<BestTest> = (viewModel.repository as Repository).getAllBestTest(viewModel.repository.getCurCarId())
                    val linearModeData: List<LinearMode> = (viewModel.repository as Repository).getAllLinearMode(false)
                    var linearModeStr = ArrayList<String>()

                    // selectList holds positions in linearModeData. Example: modes [A, B, C] with
                    // selection [0, 2] give linearModeStr [A, C].
                    for (i in linearModeData.indices){

                        if (selectList.contains(i)) {
                            linearModeStr.add(linearModeData[i].strValue)
                        }
                    }

                    for (i in allBestTest.indices) {
                        // Matching is done by strValue. With the example above, tests whose
                        // strValue is A or C get 0, and the rest, such as B, get 1.
                        var isSelect = if (linearModeStr.contains(allBestTest[i].strValue)) 0 else 1
                        allBestTest[i].isSelect = isSelect
                        viewModel.repository.updateBestTest(allBestTest[i])
                    }
                    // Here the refresh waits 500 ms after the updates, unlike the empty-selection
                    // path, which refreshes immediately; posted on the view, as the poll's
                    // cancelDelay() would remove it from the view model's handler.
                    binding.root.postDelayed({
                        viewModel.getBestTest()
                    },500)

                    // The dialog closes at once, while the list refresh comes 500 ms later.
                    bestTestSettingDialog!!.dismiss()
                }

                override fun onCancelClick() {
                    bestTestSettingDialog!!.dismiss()
                }

                // Only shows a tip. The selection is left to the dialog.
                override fun onSelectMaxNum() {
                    DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.alert_title),
                        getString(com.lorririx.library.R.string.most_set_up_data),
                        getString(com.lorririx.library.R.string.AlertCancel))
                }
            })

            // The field has just been given a new instance, so this check passes whenever a new
            // dialog is built.
            if (!bestTestSettingDialog!!.isShowing) {
                bestTestSettingDialog!!.show()
            }
            // Same full-width sizing as the mode dialog: display width minus 4 px.
            val windowManager = activity!!.windowManager
            val display: Display = windowManager.defaultDisplay
            val lp = bestTestSettingDialog!!.window!!.attributes
            lp.width = (display.width - 4) //设置宽度
            bestTestSettingDialog!!.window!!.attributes = lp
        }

        viewModel.createLinearModeDialog.observe(this){
            // A new dialog is built on each event and replaces the previous reference.
            linearModeDialog = LinearModeDialog(activity!!,com.lorririx.library.R.style.ActionSheetDialogStyle)
            linearModeDialog!!.setOnClickListener(object : LinearModeDialog.OnClickListener{
                override fun onClick(linearMode: LinearMode) {
                   // The dialog closes only when addLinearMode returns true. On false it stays
                   // open so the entry can be changed.
                   if ( viewModel.addLinearMode(linearMode)){
                       linearModeDialog!!.dismiss()
                   }
                }

            })

            if (!linearModeDialog!!.isShowing) {
                linearModeDialog!!.show()
            }
            val windowManager = activity!!.windowManager
            val display: Display = windowManager.defaultDisplay
            val lp = linearModeDialog!!.window!!.attributes
            lp.width = (display.width - 4) //设置宽度
            linearModeDialog!!.window!!.attributes = lp
        }

        // The mode flag is written on every check change, whether the user clicks or modeInit sets
        // the buttons.
        binding.modeRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.firstRb.id) {
                Log.e("HomeFragment", "单模式")
                viewModel.mode = 0

                if (flowAdapter != null) {
                    // Switching to single mode clears all selections before setSingleMode(true),
                    // so no multiple selection carries over.
                    flowAdapter!!.clear()
                    flowAdapter!!.setSingleMode(true)
                }
            } else if (checkedId == binding.secondRb.id) {
                Log.e("HomeFragment", "双模式")
                // Switching to multiple mode keeps the current selection.
                viewModel.mode = 1

                if (flowAdapter != null) {
                    flowAdapter!!.setSingleMode(false)
                }
            }
        }

        // Registered on the activity, so onDestroy must unregister it through the same activity.
        // On API 33 and above, RECEIVER_NOT_EXPORTED still lets system broadcasts such as the
        // Bluetooth state change through.
        receiver = BleSacnBroadcastReceiver()
        if (Build.VERSION.SDK_INT >= 33){
            activity!!.registerReceiver(receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        }else{
            activity!!.registerReceiver(receiver, makeFilter())
        }
    }

    /**
     * Builds a new UpdateDialog from the device's name, new version, device mode and force flag,
     * shows it, and sizes it to the display width minus 4 px.
     */
    private fun updateDialog(){
        updateDialog = UpdateDialog(activity!!, com.lorririx.library.R.style.ActionSheetDialogStyle,viewModel.device.get().getName(),viewModel.device.get().newVersion.toString() ,viewModel.device.get().getDevMode(),viewModel.device.get().isForceUpgrade)
        updateDialog!!.setOnClickListener(object : UpdateDialog.OnClickListener {
            override fun onOkClick() {

                if (viewModel.device.get() !=null){
                    // The firmware screen opens only when the device has a non-empty version URL.
                    // The dialog is dismissed either way.
                    if (!TextUtils.isEmpty(viewModel.device.get().getVerUrl())){
                        startActivity(
                            DeviceFirmwareActivity::class.java,
                            bundleOf("curVer" to viewModel.device.get().getVersion(),
                                "newVer" to viewModel.device.get().getNewVersion(),
                                "mac" to viewModel.device.get().mac)
                        )
                    }
                }
                updateDialog!!.dismiss()
            }

            override fun onCancelClick() {
                // Cancelling saves the current time in whole seconds, which is currentTimeMillis
                // divided by 1000, under this SPUtils key.
                SPUtils.getInstance().put("CAR_GPS_UPDATE_DIALOG",System.currentTimeMillis()/1000)
                updateDialog!!.dismiss()
            }

        })
        updateDialog!!.show()

        if (viewModel.device.get().isForceUpgrade){
            // When the upgrade is forced, back-key and outside-touch dismissal are turned off, so
            // only the dialog's own buttons close it.
            updateDialog!!.setCancelable(false)
        }
        val windowManager = activity!!.windowManager
        val display: Display = windowManager.defaultDisplay
        val lp = updateDialog!!.window!!.attributes
        lp.width = (display.width - 4) //设置宽度
        updateDialog!!.window!!.attributes = lp
    }

    //线性模式标签
    private fun initRV(){
        val rv = binding.rv
        // Three tags per row. The 5 passed to SpaceItemDecoration sets the gap.
        val layoutManager = GridLayoutManager(UIUtils.getContext(),3)
        //标签之间的间距
        rv.addItemDecoration(
            SpaceItemDecoration(5)
        )
        rv.layoutManager = layoutManager
        // The adapter starts without data. setFlowlayoutTags fills it when modeTabsInit fires.
        flowAdapter = FlowAdapter()
        rv.adapter = flowAdapter
    }

    override fun onDestroy() {
        // The receiver is unregistered only if it is still set and the activity is attached.
        // Nulling it afterwards prevents a second unregister.
        receiver?.let { activity?.unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }

    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        // The filter lets only Bluetooth adapter state changes through to the receiver.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    fun setFlowlayoutTags() {

        // Replaces the adapter's list with the repository's current modes and installs the
        // listener. The max-number and count callbacks do nothing.
        val linearModeData: List<LinearMode> = (viewModel.repository as Repository).getAllLinearMode(false)
        flowAdapter!!.setList(linearModeData)
        flowAdapter!!.setOnClickListener(object : FlowAdapter.onFlowOnClickListener {
            override fun onSelectMaxNum() {
            }

            override fun onClick(selectNum: Int) {
            }

            override fun onLongClick(linearMode:LinearMode){
                //长按事件
                flowAdapter!!.clear()
                // A long press clears the selection and enters the status that defaultAdapterCall
                // later leaves. isDeleteLinearStatus tells the view model the grid is in that
                // status.
                flowAdapter!!.setStatus(true)
                viewModel.isDeleteLinearStatus.set(true)
            }

            override fun onClick(linearMode: LinearMode) {
                //删除线性模式
                if (linearMode.isDefault == 0) {
                    // Modes with isDefault equal to 0 cannot be deleted. Only the tip is shown.
                    DialogUtil.showTipSimple(activity, getString(com.lorririx.library.R.string.alert_title),
                        getString(com.lorririx.library.R.string.system_mode_cannot_deleted),
                        getString(com.lorririx.library.R.string.AlertCancel))
                } else {
                    // Other modes ask for confirmation. deleteLinearMode is called only from the
                    // lambda, and the deteleLinearDataCall handler reloads the grid from the
                    // repository.
                    DialogUtil.showSimple(activity, getString(com.lorririx.library.R.string.alert_title),
                        getString(com.lorririx.library.R.string.confirm_deletion),
                        getString(com.lorririx.library.R.string.AlertCancel),getString(com.lorririx.library.R.string.Cancel)) {
                        viewModel.deleteLinearMode(linearMode)
                    }
                }

                // This log runs for both branches.
                Log.e(
                    "onFlowOnClickListener",
                    "   长按：" + linearMode.strValue.toString() + "   " + linearMode.endValue.toString()
                )
            }
        })
    }

    fun initGridRv() {
        // Two vertical columns with staggered heights. No adapter is set here.
        binding.bestTestRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Returns true while any of the update, network, low-battery or location tips is showing.
     * Other dialogs in this class are not checked.
     */
    fun noOpenDialog():Boolean{
        if (updateDialog != null) {
            if (updateDialog!!.isShowing) {
                return true
            }
        }
        if (noNetDialog != null) {
            if (noNetDialog!!.isShowing) {
                return true
            }
        }
        if (powerDialog != null) {
            if (powerDialog!!.isShowing) {
                return true
            }
        }
        if (noLocatioPermissionsDialog != null && noLocatioPermissionsDialog!!.isShowing){
            return true
        }
        return false
    }

}
