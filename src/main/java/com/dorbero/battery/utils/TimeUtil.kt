/*
 * Date helpers built on Calendar and SimpleDateFormat, each creating its own calendar or formatter
 * with no shared state. They compute calendar-day differences between millisecond timestamps in
 * the default zone, and parse or format dates with patterns. They also bucket times by hour, count
 * hours since the Unix epoch, and convert a UTC time string to the device zone.
 */
package com.dorbero.battery.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {
    /**
     * 2个日期相差天数
     * @return int类型 天数
     */
    @JvmStatic
    fun differentDays(date1: Long, date2: Long): Int {
        // Counts calendar days, not 24-hour spans. For example, 23:00 on the 31st of December to
        // 01:00 on the 1st of January gives 365 + (1 - 365) = 1. The result is negative when date2
        // is earlier.
        var days: Int
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        val day1 = calendar1[Calendar.DAY_OF_YEAR]
        val day2 = calendar2[Calendar.DAY_OF_YEAR]
        val year1 = calendar1[Calendar.YEAR]
        val year2 = calendar2[Calendar.YEAR]
        if (year1 != year2) {
            var timeDistance = 0
            var i = year1
            while (i < year2) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    366 // 闰年 366天
                } else {
                    365 // 不是闰年 365天
                }
                i++
            }
            // Handles date2 in an earlier year by subtracting year lengths. For example, from the
            // 1st of January 2024 back to the 31st of December 2023 gives -365 + (365 - 1) = -1.
            while (i > year2) {
                i--
                timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
            }
            days = timeDistance + (day2 - day1)
        } else {
            // 同一年
            days = day2 - day1
        }
        return days
    }


    /**
     * If parsing fails, the stack trace is printed and a calendar holding the current time is
     * returned instead of throwing.
     */
    fun timesDate2(str: String): Calendar {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var d: Date? = null
        try {
            d = format.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val gc = Calendar.getInstance()
        d?.let { gc.time = it }
        return gc
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default locale and zone; a null
     * pattern makes SimpleDateFormat throw NullPointerException.
     */
    @JvmStatic
    fun timesDate1(timesTamp: Long, format: String?): String {
        val sdr = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timesTamp)
        return sdr.format(date)
    }


    fun timesDate(timesTamp: Long, format: String): String {
        val sdr = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timesTamp)
        val time = sdr.format(date)
        return time
    }

    fun getDateToString(milSecond: Long, pattern: String?): String {
        val date = Date(milSecond)
        // This constructor uses the default locale implicitly; a null pattern throws
        // NullPointerException.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }


    /**
     * 判断两个时间戳是不是同一小时
     */
    fun isSameHour(time1: Long, time2: Long): Boolean {
        // Each time is floored to a whole hour since the epoch. For example, 7_200_000 and
        // 10_799_999 both become 7_200_000, so the result is true.
        return "${time1 / 3600_000 * 3600_000}" == "${time2 / 3600_000 * 3600_000}"
    }

    /**
     * 获取当前的时间 时间戳(小时)
     */
    fun getCurrentGreenHour(): Long {
        // Date.time is epoch milliseconds whatever the calendar's zone, so the result is whole
        // hours since the Unix epoch.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT00:00"))
        val timestamp = calendar.time.time
        println(timestamp)
        return calendar.time.time / 3600_000
    }


    /**
     * 获取2000年起点的时间戳(小时)
     */
    fun getZeroTime(): Long {
        // Here the zone matters: the fields are set in GMT, so the result is the number of hours
        // from the Unix epoch to the start of 2000 in UTC.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT00:00"))
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, 0)//设置月份
        calendar.set(Calendar.YEAR, 2000)//设置年
        val timestamp = calendar.time.time
        println(timestamp)
        return calendar.time.time / 3600_000
    }


    /**
     * Reads "yyyy.MM.dd  HH:mm" (two spaces) as GMT and writes it in the device zone, so 12:00
     * becomes 20:00 in a UTC+8 zone. A null input is returned as null, and unparseable input is
     * returned unchanged.
     */
    fun GTMToLocal(time: String?): String? {
        val formatter = SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.ENGLISH)
        if (time == null) {
            return time
        }
        try {
            // The same formatter parses in GMT and then switches to the default zone before
            // formatting; that switch is what shifts the time.
            formatter.timeZone = TimeZone.getTimeZone("GMT00:00")
            val timestamp = formatter.parse(time).time
            formatter.timeZone = TimeZone.getDefault()
            return formatter.format(timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }
}
