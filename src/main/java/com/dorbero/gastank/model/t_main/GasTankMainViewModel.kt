/*
 * Drives the main screen for one tank sensor: it mirrors the repository's current device into
 * observable fields, keeps a Bluetooth link or advertisement scan going, and turns readings into
 * text, percentages and a battery icon. initData and onResume register notifications and start the
 * timers, while onStop and onDestroy clear the page flag, unregister and drop pending handler
 * messages. Notification ids arriving in call move connectState between 0, 3 and 4 and trigger
 * reconnects, upgrade dialogs and deferred navigation. Two loops share the device object: a
 * one-second notifyDevice poll, and a WeakHandler that scans every ten seconds and refreshes the
 * "Updated ... ago" label every second.
 */
package com.dorbero.gastank.model.t_main

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.bhm.ble.device.BleDevice
import com.dorbero.gastank.R
import com.dorbero.gastank.config.Constants
import com.dorbero.gastank.data.ConnectListener
import com.dorbero.gastank.model.history.HistoryDataActivity
import com.dorbero.gastank.model.other.QualityActivity
import com.dorbero.gastank.model.other.SensorPositionActivity
import com.dorbero.gastank.model.password.PasswordActivity
import com.dorbero.gastank.model.setting.SettingActivity
import com.dorbero.gastank.utils.FinishActivityManager
import com.dorbero.gastank.utils.StaticUtils
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.utils.WeakHandler
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DateUtils
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.UIUtils
import com.lorririx.library.utils.Utils

/**
 * Most members dereference device.get() with !!, so the repository's curDevice must be non-null by
 * the time initData or onResume runs.
 */
class GasTankMainViewModel : ToolbarViewModel() {


    /**
     * Counts consecutive finished scans that did not include this device's MAC; scanFinish resets
     * it when the device is seen or after moving state 4 to 0.
     */
    var flag = 0

    /**
     * Number of checkTime requests sent while status is 0; once it passes 3, notifyDevice forces a
     * disconnect. It is reset in initData and on that disconnect.
     */
    var checkTimeFlag = 0
    /**
     * Works like checkTimeFlag but for getSn requests while status is 1, with a limit of 10.
     */
    var getSnFlag = 0

    /**
     * Counts retries triggered by notify id 72; see call.
     */
    var connectFlag = 0

    /**
     * Set by notify id 68. modeSwitch keeps resending every 800 ms until this is true, and
     * onResume clears it before starting.
     */
    var isModeSwitchCmdBack = false

    var isUpdateUs = false

    var temp = 0

    //设备
    var device = ObservableField<MainDevice>()

    /**
     * Filled in initData from the system theme, whatever the connection state.
     */
    val isDarkMode = ObservableBoolean()//适配暗黑模式

    //固件升级对话框
    val forceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()

    var dismissPwdDialog = SingleLiveData<Void>()

    /**
     * Fired on the main thread when notify id 18 arrives.
     */
    var errorPwdTip = SingleLiveData<Void>()

    /**
     * Gates the setup done for notify id 5. It is cleared when that setup runs and set again 1500
     * ms later, or in initData and onResume.
     */
    var flage = true

    /**
     * Lets the upgrade dialogs for ids 16 and 4 show only until initData resets it. The flag is
     * cleared inside the posted action, not when the id arrives.
     */
    var isUpdateDialogFirst = true

    //模式的双向绑定
    var mode = ObservableInt()

    /**
     * Makes onResume start the once-per-second label refresh only on the first resume after a
     * stop; onStop sets it back to true.
     */
    var isFirst = true

    var isConnectFirst = true

    //点击的控件,连接完成之后会进入的界面 -1 无意义   0 进入设置界面   1 进入安装位置界面 2 进入历史数据界面
    var clickStatus = -1

    //提示是不是第一次点击添加设备
    var isFirstAdd = ObservableBoolean(false)

    /**
     * Both labels end in "cm." when levelUnitsIndex is 1 and "In." otherwise; they are set in
     * onResume.
     */
    var unit1 = ObservableField<String>()
    var unit = ObservableField<String>()


    /**
     * Percent text written by notifyDevice in state 4 and in state 3 with status 2.
     */
    var capacityTest = ObservableField<String>()

    var medium = ObservableField<String>()//当前介质
    /**
     * Completes a navigation deferred until the link is ready. Callers set clickStatus and then
     * connect, and notify id 5 calls this; -1 or any other value opens nothing.
     */
    fun clickActivity() {
        when (clickStatus) {
            0 -> {
                startActivity(SettingActivity::class.java)
            }

            1 -> {
                startActivity(SensorPositionActivity::class.java)
            }

            2 -> {
                startActivity(HistoryDataActivity::class.java)
            }
        }
    }

    /**
     * Raised by tempCommand for the view to observe.
     */
    var tempCall = SingleLiveData<Void>()


    /**
     * Writes the switch state straight into the shared device object; no command is sent from
     * here.
     */
    var setCheckedChanged: BindingCommand<Boolean> = BindingCommand {
        device.get()!!.isTempSwith = it // 将选中的状态反馈到 device 对象的 tempSwith 变量中
    }

    var tempCommand: BindingCommand<Void> = BindingCommand {
        tempCall.call()
    }

    override fun initData() {
        super.initData()
        // Counters and navigation state start fresh each time the page initialises.
        connectFlag = 0
        checkTimeFlag = 0
        getSnFlag = 0

        clickStatus = -1
        isFirst = true
        isConnectFirst = true
        registerNotify()
        device.set(getRepository().curDevice)
        flage = true
        setTitleText(device.get()!!.name)
        getRepository().isUserScan(false)


        setLeftIconVisible(View.VISIBLE)
        setRightIcon(R.mipmap.ic_devices_setting_pressed)

        isUpdateDialogFirst = true

        PermissionUtil.check(Utils.getContext(), arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))

        //无论什么状态都获取一下是否是暗黑模式
        isDarkMode.set(AppUtil.isDarkMode(UIUtils.getContext()))
        // Half a second after setup, a connection starts only if isConnect is 0, with the device's
        // own listener receiving the outcome.
        delay({
            Log.e("gastank-----scanning", "000  isConnect：${device.get()!!.isConnect}")
            if (device.get()!!.isConnect == 0) {
                BleUtil.getInstance().connect(device.get()!!.device, device.get()!!.getsConnectListener())
            }
        }, 500)
    }

    /**
     * Unregisters notifications and closes every activity the manager tracks, so the back icon
     * leaves the whole stack rather than one page.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        unRegisterNotify()

        FinishActivityManager.getManager().finishAllActivity()

    }

    /**
     * Opens settings at once when connectState is 3, or when it is 4 with isConnect 1. Otherwise
     * it records clickStatus 0, shows progress and connects, and notify id 5 later opens settings
     * through clickActivity.
     */
    override fun rightIconOnClick() {
        super.rightIconOnClick()
        // Stops here when there is no device or no underlying BLE device.
        device.get()?.run { this.device } ?: return
        if (device.get()!!.connectState != 3) {
            if (device.get()!!.connectState == 4 && device.get()!!.isConnect == 1) {
                //已连接，直接进入设置界面
            } else {
                clickStatus = 0
                showProgress()
                BleUtil.getInstance().connect(device.get()!!.device, device.get()!!.getsConnectListener())
                return
            }
        }
        startActivity(SettingActivity::class.java)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        clickStatus = -1
        device.set(getRepository().curDevice)
        setTitleText(device.get()!!.name)
        Constants.isResumeTempMainPage = true
        flage = true
        // Starts the one-second poll, which continues only while isResumeTempMainPage, set just
        // above, stays true.
        notifyDevice()
        if (device != null && device.get() != null) {
            // With state 3, mode switch requests go out every 800 ms until notify id 68 answers.
            if (device.get()!!.connectState == 3) {
                isModeSwitchCmdBack = false
                modeSwitch()//循环发送模式切换指令，直到收到回复
            }
            val array1 = Utils.getContext().resources.getStringArray(R.array.mediumArray)
            // An index past the end of the array leaves the previous medium text in place.
            if (array1.size > device.get()!!.mediumIndex) medium.set(array1[device.get()!!.mediumIndex])

            // The stored time is in seconds, since the log multiplies it by 1000 for display. A
            // value of 0 means none is stored, so no notification is sent.
            val notificationTime = SPUtils.getInstance().getLong("NOTIFICATION_TIME", 0)
            if (notificationTime != 0L) {
                //根据是否过期或者没有过期来判断
                when (device.get()!!.notificationFrequencyIndex) {
                    0 -> { //六小时
                        device.get()!!.isSendNotification = (System.currentTimeMillis() / 1000 - notificationTime < 24 * 3600L / 4)
                    }

                    1 -> {
                        device.get()!!.isSendNotification = (System.currentTimeMillis() / 1000 - notificationTime < 24 * 3600L / 2)
                    }

                    2 -> {
                        device.get()!!.isSendNotification = (System.currentTimeMillis() / 1000 - notificationTime < 24 * 3600L)
                    }

                    3 -> {
                        device.get()!!.isSendNotification = (System.currentTimeMillis() / 1000 - notificationTime < 24 * 3600L * 3)
                    }

                    4 -> {
                        device.get()!!.isSendNotification = (System.currentTimeMillis() / 1000 - notificationTime < 24 * 3600L * 7)
                    }
                }

                Log.e("notificationFrequencyIndex====", "       notificationFrequencyIndex:${device.get()!!.notificationFrequencyIndex}" +
                        "     差值；${System.currentTimeMillis() / 1000 - notificationTime}" +
                        "      currentTimeMillis：${DateUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")}" +
                        "      notificationTime：${DateUtils.getDateToString(notificationTime * 1000, "yyyy-MM-dd HH:mm:ss")}" +
                        "     isSendNotification:${device.get()!!.isSendNotification}")
            } else {
                device.get()!!.isSendNotification = false
            }
        }

        // Message 0 starts the ten-second scan loop at once; removing it first keeps only one copy
        // pending.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 0)

        unit.set("罐体高度" + if (device.get()!!.levelUnitsIndex == 1) "cm." else "In.")

        unit1.set("计算的距离" + if (device.get()!!.levelUnitsIndex == 1) "cm." else "In.")
        // Message 1 refreshes the age label and then reposts itself every second.
        if (isFirst) {

            mHandler.removeMessages(1)
            mHandler.sendEmptyMessageDelayed(1, 0)
            isFirst = false
        }
    }

    /**
     * Clearing isResumeTempMainPage ends the notifyDevice loop at its next tick, and removing all
     * handler messages stops the scan and label loops. Resetting isFirst lets the next onResume
     * restart the label loop.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage = false
        getRepository().isUserScan(false)
        unRegisterNotify()
        cancelDelay()
        mHandler.removeCallbacksAndMessages(null)
        isFirst = true
    }

    /**
     * Hands the device to the repository's exit, then clears the page flag after finishing and
     * drops the handler's messages.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        getRepository().exit(device.get())
        cancelDelay()
        getRepository().isUserScan(false)
        finish()
        super.onDestroy(owner)
        Constants.isResumeTempMainPage = false

        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Holds the last receivedEcho, copied in notifyDevice when status is 2.
     */
    var curUs = -1f
    var realUs = arrayListOf(-1f, -1f, -1f)
    /**
     * Numeric capacity and level bound to the views. realData shows the text "100" until
     * notifyDevice writes a reading.
     */
    var capacity = ObservableInt(0)
    var realData1 = ObservableFloat(0f)
    var realData = ObservableField("100")
    /**
     * Dispatches notification ids from the base class. Most branches dereference device with !!,
     * so it must be set.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Id 7 only resets connectState to 0; the ten-second handler loop then scans again,
            // because the state is not 3.
            7 -> {
                Log.e("BLE_STATE_OFF", "  BLE_STATE_OFF")
                device.get()!!.connectState = 0
            }

            // Id 5 marks the link ready. Once per flage cycle it reloads curDevice, sets state 3
            // and re-registers, then after 1500 ms reopens flage and polls notifyDevice. In every
            // case the age-label refresh restarts and any deferred page opens.
            5 -> {
                dismissProgress()
                getRepository().isUserScan(false)
                if (flage) {
                    flage = false
                    device.set(getRepository().curDevice)
                    device.get()!!.connectState = 3
                    device.notifyChange()
                    LogUtil.error("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS " + getRepository().curDevice.connectState)
                    registerNotify()
                    Constants.isResumeTempMainPage = true
                    cancelDelay()
                    delay({
                        LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay")
                        flage = true
                        cancelDelay()
                        notifyDevice()
                    }, 1500)
                    flage = false
                    device.get()!!.isAlreadyUpdate = false
                }
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, 0)

                clickActivity()
            }

            // Id 9 reconnects at once and drops to state 0, restarting the scan loop so
            // advertisements can still update the screen.
            9 -> {
                Log.e("BLE_STATE_OFF", "  ON_DISCONNECTED")

                showProgress()

                BleUtil.getInstance().connect(device.get()!!.device, device.get()!!.getsConnectListener())
                device.get()!!.connectState = 0
                mHandler.removeMessages(0)
                mHandler.sendEmptyMessageDelayed(0, 0)
            }

            // Id 6 starts a repository scan only when connectState is 0.
            6 -> {
                if (device.get() != null && device.get()?.device != null) {
                    if (device.get()?.connectState == 0) {
                        getRepository().startScan(false)
                    }
                }
            }

            16 -> {
                /**
                 * 判断要不要升级
                 */
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    // The dialog is posted with zero delay, and isUpdateDialogFirst is cleared
                    // only when that action runs.
                    delay({
                        noticeUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 0)
                }
            }

            4 -> {
                /**
                 * 强制升级
                 */
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    delay({
                        forceUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 0)
                }
            }

            // Id 72 retries the connection after 1 s. The counter goes 0→1→2→3 over three retries,
            // and a fourth id 72 sees 3 > 2, so it resets the counter and hides progress without
            // connecting.
            72 -> {
                if (connectFlag > 2) {
                    connectFlag = 0
                    dismissProgress()
                    return
                }
                delay({
                    showProgress()
                    BleUtil.getInstance().connect(device.get()!!.device, device.get()!!.getsConnectListener())
                }, 1000)
                connectFlag++
            }

            68 -> {
                isModeSwitchCmdBack = true
            }

            18 -> {
                runMain({
                    errorPwdTip.call()
                })
            }

        }
    }

    private fun startPasswordPage() {
        startActivity(PasswordActivity::class.java, bundleOf("isFirstAdd" to true))
        dismissProgress()
    }

    /**
     * Refuses with a toast when connectState is 4 and isConnect is 1. Otherwise it shows progress
     * and starts a connection through the device's listener.
     */
    fun connect() {

        if (device.get()!!.connectState == 4 && device.get()!!.isConnect == 1) {
            toast(getString(com.lorririx.library.R.string.device_connected_tip))
            return
        }
        showProgress()
        BleUtil.getInstance().connect(device.get()!!.device, device.get()!!.getsConnectListener())
    }

    /**
     * Reschedules itself every 800 ms. Each run stops without rescheduling once
     * isModeSwitchCmdBack is true, and it sends mode 0 only while connectState is 3; otherwise it
     * just waits another round.
     */
    fun modeSwitch() {
        delay({
            if (isModeSwitchCmdBack) {
                return@delay
            }
            if (device != null && device.get() != null && device.get()!!.device != null &&
                    device.get()!!.connectState == 3) {
                getRepository().modeSwitch(device.get(), 0)
            }
            modeSwitch()//要一直查询
        }, 800)


    }

    // 0: 未连接时定时扫描  1: 刷新"Updated ... ago"显示  2: 记录最新的更新时间戳
    var mHandler: WeakHandler = WeakHandler {
        // Each branch removes its own pending message before reposting, so at most one message of
        // each kind is queued.
        when (it.what) {
            0 -> {
                Log.e("mHandler--", "mHandler  connectState:" + device.get()!!.connectState)
                // Scanning is skipped while the state is 3, but the ten-second loop keeps running.
                if(device.get()!!.connectState != 3){
                    BleUtil.getInstance().setScan(mBleScanListener)
                }
                mHandler.removeMessages(0)
                mHandler.sendEmptyMessageDelayed(0, 10000)
            }
            1 -> {
                val curTimestamp = System.currentTimeMillis() / 1000
                // The current time is the default, so a device with no stored stamp gets one
                // written now and shows 0s.
                val updateTimestamp = SPUtils.getInstance().getLong("TANK_UPDATE_TIMESTAMP_KEY_" + device.get()!!.mac, curTimestamp)
                Log.e("mHandler--", "msg.what:" + it.what + "   curTimestamp:" + curTimestamp + "   updateTimestamp:" + updateTimestamp)
                if (curTimestamp == updateTimestamp) {
                    SPUtils.getInstance().put("TANK_UPDATE_TIMESTAMP_KEY_" + device.get()!!.mac, curTimestamp)
                }
                if (curTimestamp == updateTimestamp) {
                    updateStr.set("Updated 0s ago")
                } else {
                    // The thresholds are inclusive and use integer division. For example, 60 s
                    // shows "60s", 125 s shows "2m", 3700 s shows "1h", and 90000 s shows "1day"
                    // unless StaticUtils reports more than a year.
                    if (curTimestamp - updateTimestamp <= 60) {
                        updateStr.set("Updated ${curTimestamp - updateTimestamp}s ago")
                    } else if (curTimestamp - updateTimestamp <= 3600) {
                        updateStr.set("Updated ${(curTimestamp - updateTimestamp) / 60}m ago")
                    } else if (curTimestamp - updateTimestamp <= 86400) {
                        updateStr.set("Updated ${(curTimestamp - updateTimestamp) / 3600}h ago")
                    } else if (!StaticUtils.isOverAYear(curTimestamp, updateTimestamp)) {
                        updateStr.set("Updated ${(curTimestamp - updateTimestamp) / 86400}day ago")
                    } else if (StaticUtils.isOverAYear(curTimestamp, updateTimestamp)) {
                        updateStr.set("Updated ${StaticUtils.getDifferenceInYears(curTimestamp, updateTimestamp)}year ago")
                    }
                }
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, 1000)
            }

            // Records the current second as the last update and redraws the label 10 ms later.
            2 -> {
                Log.e("mHandler--", "msg.what:" + it.what)
                SPUtils.getInstance().put("TANK_UPDATE_TIMESTAMP_KEY_" + device.get()!!.mac, System.currentTimeMillis() / 1000)
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, 10)
            }
        }
        false
    }



    private var mBleScanListener:SScanListener = object :SScanListener{
        override fun startScan(isSuccess:Boolean) {
        }

        // Three finished scans in a row without this MAC move state 4 to 0, which with the
        // ten-second loop is about 30 s without a sighting. Any sighting resets the count.
        override fun scanFinish(devices:kotlin.collections.List<BleDevice>?) {
            Log.e("gastank-----scanFinish", "scanFinish  " + devices!!.size)
            //连续多次扫描不到设备时视为断开
            var des=false
            (0 until  devices.size).forEach {
                if(devices[it].mac == device.get()!!.mac){
                    des=true
                }
            }
            if(!des){
                flag++
                if(flag>2){
                    if(device.get()!!.connectState==4){
                        device.get()!!.connectState=0
                        flag=0
                    }
                }
            }else{
                flag=0
            }
        }
        //数据包也是从这回来
        override fun scanning(bleDevice:BleDevice?) {
            Log.e("gastank-----scanning", "scanning  1111111")

            // Advertisements from this MAC carry readings. State 0 becomes 4, and the payload goes
            // to the device's ConnectListener.parseData, after which capacity and realData are
            // read back from the device.
            if (bleDevice != null && bleDevice.mac!!.equals(device.get()!!.mac) && bleDevice.scanRecord != null) {
                val listener = device.get()!!.getsConnectListener() as ConnectListener
                val data = StaticUtils.getRealArray(bleDevice.scanRecord)
                if(device.get()!!.connectState == 0){
                    device.get()!!.connectState = 4
                }
                //1将数据拿回去解析，更新一下数据
                listener.parseData(data!!)
                // Only a payload whose hex text differs from the fixed pattern counts as a
                // reading. In that case scanning stops, message 2 stores the timestamp, and the
                // bound numbers update.
                if(!HexUtil.encodeHexStr(data).equals("00000000000000000000000000")){
                    BleUtil.getInstance().cancelScan();
                    isUpdateUs = true
                    mHandler.removeMessages(2)
                    mHandler.sendEmptyMessageDelayed(2, 0)
                    //5将广播包重要数据赋值到界面上
                    capacity.set(device.get()!!.capacity.toInt())
                    realData1.set(device.get()!!.realData)
                    Log.e("gastank-----scanning", "scanning  realData:" + HexUtil.encodeHexStr(data))
                }
            }
        }

        override fun realData(bleDevice:BleDevice?) {
        }
    }



    /**
     * A one-second poll that does work only while isResumeTempMainPage is true. In state 4 it
     * shows the advertised readings; in state 3 it handles status 0 (time check), 1 (serial
     * request) or 2 (real-time data). It then reschedules itself and updates the battery icon.
     */
    fun notifyDevice() {
        if (!Constants.isResumeTempMainPage) {
            return
        }
        if (device.get() != null && device.get()?.device != null) {

            if (device.get()!!.connectState >= 3) {
                Log.e("notifyDevice", "status:" + device.get()!!.status)
                if(device.get()!!.connectState == 4){
                    // toInt drops the fraction, so a capacity of 57.9 shows as "57%". realData is
                    // already in the unit levelUnitsIndex selects (cm for 1, inches otherwise).
                    capacityTest.set(device.get()!!.capacity.toInt().toString() + "%")
                    if(device.get()!!.levelUnitsIndex == 1){
                        realData.set(device.get()!!.realData.toString() + " cm")
                    }else{
                        realData.set(device.get()!!.realData.toString() + " \"")
                    }
                }else if(device.get()!!.connectState == 3){
                    when (device.get()!!.status) {
                        0 -> {
                            // On the fourth status-0 pass (counter above 3) with the state still
                            // 3, it drops to state 4 and disconnects, so readings then come from
                            // advertisements; both counters reset.
                            checkTimeFlag++
                            getRepository().checkTime(device.get())
                            dismissProgress()
                            Log.e("notifyDevice==", "    checkTimeFlag:" + checkTimeFlag)
                            if(checkTimeFlag > 3){
                                if (device.get()!!.connectState == 3)
                                {
                                    Log.e("notifyDevice==", "    checkTimeFlag====disconnect")
                                    device.get()!!.connectState = 4
                                    BleUtil.getInstance().disconnect(device.get()!!.device)
                                    checkTimeFlag=0
                                    getSnFlag=0
                                }
                            }
                        }
                        1 -> {
                            // Same as status 0, but the cutoff is the eleventh request.
                            getSnFlag++
                            Log.e("notifyDevice==", "    getSnFlag:" + getSnFlag)
                            getRepository().getSn(device.get())
                            if(getSnFlag > 10){
                                if (device.get()!!.connectState == 3)
                                {
                                    Log.e("notifyDevice==", "    getSnFlag====disconnect")
                                    device.get()!!.connectState = 4
                                    BleUtil.getInstance().disconnect(device.get()!!.device)
                                    checkTimeFlag=0
                                    getSnFlag=0
                                }
                            }
                        }
                        // Requests the next real-time reading, shows the values the device already
                        // holds, and stores the update time through message 2.
                        2 -> {//实时数据
                            curUs = device.get()!!.receivedEcho
                            getRepository().getRealtimeData(device.get())
                            capacityTest.set(device.get()!!.capacity.toInt().toString() + "%")
                            if(device.get()!!.levelUnitsIndex == 1){
                                realData.set(device.get()!!.realData.toString() + " cm")
                            }else{
                                realData.set(device.get()!!.realData.toString() + " \"")
                            }
                            isUpdateUs = true
                            capacity.set(device.get()!!.capacity.toInt())
                            realData1.set(device.get()!!.realData)
                            updateStr.set("Updated 0s ago")
                            mHandler.removeMessages(2)
                            mHandler.sendEmptyMessageDelayed(2, 0)
                        }
                    }
                }
            }

        }
        delay({
            notifyDevice()
        }, 1000)

        // Picks the battery icon from voltagePercent: 0 is level1, 1–15 is level2, 16–30 is
        // level3, 31–60 is level4, 61–90 is level5 and 91–100 is level6, so 45 gives level4.
        // Negative values fall into level2, and values above 100 leave the icon unchanged.
        runMain({
            if (device.get()!!.voltagePercent == 0) {
                batteryRes.set(R.drawable.electricity_level1)
            } else if (device.get()!!.voltagePercent <= 15) {
                batteryRes.set(R.drawable.electricity_level2)
            } else if (device.get()!!.voltagePercent <= 30) {
                batteryRes.set(R.drawable.electricity_level3)
            } else if (device.get()!!.voltagePercent <= 60) {
                batteryRes.set(R.drawable.electricity_level4)
            } else if (device.get()!!.voltagePercent <= 90) {
                batteryRes.set(R.drawable.electricity_level5)
            } else if (device.get()!!.voltagePercent <= 100) {
                batteryRes.set(R.drawable.electricity_level6)
            }
        })
    }

    var batteryRes: ObservableInt = ObservableInt(R.drawable.electricity_level1)


    /**
     * Written by handler message 1, and reset to "Updated 0s ago" when real-time data arrives.
     */
    var updateStr = ObservableField<String>()

    /**
     * Opens the quality page when connectState is 3. Otherwise it connects without setting
     * clickStatus.
     */
    var qualityCommand = BindingCommand<Void> {
        if (device?.get() != null && device.get()?.device != null) {
            if (device.get()?.connectState == 3) {
                startActivity(QualityActivity::class.java)
            } else {
                connect()
            }
        }
    }
    /**
     * Like qualityCommand, but it records clickStatus 1 so that notify id 5 opens the position
     * page once connected.
     */
    var sensorPositionCommand = BindingCommand<Void> {
        if (device?.get() != null && device.get()?.device != null) {
            if (device.get()?.connectState == 3) {
                startActivity(SensorPositionActivity::class.java)
            } else {
                clickStatus = 1
                connect()
            }
        }
    }

    /**
     * Same pattern with clickStatus 2, so the history page opens after notify id 5.
     */
    var historyDataCommand = BindingCommand<Void> {
        if (device?.get() != null && device.get()?.device != null) {
            if (device.get()?.connectState == 3) {
                startActivity(HistoryDataActivity::class.java)
            } else {
                clickStatus = 2
                connect()
            }
        }

    }
}
