/*
 * Turns the stored battery history of the repository's current device into a list of driving
 * records. onStart calls reshData, which moves the property callback onto the current device and,
 * on an IO thread, reloads datas and publishes decord1's result through mDatas. decord1 asks
 * setData to scan the concatenated status bytes for runs bounded by the run bit, then wraps each
 * run in a RecordItemViewModel and groups same-day items. onStop removes the callback from a
 * non-null currentDevice, so it relies on onStart having run.
 */
package com.dorbero.battery_990009.model.detail.record

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.dorbero.battery_990009.R
import com.dorbero.battery_990009.bean.DrivingRecordBean
import com.dorbero.battery_990009.data.Repository
import com.dorbero.battery_990009.utils.TimeUtil
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.MainDevice
import kotlin.experimental.and

/**
 * Desc: 行车记录
 */
class RecordViewModel : BaseViewModel<Repository>() {

    var currentDevice: MainDevice? = repository.currentDevice

    var layoutId = R.layout.bvm_detail_item_record
    var scrollPosition: ObservableInt = ObservableInt(0)

    var mDatas: ObservableField<ArrayList<RecordItemViewModel>> = ObservableField()

    var datas: ArrayList<BatteryHistoryData> = ArrayList()
    /**
     * Bit tested in each history byte for non-MTU devices; MTU devices test the top bit (-128)
     * instead.
     */
    val runState:Byte = 0x01
    val RUNNING:Byte = 0X00
    override fun initData() {
        super.initData()

    }
    /**
     * Reloads only while the device is not reading history, so a read in progress does not set off
     * repeated reloads.
     */
    private val callback = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // data-binding property id
            if (propertyId == 37) {
                if (!currentDevice!!.isHistoryReading) {
                    reshData()
                }
            }
        }
    })

    fun onStop() {
        currentDevice!!.removeOnPropertyChangedCallback(callback)
    }

    fun reshData() {
        // Detaching from the old device before attaching to the new one keeps a single
        // registration however often reshData runs.
        currentDevice?.removeOnPropertyChangedCallback(callback)
        currentDevice = repository.currentDevice
        currentDevice!!.addOnPropertyChangedCallback(callback)
        currentDevice?.let {
            if (!TextUtils.isEmpty(it.mac)) {
                ioThread {
                    datas.clear()
                    datas.addAll(repository.getBvmHistorys(currentDevice!!.mac))
                    datas.reverse()
                    if (currentDevice!!.isMtu) {
                        mDatas.set(decord1())
                    } else {
                        mDatas.set(decord1())
                    }
                }
            }
        }
    }

    fun onStart() {
        reshData()
    }


    private fun setData():ArrayList<DrivingRecordBean>{
        val drivingRecordBeans = ArrayList<DrivingRecordBean>()
        val gson = Gson()
        if(datas!=null&&datas.size!=0){
            val hisTimeBytes = arrayListOf<Byte>()
            var isRecord = true
            // Each status byte is one slot of hisTimeMin ms counted back from dataTime: 60,000 ms
            // for MTU devices, 120,000 ms otherwise.
            val hisMaxTime = if(currentDevice!!.isMtu)0L else 120000L
            val hisTimeMin = if(currentDevice!!.isMtu)60000L else 120000L
            var data = DrivingRecordBean()
            // With a first timestamp T this anchor is T + 3,720,000 for non-MTU devices and T +
            // 3,600,000 for MTU devices.
            val dataTime = datas[0].timestamp+3600000L+hisMaxTime
            if(currentDevice!!.isMtu){
                datas.forEach {
                    // Keeps only even-index bytes, so 10 bytes become 5; since it.data is replaced
                    // in place, datas must be reloaded before setData runs again.
                    val bes = ByteArray(it.data.size/2)
                    for (j in bes.indices){
                        bes[j] = it.data[j*2]
                    }
                    it.data = bes
                }

                datas.forEach{
                    // Bytes are reversed per record and appended in datas order, so index i stands
                    // for dataTime - i*hisTimeMin.
                    val tmp = it.data.toList().reversed()
                    hisTimeBytes.addAll(tmp)
                }
            }else{
                //包转大端时间
                datas.forEach{
                    val tmp = it.data.toList().reversed()
                    hisTimeBytes.addAll(tmp)
                }
            }
            val size = hisTimeBytes.size
            val runBit:Byte = if(currentDevice!!.isMtu)-128 else runState
            for (i in hisTimeBytes.indices){
                // A clear run bit while not recording opens a bean and fixes its endTime; a set
                // bit while recording closes it. As isRecord starts true with endTime 0, clear
                // bits before the first set bit open nothing, and a record still open at the end
                // is dropped.
                if(hisTimeBytes[i].and(runBit)!=runBit&&!isRecord){
                    data = DrivingRecordBean()
                    isRecord = true
                    data.endTime = dataTime - i*hisTimeMin
                }else{
                    if(hisTimeBytes[i].and(runBit)==runBit&&isRecord) {
                        if(data.endTime!=0L) {
                            if (currentDevice!!.isMtu) {
                                // A close counts only if the byte two slots on (one for non-MTU)
                                // also has the run bit; otherwise the record stays open. Near the
                                // buffer end the close is taken unchecked.
                                if ((size > (i + 2))) {
                                    if (!((hisTimeBytes[i + 2].and(runBit)) == runBit)) {
                                        continue
                                    } else {
                                        data.startTime = dataTime - i*hisTimeMin
                                        data.time = data.endTime - data.startTime
                                        drivingRecordBeans.add(data)
                                    }
                                }else{
                                    data.startTime = dataTime - i*hisTimeMin
                                    data.time = data.endTime - data.startTime
                                    drivingRecordBeans.add(data)
                                }
                            }else{
                                if ((size > (i + 1))) {
                                    if (!((hisTimeBytes[i + 1].and(runBit)) == runBit)) {
                                        continue
                                    } else {
                                        // Example, non-MTU, run bits 1,0,0,1,1: i=0 only clears
                                        // isRecord; i=1 opens with endTime dataTime-120,000; i=3
                                        // sees the bit at i=4 and closes with startTime
                                        // dataTime-360,000, time 240,000.
                                        data.startTime = dataTime - i*hisTimeMin
                                        data.time = data.endTime - data.startTime
                                        drivingRecordBeans.add(data)
                                    }
                                }else{
                                    data.startTime = dataTime - i*hisTimeMin
                                    data.time = data.endTime - data.startTime
                                    drivingRecordBeans.add(data)
                                }
                            }
                        }
                        isRecord = false
                    }else{
                        continue
                    }
                }
            }

        }
        return drivingRecordBeans
    }


    private fun decord1(): ArrayList<RecordItemViewModel> {
        val drivingRecordBeans = setData()
        val listViews = ArrayList<RecordItemViewModel>()
        for (i in drivingRecordBeans.indices){
            if(i!=0){
                // Grouped with the previous record when TimeUtil.differentDays reports 0 between
                // start times; the first record always starts a group.
                val draw = (TimeUtil.differentDays(drivingRecordBeans[i].startTime, drivingRecordBeans[i - 1].startTime) == 0)
                if(draw){
                    // This duration is added to the last item's allTime, and the new item gets
                    // that same object, so a same-day run shares one total.
                    val obTime = listViews[listViews.size-1].allTime
                    obTime.set(obTime.get()+ drivingRecordBeans[i].time)
                    obTime.notifyChange()
                    val recordItemViewModel = RecordItemViewModel(this,drivingRecordBeans[i],draw)
                    recordItemViewModel.allTime = obTime
                    listViews.add(recordItemViewModel)
                }else{
                    listViews.add(RecordItemViewModel(this,drivingRecordBeans[i],draw))

                }
            }else{
                listViews.add(RecordItemViewModel(this,drivingRecordBeans[i],false))
            }
        }
        return listViews
    }

    private fun decord2():ArrayList<RecordItemViewModel>{
        val drivingRecordBeans = setData()
        val listViews = ArrayList<RecordItemViewModel>()
        // Same grouping as decord1 over records 0, 2, 4, ..., while the day check still compares
        // with the record just before in the full list.
        for (i in drivingRecordBeans.indices step(2)){
            if(i!=0){
                val draw = (TimeUtil.differentDays(drivingRecordBeans[i].startTime, drivingRecordBeans[i - 1].startTime) == 0)
                if(draw){
                    val obTime = listViews[listViews.size-1].allTime
                    obTime.set(obTime.get()+ drivingRecordBeans[i].time)
                    obTime.notifyChange()
                    val recordItemViewModel = RecordItemViewModel(this,drivingRecordBeans[i],draw)
                    recordItemViewModel.allTime = obTime
                    listViews.add(recordItemViewModel)
                }else{
                    listViews.add(RecordItemViewModel(this,drivingRecordBeans[i],draw))
                }
            }else{
                listViews.add(RecordItemViewModel(this,drivingRecordBeans[i],false))
            }
        }
        return listViews
    }
}
