/*
 * Shows the selected car's saved Bluetooth devices in a two-column grid and handles the screen's
 * prompts: the permission prompt, the new-device and reconnect dialogs, the device-full notice and
 * delete confirmation. initData registers a Bluetooth-state receiver, builds the background, list,
 * blur and car spinner, fills the permission list, and then observes the view model's live data.
 * Each observer opens a dialog, starts a connection or refreshes the adapter. Connections choose a
 * listener class by device mode 1 to 5 and hand it to the shared BleUtil instance. Results return
 * through the view model to whichever dialog is open. State shared with other screens lives in
 * BaseConstants: the current car id, the permission-dialog flag, the declined devices and the
 * user-scan device.
 */
package com.lorririx.app.model.main

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bhm.ble.device.BleDevice
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dorbero.battery_990009.app.MyApp
import com.dorbero.gastank.data.ConnectListener
import com.dorbero.pbox.dialog.PermissionDialog
import com.lorririx.app.adapter.MainItemAdapter
import com.lorririx.app.adapter.SpinnerAdapter
import com.lorririx.app.databinding.MainActivityBinding
import com.lorririx.app.model.add_device.MainAddDeviceActivity
import com.lorririx.app.view.ConnectDeviceDialog
import com.lorririx.app.view.FoundNewDeviceDialog
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.Listener
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.RecyclerItemDecoration
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.utils.Utils
import com.lorririx.library.view.SDialog
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * The binding type is inflated in getDataBinding, and all screen work goes through binding and the
 * MainViewModel instance.
 */
class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    /**
     * Null until initList runs. The list observers return early while it is null, so a signal that
     * arrives earlier is dropped.
     */
    private var adapter: MainItemAdapter? = null
    /**
     * Created on demand by showPermissionDialog. Every permission result calls setData on it, but
     * only while it is showing.
     */
    var permissionDialog: PermissionDialog? = null

    /**
     * Set only in the new-device dialog's connect callback. The dialog's success callback
     * dereferences it with !!, so connect must have run first.
     */
    var connectDevice: MainDevice? = null

    /**
     * Each dialog field is checked with isShowing before a new instance is made, so at most one of
     * each kind is open at a time.
     */
    private var foundNewDeviceDialog: FoundNewDeviceDialog? = null
    private var connectDeviceDialog: ConnectDeviceDialog? = null

    /**
     * Registered in initData and unregistered in onDestroy. It is filtered to Bluetooth adapter
     * state changes only.
     */
    var receiver: BleSacnBroadcastReceiver? = null

    /**
     * Starts at 0, so the first back press always takes the toast branch: the current time minus 0
     * is far more than 2000 ms.
     */
    private var firstTime: Long = 0       //返回键延时退出
    /**
     * Both notice dialogs are kept so that a repeated request while one is already showing can be
     * ignored.
     */
    var onDeleteDialog: SDialog? = null
    var onDeviceFullDialog: SDialog? = null

    /**
     * Rebuilt in initData for the running Android version. It is used by the startup check,
     * onOkClick and the add-device permission request.
     */
    var blePermissionList: ArrayList<String> = ArrayList()

    /**
     * A new-device prompt is dismissed when the screen leaves the foreground. The next
     * scanNewDialog value may then open a fresh one.
     */
    override fun onPause() {
        super.onPause()
        if (foundNewDeviceDialog?.isShowing == true) {
            foundNewDeviceDialog!!.dismiss()
        }
    }

    /**
     * Order matters here. The adapter must exist, via initList, before the list observers below
     * can do anything, and blePermissionList must be filled before the delayed permission check
     * reads it.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        Utils.init(this)
        StatusBarUtil.setStatusBarMode(this, R.color.main_page_bar_bg)
        StatusBarUtil.setTranslucentStatus(this)
        receiver = BleSacnBroadcastReceiver()
        // The three-argument registerReceiver with RECEIVER_NOT_EXPORTED exists from API 33
        // (Android 13). Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  //android 13
            this.registerReceiver(receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(receiver, makeFilter())
        }
        checkBle()
        initBg()
        initList()
        initBlurView()
        initSpinner()
        // Cleared first so that a second initData call on the same list does not add every
        // permission twice.
        blePermissionList.clear()
        // Android 12 (API 31) and later need the runtime Bluetooth scan, connect and advertise
        // permissions. Earlier versions only need location permission for BLE scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blePermissionList.add(Permission.BLUETOOTH_ADVERTISE)
            blePermissionList.add(Permission.BLUETOOTH_CONNECT)
            blePermissionList.add(Permission.ACCESS_FINE_LOCATION)
            blePermissionList.add(Permission.ACCESS_COARSE_LOCATION)
            blePermissionList.add(Permission.BLUETOOTH_SCAN)
        } else {
            blePermissionList.add(Permission.ACCESS_FINE_LOCATION)
            blePermissionList.add(Permission.ACCESS_COARSE_LOCATION)
        }
        // The static flag means the check runs at most once per process until someone sets it.
        // After 1.5 s the prompt opens if any permission is missing. If all are granted, the flag
        // is set and jump closes any open prompt.
        if (!BaseConstants.sIsPermissionDialogDialogDismiss) {
            Handler().postDelayed({
                if (!XXPermissions.isGranted(this, blePermissionList)) {
                    showPermissionDialog()
                } else {
                    BaseConstants.sIsPermissionDialogDialogDismiss = true
                    jump()
                }
            }, 1500)
        }

        // Null values are skipped. A device that arrives while a new-device or permission dialog
        // is showing is dropped, not queued, so the user only sees one prompt at a time.
        viewModel.scanNewDialog.observe(this) {
            it ?: return@observe
            if (foundNewDeviceDialog?.isShowing == true) {
                return@observe
            }
            if (permissionDialog?.isShowing == true) {
                return@observe
            }
            foundNewDeviceDialog = FoundNewDeviceDialog(this@MainActivity, com.lorririx.app.R.style.CustomDialog, it.name)
            // Captured so that each callback below keeps the scanned device, even after later
            // scanNewDialog values arrive.
            val device: BleDevice = it
            foundNewDeviceDialog!!.setOnSelectClickListener(object : FoundNewDeviceDialog.OnSelectClickListener {
                override fun cancel() {
                    // Declining stores the device's MAC in the shared sNewDevTip collection. This
                    // screen only writes that collection.
                    BaseConstants.sNewDevTip.add(device.mac)
                }

                // The name comes from the dialog. It is applied to the device object built in
                // connect(), and that device is then passed to the view model to be added.
                override fun success(name: String) {
                    connectDevice!!.name = name
                    viewModel.newAddData(connectDevice!!)
                }

                override fun connect() {
                    // The listener compares each callback's MAC with this device's MAC. Results
                    // for any other device therefore never reach connectSuccess.
                    connectDevice = MainDevice(device)
                    connectDevice!!.listener = object : Listener {
                        override fun fail(mac: String?) {
                            if (mac == device.mac) {
                                viewModel.connectSuccess(false)
                            }
                        }

                        override fun success(mac: String?) {
                            if (mac == device.mac) {
                                viewModel.connectSuccess(true)
                            }
                        }
                    }
                    // Binds the new device to the currently selected car. The mode is derived from
                    // the advertised name by AppUtil.getDeviceMode.
                    connectDevice!!.carId = BaseConstants.sCarId
                    connectDevice!!.devMode = AppUtil.getDeviceMode(device.name)
                    // Each mode 1 to 5 gets its own ConnectListener class, which is stored on the
                    // device and also passed to BleUtil.connect. Any other mode value matches no
                    // branch, so no connection starts and connectSuccess is never posted.
                    when (connectDevice!!.devMode) {
                        1 -> {
                            val connectListener = com.dorbero.pbox.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(device, connectListener)
                        }
                        2 -> {
                            val connectListener = com.dorbero.balance.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(device, connectListener)
                        }
                        3 -> {
                            val connectListener = com.dorbero.battery.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(device, connectListener)
                        }
                        4 -> {
                            val connectListener = com.dorbero.battery_990009.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(device, connectListener)
                        }
                        5 -> {
                            val connectListener = ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(device, connectListener)
                        }
                    }
                }
            })
            // setCancelable(false) is applied after show. The back key and outside touches then
            // cannot close the dialog, so only its own buttons end it.
            if (!foundNewDeviceDialog!!.isShowing) {
                foundNewDeviceDialog!!.show()
                foundNewDeviceDialog!!.setCancelable(false)
            }
            // The dialog is widened to the display width less 4 pixels. On a display 1080 pixels
            // wide, for example, it becomes 1076.
            val d = windowManager.defaultDisplay
            val window = foundNewDeviceDialog!!.window
            val lp = window!!.attributes
            lp.width = d.width - 4
            window.attributes = lp
        }

        // This acts only while the reconnect dialog is open. A device that arrives after the user
        // closed that dialog is ignored and no connection starts.
        viewModel.connectDialog.observe(this) {
            it ?: return@observe
            if (connectDeviceDialog?.isShowing == true) {
                val mDevice: MainDevice = it
                // The same MAC filter as the new-device path, but results go to
                // userConnectSuccess, so they reach connectDeviceDialog instead of
                // foundNewDeviceDialog.
                mDevice.listener = object : Listener {
                    override fun fail(mac: String?) {
                        if (mac == mDevice.mac) {
                            viewModel.userConnectSuccess(false)
                        }
                    }

                    override fun success(mac: String?) {
                        if (mac == mDevice.mac) {
                            viewModel.userConnectSuccess(true)
                        }
                    }

                }
                Log.e("connectDialog", "   devMode:" + mDevice.devMode)
                // The mode dispatch mirrors the new-device path but connects mDevice.device, the
                // BleDevice already held by the saved entry. A mode outside 1 to 5 starts nothing.
                when (mDevice.devMode) {
                    1 -> {
                        val connectListener = com.dorbero.pbox.data.ConnectListener(mDevice)
                        mDevice.sConnectListener = connectListener
                        BleUtil.getInstance().connect(mDevice.device, connectListener)
                    }
                    2 -> {
                        val connectListener = com.dorbero.balance.data.ConnectListener(mDevice)
                        mDevice.sConnectListener = connectListener
                        BleUtil.getInstance().connect(mDevice.device, connectListener)
                    }
                    3 -> {
                        val connectListener = com.dorbero.battery.data.ConnectListener(mDevice)
                        mDevice.sConnectListener = connectListener
                        BleUtil.getInstance().connect(mDevice.device, connectListener)
                    }
                    4 -> {
                        val connectListener = com.dorbero.battery_990009.data.ConnectListener(mDevice)
                        mDevice.sConnectListener = connectListener
                        BleUtil.getInstance().connect(mDevice.device, connectListener)
                    }
                    5 -> {
                        val connectListener = ConnectListener(mDevice)
                        mDevice.sConnectListener = connectListener
                        BleUtil.getInstance().connect(mDevice.device, connectListener)
                    }
                }
            }
        }

        // Each result is relayed with a safe call. If that dialog was never created, the result is
        // dropped.
        viewModel.connectSuccessCall.observe(this) {
            it ?: return@observe
            foundNewDeviceDialog?.connectSuccess(it)
        }

        viewModel.userConnectSuccessCall.observe(this) {
            it ?: return@observe
            connectDeviceDialog?.connectSuccess(it)
        }


        // There is no null check here, so any emission, including null, shows the notice unless
        // one is already open.
        viewModel.onDeviceFullDialog.observe(this){
            if (onDeviceFullDialog?.isShowing == true) {
                return@observe
            }
            onDeviceFullDialog = DialogUtil.showSimple(this, getString(R.string.current_device_full), getString(R.string.current_device_full_tip), getString(com.lorririx.app.R.string.confirm))
         }

        // Any open device-full notice is closed before the confirmation opens, so the two never
        // stack.
        viewModel.onDeleteDialog.observe(this) {
            it ?: return@observe
            if (onDeleteDialog?.isShowing == true) {
                return@observe
            }

            if (onDeviceFullDialog?.isShowing==true) onDeviceFullDialog!!.dismiss()
            onDeleteDialog = DialogUtil
                .showSimple(
                    context,
                    getString(R.string.remove) + "\"" + it.name + "\"",
                    getString(R.string.delete_alert),
                    getString(com.lorririx.app.R.string.delete),
                    getString(com.lorririx.app.R.string.cancel_str),
                    { dialog ->  dialog!!.dismiss()    },
                    { view ->
                        if (it.devMode == 4) {
                            // Mode 4 devices lose their saved per-MAC state, the setup flag and
                            // the password. For MAC AA:BB:CC:DD:EE:FF, for example, the setup key
                            // is BATTERY_IS_ALREADY_SET_AA:BB:CC:DD:EE:FF, so adding the device
                            // again starts unset.
                            SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_"+it.mac,false)
                            it.isAlreadySet = false
                            SPUtils.getInstance().put("password"+it.mac,"")
                        }
                        // Mode 5 devices lose their stored history, and their first-add flag goes
                        // back to true.
                        if (it.devMode==5) {
                            DaoUtils.getInstance()!!.delGasTankHistory(it.mac)
                            SPUtils.getInstance().put("_IS_FIRST_ADD_DEV"+it.mac,true)
                        }
                        // The database row is removed before deleteData is called, so any reload
                        // the view model does there no longer finds the device.
                        viewModel.showProgress()
                        DaoUtils.getInstance()!!.delDevice(it)
                        viewModel.deleteData(it)
                    })
        }

        // Re-reads the saved background settings and rebuilds the car spinner from the database.
        viewModel.updateUiCall.observe(this) {
            initBg()
            initSpinner()
        }

        // Redraws every card. Drag on long press is allowed only outside delete mode, the opposite
        // of the delete flag.
        viewModel.refreshListCall.observe(this) {
            adapter ?: return@observe
            adapter!!.notifyDataSetChanged()
            adapter!!.setDeleteStatus(viewModel.isDeleteStatus.get())

            adapter!!.setToggleDragOnLongPress(!viewModel.isDeleteStatus.get())


        }

        // Drag and swipe are turned off before the data is replaced, so a fresh list never starts
        // in edit mode.
        viewModel.initListCall.observe(this) {
            adapter ?: return@observe
            adapter!!.disableDragItem()
            adapter!!.disableSwipeItem()
            adapter!!.setNewData(viewModel.showList)

        }

        // Leaves delete mode and then writes the adapter's current order, which includes any drag
        // moves, to the database as the device list.
        viewModel.finishCall.observe(this) {
            adapter ?: return@observe
            adapter!!.setDeleteStatus(false)

            adapter!!.setToggleDragOnLongPress(true)

            // Drag is only switched off if it was switched on. It is switched on only by the
            // long-press handler in initList.
            if (adapter!!.isItemDraggable) {
                adapter!!.disableDragItem()
                adapter!!.disableSwipeItem()
            }
            DaoUtils.getInstance()!!.setAllDevices(
                adapter!!.allData as ArrayList<MainDevice>
            )
            // The loop index is stored as each device's position. It matches the order just saved
            // by setAllDevices, so a drag reorder is kept in the database too, and a renamed device
            // keeps its new name and place.
            for (i in DaoUtils.getInstance()!!.allDevices.indices) {
                // Renamed devices are only logged here. Every device, renamed or not, goes through
                // the update below.
                if (DaoUtils.getInstance()!!.allDevices[i].isUpdateName){
                    Log.e("finishCall","000    reName:   mac:"+ DaoUtils.getInstance()!!.allDevices[i].mac)
                }
                DaoUtils.getInstance()!!.updateDevicesByName(
                    BaseConstants.sCarId,
                    DaoUtils.getInstance()!!.allDevices[i].name,
                    DaoUtils.getInstance()!!.allDevices[i].mac,
                    i.toLong())
            }

        }

        // The checks run in a fixed order: location on, Bluetooth on, permissions, a car selected,
        // fewer than 10 devices. The first check that fails shows its message and stops, so only a
        // request that passes all five opens the add-device screen.
        viewModel.addClickCall.observe(this) {
            if (!AppUtil.isOPenGps(application)) {
                toast(com.lorririx.app.R.string.open_ps)  //手机没打开定位
                return@observe
            }

            if (!BleUtil.getInstance().isEnable) {
                toast(com.lorririx.app.R.string.ble_power_off_tip)
                return@observe
            }

            // When the check reports false, this screen also runs its own XXPermissions request
            // for blePermissionList, and the tap ends there.
            if (!PermissionUtil.checkBlePermissionsAndRequest(this)){
                requestBlePermissions()
                return@observe
            }

            // A car id of -1 means no car is selected.
            if (BaseConstants.sCarId == -1) {
                toast(getString(com.lorririx.app.R.string.no_car_tip))
                return@observe
            }
            // With 10 or more saved devices the full notice is shown instead. If a notice is
            // already open, the tap does nothing.
            if (DaoUtils.getInstance()!!.allDevices.size>=10){  //设备已满10个，无法添加
                if (onDeviceFullDialog?.isShowing == true) {
                    return@observe
                }
                onDeviceFullDialog = DialogUtil
                    .showSimple(
                        this,
                        getString(R.string.current_device_full),
                        getString(R.string.current_device_full_tip),
                        getString(com.lorririx.app.R.string.confirm))

                return@observe
            }
            startActivity(MainAddDeviceActivity::class.java)
        }

    }

    /**
     * An empty stored path falls back to the bundled image. The blur layer shows unless the saved
     * flag is false, and the flag defaults to true.
     */
    private fun initBg() {
        val path = SPUtils.getInstance().getString("MAIN_BG_PICTURE", "")
        val blurryPictures = SPUtils.getInstance().getBoolean("IS_BLURRY_PICTURES", true)   //是否模糊背景图片
        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).into(binding.mainBgIv)
        } else {
            binding.mainBgIv.setImageResource(R.mipmap.main_bg)
        }
        binding.blurView.visibility = if (blurryPictures) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The blur samples rootRl with radius 5 and overlays black at alpha 0x1A, which is about 10%
     * opacity.
     */
    private fun initBlurView() {
        binding.blurView.setupWith(binding.rootRl, RenderScriptBlur(this))
            .setBlurRadius(5f)
            .setOverlayColor(Color.parseColor("#1A000000"))
    }

    /**
     * The adapter is built on viewModel.showList itself, so the view model's changes to that list
     * appear after the adapter is notified.
     */
    fun initList(){
        val layoutManager1 = GridLayoutManager(MyApp.getInstance(),2)
        binding.deviceRv.layoutManager = layoutManager1
        binding.deviceRv.addItemDecoration(RecyclerItemDecoration(0,0,2))

        // A one-row horizontal staggered layout, so that list scrolls sideways.
        binding.dataRv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        adapter = MainItemAdapter(com.lorririx.app.R.layout.main_item1, viewModel.showList)
        binding.deviceRv.adapter = adapter

        // A device with a BleDevice and a connectState of 3 or more opens its page through
        // viewModel.jump. A state of 2, for example, falls through to the reconnect dialog
        // instead.
        adapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { baseAdapter, view, position ->
                 val myD:MainDevice = baseAdapter.getItem(position) as MainDevice
                 if (myD.device != null && myD.connectState >= 3) {
                    viewModel.jump(myD)
                } else {
                    if (myD.devMode == 5 ) return@OnItemClickListener //气罐不用扫描
                    showConnectDialog(myD)
                }
            }

        // The delete icon posts its device to onDeleteDialog, so a tap goes through the same
        // confirmation observer.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.lorririx.app.R.id.delete_iv) {
                viewModel.onDeleteDialog.value = (adapter.getItem(position) as MainDevice)
            }
        }

        // These callbacks only log. The new order is read from the adapter's data when finishCall
        // fires.
        adapter!!.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.e("setOnItemDragListener", "onItemDragStart      p1:" + pos)
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder,
                                          from: Int,
                                          target: RecyclerView.ViewHolder,
                                          to: Int) {
                Log.e("setOnItemDragListener", "onItemDragMoving    p1:" + from + "       p3:" + to)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.e("setOnItemDragListener","onItemDragEnd   p1:" + viewHolder.toString() + "     name:" + (adapter!!.data[0] as MainDevice).getName())
            }
        })

        // A long press enters delete mode only when the list is not empty and delete mode is not
        // already on. Each entry attaches a new ItemTouchHelper to deviceRv.
        adapter!!.setOnItemChildLongClickListener(BaseQuickAdapter.OnItemChildLongClickListener { _, _, _ ->

            Log.e("MainItemAdapter", "setOnItemClickListener333 " + (viewModel.showList.size != 0 && !viewModel.isDeleteStatus.get()))
            if (viewModel.showList.size != 0 && !viewModel.isDeleteStatus.get()) {
                viewModel.isLongClick = true
                viewModel.isDeleteStatus.set(true)

                adapter!!.setDeleteStatus(true)
                adapter!!.setToggleDragOnLongPress(true)
                val callback = ItemDragAndSwipeCallback(adapter)
                val itemTouchHelper = ItemTouchHelper(callback)
                itemTouchHelper.attachToRecyclerView(binding.deviceRv)

                // root_rl1 is given as the toggle view, and false as the third argument.
                adapter!!.enableDragItem(itemTouchHelper, com.lorririx.app.R.id.root_rl1, false)

            }

            //返回true表示长按事件已消费
            true
        })
    }

    /**
     * This only closes the permission dialog, if one exists.
     */
    private fun jump() {
        permissionDialog?.dismiss()
    }

    /**
     * Only adapter state changes are delivered, to the receiver registered in initData.
     */
    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    /**
     * Only one prompt is built at a time. Its callbacks request a given permission group, ask for
     * storage access below Android 12, or, on OK, either close the prompt or request
     * blePermissionList.
     */
    private fun showPermissionDialog() {
        if (permissionDialog?.isShowing == true) {
            return
        }
        permissionDialog = PermissionDialog(this@MainActivity, com.lorririx.app.R.style.CustomDialog)
        permissionDialog!!.setOnSelectClickListener(object : PermissionDialog.OnSelectClickListener {
            override fun onItemClick(permission: Array<String>?) {
                requestPermissions(permission)
            }

            override fun onItemAlbumClick() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    PermissionUtil.checkAndRequest(this@MainActivity,
                        arrayOf(Permission.READ_EXTERNAL_STORAGE),
                        object : PermissionUtil.OnPermissionListener {
                            override fun denied(permission: Array<String>?) {
                                DialogUtil
                                    .showTipSimple(this@MainActivity,
                                        getString(com.lorririx.app.R.string.warm_prompt),
                                        getString(com.lorririx.app.R.string.albums_permission_content), getString(com.lorririx.app.R.string.confirm))
                            }

                            override fun granted() {
                                if (permissionDialog?.isShowing == true) {
                                    permissionDialog!!.setData()
                                }
                            }
                        })
                }
            }

            override fun onOkClick(isEnterApp: Boolean) {
                Log.e("onOkClick---", "" + blePermissionList.joinToString())
                // Marking the prompt as dismissed stops the delayed startup check from opening it
                // again later in this process.
                BaseConstants.sIsPermissionDialogDialogDismiss = true
                if (isEnterApp) { //所有权限已开，关闭权限弹窗
                    jump()
                } else { //申请权限
                    requestPermissions()
                }
            }
        })
        // Shown first and then widened to the display width less 4 pixels.
        permissionDialog!!.show()
        val d = windowManager.defaultDisplay
        val window = permissionDialog!!.window
        val lp = window!!.attributes
        lp.width = d.width - 4
        window.attributes = lp
    }

    /**
     * Refreshes the prompt when the screen returns to the foreground, for example from the system
     * settings page opened after a permanent denial.
     */
    override fun onResume() {
        super.onResume()
        if (permissionDialog?.isShowing == true) {
            permissionDialog!!.setData()
        }
    }

    /**
     * Both connection dialogs are closed when the screen is no longer visible. A later scan result
     * or user tap creates them again.
     */
    override fun onStop() {
        super.onStop()
        if (foundNewDeviceDialog?.isShowing == true) {
            foundNewDeviceDialog!!.dismiss()
        }
        if (connectDeviceDialog?.isShowing == true) {
            connectDeviceDialog!!.dismiss()
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy. The null check covers a destroy that
     * comes before initData has run.
     */
    override fun onDestroy() {
        receiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Both outcomes refresh an open prompt so it shows the new permission state. A permanent
     * denial also opens the app's system permission page.
     */
    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(blePermissionList)
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (permissionDialog?.isShowing == true) {
                        permissionDialog!!.setData()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (permissionDialog?.isShowing == true) {
                        permissionDialog!!.setData()
                    }
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }

    /**
     * Used by the add-device tap. A grant does nothing more, so the user must tap add again. A
     * permanent denial shows a toast and opens the system permission page.
     */
    private fun requestBlePermissions() {
        XXPermissions.with(this)
            .permission(blePermissionList)
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain){
                        toast(getString(com.lorririx.app.R.string.permission_deny_tip))
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }

    /**
     * The spread passes the received array itself as one vararg element, not its strings one by
     * one. Results refresh an open prompt as in the other requests.
     */
    private fun requestPermissions(permission: Array<String>?) {
        XXPermissions.with(this)
            .permission(*arrayOf(permission))
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (permissionDialog?.isShowing == true) {
                        permissionDialog!!.setData()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (permissionDialog?.isShowing == true) {
                        permissionDialog!!.setData()
                    }
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }

    /**
     * The selected index sn is the last car whose id equals sCarId, and 0 if no car matches. For
     * cars with ids 1 and 7 and sCarId 7, for example, sn is 1.
     */
    fun initSpinner() {
        val carList = DaoUtils.getInstance()!!.localAllCarDevices

        var sn = 0
        val modeArray = arrayOfNulls<String>(carList.size)
        for (i in carList.indices) {
            if (BaseConstants.sCarId == carList[i].carId) {
                sn = i
            }
            modeArray[i] = carList[i].brand
        }
        val spinnerAdapter: SpinnerAdapter = SpinnerAdapter.createFromResource(this, modeArray, com.lorririx.app.R.layout.spinner_item)
        spinnerAdapter.setDropDownViewResource(com.lorririx.app.R.layout.drop_item)
        binding.spinnerMode.adapter = spinnerAdapter
        // The adapter is told the same index, so the highlighted row matches the spinner's
        // selection.
        binding.spinnerMode.setSelection(sn, true)
        spinnerAdapter.setSelectedPostion(sn)

        binding.spinnerMode.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerAdapter.setSelectedPostion(i);
                // Choosing the car that is already current only moves the highlight. Only a
                // different car triggers the switch below.
                if (i < carList.size) {
                    if (carList[i].carId != BaseConstants.sCarId) {
                        // The old car's devices are disconnected first. Then the new car is saved,
                        // its devices are loaded by its id, and the view model rebuilds the list.
                        viewModel.disconnectAll()
                        DaoUtils.getInstance()!!.updateCarDevice(carList[i])
                        DaoUtils.getInstance()!!.getLocalAllDevices(carList[i].carId)
                        viewModel.initList()
                        viewModel.initListData()
                    }
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * At most one dialog is open at a time. Cancel clears the shared user-scan device and
     * refreshes the list. Scan asks the view model to look for this device, and the result returns
     * through connectDialog, which connects only while this dialog is still showing.
     */
    fun showConnectDialog(mDevice: MainDevice) {
        if (connectDeviceDialog?.isShowing == true) {
            return
        }
        connectDeviceDialog = ConnectDeviceDialog(this@MainActivity, com.lorririx.app.R.style.CustomDialog, mDevice.name,mDevice.devMode)
        connectDeviceDialog!!.setOnSelectClickListener(object : ConnectDeviceDialog.OnSelectClickListener {
            override fun cancel() {
                BaseConstants.sUserScanMainDevice = null
                viewModel.updateRecyclerView()
            }

            override fun byMacScan() {
                viewModel.userScan(mDevice)
            }
        })
        if (!connectDeviceDialog!!.isShowing) {
            connectDeviceDialog!!.show()
            connectDeviceDialog!!.setCancelable(false)
        }
        val d = windowManager.defaultDisplay
        val window = connectDeviceDialog!!.window
        val lp = window!!.attributes
        lp.width = d.width - 4
        window.attributes = lp
    }

    /**
     * Called by the base class to create the screen's view binding.
     */
    override fun getDataBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }


        /**
         * A press more than 2 s after the last counted press shows a toast and is consumed. A
         * second press within 2 s clears the view model handler, disconnects every device and then
         * falls through to the default back handling. For presses at 10000 and 11500 ms, for
         * example, the gap is 1500, so the second one exits.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val secondTime = System.currentTimeMillis()
                if (secondTime - firstTime > 2000L) {
                    toast(R.string.exit_program)
                    firstTime = secondTime
                    return true
                }
                viewModel.mHandler.removeCallbacksAndMessages(null)
                viewModel.disconnectAll()
            }
            return super.onKeyDown(keyCode, event)
        }

    /**
     * Uses the application context. If the permission check fails, the adapter is left alone.
     * Otherwise a disabled adapter is switched on through BleUtil.
     */
    private fun checkBle() {
        if (!PermissionUtil.checkBlePermissionsAndRequest(application)) {
             return
        }
        if (!BleUtil.getInstance().isEnable) {
            BleUtil.getInstance().enableBle(application)
        }

    }

}
