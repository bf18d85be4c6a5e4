/*
 * Formats battery readings and elapsed time for display, and decodes hex-encoded history data.
 * getVol shows a reading divided by 100 as volts. getElectricity maps a reading to a percentage
 * through one of two piecewise-linear tables, chosen by is24. setDiff turns a past Unix timestamp
 * in seconds into a years, months or days string, using unit strings from the current activity.
 * The methods share no state and can be called in any order.
 */
package com.dorbero.battery.utils

import android.content.Context
import android.text.TextUtils
import com.lorririx.library.R
import com.lorririx.library.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

object DeviceUtil {
    fun getVol(value: Int): String {
        // For example, 1254 becomes "12.54v", and 0 is treated as no reading and shown as dashes;
        // String.format uses the default locale, so the decimal mark can be a comma.
        return if (value == 0) "----" else String.format("%.2fv", value / 100f)
    }

    /**
     * Each band interpolates linearly between its bounds with integer division, so results are
     * truncated. Example with is24: 2350 falls in the 20-40 band, giving (2350-2320)*20/60+20 =
     * 30. Without is24: 1200 gives (1200-1190)*10/20+40 = 45.
     */
    fun getElectricity(vol: Int, is24: Boolean): Int {
        var tmp = 0
        if (is24) {
            //电池电量检测
            if (vol > 2100) {
                // Band tops are inclusive and checked in rising order, so each reading lands in
                // exactly one branch.
                if (vol <= 2260) {
                    //0-10%
                    tmp = (vol - 2100) * 10 / 160
                } else if (vol <= 2320) {
                    //10-20%
                    tmp = (vol - 2260) * 10 / 60 + 10
                } else if (vol <= 2380) {
                    //20-40%
                    tmp = (vol - 2320) * 20 / 60 + 20
                } else if (vol <= 2420) {
                    //40-50%
                    tmp = (vol - 2380) * 10 / 40 + 40
                } else if (vol <= 2440) {
                    //50-60%
                    tmp = (vol - 2420) * 10 / 20 + 50
                } else if (vol <= 2460) {
                    //60-70%
                    tmp = (vol - 2440) * 10 / 20 + 60
                } else if (vol <= 2480) {
                    //70-80%
                    tmp = (vol - 2460) * 10 / 20 + 70
                } else if (vol <= 2500) {
                    //80-90%
                    tmp = (vol - 2480) * 10 / 20 + 80
                } else if (vol <= 2540) {
                    //90-100%
                    tmp = (vol - 2500) * 10 / 40 + 90
                } else {
                    // Readings above 2540 are capped at 100.
                    tmp = 100
                }
            }
        } else {
            // Readings at or below 1050 (or 2100 in the is24 table) leave tmp at 0.
            if (vol > 1050) {
                if (vol <= 1130) {
                    //0-10%
                    tmp = (vol - 1050) * 10 / 80
                } else if (vol <= 1160) {
                    //10-20%
                    tmp = (vol - 1130) * 10 / 30 + 10
                } else if (vol <= 1190) {
                    //20-40%
                    tmp = (vol - 1160) * 20 / 30 + 20
                } else if (vol <= 1210) {
                    //40-50%
                    tmp = (vol - 1190) * 10 / 20 + 40
                } else if (vol <= 1220) {
                    //50-60%
                    tmp = (vol - 1210) * 10 / 10 + 50
                } else if (vol <= 1230) {
                    //60-70%
                    tmp = (vol - 1220) * 10 / 10 + 60
                } else if (vol <= 1240) {
                    //70-80%
                    tmp = (vol - 1230) * 10 / 10 + 70
                } else if (vol <= 1250) {
                    //80-90%
                    tmp = (vol - 1240) * 10 / 10 + 80
                } else if (vol <= 1270) {
                    //90-100%
                    tmp = (vol - 1250) * 10 / 20 + 90
                } else {
                    tmp = 100
                }
            }
        }
        return tmp
    }


    /**
     * timeTemp is in seconds. The method returns "--" when it is zero, negative or later than now.
     * Unit strings are read from Utils.getActivity().
     */
    fun setDiff(timeTemp: Long, context: Context): String {
        var result = "--"
        //获取当前时间时间戳,跟分享的时间戳相差
        val curStamp = Calendar.getInstance().timeInMillis / 1000
        if (timeTemp > 0 && timeTemp <= curStamp) {
            //时间戳计算
            val compareDate = GregorianCalendar()
            compareDate.timeInMillis = timeTemp * 1000
            val curDate = GregorianCalendar()
            var year = curDate[Calendar.YEAR] - compareDate[Calendar.YEAR] //年差
            var month = curDate[Calendar.MONTH] - compareDate[Calendar.MONTH] //月差
            var day = curDate[Calendar.DATE] - compareDate[Calendar.DATE] //日差
            // Borrow a month when the day difference is negative. Example: from the 31st of
            // January to the 5th of March gives month 2 and day -26, which becomes month 1 and day
            // -26+31 = 5.
            if (day < 0) {
                month -= 1
                curDate.add(Calendar.MONTH, -1) //上个月
                day += compareDate.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            // Borrow a year. Example: from November to the next February gives year 1 and month
            // -9, which becomes year 0 and month 3.
            if (month < 0) {
                year -= 1
                month += 12
            }
            var str: String? = null
            // Only the largest units are shown: years (plus months if nonzero), else months, else
            // days. The same day yields "0" with the day unit.
            if (year > 0) {
                if (month == 0) {
                    str =
                        String.format("%d%s", year, Utils.getActivity().getString(R.string.year))
                } else {
                    str = String.format(
                        "%d%s%d%s",
                        year,
                        Utils.getActivity().getString(R.string.year),
                        month,
                        Utils.getActivity().getString(R.string.month)
                    )
                }
            } else if (month > 0) {
                str =
                    String.format("%d%s", month, Utils.getActivity().getString(R.string.month))
            } else {
                str = String.format("%d%s", day, Utils.getActivity().getString(R.string.day))
            }

            result = str
        }
        return result
    }


    /**
     * Reads two hex characters per value. For example, "0A1F" gives [10, 31], which is then
     * reversed. With an odd length, the final single character is ignored. An empty string gives
     * an empty list. A non-hex pair throws NumberFormatException.
     */
    fun tearHistoryData(data: String): ArrayList<Int> {
        val tmpList = ArrayList<Int>()
        var top = 0
        while (top < data.length - 1) {
            val tmp = Integer.parseInt(TextUtils.substring(data, top, top + 2), 16)
            tmpList.add(tmp)
            top += 2
        }
        // The reversal puts the last pair of the string first in the list.
        tmpList.reverse()
        return tmpList
    }
}
