/*
 * Starts a BLE scan when the search screen opens and checks the outcome on timers. At 5 s and 7 s
 * it fires connectSuccessTip if the repository reports the device was scanned. At 10 s it moves to
 * the main screen whether or not a device was found. isFirst lets the tip fire at most once until
 * destroy. Pending checks are cancelled in onStop and scheduled again in onStart.
 */
package com.dorbero.balance.model.search

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.model.b_main.RvBalanceMainActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice

class SearchViewModel : ToolbarViewModel() {

    val device = ObservableField<MainDevice>()
    val connectSuccessTip = SingleLiveData<Void>()
    /**
     * Cleared by the first successful check so that the 7 s check, or a rescheduled one, cannot
     * repeat the tip; it is reset on destroy.
     */
    var isFirst = true
    private var stopped = false
    override fun initData() {
        super.initData()
        Log.e("SearchViewModel", " initData")
        device.set(repository.curDevice)
        setTitleText(getString(R.string.rv_alancer))
        // Drops any checks still queued before scheduling a new set, so only one 5/7/10 s sequence
        // is pending.
        cancelDelay()
        scanBle()
        delay({
            Log.e(
                "delay--------", "  秒数：5   " + (device == null) + "    isFirst:" + isFirst +
                        "      isScanToDevice:" + repository.isScanToDevice
            )
            connectSuccess()
        }, 5000)
        delay({
            Log.e(
                "delay--------", "  秒数：7   " + (device == null) + "    isFirst:" + isFirst +
                        "      isScanToDevice:" + repository.isScanToDevice
            )
            connectSuccess()
        }, 7000)
        delay({
            Log.e(
                "delay--------", "  秒数：10   " + (device == null) + "    isFirst:" + isFirst +
                        "      isScanToDevice:" + repository.isScanToDevice
            )
            skipPage()
        }, 10000)
    }

    private fun connectSuccess() {
        if (isFirst && repository.isScanToDevice) {
            isFirst = false
            connectSuccessTip.call()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Checks dropped in onStop are scheduled again on return.
        if (stopped) {
            stopped = false
            // Offsets count from the restart, not from the first start: leaving after 3 s and
            // returning runs the next check 5 s after the return, not 2 s.
            delay({ connectSuccess() }, 5000)
            delay({ connectSuccess() }, 7000)
            delay({ skipPage() }, 10000)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelDelay()
        stopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        isFirst = true
        Log.e("SearchViewModel", " onDestroy")
    }

    private fun scanBle() {
        repository.startScan(false)
    }

    fun skipPage() {
        startActivity(RvBalanceMainActivity::class.java, null)
        finish()
    }
}
