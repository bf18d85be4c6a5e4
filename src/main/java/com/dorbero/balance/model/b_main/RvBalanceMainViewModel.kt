/*
 * Drives a live leveling screen for a Bluetooth device held in the repository and turns its tilt
 * readings into bindable text, arrows and vehicle images. initData and onResume register for
 * notifications, load repository.curDevice and start notifyDevice, which calls itself again
 * through delay. Each pass of notifyDevice sends one setup request or a realtime-data request,
 * then recomputes the offsets. call() reacts to numbered notifications by changing connectState
 * and status and firing one-shot dialog events. Constants.isResumeTempMainPage and flage are
 * shared gates: the first stops the loop after onStop or onDestroy, the second drops repeated
 * connect notifications.
 */
package com.dorbero.balance.model.b_main

import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.balance.R
import com.dorbero.balance.config.Constants
import com.dorbero.balance.model.setting.SettingActivity
import com.dorbero.balance.model.step.Setup1Activity
import com.dorbero.balance.utils.DataUtil
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.R as LibraryR
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil

class RvBalanceMainViewModel : ToolbarViewModel() {
    /**
     * 当前设备
     */
    var device: ObservableField<MainDevice> = ObservableField()

    /**
     * 设备被拔出
     */
    var offlineDialog: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Fired only by checkUpdate when the device reports a version below newVersion; isForceUpgrade
     * chooses the forced event over the notice.
     */
    var forceUpgradeDialog: SingleLiveData<Void> = SingleLiveData()
    var noticeUpgradeDialog: SingleLiveData<Void> = SingleLiveData()
    /**
     * showPwdDialog is fired by notifyDevice, dismissPwdDialog by notification 17 and errorPwdTip
     * by notification 18.
     */
    var showPwdDialog: SingleLiveData<Void> = SingleLiveData()
    var dismissPwdDialog: SingleLiveData<Void> = SingleLiveData()
    var errorPwdTip: SingleLiveData<Void> = SingleLiveData()

    /**
     * Gate for notification 5: it is true by default, cleared while a connect is handled, and set
     * true again by the 1500 ms delayed block, by initData and by onResume.
     */
    var flage: Boolean = true
    var isUpdateDialogFirst:Boolean=true
    /**
     * mode 0后视，1俯视
     */
    var mode: ObservableInt = ObservableInt()

    /**
     * 后视情况下 左边为右轮，右边为左轮；俯视情况下相反
     */
    var leftText: ObservableField<String> = ObservableField(getString(LibraryR.string.right))
    var rightText: ObservableField<String> = ObservableField(getString(LibraryR.string.left))

    /**
     * Numbers parsed back from the converted display text. notifyDevice reads realityFrontRearSolt
     * > 0 to decide whether any tilt arrow is shown.
     */
    var realityFrontRearSolt: ObservableFloat = ObservableFloat()
    var realitySideSolt: ObservableFloat = ObservableFloat()
    /**
     * 差值显示
     */
    var frontRearSoltValue: ObservableField<String> = ObservableField()
    var sideSoltValue: ObservableField<String> = ObservableField()

    /**
     * Raw offsets in the device unit, rounded to two decimals before DataUtil.conversion applies
     * the unit flag and multiplier.
     */
    var frontRearSolt: Float = 0f
    var sideSolt: Float = 0f
    /**
     * True when device.unit is 0. That same test also chooses the inch width and height over the
     * centimetre ones.
     */
    var isInch = false
    /**
     * Sum of the converted front-rear and side offsets. It is shown in the corner diagonal to the
     * "0.00" corner.
     */
    var tem2=0f

     /**
      * Drawable ids that setCarImage picks from carModel and the current mode.
      */
     var topViewRes: ObservableInt = ObservableInt()
     var frontViewRes: ObservableInt = ObservableInt()
     var sideViewRes: ObservableInt = ObservableInt()

     var zeroValue: ObservableField<String> = ObservableField()
     var unitValue: ObservableField<String> = ObservableField()



     /**
      * Four corner readouts filled by notifyDevice. In each pass one of them is "0.00" and the
      * other three hold the offsets relative to it.
      */
     var topLeftValue: ObservableField<String> = ObservableField()
     var topRightValue: ObservableField<String> = ObservableField()
     var bottomLeftValue: ObservableField<String> = ObservableField()

     var bottomRightValue: ObservableField<String> = ObservableField()
     var leftVisibility: ObservableBoolean = ObservableBoolean(false)
     var rightVisibility: ObservableBoolean = ObservableBoolean(false)
     /**
      * Lets onResume show the offline dialog at most once until initData resets it.
      */
     var isFirstOfflineDialog = true
     /**
      * Scale passed to DataUtil.conversion. notifyDevice sets it from accuracyLevel, and a level
      * outside 0..3 keeps the previous value.
      */
     var multiplier = 1F
     var  tem= "0"
     var  tem1= "0"
    override fun initData() {
        super.initData()
        // Clearing this flag lets notifyDevice prompt for the password again on this screen.
        isShowPasswordDialog = false
        isFirstOfflineDialog = true
        registerNotify()
        device.set(repository.curDevice)
        isOricomOem.set(BaseConstants.sAppId == "10")

        flage=true
        repository.isUserScan(false)
        setLeftIconVisible(View.VISIBLE)
        setTitleText(getString(LibraryR.string.rv_alancer))
        setRightIcon(R.mipmap.ic_devices_setting_pressed)

        isUpdateDialogFirst = true
        Constants.isClickDeviceDialog = false
        defaultUi()
        if (null != device.get()) {
            // Status 3 means notifyDevice has finished the serial, password and parameter steps. A
            // first install then opens the setup flow.
            if (device.get()!!.status == 3 && device!!.get()!!.isFirstInstall==1) {
                startActivity(Setup1Activity::class.java)
            }
        }
    }

    /**
     * Restores the mode-0 labels, where the left side shows the right wheel, and reloads the
     * vehicle images for the current carModel.
     */
    private fun defaultUi() {
        leftText.set(getString(LibraryR.string.right))
        rightText.set(getString(LibraryR.string.left))
        setCarImage(device!!.get()!!.carModel)
    }

    /**
     * Runs only while the device handle exists and connectState is 3. A newer firmware version
     * takes priority over the first-install setup redirect, so both never happen in one call.
     */
    private fun checkUpdate() {
        if (device != null && device!!.get() != null) {
            if (null != device!!.get()!!.device && device!!.get()!!.connectState == 3) {
                if (device!!.get()!!.version < device!!.get()!!.newVersion) {
                    if (device!!.get()!!.isForceUpgrade) {
                        forceUpgradeDialog.call()
                    } else {
                        noticeUpgradeDialog.call()
                    }
                }else  if (device!!.get()!!.isFirstInstall==1 ) {
                    startActivity(Setup1Activity::class.java)
                }

            }

        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Stops notifications on back, so no call() work runs for this screen afterwards.
        unRegisterNotify()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        // Settings opens only for a connected device, meaning a non-null handle and connectState
        // 3.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.connectState == 3) {
            startActivity(SettingActivity::class.java)
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registers again and reloads the device because onStop unregistered and cancelled the
        // polling loop.
        registerNotify()
        device.set(repository.curDevice)
        // Set before notifyDevice, which returns at once while this flag is false.
        Constants.isResumeTempMainPage = true
        flage = true
        notifyDevice()

        if (isFirstOfflineDialog) {
            // 弹窗提示
            if (!Constants.isClickDeviceDialog) {
                // The offline prompt appears only when a device is known but has no handle or is
                // not in connectState 3, and only if the user has not just acted on the device
                // dialog.
                if (device.get() != null && (device.get()!!.device == null || device.get()!!.connectState != 3)) {
                    isFirstOfflineDialog = false
                    offlineDialog.setValue(true)
                }
            }
        }

        setImageViewRes()
    }

    /**
     * Re-applies the labels for mode 0 or 1 and refreshes the images. Any other mode keeps the
     * current labels.
     */
    private fun setImageViewRes() {
        if (device == null || device!!.get() == null) {
            return
        }
        val mode=mode.get()
        if(mode==0){
            leftText.set(getString(LibraryR.string.right))
            rightText.set(getString(LibraryR.string.left))
        }else  if(mode==1){
            leftText.set(getString(LibraryR.string.left))
            rightText.set(getString(LibraryR.string.right))
        }
        setCarImage(device!!.get()!!.carModel)
    }


    /**
     * Clearing the page flag and cancelling the pending delay ends the notifyDevice loop until the
     * next onResume.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage = false
        repository.isUserScan(false)
        unRegisterNotify()
        cancelDelay()
    }


    override fun onDestroy(owner: LifecycleOwner) {
        cancelDelay()
        repository.isUserScan(false)
        // Cancels the delay first, so no queued notifyDevice pass runs after finish().
        finish()
        super.onDestroy(owner)
        Constants.isResumeTempMainPage = false
    }

    /**
     * Dispatches notification ids after the base class has handled them. The dialog events are
     * posted through runMain where the branch may run off the main thread.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            5 -> {
                repository.isUserScan(false)
                // A connect notification that arrives while flage is false is ignored, so repeats
                // within the 1500 ms window do nothing.
                if (flage) {
                    flage = false
                    device.set(repository.curDevice)
                    // Forces the connected state and resets status to 0, so the next notifyDevice
                    // pass restarts the setup sequence from the serial request.
                    device!!.get()!!.connectState = 3
                    device!!.get()!!.status = 0
                    device!!.notifyChange()
                    LogUtil.error("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS " + repository.curDevice.connectState+"    isFirstInstall："+device!!.get()!!.isFirstInstall)


                    registerNotify()
                    Constants.isResumeTempMainPage = true
                    cancelDelay()
                    // After 1500 ms the block opens the gate again, cancels other delays and
                    // starts the polling loop.
                    delay(
                        {
                            LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay")
                            flage = true
                            cancelDelay()
                            notifyDevice()

                        }, 1500
                    )
                    flage = false
                    device.get()!!.isAlreadyUpdate = false
                    Constants.isClickDeviceDialog = false
                    runMain {
                        offlineDialog.setValue(false)
                    }

                }
            }
            6 -> {

                // Starts a new scan only for a known device handle whose connectState is 0.
                if (device.get() != null && device.get()!!.device != null && device.get()!!.connectState == 0) {
                    repository.startScan(false)
                }

            }
            7 -> {
                // Disconnects the handle, marks the device disconnected and raises the offline
                // dialog.
                BleUtil.getInstance().disconnect(device.get()!!.device)
                device!!.get()!!.connectState = 0

                Constants.isClickDeviceDialog = false
                offlineDialog.setValue(true)
            }
            9 -> {
                // Marks the device disconnected without calling BleUtil, then shows the offline
                // dialog on the main thread.
                device!!.get()!!.connectState = 0
                Constants.isClickDeviceDialog = false
                runMain {
                    offlineDialog.setValue(true)
                }
            }
            18 -> {
                runMain {
                    errorPwdTip.call()
                }
                // Clearing the flag allows the next notifyDevice pass to show the password dialog
                // again while isPwd stays false.
                isShowPasswordDialog = false

            }

            17 -> {
                runMain {
                    dismissPwdDialog.call()
                    // An accepted password closes the dialog, then the update and first-install
                    // checks run.
                    checkUpdate()
                }

            }
            20 -> {
                dismissProgress()

            }
        }
    }
    /**
     * One polling step. It needs the page flag and a connected device, otherwise it returns
     * without rescheduling. This is how the loop ends after onStop or a disconnect.
     */
    fun notifyDevice() {
        if (!Constants.isResumeTempMainPage) {
            return
        }
        if (device.get() == null || device.get()!!.device == null || device.get()!!.connectState != 3) {
            return
        }

        Log.e("notifyDevice", "status:"+ device.get()!!.status )
        // Each pass sends one request and moves status on: 0 serial, 1 password, 2 parameters,
        // then 3 repeats realtime requests on every pass. A full handshake therefore takes three
        // passes.
        when(device.get()!!.status){
            0->{
                repository.getSn(device.get()!!)
                dismissProgress()
                device.get()!!.status = 1
            }
            1->{
                repository.setPassword(
                    device.get()!!,
                    0.toByte(),
                    "0000",
                    repository.getLocalPassword(device.get()!!)
                )
                device.get()!!.status = 2
            }
            2->{
                repository.queryParameters(device.get()!!)
                device.get()!!.status = 3
            }
            3->{
                repository.getRealtimeData(device.get())
            }
        }


        if (!device.get()!!.isPwd && !isShowPasswordDialog) {
            showPwdDialog.call()
            isShowPasswordDialog = true
        }
        isInch = device!!.get()!!.unit == 0

        // For example, level 1 gives 0.5 and level 3 gives 1.5.
        when(device!!.get()!!.accuracyLevel){
            0->{
                multiplier=0.25F
            }
            1->{
                multiplier=0.5F
            }
            2->{
                multiplier=1F
            }
            3->{
                multiplier=1.5F
            }
        }

        unitValue.set(getString(if (isInch) LibraryR.string.unit_inch else LibraryR.string.unit_cm))
        zeroValue.set("0.00"+unitValue.get())

        // Front-rear offset = sin(angles) × car width. For example, 2° with a 96-inch width gives
        // 0.0349 × 96 ≈ 3.35.
        frontRearSolt = AppUtil.format(
            "%.2f",
            (Math.sin(Math.toRadians(device!!.get()!!.angles.toDouble())) * if (device!!.get()!!.unit == 0) device!!.get()!!.carWidthInch else device!!.get()!!.carWidthCm)
        ).toFloat()
        val frontRearText=DataUtil.conversion(isInch, frontRearSolt,multiplier)
        realityFrontRearSolt.set(AppUtil.str2Float(frontRearText))
        frontRearSoltValue.set(frontRearText+unitValue.get())

        // Side offset = sin(slope) × car height, in the same unit as the width branch.
        sideSolt = AppUtil.format(
            "%.2f",
            (Math.sin(Math.toRadians(device!!.get()!!.slope.toDouble())) * if (device!!.get()!!.unit == 0) device!!.get()!!.carHeightInch else device!!.get()!!.carHeightCm)
        ).toFloat()
        val sideText=DataUtil.conversion(isInch, sideSolt,multiplier)
        realitySideSolt.set(AppUtil.str2Float(sideText))
        sideSoltValue.set(sideText+unitValue.get())

        // In mode 0 the view is mirrored, so a left tilt lights the right-hand indicator. Mode 1
        // maps the tilt directly, and any other mode hides both indicators.
        if (realityFrontRearSolt.get() > 0) {
            when (mode.get()) {
                0 -> {
                    /**
                     * 左轮在右边，右轮在左边
                     */
                    leftVisibility.set(!device!!.get()!!.isLeftTilt)
                    rightVisibility.set(device!!.get()!!.isLeftTilt)
                }
                1 -> {
                    leftVisibility.set(device!!.get()!!.isLeftTilt)
                    rightVisibility.set(!device!!.get()!!.isLeftTilt)
                }
                else -> {
                    leftVisibility.set(false)
                    rightVisibility.set(false)
                }
            }
        }else{
            leftVisibility.set(false)
            rightVisibility.set(false)
        }
        tem2=AppUtil.str2Float(DataUtil.conversion(isInch, frontRearSolt,multiplier))+AppUtil.str2Float(DataUtil.conversion(isInch, sideSolt,multiplier))
         //左轮
         if(device!!.get()!!.isUphill &&device!!.get()!!.isLeftTilt){
             topRightValue.set("0.00")
             topLeftValue.set(DataUtil.conversion(isInch, frontRearSolt,multiplier))
             bottomRightValue.set(DataUtil.conversion(isInch, sideSolt,multiplier))
             bottomLeftValue.set(AppUtil.format("%.2f",tem2))
         }
        //右轮
        else if(device!!.get()!!.isUphill &&!device!!.get()!!.isLeftTilt){
            topLeftValue.set("0.00")
            topRightValue.set(DataUtil.conversion(isInch, frontRearSolt,multiplier))
            bottomLeftValue.set(DataUtil.conversion(isInch, sideSolt,multiplier))
            bottomRightValue.set(AppUtil.format("%.2f",tem2))
         }else  if(!device!!.get()!!.isUphill &&device!!.get()!!.isLeftTilt){
            bottomRightValue.set("0.00")
            bottomLeftValue.set(DataUtil.conversion(isInch, frontRearSolt,multiplier))
            topRightValue.set(DataUtil.conversion(isInch, sideSolt,multiplier))
            topLeftValue.set(AppUtil.format("%.2f",tem2))
         }else{
             bottomLeftValue.set("0.00")
             bottomRightValue.set(DataUtil.conversion(isInch, frontRearSolt,multiplier))
             topLeftValue.set(DataUtil.conversion(isInch, sideSolt,multiplier))
             topRightValue.set(AppUtil.format("%.2f",tem2))
         }
        // Reschedules itself: every 500 ms once status is past 1, or every 1000 ms during the
        // first setup steps.
        delay({
            notifyDevice()
        }, if (device.get()!!.status > 1) 500 else 1000)
    }

    /**
     * 切换视图模式
     */
    fun switchViewMode(mode: Int) {
        // The mode must be stored before setCarImage, which reads it to choose the front or back
        // image.
        this.mode.set(mode)
        when (mode) {
            0 -> {
                leftText.set(getString(LibraryR.string.right))
                rightText.set(getString(LibraryR.string.left))
            }
            1 -> {
                leftText.set(getString(LibraryR.string.left))
                rightText.set(getString(LibraryR.string.right))
            }
        }
        setCarImage(device!!.get()!!.carModel)
    }

    /**
     * 设置图片
     */

    fun setCarImage( carMode: Int){
        // carModel 0..6 chooses an image set, and mode 0 takes the positive front image while
        // other modes take the back image. An unknown model leaves the previous images in place.
        when (carMode) {
            0 -> {
                topViewRes.set(R.mipmap.trarvel_trailer_top)
                sideViewRes.set(R.mipmap.trarvel_trailer_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.trarvel_trailer_positive else R.mipmap.trarvel_trailer_back)
            }
            1 -> {
                topViewRes.set(R.mipmap.fiftth_wheel_top)
                sideViewRes.set(R.mipmap.fiftth_wheel_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.fiftth_wheel_positive else R.mipmap.fiftth_wheel_back)
            }
            2 -> {
                topViewRes.set(R.mipmap.popup_hybrid_camper_top)
                sideViewRes.set(R.mipmap.popup_hybrid_camper_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.popup_hybrid_camper_positive else R.mipmap.popup_hybrid_camper_back)
            }
            3 -> {
                topViewRes.set(R.mipmap.class_b_top)
                sideViewRes.set(R.mipmap.class_b_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.class_b_positive else R.mipmap.class_b_back)
            }
            4 -> {
                topViewRes.set(R.mipmap.class_c_top)
                sideViewRes.set(R.mipmap.class_c_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.class_c_positive else R.mipmap.class_c_back)
            }
            5 -> {
                topViewRes.set(R.mipmap.class_a_top)
                sideViewRes.set(R.mipmap.class_a_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.class_a_positive else R.mipmap.class_a_back)
            }
            6 -> {
                topViewRes.set(R.mipmap.gxl_camper_top)
                sideViewRes.set(R.mipmap.gxl_camper_side)
                frontViewRes.set(if (mode.get() == 0) R.mipmap.gxl_camper_positive else R.mipmap.gxl_camper_back)
            }
        }
    }

    /**
     * True while a password prompt is pending, so notifyDevice fires showPwdDialog once rather
     * than on every pass.
     */
    var isShowPasswordDialog = false

    /**
     * Set in initData from a comparison of BaseConstants.sAppId with "10".
     */
    var isOricomOem = ObservableBoolean(false)
}
