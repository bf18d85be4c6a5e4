/*
 * Runs the main device-list screen. It builds two bound lists of item view models from DaoUtils'
 * shared allDevices list, and while the screen is resumed a WeakHandler repeats BLE scans and list
 * refreshes. Each scan result leads to a dialog, a connection through a listener chosen by
 * devMode, or, for devMode 5, parsing of the scan record. Opening a device goes through jump,
 * which swaps the global repository for that mode before starting its screen. onResume starts the
 * three timers and onStop cancels them.
 */
package com.lorririx.app.model.main

import android.os.Message
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.bhm.ble.device.BleDevice
import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.dorbero.battery.data.net.NetDataSourceImpl
import com.dorbero.battery_990009.model.detail.DetailActivity
import com.dorbero.gastank.data.ConnectListener
import com.dorbero.gastank.data.ble.BleDataSourceImpl2
import com.dorbero.gastank.data.local.LocalDataSourceImpl
import com.dorbero.gastank.model.password.PasswordActivity
import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.dorbero.gastank.utils.StaticUtils
import com.dorbero.pbox.model.main.GpsMainActivity
import com.lorririx.app.R
import com.lorririx.app.model.setting.SettingActivity
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.utils.WeakHandler
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.data.Repository
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

class MainViewModel : BaseViewModel<Repository>() {
    var realLayoutId = R.layout.real_data_item
    /**
     * Not posted anywhere in this class; the screen can observe it.
     */
    var onDeleteDialog: SingleLiveData<MainDevice> = SingleLiveData()
    /**
     * Starts as an empty list rather than null, so scanFinish's get()!! cannot throw before
     * initListData first runs. It holds one entry per device whose devMode is not 1.
     */
    var mRealDatas: ObservableField<ArrayList<RealDataItemViewModel>> = ObservableField(ArrayList())
    /**
     * MAC strings from the most recent finished scan, cleared and refilled in scanFinish. Its
     * contents decide whether each devMode 5 device's offline counter resets or grows.
     */
    var macData: ArrayList<String> = ArrayList()
    /**
     * scanFinish returns at once when this is false, so scan rounds that end after onStop do not
     * touch the lists.
     */
    var isResume = true
    /**
     * A plain copy of allDevices, refilled after every rebuild or update and before
     * refreshListCall fires.
     */
    var showList = ArrayList<MainDevice>()
    override fun initData() {
        super.initData()
        BaseConstants.sMainPage = true
        isDeleteStatus.set(false)
        initList()
    }

    /**
     * Handles numeric notify ids that arrive through the base class. 6 scans, 7 drops every BLE
     * link, 17 stores mainDevice, and 18 opens the password screen for a first add. Any other id
     * is ignored here.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            6 -> {
                scanBle()
            }
            7 -> {
                BleUtil.getInstance().disconnectAll()
                DaoUtils.getInstance()!!.closeBle()
            }
            // Stores a devMode 5 device that jump left in mainDevice. newAddData skips this
            // storage for devMode 5, so this is the step that saves such a device. Clearing the
            // first-add flag means the next jump for the same MAC opens the screen after a delay
            // instead of calling setPassword again.
            17 -> {
                if (mainDevice != null) {
                    Log.e("SET_PASSWORD_SUCCESS", "  main")
                    val device = mainDevice!!
                    DaoUtils.getInstance()!!.insertDevices(device)
                    DaoUtils.getInstance()!!.addExistMacList(device.mac)
                    DaoUtils.getInstance()!!.allDevices.add(device)
                    startActivity(GasTankMainActivity::class.java, null)
                    SPUtils.getInstance().put("_IS_FIRST_ADD_DEV" + device.mac, false)
                }
            }
            18 -> {
                startActivity(PasswordActivity::class.java, bundleOf("isFirstAdd" to true))
            }
        }
    }

    /**
     * Has no initial value, so it is null until initList or initListData sets it.
     * updateRealTimeData and updateRecyclerView check for null, but setEditeStatus assumes a list
     * is present.
     */
    var mDatas: ObservableField<ArrayList<MainItemViewModel>> = ObservableField()
    var scanNewDialog: SingleLiveData<BleDevice> = SingleLiveData()
    var connectDialog: SingleLiveData<MainDevice> = SingleLiveData()
    var updateUiCall: SingleLiveData<Void> = SingleLiveData()
    var initListCall: SingleLiveData<Void> = SingleLiveData()
    var refreshListCall: SingleLiveData<Void> = SingleLiveData()
    var finishCall: SingleLiveData<Void> = SingleLiveData()
    var addClickCall: SingleLiveData<Void> = SingleLiveData()
    var connectSuccessCall: SingleLiveData<Boolean> = SingleLiveData()
    var userConnectSuccessCall: SingleLiveData<Boolean> = SingleLiveData()
    var isDeleteStatus: ObservableBoolean = ObservableBoolean(false)
    var curCarName: ObservableField<String> = ObservableField("-- --")
    var onDeviceFullDialog: SingleLiveData<Void> = SingleLiveData()
    /**
     * Only declared here; nothing in this class reads or sets it.
     */
    var isLongClick = false

    /**
     * Three self-rescheduling timers. Message 1 scans every 10000 ms, message 2 polls live data
     * every 2000 ms, and message 3 refreshes the lists every 2000 ms. Each case removes pending
     * copies of its own message before posting the next one, so calling onResume twice still
     * leaves exactly one pending message per timer.
     */
    var mHandler: WeakHandler = WeakHandler { msg: Message ->
        when (msg.what) {
            1 -> {
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, 10000L)
                scanBle()
            }
            2 -> {
                mHandler.removeMessages(2)
                mHandler.sendEmptyMessageDelayed(2, 2000L)
                updateRealTimeData()
            }
            3 -> {
                mHandler.removeMessages(3)
                mHandler.sendEmptyMessageDelayed(3, 2000L)
                updateRecyclerView()
            }
            else -> {
            }
        }
        false
    }

    /**
     * Does nothing when the list is null or empty or Bluetooth is off. Otherwise it calls
     * updateData only on entries whose MainDevice already holds a BleDevice and has connectState
     * 3.
     */
    private fun updateRealTimeData() {
        if (mDatas.get() == null || mDatas.get()!!.size == 0 || !BleUtil.getInstance().isEnable()) {
            return
        }
        for (i in mDatas.get()!!.indices) {
            val device = mDatas.get()!![i].device
            if (device != null && device.device != null && device.connectState == 3) {
                Log.e("实时扫描", "实时数据222  name:" + device.name + "  i:" + i)
                mDatas.get()!![i].device.updateData()
            }
        }
    }

    /**
     * Stops early if BLE permissions are missing (the check also requests them), GPS is off, or
     * Bluetooth is disabled. Only when all three pass is mBleScanListener handed to BleUtil.
     */
    fun scanBle() {
        if (!PermissionUtil.checkBlePermissionsAndRequest(application)
                || !AppUtil.isOPenGps(application)) {
            return
        }
        if (!BleUtil.getInstance().isEnable()) {
            return
        }
        bleScanListener()
    }

    /**
     * Receives each scan round's callbacks. The same object is reused for every scanBle call, so
     * its results always act on this view model's lists and dialogs.
     */
    private val mBleScanListener: SScanListener = object : SScanListener {
        override fun startScan(isSuccess: Boolean) {
            Log.e("主动扫描", "   startScan  ")
        }

        // Checks three cases in order. First, a device targeted by userScan gets its BleDevice
        // attached and the connect dialog raised. Second, a MAC already on the exist list is
        // matched to its saved MainDevice. Third, any other device may trigger the new-device
        // dialog. bleDevice is dereferenced with !!, so a null result throws.
        override fun scanning(bleDevice: BleDevice?) {
            Log.e("主动扫描",
                    "000   scanning    name:" + bleDevice!!.name
                            + "     mac:     " + (if (BaseConstants.sUserScanMainDevice == null) "xx" else BaseConstants.sUserScanMainDevice!!.mac)
            )
            // A userScan target always wins, even if the same MAC is also saved, because this
            // branch returns before the saved-device search.
            if (BaseConstants.sUserScanMainDevice != null && BaseConstants.sUserScanMainDevice!!.mac == bleDevice.mac) {
                Log.e("主动扫描", "111   scanning    name:" + bleDevice.name)
                BaseConstants.sUserScanMainDevice!!.device = bleDevice
                connectDialog.value = BaseConstants.sUserScanMainDevice!!
                return
            }
            Log.e("主动扫描", "222   scanning    name:" + bleDevice.name + "   " + DaoUtils.getInstance()!!.getExistMacList().contains(bleDevice.mac))
            if (DaoUtils.getInstance()!!.getExistMacList().contains(bleDevice.mac)) {
                Log.e("主动扫描", "333   scanning    name:" + bleDevice.name + "   " + DaoUtils.getInstance()!!.getExistMacList().contains(bleDevice.mac))
                // Walks allDevices for the first entry with this MAC. An entry that isConnecting
                // ends the search so no second connection is started. The scan result replaces
                // bean.device before any mode-specific step.
                for (bean in DaoUtils.getInstance()!!.allDevices) {
                    if (bean.mac == bleDevice.mac) {
                        Log.e("主动扫描", "444   scanning    name:" + bleDevice.name + "   isConnecting:" + bean.isConnecting())
                        if (bean.isConnecting) {
                            break
                        }
                        bean.device = bleDevice
                        // Modes 1 to 4 each build their own package's ConnectListener for the
                        // bean, store it on the bean, and connect. The listener is the object that
                        // later receives that link's events.
                        when (bean.devMode) {
                            1 -> {
                                val sConnectListener = com.dorbero.pbox.data.ConnectListener(bean)
                                bean.sConnectListener = sConnectListener
                                BleUtil.getInstance().connect(bleDevice, sConnectListener)
                                break
                            }
                            2 -> {
                                val sConnectListener = com.dorbero.balance.data.ConnectListener(bean)
                                bean.sConnectListener = sConnectListener
                                BleUtil.getInstance().connect(bleDevice, sConnectListener)
                                break
                            }
                            3 -> {
                                val sConnectListener = com.dorbero.battery.data.ConnectListener(bean)
                                bean.sConnectListener = sConnectListener
                                BleUtil.getInstance().connect(bleDevice, sConnectListener)
                                break
                            }
                            4 -> {
                                val sConnectListener = com.dorbero.battery_990009.data.ConnectListener(bean)
                                bean.sConnectListener = sConnectListener
                                BleUtil.getInstance().connect(bleDevice, sConnectListener)
                                break
                            }
                            // Mode 5 is never connected here. Its state comes from the advertising
                            // data instead. A missing scan record returns from the whole callback,
                            // and connectState is set to 4 unless it is already 3.
                            5 -> {
                                if (bleDevice.scanRecord == null) {
                                    return
                                }
                                // Refreshes isSendNotification from the stored notification time
                                // before the listener parses the data.
                                setSendNotification(bean)
                                val gasTankConnectListener = ConnectListener(bean)
                                val realData = StaticUtils.getRealArray(bleDevice.scanRecord)
                                if (bean.connectState != 3) {
                                    bean.connectState = 4
                                    bean.isConnect = 0
                                }
                                Log.e("gastank-----", "  realData:" + HexUtil.encodeHexStr(realData) + "     connectState:" + bean.connectState)
                                bean.sConnectListener = gasTankConnectListener
                                gasTankConnectListener.parseData(realData!!)
                            }
                            else -> {
                                // An entry with an unknown devMode is skipped, and the search goes
                                // on to any later entry with the same MAC. The break after the
                                // when is reached only by mode 5, because modes 1 to 4 already
                                // break inside their branches.
                                continue
                            }
                        }
                        break
                    }
                }
            } else {
                Log.e("主动扫描",
                        "555   scanning   haveCars:   "
                                + !isDeleteStatus.get() + "   " + (DaoUtils.getInstance()!!.allDevices.size < 10) + "    "
                                + !BaseConstants.sNewDevTip.contains(bleDevice.mac) + "     " + !DaoUtils.getInstance()!!.allMacList.contains(bleDevice.mac)
                )
                for (s in DaoUtils.getInstance()!!.allMacList) {
                    Log.e("扫描_MainViewModel", "   scanning   mac:$s")
                }
                // The new-device dialog appears only when every gate holds: the permission dialog
                // has been dismissed, the screen is not in delete mode, fewer than 10 devices are
                // saved, the MAC has not already been prompted in sNewDevTip, and it is not
                // already in allMacList. For example, with 10 saved devices no prompt is shown.
                if (BaseConstants.sIsPermissionDialogDialogDismiss
                        && !isDeleteStatus.get()
                        && DaoUtils.getInstance()!!.allDevices.size < 10
                        && !BaseConstants.sNewDevTip.contains(bleDevice.mac)
                        && !DaoUtils.getInstance()!!.allMacList.contains(bleDevice.mac)) {
                    // For a name that maps to mode 5, byte 12 of the advertising array equal to 1
                    // suppresses the prompt for that result.
                    if (AppUtil.getDeviceMode(bleDevice.name) == 5) {
                        val realData = StaticUtils.getRealArray(bleDevice.scanRecord)
                        if (realData[12].toInt() == 1) {
                            Log.e("如果设备已连接", "Main 如果设备已连接，就不添加")
                            return
                        }
                    }
                    scanNewDialog.value = bleDevice
                }
            }
        }

        override fun realData(device: BleDevice?) {}
        // Runs at the end of each scan round. It records the MACs that were seen, then updates the
        // offline state of each devMode 5 device in the live list. devices is dereferenced with
        // !!.
        override fun scanFinish(devices: List<BleDevice>?) {
            if (!isResume) {
                return
            }
            macData.clear()
            val devSize = devices!!.size
            run {
                var i = 0
                while (i < devSize) {
                    macData.add("" + devices[i].mac)
                    i++
                }
            }
            if (mRealDatas.get()!!.size > 0) {
                val size = mRealDatas.get()!!.size
                for (i in 0 until size) {
                    // position is the index into allDevices that initListData recorded. This
                    // lookup stays correct only while allDevices has not changed since the live
                    // list was last built.
                    val device = DaoUtils.getInstance()!!.allDevices[mRealDatas.get()!![i].position]
                    if (device.devMode == 5) {
                        // offlineMap counts the consecutive rounds in which a mode 5 MAC was
                        // missing. A sighting resets the count to 0. For example, misses of 1 and
                        // 2 set connectState to 4, and the third miss makes the count 3, which is
                        // above 2, so connectState becomes 0.
                        if (offlineMap[device.mac] == null) {
                            offlineMap[device.mac] = 0
                        }
                        if (macData.contains(device.mac)) {
                            offlineMap[device.mac] = 0
                        } else {
                            offlineMap[device.mac] = offlineMap[device.mac]!! + 1
                        }
                        device.connectState = if (offlineMap[device.mac]!! > 2) 0 else 4
                        mRealDatas.get()!![i].update(device)
                        Log.e("主动扫描-", "   scanFinish  size：" + devices.size + "     " + offlineMap[device.mac]!!)
                    }
                }
                // The items are changed in place, so the field must be notified by hand to redraw
                // bound views.
                mRealDatas.notifyChange()
            }
            Log.e("主动扫描", "   scanFinish  size：" + devices.size)
        }
    }

    /**
     * When sCarId is set, this only rebuilds the exist-MAC list from allDevices. The item view
     * models are built later, by initListData, on the first message-3 tick.
     */
    fun initList() {
        if (BaseConstants.sCarId != -1) {
            DaoUtils.getInstance()!!.clearExistMacList()
            for (i in 0 until DaoUtils.getInstance()!!.allDevices.size) {
                DaoUtils.getInstance()!!.addExistMacList(DaoUtils.getInstance()!!.allDevices[i].mac)
            }
        } else {
            mDatas.set(ArrayList())
            mRealDatas.set(ArrayList())
        }
    }

    /**
     * Creates a fresh MainItemViewModel for every device, plus a RealDataItemViewModel for every
     * device whose devMode is not 1. The live-list entry keeps the allDevices index i, which is
     * what updateData and scanFinish later use to find its device.
     */
    fun initListData() {
        if (BaseConstants.sCarId != -1) {
            if (DaoUtils.getInstance()!!.allDevices.size > 0) {
                val list = ArrayList<MainItemViewModel>()
                val realList = ArrayList<RealDataItemViewModel>()
                for (i in 0 until DaoUtils.getInstance()!!.allDevices.size) {
                    list.add(MainItemViewModel(this, DaoUtils.getInstance()!!.allDevices[i], isDeleteStatus.get()))
                    if (DaoUtils.getInstance()!!.allDevices[i].devMode != 1) {
                        realList.add(RealDataItemViewModel(this, DaoUtils.getInstance()!!.allDevices[i], i))
                    }
                }
                mDatas.set(list)
                mRealDatas.set(realList)
            } else {
                mDatas.set(ArrayList())
                mRealDatas.set(ArrayList())
            }
        } else {
            mDatas.set(ArrayList())
            mRealDatas.set(ArrayList())
        }
        showList.clear()
        showList.addAll(DaoUtils.getInstance()!!.allDevices)
        initListCall.call()
        dismissProgress()
    }

    /**
     * Refreshes the existing item view models in place instead of rebuilding them. Both loops
     * index allDevices directly, so this method relies on the lists having the same length as
     * allDevices; updateRecyclerView makes that check before calling it.
     */
    fun updateData() {
        if (BaseConstants.sCarId != -1) {
            if (mDatas.get()!!.size > 0) {
                for (i in 0 until mRealDatas.get()!!.size) {
                    val model = mRealDatas.get()!![i]
                    model.update(DaoUtils.getInstance()!!.allDevices[mRealDatas.get()!![i].position])
                }
                for (i in 0 until mDatas.get()!!.size) {
                    mDatas.get()!![i].update(DaoUtils.getInstance()!!.allDevices[i])
                }
                mDatas.notifyChange()
                mRealDatas.notifyChange()
            } else {
                mDatas.set(ArrayList())
                mRealDatas.set(ArrayList())
            }
        } else {
            mDatas.set(ArrayList())
            mRealDatas.set(ArrayList())
        }
        showList.clear()
        showList.addAll(DaoUtils.getInstance()!!.allDevices)
        refreshListCall.call()
        dismissProgress()
    }

    /**
     * Devices of every mode other than 5 are saved, added to the exist-MAC list and appended to
     * allDevices here. A mode 5 device is saved only through call(17) after jump's password step,
     * so at this point jump only receives it.
     */
    fun newAddData(connectDevice: MainDevice) {
        runMain {
            if (connectDevice.devMode != 5) {
                DaoUtils.getInstance()!!.insertDevices(connectDevice)
                DaoUtils.getInstance()!!.addExistMacList(connectDevice.mac)
                DaoUtils.getInstance()!!.allDevices.add(connectDevice)
            }
            initListData()
            jump(connectDevice)
            showList.clear()
            showList.addAll(DaoUtils.getInstance()!!.allDevices)
            refreshListCall.call()
        }
    }

    // 移除设备并刷新列表
    fun deleteData(deleteDevice: MainDevice) {
        if (BaseConstants.sCarId != -1) {
            DaoUtils.getInstance()!!.allDevices.remove(deleteDevice)
            DaoUtils.getInstance()!!.removeExistMacList(deleteDevice.mac)
            disconnect(deleteDevice)
            if (DaoUtils.getInstance()!!.allDevices.size > 0) {
                val list: ArrayList<MainItemViewModel> = ArrayList()
                val realList = ArrayList<RealDataItemViewModel>()
                for (i in 0 until DaoUtils.getInstance()!!.allDevices.size) {
                    list.add(MainItemViewModel(this, DaoUtils.getInstance()!!.allDevices[i], isDeleteStatus.get()))
                    if (DaoUtils.getInstance()!!.allDevices[i].devMode != 1) {
                        realList.add(RealDataItemViewModel(this, DaoUtils.getInstance()!!.allDevices[i], i))
                    }
                    DaoUtils.getInstance()!!.addExistMacList(DaoUtils.getInstance()!!.allDevices[i].mac)
                }
                mDatas.set(list)
                mRealDatas.set(realList)
            } else {
                mDatas.set(ArrayList())
                mRealDatas.set(ArrayList())
                isDeleteStatus.set(false)
            }
        } else {
            mDatas.set(ArrayList())
            mRealDatas.set(ArrayList())
        }
        showList.clear()
        showList.addAll(DaoUtils.getInstance()!!.allDevices)
        refreshListCall.call()
        dismissProgress()
    }

    /**
     * The timer does nothing while delete mode is on, which keeps the list stable under the user's
     * edits. When the list length matches allDevices the rows are updated in place. Otherwise, as
     * when a third device joins a two-row list, the rows are rebuilt.
     */
    fun updateRecyclerView() {
        if (isDeleteStatus.get()) {
            return
        }
        if (mDatas.get() != null && mDatas.get()!!.size == DaoUtils.getInstance()!!.allDevices.size) {
            Log.e("实时扫描", "实时列表 000")
            updateData()
        } else {
            Log.e("实时扫描", "实时列表  111")
            initListData()
        }
    }

    private fun bleScanListener() {
        BleUtil.getInstance().setScan(mBleScanListener)
    }

    var addClick = BindingCommand<Void> {
        addClickCall.call()
    }
    /**
     * sIsUpdateDarMode is reset before the settings screen opens, so only a change made there can
     * set it again.
     */
    var settingClick = BindingCommand<Void> {
        BaseConstants.sIsUpdateDarMode = false
        startActivity(SettingActivity::class.java)
    }
    /**
     * Leaves delete mode both on the view model and on every row, then signals the screen through
     * finishCall.
     */
    var doneClick = BindingCommand<Void> {
        isDeleteStatus.set(false)
        setEditeStatus(false)
        finishCall.call()
    }

    // 根据通知频率判断是否发送通知
    private fun setSendNotification(mainDevice: MainDevice) {
        // A switch value of 0 sets the hold to true at once, and the stored time is not consulted.
        val notifyStatus = mainDevice.notificationSwitch
        if (notifyStatus == 0) {
            mainDevice.isSendNotification = true
            return
        }
        val time = SPUtils.getInstance().getLong("NOTIFICATION_TIME", 0)
        // The stored time is compared with seconds since the epoch, so it is held in seconds.
        // isSendNotification true holds the next notification back: it stays true while the elapsed
        // time is below the window, for example 21600 s for index 0. An index outside 0 to 4 leaves
        // isSendNotification unchanged.
        if (time != 0L) { //发送通知的标准
            val timeIndex = mainDevice.notificationFrequencyIndex
            if (timeIndex == 0) { // 6h 发送一次
                mainDevice.isSendNotification = System.currentTimeMillis() / 1000 - time < 6 * 60 * 60
            } else if (timeIndex == 1) { // 12h 发送一次
                mainDevice.isSendNotification = System.currentTimeMillis() / 1000 - time < 12 * 60 * 60
            } else if (timeIndex == 2) { // 一天发送一次
                mainDevice.isSendNotification = System.currentTimeMillis() / 1000 - time < 24 * 60 * 60
            } else if (timeIndex == 3) { // 3天发送一次
                mainDevice.isSendNotification = System.currentTimeMillis() / 1000 - time < 3 * 24 * 60 * 60
            } else if (timeIndex == 4) { // 7天发送一次
                mainDevice.isSendNotification = System.currentTimeMillis() / 1000 - time < 7 * 24 * 60 * 60
            }
        } else {
            // With no stored time, nothing holds this device's notifications back.
            mainDevice.isSendNotification = false
        }
    }

    /**
     * Keyed by MAC, it keeps the miss count for each devMode 5 device across scan rounds for the
     * life of this view model.
     */
    var offlineMap: HashMap<String, Int> = HashMap()

    /**
     * Starts all three timers with zero delay, so a scan, a live-data poll and a list refresh run
     * as soon as the screen resumes. Notification registration and sMainPage are restored here and
     * undone in onStop.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        registerNotify()
        BaseConstants.sMainPage = true
        updateUiCall.call()
        //开启主动扫描
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 0L)

        //开启实时数据扫描
        mHandler.removeMessages(2)
        mHandler.sendEmptyMessageDelayed(2, 0L)

        //实时列表刷新
        mHandler.removeMessages(3)
        mHandler.sendEmptyMessageDelayed(3, 0L)
    }

    /**
     * Clearing every handler message stops all three timers, and cancelDelay drops pending delayed
     * tasks. A pending userScan timeout or a delayed screen open from jump is therefore discarded
     * once the screen stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResume = false
        unRegisterNotify()
        BaseConstants.sMainPage = false
        mHandler.removeCallbacksAndMessages(null)
        cancelDelay()
    }

    /**
     * Also clears BleUtil's own handler before dropping every BLE link, so none of its queued work
     * outlives this screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mHandler.removeCallbacksAndMessages(null)
        if (BleUtil.getInstance().weakHandler != null) {
            BleUtil.getInstance().weakHandler!!.removeCallbacksAndMessages(null)
        }
        disconnectAll()
    }

    var mainDevice: MainDevice? = null
    /**
     * Records the device as curDevice, then installs the repository for its devMode and calls
     * updateRepository before starting that mode's screen. A devMode outside 1 to 5 only sets
     * curDevice.
     */
    fun jump(device: MainDevice) {
        DaoUtils.getInstance()!!.curDevice = device
        Log.e("onClick---", "111111       devMode:" + device.devMode)
        when (device.devMode) {
            1 -> {
                Utils.setRepository(com.dorbero.pbox.data.Repository.getInstance(
                        com.dorbero.pbox.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.pbox.data.ble.BleDataSourceImpl2.getInstance(), null))
                updateRepository() //更换仓库时调用
                startActivity(GpsMainActivity::class.java, null)
            }
            2 -> {
                Utils.setRepository(com.dorbero.balance.data.Repository.getInstance(
                        com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance()))
                updateRepository() //更换仓库时调用
                startActivity(RvBalanceMainActivity::class.java, null)
            }
            3 -> {
                Utils.setRepository(com.dorbero.battery.data.Repository.getInstance(
                        com.dorbero.battery.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.battery.data.ble.BleDataSourceImpl2.getInstance(), NetDataSourceImpl.getInstance()))
                updateRepository() //更换仓库时调用
                startActivity(com.dorbero.battery.model.detail.DetailActivity::class.java, null)
            }
            4 -> {
                val localDataSource = com.dorbero.battery_990009.data.local.LocalDataSourceImpl.getInstance()
                Utils.setRepository(com.dorbero.battery_990009.data.Repository.getInstance(
                        localDataSource, com.dorbero.battery_990009.data.ble.BleDataSourceImpl2.getInstance(), NetDataSourceImpl.getInstance()))
                updateRepository() //更换仓库时调用
                startActivity(DetailActivity::class.java, null)
            }
            5 -> {
                mainDevice = device
                Utils.setRepository(com.dorbero.gastank.data.Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()))
                updateRepository() //更换仓库时调用
                // On the first add for this MAC, setPassword is sent instead of opening the
                // screen. call(17) later stores the device and opens it. On later opens a progress
                // dialog is shown, and the screen starts after 2000 ms when isConnect is 1,
                // otherwise after 300 ms.
                if (SPUtils.getInstance().getBoolean("_IS_FIRST_ADD_DEV" + device.mac, true)) {
                    BleDataSourceImpl2.getInstance()!!.setPassword(device, 0.toByte(), "0000", "0000")
                } else {
                    showProgress()
                    delay({
                        dismissProgress()
                        startActivity(GasTankMainActivity::class.java)
                    }, if (mainDevice!!.isConnect == 1) 2000L else 300L)
                }
            }
        }
    }

    /**
     * Both setters post through runMain. The value of userConnectSuccessCall is also read by
     * userScan's timeout.
     */
    fun connectSuccess(isSuccess: Boolean) {
        runMain {
            connectSuccessCall.value = isSuccess
        }
    }

    fun userConnectSuccess(isSuccess: Boolean) {
        runMain {
            userConnectSuccessCall.value = isSuccess
        }
    }

    /**
     * ObservableField.set notifies only when the new value is a different reference. Setting an
     * empty list and then the same list again makes bound views see two changes and redraw every
     * row with its new delete flag. tmpList is dereferenced with !!, so a null list throws.
     */
    fun setEditeStatus(isDeleteStatus: Boolean) {
        val tmpList = mDatas.get()
        mDatas.set(ArrayList())
        for (i in tmpList!!.indices) {
            tmpList[i].isDeleteStatus.set(isDeleteStatus)
        }
        mDatas.set(tmpList)
    }

    /**
     * statu and initStep are reset to 0 before the link is dropped, so a later connection begins
     * from those values.
     */
    fun disconnect(mainDevice: MainDevice) {
        mainDevice.statu = 0
        mainDevice.initStep = 0
        BleUtil.getInstance().disconnect(mainDevice.device)
    }

    fun disconnectAll() {
        BleUtil.getInstance().disconnectAll()
        Log.e("disconnectAllDevice", "disconnectAll")
    }

    var testCall: SingleLiveData<Void> = SingleLiveData()
    /**
     * Targets a single saved device. Scans run now and again after 3000 ms, and the scanning
     * callback raises the connect dialog when the target's MAC appears. Because cancelDelay runs
     * first, calling this again restarts both timers.
     */
    fun userScan(mainDevice: MainDevice) {
        Log.e("主动扫描", "   userScan  mac:" + mainDevice.mac)
        //主动扫描
        BaseConstants.sUserScanMainDevice = mainDevice
        // A result left from an earlier search must not count for this one, or its timeout below
        // would be skipped.
        userConnectSuccessCall.value = null
        scanBle()
        //清除延时任务
        cancelDelay()
        //开启扫描延时
        delay({
            Log.e("主动扫描", "   delay  3000    ")
            scanBle()
        }, 3000L)

        //连接超时判断
        delay({
            // After 10000 ms the result is decided. A true result posted earlier is left as it is.
            // A missing target, or a target for which no BleDevice was found, reports false.
            // Otherwise the result is true only when connectState is 3.
            if (userConnectSuccessCall.value == true) {
                return@delay
            }
            if (BaseConstants.sUserScanMainDevice == null || BaseConstants.sUserScanMainDevice!!.device == null) {
                userConnectSuccess(false)
                return@delay
            }
            if (BaseConstants.sUserScanMainDevice!!.connectState == 3) {
                userConnectSuccess(true)
            } else {
                userConnectSuccess(false)
            }
        }, 10000L)
    }
}
