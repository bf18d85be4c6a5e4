/*
 * Keeps a formatted time string up to date while the repository's current device reports a history
 * read in progress, and closes the screen when that state ends. onResume reads the device and
 * registers the property callback, and onPause removes it. Every property change first checks
 * isHistoryReading and connectState 3. On property id 36 it recomputes the time, calls
 * cancelDelay(), and schedules finish() after 10000.
 */
package com.dorbero.battery_990009.model.detail.historyloading

import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.dorbero.battery_990009.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString

import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryLoadingViewModel : BaseViewModel<Repository>() {
    private var mInfo: MainDevice? = MainDevice()
    var time: ObservableString = ObservableString("")
    var pattern = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val calendar = Calendar.getInstance()
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mInfo = repository!!.currentDevice
        if (mInfo == null || mInfo?.device == null) {
            finish()
            return
        }
        mInfo?.addOnPropertyChangedCallback(callback)
        // The callback is already registered when this check runs, so it stays attached until
        // onPause even if finish() is called here.
        if (mInfo?.isHistoryReading != true || mInfo?.connectState != 3) {
            finish()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mInfo?.removeOnPropertyChangedCallback(callback);
    }

    /**
     * SimpleDateFormat.format treats a Long as epoch milliseconds.
     */
    private fun setDataTime(time: Long) {
        this.time.set(pattern.format(time))
    }

    var callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A missing device returns without finishing, unlike the same check in onResume.
                if (mInfo == null || mInfo?.device == null) {
                    return
                }
                if (mInfo?.isHistoryReading != true || mInfo?.connectState != 3) {
                    finish()
                    return
                }
                // data-binding property id of the device's history progress
                if (propertyId == 36) {
                    // The count is multiplied by 3,600,000 as a Long before it is subtracted.
                    // Example: historyTime 10,800,000 with historyCount 2 gives 3,600,000.
                    setDataTime(mInfo!!.historyTime - mInfo!!.historyCount * 3600000L)
                    cancelDelay()
                    delay({ finish() }, 10000)
                }
            }
        }
}
