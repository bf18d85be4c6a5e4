/*
 * Turns the repository's current device into the bindable state of a launch screen: dial
 * background, time, voltage text, status color, sample list and rotation animation. setData reads
 * the device. When connectState is 3 and launchTime is positive, it splits launchData into
 * five-digit integers, takes their minimum and passes it to setStatu, which grades it into a hint
 * level, color, voltage text and rotation angle. The other cases show "-" in gray. onResume runs
 * setData and then registers mCallback, onPause removes it, and the callback reruns setData on
 * property ids 25 and 66.
 */
package com.dorbero.battery_990009.model.detail.launch

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dorbero.battery_990009.R
import com.dorbero.battery_990009.model.description.DescriptionActivity
import com.dorbero.battery_990009.utils.TimeUtil
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

import java.util.ArrayList
import java.util.Collections

class LaunchViewModel : ToolbarViewModel() {
    // the device is passed as a dependency, so the field starts empty until setData()
    public var mCurrentDevice: ObservableField<MainDevice> = ObservableField<MainDevice>(repository.currentDevice as Observable?)
    val time: ObservableString = ObservableString(getString(com.lorririx.library.R.string.testing_time))
    val hint: ObservableString = ObservableString("")
    val name: ObservableString = ObservableString("")
    val voltage: ObservableString = ObservableString("")
    /**
     * Holds the last RotateAnimation built by animate.
     */
    val animation = ObservableField<Animation>()
    /**
     * Null whenever there are no usable samples, otherwise the parsed list.
     */
    val datas = ObservableField<List<Int>>()
    val bg = ObservableInt(R.drawable.kedu12v1)
    val statuColor = ObservableInt(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.start_voltage_state_poor))
    /**
     * timeInitLanguage fires with no payload when launchTime is zero or less, timeLanguage carries
     * the formatted date, hintLanguage carries level 0, 1 or 2, and nameLanguage is true when the
     * device name is empty.
     */
    var timeInitLanguage: SingleLiveData<Void> = SingleLiveData()
    var timeLanguage: SingleLiveData<String> = SingleLiveData()
    var hintLanguage: SingleLiveData<Int> = SingleLiveData()
    var nameLanguage: SingleLiveData<Boolean> = SingleLiveData()

    fun onResume() {
        setData()
        // setData has just replaced the field with repository.currentDevice, so that device must
        // be non-null or get()!! throws.
        mCurrentDevice.get()!!.addOnPropertyChangedCallback(mCallback)
    }

    fun onPause() {
        // Removes the callback from whichever device the field holds at pause time.
        mCurrentDevice.get()!!.removeOnPropertyChangedCallback(mCallback)
    }

    fun setData() {
        mCurrentDevice.set(repository.currentDevice)
        if (mCurrentDevice.get()!!.connectState == 3) {
            val launchTime = mCurrentDevice.get()!!.launchTime
            // Example: a non-EV device in mode 1 gets kedu24v1, and an EV device in mode 0 gets
            // kedu_offline.
            if (!mCurrentDevice.get()!!.isEvCar && (mCurrentDevice.get()!!.mode == 0 || mCurrentDevice.get()!!.mode == 1)) {
                bg.set(if (mCurrentDevice.get()!!.mode > 0) R.drawable.kedu24v1 else R.drawable.kedu12v1)
            } else {
                bg.set(if (mCurrentDevice.get()!!.mode > 0) R.drawable.kedu24_offline else R.drawable.kedu_offline)
            }
            if (TextUtils.isEmpty(mCurrentDevice.get()!!.name)) {
                nameLanguage.value = (true)
            } else {
                nameLanguage.value = (false)
            }
            Log.e("STARTING_VOLTAGE", "Launch  1111   launchTime:$launchTime")
            // A zero or negative launchTime resets every output, including the hint, and turns the
            // color gray.
            if (launchTime <= 0) {
                timeInitLanguage.call()
                voltage.set("-")
                hint.set("-")
                datas.set(null)
                animate(0f)
                statuColor.set(
                    getApplication<Application>().resources.getColor(com.lorririx.library.R.color.neutral_gray_color)
                )
            } else {
                // launchTime is multiplied by 1000 before formatting. When isMtu is set, the
                // string also passes through GTMToLocal, and date!! throws if that returns null.
                var date = TimeUtil.timesDate1(launchTime * 1000, "yyyy.MM.dd  HH:mm")
                if (mCurrentDevice.get()!!.isMtu) {
                    date = TimeUtil.GTMToLocal(date)
                }
                timeLanguage.value = (date!!)
                val data = mCurrentDevice.get()!!.launchData
                val intList: MutableList<Int> = ArrayList()
                var i = 0
                // the launch data holds one five-digit value per sample
                while (i < data.length) {
                    // Example: "01234012500" gives [1234, 1250], and the trailing "0" is shorter
                    // than five characters and dropped. A chunk that is not a number makes toInt
                    // throw.
                    if (i + 5 <= data.length) {
                        intList.add(TextUtils.substring(data, i, i + 5).toInt())
                        (intList as ArrayList).trimToSize()
                    }
                    i += 5
                }
                // Collections.min throws on an empty list, hence the guard.
                var min = if (intList.isEmpty()) 0 else Collections.min(intList)
                // One "00000" chunk makes the minimum 0, which sends the whole reading down the
                // "-" path with datas null.
                if (intList.size == 0 || min <= 0) {
                    voltage.set("-")
                    datas.set(null)
                    animate(0f)
                } else {
                    LogUtil.error("LaunchViewModel", "setData 136	: ")
                    for (integer in intList) {
                        if (min > integer && integer != 0) {
                            min = integer
                        }
                    }
                    setStatu(min)
                    // The list is published even when setStatu takes its gray branch.
                    datas.set(intList)
                }
            }
        } else {
            hint.set("-")
            voltage.set("-")
            datas.set(null)
            animate(0f)
            statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.neutral_gray_color))
        }
    }

    private fun setStatu(min: Int) {
        if (!mCurrentDevice.get()!!.isEvCar && (mCurrentDevice.get()!!.mode == 0 || mCurrentDevice.get()!!.mode == 1)) {
            // Thresholds are in hundredths of a volt: 750 and 960 in mode 0, doubled to 1500 and
            // 1920 in mode 1. Example: min 1234 in mode 0 is not below 960, so it gets level 2 and
            // blue.
            if (min < 750 * if (mCurrentDevice.get()!!.mode == 1) 2 else 1) {
                hintLanguage.value = 0
                statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.colorRed))
            } else if (min < 960 * if (mCurrentDevice.get()!!.mode == 1) 2 else 1) {
                hintLanguage.value = 1
                statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.b_yellow_color))
            } else {
                hintLanguage.value = 2
                statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.x_blue_color))
            }
            // Example: 1234 becomes "12.34". String.format uses the default locale, so the
            // separator may be a comma.
            val v = min / 100.0f
            val s = String.format("%.2fv", v)
            Log.e("STARTING_VOLTAGE", "Launch  3333   min:$s")
            voltage.set(String.format("%.2f", v))
            if (mCurrentDevice.get()!!.mode == 1) {
                // Example: mode 1 with min 2500 gives (25 − 8) × 7.5 = 127.5 degrees, and mode 0
                // with min 1234 gives (12.34 − 4) × 15 = 125.1. Values below the offset rotate
                // negatively.
                animate((v - 8) * 7.5f)
            } else {
                animate((v - 4) * 15)
            }
        } else {
            // EV devices and modes other than 0 and 1 get no hint level at all, only "-" and gray.
            hint.set("-")
            statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.neutral_gray_color))
            voltage.set("-")
            animate(0f)
        }
    }

    /**
     * Builds a new rotation from 0 to rint degrees about the view's own center, so each update
     * restarts from 0. It runs for 1500 ms after a 10 ms offset, and fillAfter keeps the final
     * angle.
     */
    private fun animate(rint: Float) {
        val rotateAnimation = RotateAnimation(
            0f,
            rint,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1500
        rotateAnimation.repeatCount = 0
        rotateAnimation.fillAfter = true
        rotateAnimation.startOffset = 10
        this.animation.set(rotateAnimation)
    }

    private val mCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // data-binding property ids reported by the device
                if (propertyId == 25) {
                    Log.e("STARTING_VOLTAGE", "Launch")
                    setData()
                } else if (propertyId == 66) {
                    // Also covers a null device. This branch clears the outputs locally without
                    // re-reading the repository.
                    if (mCurrentDevice.get() == null || (mCurrentDevice.get() != null && mCurrentDevice.get()!!.connectState != 3)) {
                        hint.set("-")
                        voltage.set("-")
                        datas.set(null)
                        animate(0f)
                        statuColor.set(getApplication<Application>().resources.getColor(com.lorririx.library.R.color.neutral_gray_color))
                    } else {
                        setData()
                    }
                }
            }
        }
    var descriptionCommand: BindingCommand<Void>

    init {
        descriptionCommand =
            BindingCommand {
                // Opens DescriptionActivity with "item" set to 3 in its bundle.
                startActivity(DescriptionActivity::class.java, bundleOf("item" to 3))
            }
    }

}
