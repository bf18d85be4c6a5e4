/*
 * Drives a battery-history chart screen: it loads the stored hourly records of the current device
 * for one day or, when mode is 1, a date range, decodes their byte payloads into integer sample
 * lists and builds a spreadsheet export. Day buttons move calendar or calendar2 and call
 * setDateTv2. That method runs on a background thread, fills missing hours with zeroed payloads,
 * decodes bytes twice (clamped for the chart, raw for export) and publishes data, realData,
 * startPoint and execlData. onStart must run first, since it sets the clamp bounds and resets
 * calendar to midnight. dataClick checks for a non-zero sample before shareData fires, then
 * shareInfo writes execlData to an .xlsx file that shareFile sends.
 */
package com.dorbero.battery.model.history

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.app.Constants
import com.dorbero.battery.data.Repository
import com.dorbero.battery.utils.TimeUtil
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.BatteryHistoryData
import com.lorririx.library.bean.ExcelData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.CalcUtils
import com.lorririx.library.utils.ExcelLineChart
import java.io.File
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlin.experimental.xor
import okhttp3.internal.and

class HistoryViewModel : BaseViewModel<Repository>() {
    // UI事件
    var initLanguage = SingleLiveData<Void>()
    // 完成
    var finishCommand = BindingCommand<Void>({
        // Every command below fires initLanguage first and only then does its own action.
        initLanguage.call()
        finish()
    })
    // 显示dialog
    var dialog: SingleLiveData<Void> = SingleLiveData<Void>()
    // 显示dialog
    var dialog2: SingleLiveData<Void> = SingleLiveData<Void>()
    /**
     * showCommand and showCommand2 only signal dialog and dialog2; no date is changed here.
     */
    var showCommand = BindingCommand<Void>({
        initLanguage.call()
        dialog.call()
    })
    // 前一天
    var beforeCommand = BindingCommand<Void>({
        initLanguage.call()
        // In range mode, moving calendar past calendar2 is handled by the swap in setDateTv2.
        calendar.add(Calendar.DATE, -1)
        setDateTv2()
    })

    // 后一天
    var afterCommand = BindingCommand<Void>({
        initLanguage.call()
        calendar.add(Calendar.DATE, 1)
        setDateTv2()
    })

    // 显示dialog
    var showCommand2 = BindingCommand<Void>({
        initLanguage.call()
        dialog2.call()
    })
    // 前一天
    var beforeCommand2 = BindingCommand<Void>({
        initLanguage.call()
        // calendar2 is never reset to midnight here, so its time of day is whatever
        // Calendar.getInstance() gave it, which affects the day count in setDateTv2.
        calendar2.add(Calendar.DATE, -1)
        setDateTv2()
    })

    // 后一天
    var afterCommand2 = BindingCommand<Void>({
        initLanguage.call()
        calendar2.add(Calendar.DATE, 1)
        setDateTv2()
    })

    /**
     * Clamp bounds for parse and parse2, set in onStart. Until then both are 0, so every non-zero
     * decoded chart value is clamped down to 0.
     */
    var maxValue: Int = 0
    var minValue: Int = 0

    //组件显示名字
    var name: ObservableString = ObservableString("")

    /**
     * Placeholder until setDateTv2 formats calendar and calendar2 as yyyy-MM-dd.
     */
    var date: ObservableString = ObservableString("--------")
    var date2: ObservableString = ObservableString("--------")

    /**
     * Always true in single-day mode; in range mode it holds whether the two formatted dates are
     * fewer than 30 days apart.
     */
    var isLessThan30Days: ObservableBoolean = ObservableBoolean(true)

    /**
     * day is the number of days loaded; mode 1 selects range loading, and any other value loads a
     * single day.
     */
    var day: ObservableInt = ObservableInt(1)
    var mode: ObservableInt = ObservableInt(0)

    var currentDevice: MainDevice? = repository.currentDevice
    var calendar = Calendar.getInstance()
    var calendar2 = Calendar.getInstance()
    /**
     * data holds clamped values for the chart and realData the unclamped ones, built from the same
     * bytes in the same order.
     */
    var data: ObservableField<java.util.ArrayList<Int>> = ObservableField()
    var realData: ObservableField<java.util.ArrayList<Int>> = ObservableField()
    var startPoint: ObservableInt = ObservableInt()
    /**
     * Midnight millis of calendar at the most recent load.
     */
    var startDate: ObservableLong = ObservableLong(0L)

    // 分享
    var shareData: SingleLiveData<Void> = SingleLiveData<Void>()

    /**
     * Sharing is refused with no_record when there is no device, the mac is empty, or data is
     * unloaded or all zeros; only a positive sample lets shareData fire.
     */
    var dataClick = BindingCommand<Void>({
        initLanguage.call()
        currentDevice?.let {
            if (!TextUtils.isEmpty(it.mac)) {
                var tempList = ArrayList<Int>()
                // data stays unset until setDateTv2 has finished its first load.
                data.get()?.let { tempList.addAll(it) }

                //计算最大值
                var maxValue = 0
                for (value in tempList) {
                    var temp = value.toInt()
                    if (temp > maxValue) {
                        maxValue = temp
                    }
                }

                if (maxValue == 0) {
                    toast(getStringFor(R.string.no_record))
                    return@BindingCommand
                }

                shareData.call()
            } else {
                toast(getStringFor(R.string.no_record))
            }
        } ?: toast(getStringFor(R.string.no_record))
    })

    // initData
    override fun initData() {
        super.initData()
    }

    // onStart
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Re-read on every start so the title, clamp bounds and loads follow the repository's
        // current device.
        currentDevice = repository.currentDevice
        name.set(if (currentDevice != null) String.format(
            "%s | %s",
            currentDevice!!.name,
            getStringFor(R.string.voltage_test_chart)
        ) else getStringFor(
            R.string.voltage_test_chart
        ))
        // isIs24 devices clamp to 1800..3000, others to 900..1500.
        if(currentDevice != null && currentDevice!!.isIs24){
            minValue = 1800;
            maxValue = 3000;
        }else{
            minValue = 900;
            maxValue = 1500;
        }
        // Each start resets the first date to today's local midnight, dropping earlier navigation;
        // calendar2 is left unchanged.
        calendar = Calendar.getInstance()
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)

        setDateTv2()
    }

    //获取对应数据
    fun setDateTv2() {
        // Each call starts its own thread. synchronized(this) keeps concurrent loads from
        // interleaving their steps, and whichever thread takes the lock last publishes last.
        thread { synchronized(this) {

            //判断对应模式
            if (mode.get() == 1) {
                // The swap keeps calendar as the earlier date. The new calendar is the old
                // calendar2, so it is reset to midnight.
                if (calendar.getTimeInMillis() > calendar2.getTimeInMillis()) {
                    val temp = calendar
                    calendar = calendar2
                    calendar2 = temp
                    calendar.set(Calendar.MILLISECOND, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                }
                // Whole days are truncated. With calendar at midnight and calendar2 at 15:00 two
                // days later, the interval is 2.6 days, truncated to 2, so day becomes 3.
                val dayInterval = (calendar2.getTimeInMillis() - calendar.getTimeInMillis()) / (1000 * 60 * 60 * 24)
                day.set((dayInterval + 1).toInt())
            } else {
                day.set(1)
            }
            date.set(TimeUtil.timesDate1(calendar.timeInMillis, "yyyy-MM-dd"))
            date2.set(TimeUtil.timesDate1(calendar2.timeInMillis, "yyyy-MM-dd"))


            if(mode.get()==1){
                isLessThan30Days.set(
                    isLessThan30Days(
                        date.get().toString(),
                        date2.get().toString()
                    )
                )
            }else{
                isLessThan30Days.set(true)
            }


            startDate.set(calendar.getTimeInMillis())
            currentDevice?.let {
                //找一天的数据
                val tempList: MutableList<BatteryHistoryData> = java.util.ArrayList()

                //每小时记录的字节数
                val interval = if (it.isMtu) 120 else 30
                val mtuTemp: MutableList<BatteryHistoryData> = java.util.ArrayList()
                //查看对应时间
                for (i in 0 until day.get()) {
                    // Each pass queries one 24-hour window starting i days after calendar.
                    val dayList = repository.loadAllHistoricalDatasByTimestamp(
                        currentDevice!!.mac,
                        calendar.getTimeInMillis() + i * 1000L * 60 * 60 * 24,
                        calendar.getTimeInMillis() + (i + 1) * 1000L * 60 * 60 * 24
                    )
                    // A day with exactly 24 records is taken in repository order, without matching
                    // records to hours.
                    if (dayList.size == 24) {
                        mtuTemp.addAll(dayList)
                        continue
                    }
                    val tempDayList: MutableList<BatteryHistoryData> = java.util.ArrayList()
                    // A day with no records becomes 24 zeroed payloads, so every day contributes
                    // the same number of samples.
                    if (dayList.size == 0) {
                        for (j in 0..23) {
                            val batteryHistoryData = BatteryHistoryData()
                            val bytes = ByteArray(interval)
                            batteryHistoryData.data = bytes
                            tempDayList.add(batteryHistoryData)
                        }
                    } else {
                        // A partial day gets one slot per hour. For example, i=1 and j=3 gives
                        // calendar + 86,400,000 + 10,800,000 ms. A record replaces the slot only
                        // on an exact timestamp match, and the last match wins. Unmatched slots
                        // get zeroed payloads.
                        for (j in 0..23) {
                            var data: BatteryHistoryData = BatteryHistoryData()
                            data.timestamp = (
                                calendar.getTimeInMillis()
                                    + i * 1000L * 60 * 60 * 24
                                    + j * 1000L * 60 * 60
                                )
                            var isContain = false
                            for (history in dayList) {
                                if (history.timestamp == data.timestamp) {
                                    data = history
                                    isContain = true
                                }
                            }
                            if (!isContain) {
                                val bytes = ByteArray(interval)
                                data.data = bytes
                            }
                            tempDayList.add(data)
                        }
                    }
                    mtuTemp.addAll(tempDayList)
                }
                tempList.clear()
                tempList.addAll(mtuTemp)
                val temp = ArrayList<Byte>()
                //没有数据
                if (tempList.size == 0) {
                    data.set(ArrayList())
                    realData.set(ArrayList())
                    startPoint.set(0)
                    return@thread
                }
                val firstData = tempList[0]
                //拼接
                for (batteryHistoryData in tempList) {
                    // Payloads are joined in hour order. One non-MTU day gives 24 × 30 = 720 bytes
                    // and 720 samples; one MTU day gives 24 × 120 = 2880 bytes and 1440 samples.
                    temp.addAll(batteryHistoryData.getData().toList())
                }

                //从基本电压到05 去掉最高位的1
                var list = ArrayList<kotlin.Int>()
                var realList = ArrayList<kotlin.Int>()
                if (currentDevice!!.isMtu) {
                    run {
                        var i = 0
                        // Bytes are read as (high, low) pairs; a trailing odd byte would be
                        // skipped by the size - 1 bound.
                        while (i < temp.size - 1) {
                            list.add(parse2(temp.get(i), temp.get(i + 1)))
                            realList.add(parseReal2(temp.get(i), temp.get(i + 1)))
                            i += 2
                        }
                    }
                } else {
                    for (j in 0..<temp.size) {

                        //当前值
                        list.add(parse(temp.get(j)))
                        realList.add(parseReal(temp.get(j)))
                    }
                }
                val startHour = if (tempList.size > 0) TimeUtil.timesDate(firstData.timestamp, "HH").toInt() else 0
                // This queries the window that ends at calendar and starts day.get() hours before
                // it. If it returns records, the first payload's leading sample is put in front of
                // both lists.
                val batteryHistoryData =
                    repository.loadAllHistoricalDatasByTimestamp(
                        currentDevice!!.mac,
                        calendar.getTimeInMillis() - day.get() * 1000L * 60 * 60,
                        calendar.getTimeInMillis()
                    )
                //存在的话放到前面
                if (batteryHistoryData.size != 0) {
                    if (currentDevice!!.isMtu) {
                        list.add(0, parse2(batteryHistoryData.get(0).data.get(0), batteryHistoryData.get(0).data.get(1)))
                        realList.add(0, parseReal2(batteryHistoryData.get(0).data.get(0), batteryHistoryData.get(0).data.get(1)))
                    } else {
                        list.add(0, parse(batteryHistoryData.get(0).data.get(0)))
                        realList.add(0, parseReal(batteryHistoryData.get(0).data.get(0)))
                    }
                }

                val excelList = ArrayList<ExcelData>()
                val first = if (batteryHistoryData.size != 0) 1 else 0
                // The step matches the sample rate: 60 samples × 60 s and 30 samples × 120 s both
                // cover one hour.
                val step = if (currentDevice!!.isMtu) 60 * 1000L else 2 * 60 * 1000L
                for (i in first..<realList.size){
                    if(realList.get(i)>0){
                        // Index 0 is skipped only when a point was placed in front of the day's
                        // stream; the samples lie one sample interval apart from calendar.
                        val time = calendar.getTimeInMillis() + (i-first) * step
                        // Only positive raw samples are exported, divided by 100 and rounded down
                        // to two decimals; for example, 1234 becomes 12.34.
                        val data = ExcelData(time,CalcUtils.divide(realList.get(i).toDouble(),100.0,2,RoundingMode.DOWN).toDouble())
                        excelList.add(data)
                    }
                }
                // Replaced on every load that gets this far; shareInfo writes whatever the latest
                // load left here.
                execlData = excelList

                data.set(list)
                realData.set(realList)
                if(list.size>1){
                    startPoint.set(0)
                }else{
                    startPoint.set(0)
                }

            }
        } }
    }

    /**
     * Takes the byte XOR 1 as an unsigned value times 9. For example, 0x65 gives 0x64 = 100, times
     * 9 = 900. Results that are 0 or below Constants.VOLTAGE_MIN become 0; others are clamped into
     * minValue..maxValue.
     */
    private fun parse(it: Byte): Int {
        var value =
            if (it.xor(1).and(0xFF) * 9 == 0 || it.xor(1).and(0xFF) * 9 < Constants.VOLTAGE_MIN) 0 else it.xor(
                1
            ).and(0xFF) * 9
        if (value != 0) {
            if (value < minValue) {
                value = minValue
            } else if (value > maxValue) {
                value = maxValue
            }
        }
        return value
    }

    /**
     * Clears the high byte's top bit, multiplies it by 256 and adds the unsigned low byte. For
     * example, 0x84 and 0xD2 give 4 × 256 + 210 = 1234, which is kept under the 900..1500 bounds.
     * Zero and sub-VOLTAGE_MIN results give 0.
     */
    private fun parse2(h: Byte, l: Byte): Int {
        var value =
            if ((h.and(127) and 0xff) * 256 + l.and(0xFF) == 0 || (h.and(127) and 0xff) * 256 + l.and(
                    0xFF
                ) < Constants.VOLTAGE_MIN
            ) 0 else (h.and(127).and(0xff)
                .times(256) + l.and(
                0xFF
            ))
        if (value != 0) {
            if (value < minValue) {
                value = minValue
            } else if (value > maxValue) {
                value = maxValue
            }
        }
        return value
    }

    /**
     * Same decoding as parse, without the VOLTAGE_MIN cut and the clamp; it feeds realList and so
     * the export.
     */
    private fun parseReal(it: Byte): Int {
        var value =
            if (it.xor(1).and(0xFF) * 9 == 0) 0 else it.xor(
                1
            ).and(0xFF) * 9
        return value
    }

    /**
     * Same decoding as parse2, without the VOLTAGE_MIN cut and the clamp.
     */
    private fun parseReal2(h: Byte, l: Byte): Int {
        var value =
            if ((h.and(127) and 0xff) * 256 + l.and(0xFF) == 0) 0 else (h.and(127).and(0xff)
                .times(256) + l.and(
                0xFF
            ))
        return value
    }

    //分享数据
    fun shareInfo() :File{


        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val temp = sdf.format(Date())
        val fileName = AppUtil.getAppName(application)+"_"+currentDevice!!.name+ "_" + temp + ".xlsx"
        val fileDir = File(application.getExternalFilesDir("csv"), fileName)
        val filePath = fileDir.absolutePath

        var msg1 : String = getStringFor(R.string.Overview)
        var msg2 : String = getStringFor(R.string.time)
        var msg3 : String = getStringFor(R.string.Cranking_Voltage)
        var msg4 : String = getStringFor(R.string.max)
        var msg5 : String = getStringFor(R.string.min_value)
        var msg6 : String = getStringFor(R.string.avg)
        var msg7 : String = getStringFor(R.string.device)
        var msg8 : String = getStringFor(R.string.app_version)
        var msg9 : String = getStringFor(R.string.system)


        ExcelLineChart.createGraph(
            msg1, msg2,msg3,msg4,msg5,msg6,msg7,msg8,msg9,
            currentDevice!!.name, filePath,getStringFor(R.string.voltage)+"(V)", execlData,
        )
        return fileDir;
    }

    fun notifyHistoryDatas() {

    }

    /**
     * A null file does nothing. The authority packageName + ".fileprovider" must match a
     * FileProvider declared for the app, and type is the MIME type the caller passes.
     */
    fun shareFile(file: File?,type :String) {
        if (file != null) {
            val intent = Intent(Intent.ACTION_SEND)
            val contentUri = FileProvider.getUriForFile(
                application,
                application.packageName + ".fileprovider",
                file
            )
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.type = type
            startActivity(intent)
        }
    }
    /// 判断两个日期相差的天数是否小于30天
    fun isLessThan30Days(dateStr1: String, dateStr2: String): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val date1: LocalDate = LocalDate.parse(dateStr1, formatter)
                val date2: LocalDate = LocalDate.parse(dateStr2, formatter)
                val daysBetween: Long = ChronoUnit.DAYS.between(date1, date2)
                return Math.abs(daysBetween) < 30
            } else {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                formatter.timeZone = TimeZone.getTimeZone("UTC")

                val date1 = formatter.parse(dateStr1) ?: return false
                val timeInMillis1 = date1.time

                val date2 = formatter.parse(dateStr2) ?: return false
                val timeInMillis2 = date2.time

                val daysBetween = Math.abs(timeInMillis2 - timeInMillis1) / (1000 * 60 * 60 * 24)
                return daysBetween < 30
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Holds the export rows from the latest completed load and starts empty, so shareInfo before
     * any load writes no data rows.
     */
    var execlData = ArrayList<ExcelData>()
}
