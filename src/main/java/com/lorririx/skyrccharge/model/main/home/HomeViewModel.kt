/*
 * Holds the observable state of a home screen tied to the repository's current device and selected
 * car record. It also turns view clicks and device notifications into one-shot SingleLiveData
 * events that the screen observes to open dialogs. Notification id 5 marks the device connected
 * (connectState 3), registers notifications and, after 1500 ms, starts notifyDevice. notifyDevice
 * reschedules itself through delay, so it keeps polling until isResume turns false in onStop.
 * onResume sets isResume true and restarts the loop when the device is connected. Linear modes,
 * best tests and history are read and written through repository.
 */
package com.lorririx.skyrccharge.model.main.home

import android.content.Context
import android.location.LocationManager
import android.util.Log

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.pbox.R
import com.dorbero.pbox.model.car.CarDevicesActivity
import com.dorbero.pbox.model.history.HistoryActivity
import com.dorbero.pbox.model.home.BestTestItemViewModel
import com.dorbero.pbox.model.setting.DeviceSettingActivity
import com.dorbero.pbox.utils.MediaPlayerUtil
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.BestTest
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils

class HomeViewModel: ToolbarViewModel() {
    /**
     * startClick fires normalModeCall when this is 1 and startDialog for any other value.
     */
    var mode = 0
    /**
     * Last distance unit applied. onResume rebuilds the tabs only when
     * BaseConstants.sCurDistanceUnit differs from it, so starting at 0 skips the first rebuild if
     * that unit is 0.
     */
    var unit = 0
    /**
     * Set once the low-battery dialog is shown, so notifyDevice raises it at most once; initData
     * clears it again.
     */
    var isLowPower = false
    /**
     * Gates the polling loop: notifyDevice returns without rescheduling while this is false.
     */
    var isResume = false
    val forceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()
    val batteryDialog = SingleLiveData<Void>()
    val realTime = SingleLiveData<Void>()
    val bleOffDialog = SingleLiveData<Void>()
    val openBleFailed = SingleLiveData<Void>()
    /**
     * The stored row, with its id, from the last successful addLinearMode.
     */
    var newLinearMode : LinearMode? = null
    var layoutId: Int = R.layout.best_test_item

    /**
     * Maps notification ids to actions. Ids not listed here are only handled by the superclass
     * call.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            4 -> {
                LogUtil.error("GpsMainViewModel", "call 226\t: forceUpgradeDialog")
                runMain { forceUpgradeDialog.call() }
            }
            5 -> {
                // Only the first id 5 acts until the delayed callback sets flage back to true, so
                // repeats within 1500 ms do not start a second polling chain.
                if (flage){
                    flage = false
                    device.set(repository.curDevice)
                    // connectState 3 is the value every connected check in this class tests for.
                    device.get()!!.connectState = 3
                    device.notifyChange()
                    LogUtil.error("BleDataSourceImpl2", "452	: NOTIFY_SUCCESS " + repository.curDevice.connectState)
                    registerNotify()
                    cancelDelay()
                    delay({
                        LogUtil.error("GpsMainViewModel", "call 226	: NOTIFY_SUCCESS-----delay")
                        flage = true
                        cancelDelay()
                        notifyDevice()
                    }, 1500)
                }
                // The success sound plays on every id 5, including the repeats that flage skips.
                runMain { MediaPlayerUtil.playSound(Utils.getContext(), R.raw.connect_success) }
            }
            6 -> {
                scanBle()
            }
            7 -> {
                // After the disconnect, state 0 makes the connected checks fail, so polling does
                // no device work and the settings and start clicks do nothing.
                BleUtil.getInstance().disconnect(device.get()!!.device)
                device.get()!!.connectState = 0
                runMain { bleOffDialog.call() }
            }
            9 -> {
                runMain { MediaPlayerUtil.playSound(Utils.getContext(), R.raw.connect_error) }
            }
            16 -> {
                runMain { noticeUpgradeDialog.call() }
            }
        }
    }

    val isHaveCar = ObservableBoolean(false)
    val device = ObservableField<MainDevice>() //当前页面的设备
    var flage = true
    val isDeleteLinearStatus = ObservableBoolean(false) //是否进入找到删除状态
    val isDefaultCar = ObservableBoolean(false)
    val isBestTestList = ObservableBoolean(false)
    val showRv = ObservableBoolean(false)
    val hasHistory = ObservableBoolean(false)
    val carUrl = ObservableField<String>("")
    val isUp = ObservableBoolean(false)
    val curCarInfo = ObservableField<String>("")


    override fun initData() {
        super.initData()
        device.set(repository.curDevice)
        modeInit.call()
        modeTabsInit.call()
        // This tests the field, not the device it holds. Since device is a non-null val, scanBle
        // runs on every initData.
        if (device != null) {
            scanBle()
        }
        isLowPower = false
        checkUpdate()
    }

    /**
     * Runs only for a connected device. version and newVersion must be non-null or the !! throws.
     * For example, version 3, newVersion 5 and isForceUpgrade true fire forceUpgradeDialog; with
     * isForceUpgrade false they fire noticeUpgradeDialog.
     */
    private fun checkUpdate(){
        if (device.get() != null && device.get()?.device != null && device.get()?.connectState == 3){
            if (device.get()?.version!! < device.get()?.newVersion!!){
                if (device.get()!!.isForceUpgrade){
                    forceUpgradeDialog.call()
                }else{
                    noticeUpgradeDialog.call()
                }
            }
        }
    }

    /**
     * Best-test rows shown in the list, replaced as a whole by getBestTest.
     */
    var mDatas: ObservableField<ArrayList<BestTestItemViewModel>> = ObservableField(ArrayList())


    /**
     * Re-reads the device and car state each time the screen resumes, because other screens may
     * change the current car or unit.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        device.set(repository.curDevice)
        if (unit != BaseConstants.sCurDistanceUnit){
            modeTabsInit.call()
            unit = BaseConstants.sCurDistanceUnit
        }
        //车辆设备信息
        val carDevice = repository.carDevice
        // startClick relies on this flag to send the user to add a car.
        isHaveCar.set(carDevice.size > 0)
        if (repository.curCarDevice != null){
            isDefaultCar.set(true)
            carUrl.set(repository.curCarDevice.imageUrl)
            getBestTest()
            curCarInfo.set(repository.curCarDevice.brand)
            hasHistory.set(repository.getAllHistory(repository.curCarId).size > 0)
        }else{
            carUrl.set("")
            curCarInfo.set("")
            isBestTestList.set(false)
            isDefaultCar.set(false)
            hasHistory.set(false)
        }

        isResume = true
        // Notifications are registered before polling restarts; onStop undoes this.
        registerNotify()
        if (device.get() != null && device.get()?.device != null && device.get()?.connectState == 3) {
            notifyDevice()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResume = false
        unRegisterNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /*************************事件定义******************************/
    val liteDialog = SingleLiveData<Void>()

    val modeInit = SingleLiveData<Void>()
    val modeTabsInit = SingleLiveData<Void>()

    // 删除线性数据通知
    val deteleLinearDataCall = SingleLiveData<Void>()
    //增加线性数据通知
    val addLinearDataCall = SingleLiveData<Void>()

    /** 启动相关操作Dialog */
    val startDialog = SingleLiveData<Void>()

    /** 普通模式 */
    val normalModeCall = SingleLiveData<Void>()

    /** 创建线性模式数据 */
    val createLinearModeDialog = SingleLiveData<Void>()

    /** BestTest 相关设置 */
    val bestTestSettingDialog = SingleLiveData<Void>()

    /** 提示对话框 */
    val tipDialog = SingleLiveData<Void>()
    val noNetDialog = SingleLiveData<Void>()
    val defaultAdapterCall = SingleLiveData<Void>()

    //是否是定位服务是否开启
    fun isLocServiceEnable(context : Context): Boolean {
        // Returns true when either the GPS or the network provider is enabled.
        val locationManager : LocationManager=context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps : Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network : Boolean=locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if(gps || network){
            return true
        }
        return false
    }
    /**
     * Runs the BLE permission check first. If location is off or permission is denied,
     * openBleFailed fires. If the adapter is off, enableBle is asked for and no scan starts in
     * this call; otherwise repository.startScan(false) runs.
     */
    fun scanBle() {
        PermissionUtil.checkBlePermissionsAndRequest(application, object : PermissionUtil.OnPermissionListener {
            override fun granted() {
              if (isLocServiceEnable(application)) {
                  if (!BleUtil.getInstance().isEnable) {
                      BleUtil.getInstance().enableBle(application)
                  } else {
                      repository.startScan(false)
                  }
              }else{
                  openBleFailed.call()
              }
            }

            override fun denied(permission: Array<out String>) {
                openBleFailed.call()
            }
        })

    }

    /**
     * 轮询设备状态：测试中每 1000 毫秒一次，否则每 200 毫秒一次
     */
    fun notifyDevice(){
        Log.e("notifyDevice","getHdop----开始:" + isResume + "    statu:" +  device.get()?.statu + "     connectState:"+device.get()?.connectState )
        // Returning here ends the chain, since nothing is rescheduled.
        if (!isResume) {
            return
        }
        if (device.get() != null && device.get()?.device != null && device.get()?.connectState == 3) {
            // statu 0 runs checkTime, 1 sets the title and requests the SN, and 3 posts realTime
            // and requests HDOP. Other values only reschedule.
            when (device.get()!!.statu) {
                0 -> repository.checkTime(device.get())
                1 -> {
                    setTitleText(device.get()!!.name)
                    repository.getSn(device.get())
                }
                3 -> {
                    realTime.call()
                    repository.getHdop(device.get())
                    //低电提示
                    if (device.get()!!.statu == 3
                            && device.get()!!.batteryStatus != 1
                            && device.get()!!.getVoltagePercent() > 0
                            && !isLowPower
                            && device.get()!!.getVoltagePercent() < 20) {
                        // For example, with statu 3, batteryStatus 0, a 15 percent charge and
                        // isLowPower false, the dialog fires once. A 0 percent reading never fires
                        // it.
                        batteryDialog.call()
                        isLowPower = true
                    }
                }
            }
        }
        // The loop keeps running at 200 ms even with no connected device, as long as the screen is
        // resumed.
        val hz: Int = if (device.get()?.statu == 3) {
            1000
        } else {
            200
        }
        delay(f = {
            cancelDelay()
            notifyDevice()
        }, time = hz.toLong())
    }

    /**  线性数据删除 / 保存 */
    fun deleteLinearMode(linearMode: LinearMode){
        repository.deleteLinearMode(linearMode.modeId)
        deteleLinearDataCall.call()
    }
    /**
     * Returns false and fires tipDialog if any mode from getAllLinearMode(false) already has the
     * same strValue. Otherwise a row found by getLinearModeByStrValue is updated with 0 instead of
     * being inserted again, and a new value is inserted.
     */
    fun addLinearMode(linearMode: LinearMode): Boolean {
        val strValue = linearMode.strValue
        val list =  repository.getAllLinearMode(false)
        for(i in 0 until list.size){
            if(list.get(i).strValue == strValue){
                tipDialog.call()
                return  false
            }
        }
        val linearMode5 = repository.getLinearModeByStrValue(linearMode.strValue) //查询数据是否已存在
        if (linearMode5 != null) {
            repository.updateLinearMode(linearMode5.modeId, 0)
        } else {
            repository.insertLinearMode(linearMode)
        }
        newLinearMode = repository.getLinearModeByStrValue(linearMode.strValue) // the stored row, with its id
        showShortProgress()
        addLinearDataCall.call()
        return true
    }

    /**************************** BindingCommand<>   ******************************/

    /** 展开BestTest */
    var showBestOnClick = BindingCommand<Void>{
        // Toggles the expanded state; showRv always follows isUp.
        isUp.set(!isUp.get())
        showRv.set(isUp.get())
    }

    /** 跳转数据查询History */
    var historyOnClick = BindingCommand<Void>{
        startActivity(HistoryActivity::class.java)
    }
    var bestTestSettingOnClick = BindingCommand<Void>{
        bestTestSettingDialog.call()
    }

    /**
     * Checks run in order: location service, any car, selected car, connected device, network,
     * then mode. If the device is not connected, nothing happens and no message is shown.
     */
    var startClick = BindingCommand<Void>{
          //判断是否开启定位服务
          if (!isLocServiceEnable(application)) {
              toast(getString(com.lorririx.library.R.string.obtain_location_failed_tip))
              return@BindingCommand
          }
          //判断是否有车辆信息
          if (!isHaveCar.get()) {
              startActivity(CarDevicesActivity::class.java)
              toast(com.lorririx.library.R.string.please_add_car_info)
              return@BindingCommand
          }
          //判断是否有当前选中的车辆
          if (repository.curCarDevice == null) {
              // The "isGo" extra is passed with the car list here and in carListClick, but not
              // when no car exists.
              startActivity(CarDevicesActivity::class.java, bundleOf("isGo" to true))
              toast(com.lorririx.library.R.string.please_select_car_info)
              return@BindingCommand
          }
          if (device.get() != null && device.get()?.device != null && device.get()?.connectState == 3) {
              if (!AppUtil.isNetworkConnected(Utils.getContext())) {
                  noNetDialog.call()
                  return@BindingCommand
              }
              if (mode == 1) {    //普通模式
                  normalModeCall.call()
              } else {
                  startDialog.call()
              }
          }

    }
    var addClick = BindingCommand<Void>{
        createLinearModeDialog.call()
    }
    var cancelClick = BindingCommand<Void>{
        // Leaves delete mode and asks the screen to restore its default adapter.
        isDeleteLinearStatus.set(false)
        defaultAdapterCall.call()
    }

    /**
     * 车辆列表
     */
    var carListClick = BindingCommand<Void>{
        startActivity(CarDevicesActivity::class.java, bundleOf("isGo" to true))
    }
    /**
     * 设置
     */
    var settingClick = BindingCommand<Void>{
        // Opens settings only for a connected device and passes its mac.
        if (device.get() != null && device.get()?.device != null && device.get()?.connectState == 3) {
            startActivity(DeviceSettingActivity::class.java, bundleOf("mac" to device.get()!!.mac))
        }

    }

     /**
      * 获取 BestTest 数据 显示&&隐藏
      */
    fun getBestTest(){
        // isBestTestList reflects whether any entries exist, while mDatas keeps only those with
        // isSelect 0. For example, three entries with one unselected set the flag true and show
        // one row. An empty list also collapses the panel.
        val items = ArrayList<BestTestItemViewModel>()
        var listUnChecked : List<BestTest> = repository.getAllBestTest(repository.curCarId)
        isBestTestList.set(listUnChecked.size > 0)
        for(i in 0 until listUnChecked.size){
            if(listUnChecked[i].isSelect == 0){
                items.add(BestTestItemViewModel(this , listUnChecked[i]))
            }
        }
        mDatas.set(items)
        if (listUnChecked.size == 0){
            isUp.set(false)
            showRv.set(false)
        }

    }

}
