/*
 * Turns the current device's stored battery history into a list of driving records for a
 * data-bound list. reshData loads the device's history rows on an IO thread. setData unpacks their
 * bytes into one flag stream and cuts it into spans with a start and an end time. decord1 wraps
 * those spans in RecordItemViewModel items, and items from the same day share one running total.
 * The device callback and the start and resume hooks call reshData, and the stop hooks remove the
 * callback.
 */
package com.dorbero.battery.model.detail.record

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.battery.BR
import com.dorbero.battery.R
import com.dorbero.battery.bean.DrivingRecordBean
import com.dorbero.battery.data.Repository
import com.dorbero.battery.utils.TimeUtil
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.MainDevice
import kotlin.experimental.and

class RecordViewModel :BaseViewModel<Repository>(){
    /**
     * This only captures the device at construction; reshData re-reads it from the repository on
     * every load.
     */
    var currentDevice:MainDevice? = repository.currentDevice
    var layoutId=R.layout.detail_item_record
    var scrollPosition: ObservableInt = ObservableInt(0)

    var itemBindingId=BR._all
    /**
     * Replaced as a whole list from the background thread, so the binding sees one change per
     * reload.
     */
    var mDatas:ObservableField<ArrayList<RecordItemViewModel>> = ObservableField()

    /**
     * Holds the raw history rows. setData reads element 0 as its time anchor, and in MTU mode it
     * shrinks each row's data in place.
     */
    var datas=ArrayList<BatteryHistoryData>()
    override fun initData() {
        super.initData()
    }

    /**
     * Needs a non-null repository device. The callback is added on every call, and nothing is
     * loaded when the MAC is empty.
     */
    fun reshData(){
        currentDevice=repository.currentDevice
        currentDevice!!.addOnPropertyChangedCallback(callback)
        if(!TextUtils.isEmpty(currentDevice!!.mac)){
            ioThread {
                datas.clear()
                datas.addAll(repository.getHistorys(currentDevice!!.mac))
                // The rows are reversed so that element 0, which setData uses as its time anchor,
                // is the last row the repository returned.
                datas.reverse()
                if (currentDevice!!.isMtu)
                    mDatas.set(decord1())
                else
                    mDatas.set(decord1())
            }
        }

    }



    val RUNNING: Byte = 0
    val runState: Byte = 1
    /**
     * Each byte is one sample step of l1 ms, with time running backward as the index grows. A
     * record opens at a byte whose mask bit is clear and closes at the next byte whose bit is set.
     * For example, in non-MTU mode with anchor T, endTime is T+3,720,000. A clear bit at i=3 gives
     * endTime-360,000, and set bits at i=8 and i=9 give startTime endTime-960,000, so time is
     * 600,000.
     */
    private fun setData():ArrayList<DrivingRecordBean>{
        // The step per byte is 120 s by default and 60 s in MTU mode.
        var l1=120*1000.toLong()
        val bean1List=ArrayList<DrivingRecordBean>()

        var bean = DrivingRecordBean()
       val gson=Gson()
       if(datas!=null&&datas!!.size!=0){
           var bs=ArrayList<Byte>()
           var flag = (currentDevice!!.isMtu)
           var endTime=0.toLong()
           // The anchor is one hour after the first row's timestamp, plus one extra step in
           // non-MTU mode.
           if (flag){
               l1=60*1000L
               endTime = datas!![0].timestamp+60*60*1000
           }else {
               endTime= datas!![0].timestamp+60*60*1000+l1
           }
           for(i in datas!!.indices){
               var data=datas!![i]
               if(flag){
                   // In MTU mode only the even-indexed bytes are kept, and the result is written
                   // back into the row.
                   val bytes=ByteArray(data.data.size/2)
                   for (j in bytes.indices){
                       bytes[j] = data.data[2*j]
                   }
                   data.data=bytes
               }
               // Each row's bytes are appended in reverse, so the stream runs newest-first against
               // the anchor.
               bs.addAll(data.data.reversed())
           }
           val length=bs.size

           flag = true
           // The flag tested is bit 7 in MTU mode and bit 0 otherwise.
           var i1=runState
           if(currentDevice!!.isMtu){
                i1=(1 shl 7).toByte()
           }else{
               i1=runState
           }

            for(i in bs.indices){
                // A set bit while flag is true closes the open record. A bean whose endTime is
                // still 0 is not added, which covers the set bits before the first clear one.
                if(bs[i].and(i1)==i1&&flag){
                    if(bean!!.endTime!=0.toLong()){
                        if(currentDevice!!.isMtu){//mtu需要考虑隔位
                            if(length>i+2){
                                // The close needs a second set bit two bytes ahead in MTU mode, or
                                // one byte ahead otherwise. If that byte is clear, flag stays
                                // true, so a later set bit can close the record instead.
                                if(bs[i+2].and(i1)!=i1){
                                    continue
                                }
                                bean!!.startTime=endTime - i * l1
                                bean!!.time=(bean!!.endTime-bean!!.startTime)
                                bean1List.add(bean!!)
                            }else{
                                bean!!.startTime=endTime - i * l1
                                bean!!.time=(bean!!.endTime-bean!!.startTime)
                                bean1List.add(bean!!)
                            }

                        }else{
                            if(length>i+1){
                                if(bs[i+1].and(i1)!=i1){
                                    continue
                                }
                                bean!!.startTime=endTime - i * l1
                                bean!!.time=(bean!!.endTime-bean!!.startTime)
                                bean1List.add(bean!!)
                            }else{
                                bean!!.startTime=endTime - i * l1
                                bean!!.time=(bean!!.endTime-bean!!.startTime)
                                bean1List.add(bean!!)
                            }
                        }
                    }
                    flag = false
                    continue
                }
                // The first clear bit after a close opens a new bean, with its endTime at this
                // position.
                if(!(bs[i].and(i1)==i1)&&!flag){
                    bean=DrivingRecordBean()
                    bean!!.endTime=(endTime - i * l1)
                    flag = true
                    continue
                }
            }
        }
        return bean1List
    }
    /**
     * When TimeUtil.differentDays returns 0 against the previous span, that span's duration is
     * added to the previous item's allTime. The same field object is then handed to the new item,
     * so every item of that day shows the same total.
     */
    private fun decord1():ArrayList<RecordItemViewModel>{
        val bean1List=setData()
        var recordList=ArrayList<RecordItemViewModel>()
        for(i in bean1List.indices){
            if(i==0){
                recordList.add(RecordItemViewModel(this,bean1List.get(i),false))
            }else{
                var differentDays=
                    (TimeUtil.differentDays(bean1List.get(i).startTime
                        ,bean1List.get(i-1).startTime)==0)
                if(differentDays){
                    var time=recordList.get(recordList.size-1).allTime
                    time.set(time.get()+bean1List.get(i).time)
                    time.notifyChange()
                    var l=RecordItemViewModel(this,bean1List.get(i),differentDays)
                    l.allTime=time
                    recordList.add(l)
                }else{
                    recordList.add(RecordItemViewModel(this,bean1List.get(i),differentDays))
                }
            }
        }
        return recordList

    }

    /**
     * This steps over every other span but compares each with the skipped span at i-1.
     */
    private fun decord2():ArrayList<RecordItemViewModel>{
        val bean1List=setData()
        var recordList=ArrayList<RecordItemViewModel>()
        for(i in 0 until bean1List.size step 2){
            if(i==0){
                recordList.add(RecordItemViewModel(this,bean1List.get(i),false))
            }else{
                var differentDays=
                    (TimeUtil.differentDays(bean1List.get(i).startTime
                        ,bean1List.get(i-1).startTime)==0)
                if(differentDays){
                    var time=recordList.get(recordList.size-1).allTime
                    time.set(time.get()+bean1List.get(i).time)
                    time.notifyChange()
                    var l=RecordItemViewModel(this,bean1List.get(i),differentDays)
                    l.allTime=time
                    recordList.add(l)
                }else{
                    recordList.add(RecordItemViewModel(this,bean1List.get(i),differentDays))
                }
            }
        }
        return recordList

    }

    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Reloads when property id 37 changes, but only once the device reports that no
            // history read is in progress.
            if (propertyId == 37) {
                if (!currentDevice!!.isHistoryReading()) {
                    reshData()
                }
            }
        }
    }
    fun onStop() {
        currentDevice!!.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Both stop hooks detach the callback so the device no longer triggers reloads.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        currentDevice!!.removeOnPropertyChangedCallback(callback)
    }

    fun onStart() {
        reshData()
    }

    /**
     * The lifecycle resume and the plain onStart both lead to a full reload.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reshData()
    }
}
