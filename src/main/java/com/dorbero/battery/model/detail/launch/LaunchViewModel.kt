/*
 * Prepares data-bound state for the current device's starting-voltage chart: title, test time,
 * lowest voltage, gauge rotation, status color and chart values. setData reads launchTime and
 * launchData and derives the rest from the smallest non-zero reading. onResume refreshes and
 * registers mCallback, which reruns setData on property 25, and onPause unregisters it. Time and
 * hint values reach observers as SingleLiveData events.
 */
package com.dorbero.battery.model.detail.launch

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.battery.model.description.DescriptionActivity
import com.dorbero.battery.utils.TimeUtil
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.Action0
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import java.util.ArrayList

class LaunchViewModel : ToolbarViewModel() {
    // the current device is passed as a dependency, not as the initial value
    var mCurrentDevice = ObservableField<MainDevice>(*arrayOf<Observable?>(repository.currentDevice))
    var time = ObservableString(getString(com.lorririx.library.R.string.testing_time))
    var hint = ObservableString("")
    var name = ObservableString("")
    var voltage = ObservableString("")
    var animation = ObservableField<Animation>()
    var datas = ObservableField<List<Int>>()
    var bg = ObservableInt(com.dorbero.battery.R.drawable.kedu)
    var timeInitLanguage: SingleLiveData<Void> = SingleLiveData<Void>()
    var timeLanguage: SingleLiveData<String> = SingleLiveData<String>()
    var hintLanguage: SingleLiveData<Int> = SingleLiveData<Int>()
    var statuColor: ObservableInt =
        ObservableInt(application.getResources().getColor(com.lorririx.library.R.color.start_voltage_state_poor))

    fun onResume() {
        setData()
        // Registered after setData, so the callback sits on the device just read from the
        // repository.
        mCurrentDevice.get()!!.addOnPropertyChangedCallback(mCallback)
    }

    fun onPause() {
        mCurrentDevice.get()!!.removeOnPropertyChangedCallback(mCallback)
    }

    fun setData() {
        // The device is re-read on every call, so the view follows a change of current device.
        mCurrentDevice.set(repository.currentDevice)
        var launchTime = mCurrentDevice.get()!!.launchTime
        bg.set(if (mCurrentDevice.get()!!.isIs24) com.dorbero.battery.R.drawable.kedu24v else com.dorbero.battery.R.drawable.kedu)
        if (TextUtils.isEmpty(mCurrentDevice.get()!!.name)) {
            name.set(getString(com.lorririx.library.R.string.starting_voltage_chart))
        } else {
            name.set(
                mCurrentDevice.get()!!.name + " | " + getString(com.lorririx.library.R.string.starting_voltage_chart)
            )
        }
        // A non-positive launch time means no test, so the texts and chart are cleared and the
        // gauge returns to zero.
        if (launchTime <= 0) {
            timeInitLanguage.call()
            voltage.set("")
            hint.set("")
            datas.set(null)
            animate(0f)
        } else {
            // launchTime is in seconds, hence the factor 1000; for isMtu devices the string then
            // passes through GTMToLocal.
            var s: String? = TimeUtil.timesDate1(launchTime * 1000, "yyyy.MM.dd  HH:mm")
            s = if (mCurrentDevice.get()!!.isMtu) {
                TimeUtil.GTMToLocal(s)
            } else {
                s
            }
            timeLanguage.setValue(s!!)
            var launchData = mCurrentDevice.get()!!.launchData
            var tmp = ArrayList<Int>()
            var i = 0
            // launchData holds fixed five-character numbers: "0125001300099" yields 1250 and 1300,
            // and the short tail "099" is dropped.
            while (i < launchData.length) {
                var k = i + 5
                if (k <= launchData.length) {
                    tmp.add(TextUtils.substring(launchData, i, i + 5).toInt())
                    tmp.trimToSize()
                }
                i += 5
            }
            if (tmp.size == 0) {
                voltage.set("")
                datas.set(null)
                animate(0f)
            } else {
                LogUtil.error("LaunchViewModel", "setData 136\t: ")

                // Starting from the first reading, keeps the smallest reading that is not zero.
                var f: Int = tmp.get(0)
                for (e in tmp) {
                    if (f > e&&e!=0) {
                        f = e
                    }
                }
                // Readings are hundredths of a volt: 1250 becomes "12.50v".
                voltage.set(String.format("%.2fv", f / 100f))
                // Gauge angle in degrees: with isIs24 the scale starts at 8 V with 7.5° per volt
                // (2400 gives 120°); otherwise it starts at 4 V with 15° per volt (1250 gives
                // 127.5°).
                if (mCurrentDevice.get()!!.isIs24) {
                    animate(((f / 100f - 8) * 7.5f).toFloat())
                } else {
                    animate(((f / 100f - 4) * 15).toFloat())
                }
                setStatu(f)
                datas.set(tmp)
            }
        }
    }

    private fun setStatu(min: Int) {
        // Thresholds are in hundredths of a volt and doubled when isIs24: below 750 (1500) gives
        // hint 0, below 960 (1920) gives 1, otherwise 2.
        if (min < 750 * (if (mCurrentDevice.get()!!.isIs24) 2 else 1)) {//差
            hintLanguage.value = (0)
            statuColor.set(application.getResources().getColor(com.lorririx.library.R.color.start_voltage_state_poor))
        } else if (min < 960 * (if (mCurrentDevice.get()!!.isIs24) 2 else 1)) {//良
            hintLanguage.value = (1)
            statuColor.set(application.getResources().getColor(com.lorririx.library.R.color.start_voltage_state_good))
        } else {//佳
            hintLanguage.value = (2)
            statuColor.set(application.getResources().getColor(com.lorririx.library.R.color.start_voltage_state_optimal))
        }
    }

    private fun animate(rint: Float) {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the view turns about its centre over 1.5
        // s, and fillAfter holds the final angle.
        val animation = RotateAnimation(0f, rint.toFloat(), 1, 0.5f, 1, 0.5f)
        animation.setDuration(1500)
        animation.setRepeatCount(0)
        animation.fillAfter = true
        animation.startOffset = 10L
        this.animation.set(animation)
    }

    var mCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only property id 25 triggers a refresh; other device changes are ignored.
            if (propertyId == 25) {
                setData()
            }
        }
    }

    var descriptionCommand: BindingCommand<Void> = BindingCommand(Action0 {
        startActivity(
            DescriptionActivity::class.java,
            bundleOf("item" to 3)
        )
    })

}
