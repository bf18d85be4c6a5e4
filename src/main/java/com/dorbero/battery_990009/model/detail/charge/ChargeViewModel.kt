/*
 * Drives a charging-voltage test screen for the repository's current device. `page1Command` asks
 * the repository to start a test. `callback` then follows the device's test status, mirroring it
 * into `curPage`, starting an animation and a delayed data request for status 1, and filling the
 * result fields for status 2. `onStart`/`onResume` register `callback` and jump straight to the
 * result page when stored readings exist, and the stop handlers unregister it. `setTestDatas`
 * turns the stored readings into voltage text, icons, colors and explanations for data binding.
 */
package com.dorbero.battery_990009.model.detail.charge

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.R
import com.dorbero.battery_990009.app.MyApp
import com.dorbero.battery_990009.model.description.DescriptionActivity
import com.dorbero.battery_990009.utils.TimeUtil
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.R as LibR

class ChargeViewModel : ToolbarViewModel() {
    /**
     * Taken from `repository.currentDevice` in `onStart`/`onResume`; those methods and
     * `setTestDatas` dereference it with `!!`, so it must be non-null there.
     */
    var mCurrentDevice: MainDevice? = null
    var gifIcon = ObservableField<Int>()
    var mPage2Animation = ObservableField<Animation>()
    var idleSpeed = ObservableString()//怠速平台电压
    var idleSpeedStatu = ObservableString()
    var idleSpeedIcon = ObservableInt(R.drawable.img_chargingtest_bule1)
    var idleVol = ObservableString()//怠速平台电压状态
    var highVol = ObservableString()//高负载平台电压状态
    var highSpeed = ObservableString()//高负载平台电压
    var highSpeedStatu = ObservableString()
    var highSpeedIcon = ObservableInt(R.drawable.img_chargingtest_bule1)
    var SpeedTime = ObservableString()
    var speedStatu = ObservableString()//情况说明

    /**
     * Both colors start blue and are recolored by `setTestDatas` according to the band each
     * reading falls in.
     */
    var idleColor = ObservableInt(application.resources.getColor(LibR.color.x_blue_color))
    var highColor = ObservableInt(application.resources.getColor(LibR.color.x_blue_color))

    /**
     * Only returns to page 0; the readings stored on the device are left as they are.
     */
    var againCommand = BindingCommand<Void>({
        curPage.postValue(0)
    })

    var page1Command = BindingCommand<Void>({
        // With no device or an empty mac, the user gets a toast and no test is started.
        if (mCurrentDevice == null ||
            TextUtils.isEmpty(mCurrentDevice!!.mac)
        ) {
            toast(LibR.string.device_not_connected)
            return@BindingCommand
        }
        // For an EV-car device the command silently does nothing.
        if (mCurrentDevice!!.isEvCar) {
            return@BindingCommand
        }
        repository.statCharge(mCurrentDevice)
    })


    /**
     * Same steps as `onResume`: take the current device, listen to it, and choose the start page.
     */
    fun onStart() {
        mCurrentDevice = repository.currentDevice
        mCurrentDevice!!.addOnPropertyChangedCallback(callback)
        //已有检测结果时直接跳到显示结果的界面
        if (mCurrentDevice!!.idleSpeedTestTime != 0L && mCurrentDevice!!.idleSpeed != 0 && mCurrentDevice!!.highSpeed != 0) {
            // Readings count as present only when the test time and both voltages are all nonzero.
            // The page is then set synchronously before the fields are filled; otherwise page 0 is
            // posted.
            curPage.value = 2
            setTestDatas()
        } else {
            curPage.postValue(0)
        }
    }

    var descriptionCommand = BindingCommand<Void>({
        startActivity(
            DescriptionActivity::class.java,
            bundleOf(Pair("item", 1))
        )
    })

    /**
     * Picks the GIF variant by whether the app is in dark mode.
     */
    override fun initData() {
        super.initData()
        gifIcon.set(if (AppUtil.isDarkMode(MyApp.getInstance())) R.drawable.second_step else R.drawable.second_step_white)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mCurrentDevice = repository.currentDevice
        mCurrentDevice!!.addOnPropertyChangedCallback(callback)
        //已有检测结果时直接跳到显示结果的界面
        if (mCurrentDevice!!.idleSpeedTestTime != 0L && mCurrentDevice!!.idleSpeed != 0 && mCurrentDevice!!.highSpeed != 0) {
            curPage.value = 2
            setTestDatas()
        } else {
            curPage.postValue(0)
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Safe call, because the device is still null if neither `onStart` nor `onResume` ran.
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
    }

    fun onStop() {
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
    }

    private fun setTestDatas() {
        // Voltages are stored in hundredths of a volt, so 1385 becomes "13.85v".
        idleSpeed.set(String.format("%.2fv", mCurrentDevice!!.idleSpeed / 100F))
        highSpeed.set(String.format("%.2fv", mCurrentDevice!!.highSpeed / 100F))
        SpeedTime.set(
            String.format(
                "%s%s",
                getString(LibR.string.testing_time),
                TimeUtil.timesDate(mCurrentDevice!!.idleSpeedTestTime, "yyyy.MM.dd HH:mm")
            )
        )
        // Multiplier for the thresholds: a mode of 0 or below gives 1, mode 1 gives 2, mode 2
        // gives 3. The normal band is 1330×mode to 1530×mode inclusive; with mode 1 that is
        // 2660..3060, so an idle reading of 2600 is low (red) and 3100 is high (orange).
        val mode = if (mCurrentDevice!!.mode > 0) mCurrentDevice!!.mode + 1 else 1
        if (mCurrentDevice!!.idleSpeed < 1330 * mode) {
            idleSpeedIcon.set(R.drawable.img_chargingtest_red1)
            idleSpeedStatu.set(
                String.format(
                    getString(LibR.string.idle_speed_charging_voltage_explanation1),
                    idleSpeed.get()
                )
            )
            idleVol.set(getString(LibR.string.vol_low))
            idleColor.set(application.resources.getColor(LibR.color.red))
            // Each `speedStatu` set here is overwritten by the high-load checks below, so the
            // final explanation always reflects the high-load reading.
            speedStatu.set(getString(LibR.string.charging_voltage_explanation1))
        } else if (mCurrentDevice!!.idleSpeed > 1530 * mode) {
            idleSpeedIcon.set(R.drawable.img_chargingtest_orange1)
            idleSpeedStatu.set(
                String.format(
                    getString(LibR.string.idle_speed_charging_voltage_explanation2),
                    idleSpeed.get()
                )
            )
            idleVol.set(getString(LibR.string.vol_high))
            idleColor.set(application.resources.getColor(LibR.color.b_orange_color))
            speedStatu.set(getString(LibR.string.charging_voltage_explanation2))
        } else {
            idleSpeedIcon.set(R.drawable.img_chargingtest_bule1)
            idleSpeedStatu.set(
                String.format(
                    getString(LibR.string.idle_speed_charging_voltage_explanation),
                    idleSpeed.get()
                )
            )
            idleVol.set(getString(LibR.string.vol_normal))
            idleColor.set(application.resources.getColor(LibR.color.x_blue_color))
            speedStatu.set(getString(LibR.string.charging_voltage_explanation))
        }

        // The same bands are applied to the high-load reading, and its text, icon and color are
        // set independently of the idle result.
        if (mCurrentDevice!!.highSpeed < 1330 * mode) {
            highSpeedIcon.set(R.drawable.img_chargingtest_red1)
            highSpeedStatu.set(
                String.format(
                    getString(LibR.string.high_speed_charging_voltage_explanation1),
                    highSpeed.get()
                )
            )
            highVol.set(getString(LibR.string.vol_low))
            highColor.set(application.resources.getColor(LibR.color.red))
            speedStatu.set(getString(LibR.string.charging_voltage_explanation1))
        } else if (mCurrentDevice!!.highSpeed > 1530 * mode) {
            highSpeedIcon.set(R.drawable.img_chargingtest_orange1)
            highSpeedStatu.set(
                String.format(
                    getString(LibR.string.high_speed_charging_voltage_explanation2),
                    highSpeed.get()
                )
            )
            highVol.set(getString(LibR.string.vol_high))
            highColor.set(application.resources.getColor(LibR.color.b_orange_color))
            speedStatu.set(getString(LibR.string.charging_voltage_explanation2))
        } else {
            highSpeedIcon.set(R.drawable.img_chargingtest_bule1)
            highSpeedStatu.set(
                String.format(
                    getString(LibR.string.high_speed_charging_voltage_explanation),
                    highSpeed.get()
                )
            )
            highVol.set(getString(LibR.string.vol_normal))
            highColor.set(application.resources.getColor(LibR.color.x_blue_color))
            speedStatu.set(getString(LibR.string.charging_voltage_explanation))
        }
    }

    /**
     * Page index for the view: 0 is set to start over, 2 shows results, and during a test it
     * follows the device's `startTestStatu`.
     */
    @JvmField
    var curPage = SingleLiveData<Int>()
    private var callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only property id 39 is handled; every other property change is ignored.
            when (propertyId) {
                //测试状态变化
                39 -> {
                    // Runs the body through `runMain` before `curPage.value` is set, because
                    // LiveData's setValue must be called on the main thread.
                    runMain {
                        // The page index mirrors the test status value directly.
                        curPage.value = mCurrentDevice!!.startTestStatu
                        if (mCurrentDevice!!.startTestStatu == 1) {
                            mPage2Animation.set(
                                AnimationUtils.loadAnimation(
                                    application,
                                    R.anim.test_second
                                )
                            )
                            // Waits 5000 ms before asking the repository for the test data. Status
                            // 2, handled below, then fills the result fields.
                            delay({
                                repository.getTestData(mCurrentDevice)
                            }, 5000)
                        } else if (mCurrentDevice!!.startTestStatu == 2) {
                            // Any status other than 1 or 2 only changes the page.
                            setTestDatas()
                        }
                    }
                }

            }
        }
    }
}
