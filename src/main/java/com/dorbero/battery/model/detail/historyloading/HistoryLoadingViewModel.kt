/*
 * Keeps a history-loading screen open only while the repository's current device is reading
 * history in connection state 3, and closes it otherwise. onResume fetches the device and
 * registers the callback, and onPause removes it. While reading continues, each change of property
 * 36 refreshes the shown time and restarts a ten-second close timer.
 */
package com.dorbero.battery.model.detail.historyloading

import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryLoadingViewModel :BaseViewModel<Repository>(){
     private var mInfo: MainDevice? = MainDevice()
    var time: ObservableString = ObservableString("")
     var pattern: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val calendar: Calendar=Calendar.getInstance()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
       mInfo=repository!!.currentDevice
        if(mInfo==null||mInfo!!.device==null){
            finish()
            return
        }
        mInfo!!.addOnPropertyChangedCallback(callback)
        if(mInfo!!.isHistoryReading&&mInfo!!.connectState==3){

        }else{
            finish()
        }
    }
 var callback: Observable.OnPropertyChangedCallback=object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if(mInfo==null||mInfo!!.device==null){
            return
        }
        if(mInfo!!.isHistoryReading&&mInfo!!.connectState==3){//正在读取数据
            if(propertyId== 36){
                // Subtracts historyCount hours of 3,600,000 ms each from historyTime, so a count
                // of 2 shows a time two hours earlier.
                setDataTime(mInfo!!.historyTime-mInfo!!.historyCount*3600000L)
                cancelDelay()
                // Cancelling first means the screen closes only after ten seconds with no new
                // property 36 update.
                delay({
                    finish()
                },10000)
            }
        }else{
            finish()
        }


    }

}
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if(mInfo!=null) {
            mInfo!!.removeOnPropertyChangedCallback(callback)
        }
    }

    private fun setDataTime(time: Long) {//设置时间到页面
        this.time.set(pattern.format(time))
    }
}
