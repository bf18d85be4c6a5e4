/*
 * Calendar and formatting helpers. They count calendar days between instants, format and parse
 * dates, and compare hour buckets. They also work out hour counts since the epoch and move a time
 * string from GMT to the device zone. Each method stands alone, with no shared state.
 */
package com.dorbero.battery_990009.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object TimeUtil {
    /**
     * date2 减去 date1 的天数
     */
    @JvmStatic
    fun differentDays(date1: Long, date2: Long): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        val day1 = calendar1[Calendar.DAY_OF_YEAR]
        val day2 = calendar2[Calendar.DAY_OF_YEAR]
        var year1 = calendar1[Calendar.YEAR]
        val year2 = calendar2[Calendar.YEAR]
        // Counts calendar days in the default time zone, not 24-hour spans. From day 365 of a
        // common year to day 1 of the next year gives 365 + (1 - 365) = 1.
        if (year1 != year2) { // 不同年，逐年累加天数（考虑闰年）
            var timeDistance = 0
            // Sums the full lengths of the years from the earlier one up to, but not including,
            // the later one, using the Gregorian leap rule.
            for (i in minOf(year1, year2) until maxOf(year1, year2)) {
                timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    366
                } else {
                    365
                }
            }
            return (if (year1 < year2) timeDistance else -timeDistance) + (day2 - day1)
        } else { // 同一年
            return day2 - day1
        }
    }

    fun timesDate2(str: String): Calendar {
        // Expects "yyyy-MM-dd" and gives midnight of that day in the default zone.
        val sdr = SimpleDateFormat("yyyy-MM-dd")
        var date: Date?=null
        try {
            date=sdr.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calendar=Calendar.getInstance()//获取当前日历对象
        calendar.time=date //设置当前的时间为指定转换时间
        return calendar // 返回当前的指定时间的日历对象
    }
    /**
     * 时间转化为字符串
     */
    @JvmStatic
    fun timesDate1(timesTamp: Long, format: String?): String? {
        val sdr = SimpleDateFormat(format, Locale.getDefault())
        return sdr.format(Date(timesTamp))
    }
    fun timesDate(timesTamp: Long, format: String): String {
        val sdr = SimpleDateFormat(format, Locale.getDefault())
        return  sdr.format(Date(timesTamp))
    }
    fun getDateToString(milSecond:Long, pattern: String?) :String? {
        var date = Date(milSecond)
        val sdf=SimpleDateFormat(pattern)
        return sdf.format(date)
    }
    /***
     * 判断两个时间是否同一小时
     * @param time1
     * @param time2
     * @return
     */
    fun isSameHour(time1: Long, time2: Long): Boolean {
        // Integer division truncates both values to whole hours since the epoch. For example,
        // 7200000 and 10799999 both fall in hour 2, so the boundaries are UTC hours.
        return time1/3600000*3600000 == time2/3600000*3600000
    }

    /**
     * 获取当前0时区的时间（小时数）
     * @return
     */
    fun getCurrentGreenHour():Long{
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT00:00"))
          val s=calendar.time.time
        println(s)
        // Epoch milliseconds do not depend on the calendar's zone, so this is the number of whole
        // hours since the epoch.
        val r= calendar.time.time/3600000
        return r
    }

    /**
     * 获取0时区2000年年初的时间（小时数）
     * @return
     */
    fun getZeroTime():Long{
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT00:00"))
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.DAY_OF_MONTH,1)
        calendar.set(Calendar.MONTH,0)
        // With every field zeroed in GMT, the result is 946684800000 / 3600000 = 262968.
        // Subtracting it from getCurrentGreenHour gives hours since the start of that year.
        calendar.set(Calendar.YEAR,2000)
        val s=calendar.time.time
        println(s)
        val r= calendar.time.time/3600000
        return r
    }

    /**
     * 将0时区的转为当前时区
     * @return
     */
    fun GTMToLocal(beforeTime:String?): String? {
        val myFormatter = SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.ENGLISH)
        var time: Long
        beforeTime?.let {
            try {
                // The text is parsed as GMT and reformatted with the same pattern in the device
                // zone. For example, 12:00 becomes 20:00 at UTC+8.
                myFormatter.timeZone = TimeZone.getTimeZone("GMT00:00")
                time = myFormatter.parse(it).time
                myFormatter.timeZone = TimeZone.getDefault()
                val currentTime = myFormatter.format(time)
                return currentTime
            } catch (e: Exception) {
                e.printStackTrace()
                // A string that does not parse, or a null, is returned unchanged.
                return beforeTime
            }
        }
        return beforeTime
    }

}
