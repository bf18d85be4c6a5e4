/*
 * Loads stored hourly battery-voltage records for one day or a date range, decodes them into chart
 * values and spreadsheet rows, and exports those rows as a shareable workbook. Commands move
 * `calendar` (start) or `calendar2` (end) and then call `setDateTv2`, which does the loading on a
 * background thread. That load fills `data` (clamped chart values), `realData` (raw decoded
 * values) and `execlData`. `shareInfo` writes the workbook from `execlData`, and `shareFile` sends
 * it. `onStart` sets `minValue`/`maxValue` and resets the start day, so it must run before a load
 * produces meaningful clamping.
 */
package com.dorbero.battery_990009.model.history

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleOwner

import com.dorbero.battery_990009.app.Constants
import com.dorbero.battery_990009.data.Repository
import com.dorbero.battery_990009.utils.TimeUtil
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
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.concurrent.thread
import kotlin.math.abs

import okhttp3.internal.and

class HistoryViewModel : BaseViewModel<Repository>() {
    /**
     * Every command below fires this before doing its own work.
     */
    var initLanguage = SingleLiveData<Void>()
    val starArray =
        arrayListOf(
            getStringFor(R.string.show_one_day),
            getStringFor(R.string.show_define_day)
        )

    var finishCommand = BindingCommand<Void> {
        initLanguage.call()
        finish()
    }

    var showCommand = BindingCommand<Void> {
        initLanguage.call()
        dialog.call()
    }

    /**
     * Moves the start day back one day and reloads; in single-day mode this is the only date that
     * affects what is loaded.
     */
    var beforeCommand = BindingCommand<Void> {
        initLanguage.call()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        setDateTv2()
    }

    var afterCommand = BindingCommand<Void> {
        initLanguage.call()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        setDateTv2()
    }
    var showCommand2 = BindingCommand<Void> {
        initLanguage.call()
        dialog2.call()
    }

    /**
     * Moves the end date; outside mode 1 `day` stays 1, so only the `date2` text changes.
     */
    var beforeCommand2 = BindingCommand<Void> {
        initLanguage.call()
        calendar2.add(Calendar.DAY_OF_MONTH, -1)
        setDateTv2()
    }

    var afterCommand2 = BindingCommand<Void> {
        initLanguage.call()
        calendar2.add(Calendar.DAY_OF_MONTH, 1)
        setDateTv2()
    }

    /**
     * Exports only when a device with a non-empty MAC is selected and at least one chart value is
     * positive; a null `data` counts as 0 and shows the toast.
     */
    var dataClick = BindingCommand<Void> {
        initLanguage.call()
        if (currentDevice == null || TextUtils.isEmpty(currentDevice!!.getMac()) || (data.get()
                ?.maxOrNull() ?: 0) <= 0
        )
            toast(getStringFor(R.string.no_record)) else shareData.call()
    }
    var dialog = SingleLiveData<Void>()
    var dialog2 = SingleLiveData<Void>()
    var name = ObservableString("")
    var date = ObservableString("--------")
    var date2 = ObservableString("--------")
    var isLessThan30Days = ObservableBoolean(true)
    /**
     * Number of consecutive days loaded from `calendar`: 1 in single-day mode, the inclusive day
     * count of the range in mode 1.
     */
    var day = ObservableInt(1)
    /**
     * Mode 1 loads the range between `calendar` and `calendar2`; any other value loads only the
     * day of `calendar`.
     */
    var mode = ObservableInt(0)
    var currentDevice = repository.getCurrentDevice()
    var calendar = Calendar.getInstance()
    var calendar2 = Calendar.getInstance()
    /**
     * `data` holds clamped values for the chart; `realData` holds the same samples unclamped and
     * is what the export uses.
     */
    var data = ObservableField<ArrayList<Int>>()
    var realData = ObservableField<ArrayList<Int>>()
    var startPoint = ObservableInt()
    var startDate = ObservableLong(0L)
    var shareData = SingleLiveData<Void>()
    /**
     * Rows of (timestamp, volts) rebuilt on each load and consumed by `shareInfo`.
     */
    var execlData = ArrayList<ExcelData>()

    /**
     * Kept in the decoded sample unit (hundredths of a volt, since the export divides by 100).
     * They stay 0 until `onStart` sees mode 0–3, and with both at 0 every `parse` result becomes
     * 0.
     */
    var minValue = 0
    var maxValue = 0

    override fun initData() {
        super.initData()
    }

    /**
     * Rereads the current device, sets the title, picks the clamp range, resets the start day to
     * today and reloads; `calendar2` is not reset here.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        currentDevice = repository.getCurrentDevice()
        name.set(
            if (currentDevice != null) {
                String.format(
                    "%s | %s",
                    currentDevice!!.getName(),
                    getStringFor(R.string.voltage_test_chart)
                )
            } else {
                getStringFor(R.string.voltage_test_chart)
            }
        )
        // Mode 0 → 900..1500, 1 → 1800..3000, 2 → 2700..4500, 3 → 3600..6000; any other mode keeps
        // the previous range.
        if (currentDevice?.getMode() == 0) {
            minValue = 9 * 100
            maxValue = 15 * 100
        } else if (currentDevice?.getMode() == 1) {
            minValue = 18 * 100
            maxValue = 30 * 100
        } else if (currentDevice?.getMode() == 2) {
            minValue = 27 * 100
            maxValue = 45 * 100
        } else if (currentDevice?.getMode() == 3) {
            minValue = 36 * 100
            maxValue = 60 * 100
        }
        // The start must sit at local midnight because each hour slot is later matched by exact
        // timestamp `calendar + i days + j hours`.
        calendar = Calendar.getInstance()
        calendar[MILLISECOND] = 0
        calendar[MINUTE] = 0
        calendar[SECOND] = 0
        calendar[HOUR_OF_DAY] = 0
        setDateTv2()
    }


    fun setDateTv2() {
        // The lock on the view model makes rapid repeated taps run their loads one after another
        // instead of interleaving on the shared calendars and lists.
        thread { synchronized(this) {
            if (mode.get() == 1) {
                // If the start is after the end they are swapped and the new start is truncated to
                // midnight. The end keeps its time of day, so days come from integer division: an
                // end 3 days and 10 hours after the start gives `day` = 4.
                if (calendar.timeInMillis > calendar2.timeInMillis) {
                    val temp = calendar
                    calendar = calendar2
                    calendar2 = temp
                    calendar[MILLISECOND] = 0
                    calendar[MINUTE] = 0
                    calendar[SECOND] = 0
                    calendar[HOUR_OF_DAY] = 0
                }
                val days = (calendar2.timeInMillis - calendar.timeInMillis) / (24 * 60 * 60 * 1000)
                day.set((days + 1).toInt())
            } else {
                day.set(1)
            }
            date.set(TimeUtil.timesDate1(calendar.timeInMillis, "yyyy-MM-dd"))
            date2.set(TimeUtil.timesDate1(calendar2.timeInMillis, "yyyy-MM-dd"))
            if (mode.get() == 1) {
                // The 30-day flag only matters for a range; single-day mode always reports true.
                isLessThan30Days.set(
                    isLessThan30Days(
                        date.get()
                            .toString(), date2.get().toString()
                    )
                )
            } else {
                isLessThan30Days.set(true)
            }
            // The chart starts at the first loaded day.
            startDate.set(calendar.timeInMillis)
            // Without a device only the labels update; the previous chart data stays.
            if (currentDevice == null) return@thread
            // Bytes per hourly record: 120 for MTU devices (60 two-byte samples, one per minute),
            // 30 otherwise (30 one-byte samples, one every 2 minutes).
            val size = if (currentDevice!!.isMtu) 120 else 30
            val list = ArrayList<BatteryHistoryData>()
            for (i in 0 until day.get()) {
                // Each query covers one day as the half-open window [day start, next day start).
                var tempList = repository.loadAllHistoricalDatasByTimestamp(
                    currentDevice!!.getMac(),
                    calendar.timeInMillis + i * 24 * 60 * 60 * 1000L,
                    calendar.timeInMillis + (i + 1) * 24 * 60 * 60 * 1000L
                )
                // Fill a day up to 24 hourly records, padding missing hours with empty samples
                if (tempList.size != 24) {
                    val temp2 = ArrayList<BatteryHistoryData>()
                    // A day with no records becomes 24 zero-filled records with no timestamp set.
                    if (tempList.size == 0) {
                        for (j in 0 until 24) {
                            val bd = BatteryHistoryData()
                            bd.setData(ByteArray(size))
                            temp2.add(bd)
                        }
                    } else {
                        // For each hour the stored record with that exact timestamp is used, and
                        // the last match wins on duplicates. Records at any other timestamp are
                        // dropped, and unmatched hours are zero-filled.
                        for (j in 0 until 24) {
                            var bd = BatteryHistoryData()
                            bd.setTimestamp(calendar.timeInMillis + i * 24 * 60 * 60 * 1000L + j * 60 * 60 * 1000)
                            var flag = false
                            for (b in tempList) {
                                if (b.getTimestamp() == bd.getTimestamp()) {
                                    bd = b
                                    flag = true
                                }
                            }
                            if (!flag) {
                                bd.setData(ByteArray(size))
                            }
                            temp2.add(bd)
                        }
                    }
                    tempList = temp2
                }
                list.addAll(tempList)
            }
            val dataList = ArrayList<Byte>()
            if (list.size == 0) {
                data.set(ArrayList())
                realData.set(ArrayList())
                startPoint.set(0)
                return@thread
            }
            val firstRecord = list[0]
            list.forEach { record ->
                val data = record.getData()
                data.forEach {
                    dataList.add(it)
                }
            }
            val intData = ArrayList<Int>()
            val calibrationRealData = ArrayList<Int>()
            // Bytes are read in pairs; a trailing odd byte is ignored by the `size - 1` bound.
            if (currentDevice!!.isMtu) {
                var index = 0
                while (index < dataList.size - 1) {
                    intData.add(parse2(dataList[index], dataList[index + 1]))
                    calibrationRealData.add(parseReal2(dataList[index], dataList[index + 1]))
                    index += 2
                }
            } else {
                for (byte in dataList) {
                    intData.add(parse(byte))
                    calibrationRealData.add(parseReal(byte))
                }
            }
            if (list.size > 0) {
                val startTime = TimeUtil.timesDate(firstRecord.getTimestamp(), "HH")
                val startHour = startTime.toInt()
            }
            // Reads records from a window ending at the start day and lasting `day` hours. If any
            // exist, the first sample of the first one is put in front of both lists. This
            // requires that record to hold at least two bytes on MTU devices.
            val list2 = repository.loadAllHistoricalDatasByTimestamp(
                currentDevice!!.getMac(),
                calendar.timeInMillis - day.get() * 60 * 60 * 1000L,
                calendar.timeInMillis
            )
            if (list2.size != 0) {
                if (currentDevice!!.isMtu) {
                    intData.add(
                        0,
                        parse2(list2[0].getData()[0], list2[0].getData()[1])
                    )
                    calibrationRealData.add(
                        0,
                        parseReal2(list2[0].getData()[0], list2[0].getData()[1])
                    )
                } else {
                    intData.add(0, parse(list2[0].getData()[0]))
                    calibrationRealData.add(0, parseReal(list2[0].getData()[0]))
                }
            }
            execlData.clear()
            // Skips index 0 when it holds the prepended earlier reading; the first reading after it
            // is stamped at the range start and each later one a sample interval after.
            val first = if (list2.size != 0) 1 else 0
            // Zero samples get no row but still advance the time, because time comes from the
            // index. For example, a one-byte series with no earlier reading and raw 1350 at index
            // 5 gives a row 10 minutes after the start with 13.50 V.
            for (index in first until calibrationRealData.size) {
                if (calibrationRealData[index] > 0) {
                    execlData.add(
                        ExcelData(
                            calendar.timeInMillis + (index - first) * (if (currentDevice!!.isMtu) 1 else 2) * 60 * 1000L,
                            CalcUtils.divide(
                                calibrationRealData[index].toDouble(),
                                100.0,
                                2,
                                RoundingMode.DOWN
                            ).toDouble()
                        )
                    )
                }
            }
            data.set(intData)
            realData.set(calibrationRealData)
            startPoint.set(0)
        } }
    }


    // Decodes a one-byte sample; values below the minimum are 0, others are clamped to the mode's range
    private fun parse(item: Byte): Int {
        // Flips the low bit of the unsigned byte and multiplies by 9, giving 0..2295. For example,
        // byte 0x97 (151) becomes 150 and then 1350, which lies within mode 0's 900..1500 and is
        // kept.
        val flag = (item.toInt() xor 1).toByte() and 0xff
        val result = flag * 9
        return if (result == 0 || result < Constants.VOLTAGE_MIN) {
            0
        } else if (result < minValue) {
            minValue
        } else if (result > maxValue) {
            maxValue
        } else result
    }

    // Decodes a two-byte sample; values below the minimum are 0, others are clamped to the mode's range
    private fun parse2(item: Byte, item1: Byte): Int {
        // The high byte loses its top bit and is weighted by 256, then the low byte is added,
        // giving 0..32767. For example, 0x85 and 0x46 give 5·256 + 70 = 1350, which mode 1 raises
        // to 1800.
        val value1 = item and 0x7f
        val value3 = (value1 and 0xff) * 256
        val value2 = item1 and 0xff
        val result = value3 + value2
        return if (result == 0 || result < Constants.VOLTAGE_MIN) {
            0
        } else if (result < minValue) {
            minValue
        } else if (result > maxValue) {
            maxValue
        } else result
    }

    /**
     * Same decoding as `parse`, but with no floor or clamp; feeds `realData` and the export.
     */
    private fun parseReal(item: Byte): Int {
        val flag = (item.toInt() xor 1).toByte() and 0xff
        return flag * 9
    }

    /**
     * Same decoding as `parse2`, but with no floor or clamp.
     */
    private fun parseReal2(item: Byte, item1: Byte): Int {
        val value1 = item and 0x7f
        val value3 = (value1 and 0xff) * 256
        val value2 = item1 and 0xff
        return value3 + value2
    }

    /**
     * Requires `currentDevice` to be non-null, which `dataClick` checks before firing `shareData`.
     * It writes an .xlsx named app_device_timestamp into the app's external "csv" folder from the
     * rows of the latest completed load.
     */
    fun shareInfo(): File {
        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val name =
            AppUtil.getAppName(getApplication<Application>()) + "_" + currentDevice!!.getName() + "_" + format.format(
                Date()
            ) + ".xlsx"
        val file = File(getApplication<Application>().getExternalFilesDir("csv"), name)

        val path: String = file.getAbsolutePath()
        ExcelLineChart.createGraph(
            getStringFor(R.string.Overview),
            getStringFor(R.string.time),
            getStringFor(R.string.Cranking_Voltage),
            getStringFor(R.string.max),
            getStringFor(R.string.min_value),
            getStringFor(R.string.avg),
            getStringFor(R.string.device),
            getStringFor(R.string.app_version),
            getStringFor(R.string.system),
            currentDevice!!.getName(),
            path,
            getStringFor(R.string.voltage) + "(V)",
            execlData
        )
        return file
    }

    /**
     * A null file is ignored. The authority must match a FileProvider declared under packageName +
     * ".fileprovider", or `getUriForFile` throws.
     */
    fun shareFile(file: File?, type: String) {
        if (file != null) {
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri = FileProvider.getUriForFile(
                getApplication<Application>(),
                getApplication<Application>().getPackageName() + ".fileprovider",
                file
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setType(type)
            startActivity(intent)
        }
    }

    /**
     * True when the two yyyy-MM-dd dates are fewer than 30 days apart in either order: 29 days
     * gives true, 30 gives false. Any parse failure gives false. The pre-API-26 path parses in
     * UTC, so no daylight-saving shift alters the day count.
     */
    fun isLessThan30Days(dateStr1: String, dateStr2: String): Boolean {
        return try {
            val diffDays = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val date1 = LocalDate.parse(dateStr1, formatter)
                val date2 = LocalDate.parse(dateStr2, formatter)
                abs(ChronoUnit.DAYS.between(date1, date2))
            } else {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val date1 = format.parse(dateStr1) ?: return false
                val date2 = format.parse(dateStr2) ?: return false
                val diff = abs(date2.time - date1.time)
                diff / (24 * 60 * 60 * 1000)
            }
            diffDays < 30
        } catch (e: Exception) {
            false
        }
    }

}
