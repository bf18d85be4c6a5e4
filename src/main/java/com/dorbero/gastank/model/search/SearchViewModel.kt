/*
 * Drives the search screen's timing. initData loads the current device, cancels pending delays and
 * starts a BLE scan through the repository. It then schedules checks at 5 s and 7 s that raise
 * connectSuccessTip if the scan has found a device, and a jump to the main screen at 10 s. onStop
 * cancels these timers. A later onStart schedules the same three timers again, measured from that
 * moment, but does not rescan. isFirst makes sure the success event is raised at most once until
 * onDestroy resets it.
 */
package com.dorbero.gastank.model.search

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gastank.model.t_main.GasTankMainActivity
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice

class SearchViewModel : ToolbarViewModel() {

    val device = ObservableField<MainDevice>()
    val connectSuccessTip = SingleLiveData<Void>()

    /**
     * If the device is found by 5 s, the 5 s check raises the event and turns this off. The 7 s
     * check then does nothing.
     */
    var isFirst = true

    private var stopped = false


    override fun initData() {
        super.initData()
        Log.e("SearchViewModel", " initData")
        device.set(repository.curDevice)
        //超时跳转
        cancelDelay()
        //扫描蓝牙
        scanBle()
        delay({
            Log.e("delay--------","  秒数：5   "+(device==null)+"    isFirst:"+isFirst+"      isScanToDevice:"+repository.isScanToDevice)
            //连接成功提示动画
            connectSuccess()
        }, 5000)
        delay({
            Log.e("delay--------","  秒数：7   "+(device==null)+"    isFirst:"+isFirst+"      isScanToDevice:"+repository.isScanToDevice)
            //连接成功提示动画
            connectSuccess()
        }, 7000)
        delay({
            Log.e("delay--------","  秒数：10   "+(device==null)+"    isFirst:"+isFirst+"      isScanToDevice:"+repository.isScanToDevice)
            //直接进入主页
            skipPage()
        }, 10000)

    }

    private fun connectSuccess() {
        // If the device is found at 6 s, the 5 s check fails and the 7 s check raises the event.
        if (isFirst && repository.isScanToDevice) {
            isFirst = false
            //连接成功，设备在线
            connectSuccessTip.call()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (stopped) {
            stopped = false
            // After a stop, the full 10 s wait starts over rather than continuing from where it
            // was.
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
        startActivity(GasTankMainActivity::class.java, null)
        finish()
    }
}
