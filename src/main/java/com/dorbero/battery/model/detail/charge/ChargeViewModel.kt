/*
 * Runs a charging test screen for the repository's current device, choosing the page shown through
 * curPage and turning the device's two voltage readings into text and icons for data binding.
 * onStart and onResume fetch the device, attach a property callback, and jump to the results page
 * when stored readings exist; both onStop variants detach that callback. The callback follows the
 * device's test status: status 1 loads an animation and asks the repository for test data after
 * 5000 ms, and status 2 fills the result fields. The commands start a test, go back to page 0, or
 * open the description screen.
 */
package com.dorbero.battery.model.detail.charge

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.R
import com.dorbero.battery.model.description.DescriptionActivity
import com.dorbero.battery.utils.TimeUtil
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand

class ChargeViewModel : ToolbarViewModel() {

    /**
     * Refreshed from the repository on each onStart and onResume and null when there is no device;
     * setTestDatas and the callback dereference it with !!, so both assume it is set.
     */
    private var mCurrentDevice: MainDevice? = null

    /**
     * 0--未开始 1---正在测试---2测试完成
     */

    var page = ObservableInt()
    private val mPage2Animation = ObservableField<Animation>()
    private val idleSpeed = ObservableString()
    private val idleSpeedStatu = ObservableString()
    private val idleSpeedIcon = ObservableInt(R.drawable.img_chargingtest_bule)
    private val highSpeed = ObservableString()
    private val highSpeedStatu = ObservableString()
    private val highSpeedIcon = ObservableInt(R.drawable.img_chargingtest_bule)
    private val SpeedTime = ObservableString()
    private val speedStatu = ObservableString()

    /**
     * These getters expose the private observable fields to the layout binding; the fields are
     * written only by setTestDatas.
     */
    fun getIdleSpeed(): ObservableString {
        return idleSpeed
    }

    fun getIdleSpeedStatu(): ObservableString {
        return idleSpeedStatu
    }

    fun getIdleSpeedIcon(): ObservableInt {
        return idleSpeedIcon
    }

    fun getHighSpeed(): ObservableString {
        return highSpeed
    }

    fun getHighSpeedStatu(): ObservableString {
        return highSpeedStatu
    }

    fun getHighSpeedIcon(): ObservableInt {
        return highSpeedIcon
    }

    fun getSpeedTime(): ObservableString {
        return SpeedTime
    }

    fun getSpeedStatu(): ObservableString {
        return speedStatu
    }

    /**
     * Posting 0 returns the screen to its first page without touching the device's stored
     * readings.
     */
    var againCommand: BindingCommand<Void> = BindingCommand({
        curPage.postValue(0)
    })

    /**
     * A test is requested only for a device with a non-empty mac; a null device or an empty mac
     * shows the not-connected toast.
     */
    var page1Command: BindingCommand<Void> = BindingCommand({
        if (!(mCurrentDevice == null || TextUtils.isEmpty(mCurrentDevice?.mac))) {
            repository.statCharge(mCurrentDevice!!)
        } else {
            toast(com.lorririx.library.R.string.device_not_connected)
        }
    })
    var descriptionCommand: BindingCommand<Void> = BindingCommand({
        // The description screen receives item = 1 in its bundle.
        var bundle = bundleOf("item" to 1)
        startActivity(DescriptionActivity::class.java, bundle)
    })

    var curPage = SingleLiveData<Int>()
    override fun initData() {
        super.initData()
    }


    fun onStart() {
        mCurrentDevice = repository.currentDevice
        mCurrentDevice?.addOnPropertyChangedCallback(callback)
        // Results are shown only when the test time, idle voltage and high voltage are all
        // nonzero. Any zero means no finished test and returns to page 0. With no current
        // device it also returns to page 0.
        if (mCurrentDevice != null && !(mCurrentDevice!!.idleSpeedTestTime == 0L
                    || mCurrentDevice!!.idleSpeed == 0 || mCurrentDevice!!.highSpeed == 0)
        ) {
            curPage.setValue(2)
            setTestDatas()
        } else {
            curPage.postValue(0)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mCurrentDevice = repository.currentDevice
        mCurrentDevice?.addOnPropertyChangedCallback(callback)
        if (mCurrentDevice != null && !(mCurrentDevice!!.idleSpeedTestTime == 0L
                    || mCurrentDevice!!.idleSpeed == 0 || mCurrentDevice!!.highSpeed == 0)
        ) {
            curPage.setValue(2)
            setTestDatas()
        } else {
            curPage.postValue(0)
        }
    }

    /**
     * Detaching here stops the device from calling back into this view model after the screen
     * stops; the plain onStop below does the same for callers that are not lifecycle observers.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
    }

    fun onStop() {
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
    }

    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (propertyId) {
                    // binding id of the device's test status
                    39 -> {
                        // curPage mirrors the device's status directly, so status 0, 1 and 2 map
                        // onto pages 0, 1 and 2.
                        runMain {
                            curPage.setValue(mCurrentDevice!!.startTestStatu)
                            if (mCurrentDevice!!.startTestStatu == 1) {
                                mPage2Animation.set(
                                    AnimationUtils.loadAnimation(
                                        application,
                                        R.anim.test_second
                                    )
                                )
                                // The repository is asked for results 5000 ms after the test
                                // reports status 1.
                                delay(
                                    {
                                       repository.getTestData(mCurrentDevice!!)
                                    }, 5000L
                                )
                            } else if (mCurrentDevice!!.startTestStatu == 2) {
                                setTestDatas()
                            }
                        }
                    }

                }
            }
        }


    /**
     * Voltages are stored as hundredths: an idleSpeed of 1400 becomes "14.00v" through the
     * division by 100f.
     */
    private fun setTestDatas() {
        idleSpeed.set(
            String.format(
                "%.2fv",
                mCurrentDevice!!.idleSpeed / 100f
            )
        )
        highSpeed.set(String.format("%.2fv", mCurrentDevice!!.highSpeed / 100f))

        // The label comes from the testing_time string, followed by idleSpeedTestTime in the
        // "yyyy.MM.dd HH:mm" pattern.
        SpeedTime.set(
            String.format(
                "%s%s",
                getString(com.lorririx.library.R.string.testing_time),
                TimeUtil.timesDate(mCurrentDevice!!.idleSpeedTestTime,"yyyy.MM.dd HH:mm")
            )
        )
        // When isIs24 is set, mul doubles both bounds: 1330 and 1530 become 2660 and 3060.
        var mul = 1
        if (mCurrentDevice!!.isIs24)
            mul = 2
        // Each reading is graded against the same bounds. Below the lower bound it shows red,
        // above the upper bound orange, and otherwise blue. For example, with mul 1, a reading of
        // 1300 gives red, 1600 gives orange and 1400 gives blue.
        if (mCurrentDevice!!.idleSpeed < 1330 * mul) {
            idleSpeedIcon.set(R.drawable.img_chargingtest_red)
            // The explanation template is filled with the already formatted text, such as
            // "14.00v", so idleSpeed must be set before this line.
            idleSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.idle_speed_charging_voltage_explanation1),
                    idleSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation1))
        } else if (mCurrentDevice!!.idleSpeed > 1530 * mul) {
            idleSpeedIcon.set(R.drawable.img_chargingtest_orange)
            idleSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.idle_speed_charging_voltage_explanation2),
                    idleSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation2))
        } else {
            idleSpeedIcon.set(R.drawable.img_chargingtest_bule)
            idleSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.idle_speed_charging_voltage_explanation),
                    idleSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation))
        }


        // The high reading is graded second, so speedStatu ends up with the text from this block
        // and the text set by the idle block above does not remain.
        if (mCurrentDevice!!.highSpeed < 1330 * mul) {
            highSpeedIcon.set(R.drawable.img_chargingtest_red)
            highSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.high_speed_charging_voltage_explanation1),
                    highSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation1))
        } else if (mCurrentDevice!!.highSpeed > 1530 * mul) {
            highSpeedIcon.set(R.drawable.img_chargingtest_orange)
            highSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.high_speed_charging_voltage_explanation2),
                    highSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation2))
        } else {
            highSpeedIcon.set(R.drawable.img_chargingtest_bule)
            highSpeedStatu.set(
                String.format(
                    getString(com.lorririx.library.R.string.high_speed_charging_voltage_explanation),
                    highSpeed.get()
                )
            )
            speedStatu.set(getString(com.lorririx.library.R.string.charging_voltage_explanation))
        }
    }
}
