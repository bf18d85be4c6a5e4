/*
 * Turns raw device numbers into display values. It formats voltages and maps them to a battery
 * percentage. It gives the time elapsed since a seconds timestamp, either as one string or as
 * number and unit parts. It also splits a hex history string into bytes. The unit strings come
 * from Utils.getActivity() with the library's resources, not from the context argument.
 */
package com.dorbero.battery_990009.utils

import android.content.Context
import android.text.TextUtils
import com.lorririx.library.R
import com.lorririx.library.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

object DeviceUtil {
    /**
     * The value is read as hundredths of a volt, so 1250 gives "12.50v". The decimal separator
     * follows the default locale. Zero is shown as a placeholder instead of "0.00v".
     */
    fun getVol(value: Int): String {
        return if (value == 0) {
            "----"
        } else {
            String.format("%.2fv", value / 100f)
        }
    }

    /**
     * 计算电池电量百分比
     * @param vol Int 电池电压
     * @param mode Int 电压档位（阈值按 mode + 1 倍计算）
     * @return Int 百分比
     */
    fun getElectricity(vol: Int, mode: Int): Int {
        // The thresholds scale with mode + 1. For mode 0 they run from 1050 to 1270, and mode 1
        // doubles them. Between two thresholds the percentage is linear, and integer division
        // truncates it. Tracing vol 1200 at mode 0: it falls between 1190 and 1210, giving
        // (10*10/20)+40 = 45. The band from 1160 to 1190 covers 20 points, where the others cover
        // 10.
        val voltage1 = 105 * (mode + 1) * 10
        val voltage2 = 113 * (mode + 1) * 10
        val voltage3 = 116 * (mode + 1) * 10
        val voltage4 = 119 * (mode + 1) * 10
        val voltage5 = 121 * (mode + 1) * 10
        val voltage6 = 122 * (mode + 1) * 10
        val voltage7 = 123 * (mode + 1) * 10
        val voltage8 = 124 * (mode + 1) * 10
        val voltage9 = 125 * (mode + 1) * 10
        val voltage10 = 127 * (mode + 1) * 10
        var dumpEnergyPercent = when {
            vol <= voltage1 -> 0
            vol <= voltage2 -> (vol - voltage1) * 10 / (voltage2 - voltage1)
            vol <= voltage3 -> (vol - voltage2) * 10 / (voltage3 - voltage2) + 10
            vol <= voltage4 -> (vol - voltage3) * 20 / (voltage4 - voltage3) + 20
            vol <= voltage5 -> (vol - voltage4) * 10 / (voltage5 - voltage4) + 40
            vol <= voltage6 -> (vol - voltage5) * 10 / (voltage6 - voltage5) + 50
            vol <= voltage7 -> (vol - voltage6) * 10 / (voltage7 - voltage6) + 60
            vol <= voltage8 -> (vol - voltage7) * 10 / (voltage8 - voltage7) + 70
            vol <= voltage9 -> (vol - voltage8) * 10 / (voltage9 - voltage8) + 80
            vol <= voltage10 -> (vol - voltage9) * 10 / (voltage10 - voltage9) + 90
            else -> 100
        }
        return dumpEnergyPercent
    }

        /**
         * 把 时间戳 转换为 距今多少年/月/天的格式
         * @param timeTemp 时间戳（秒）
         * @param context
         * @return 距今时长，无效时间戳返回 "--"
         */

        fun setDiff(timeTemp: Long, context: Context): String {

            var difference: String? = null

            // A timestamp of zero or below leaves difference null, so the result is "--".
            if (timeTemp > 0) {

                val start = GregorianCalendar()

                val temp = Calendar.getInstance().timeInMillis / 1000

                // A timestamp later than now also gives "--".
                if (timeTemp > temp) {

                    return "--"

                }

                start.timeInMillis = timeTemp * 1000L

                val end = GregorianCalendar()

                var year = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)

                var month = end.get(Calendar.MONTH) - start.get(Calendar.MONTH)

                var day = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH)

                // A negative day count borrows a month and adds the number of days in the start
                // month. For example, from the 31st of January to the 5th of March gives month 2
                // and day -26, which becomes month 1 and day 5.
                if (day < 0) {

                    month -= 1

                    end.add(Calendar.MONTH, -1)

                    day += start.getActualMaximum(Calendar.DAY_OF_MONTH)

                }

                // A negative month count borrows a year. From November to the following February
                // gives year 1 and month -9, which becomes year 0 and month 3.
                if (month < 0) {

                    year -= 1

                    month += 12

                }

                // Only the largest unit is shown: years (plus months when they are nonzero),
                // otherwise months, otherwise days. A timestamp from earlier the same day gives 0
                // days.
                if (year > 0) {

                    difference = if (month == 0) String.format(
                        "%d%s",
                        year,
                        Utils.getActivity().getString(R.string.year)
                    ) else String.format(
                        "%d%s%d%s",
                        year,
                        Utils.getActivity().getString(R.string.year),
                        month,
                        Utils.getActivity().getString(R.string.month)
                    )

                } else if (month > 0) {

                    difference =
                        String.format("%d%s", month, Utils.getActivity().getString(R.string.month))

                } else {

                    difference =
                        String.format("%d%s", day, Utils.getActivity().getString(R.string.day))

                }

            }

            return difference ?: "--"

        }

    /**
     * Uses the same borrowing steps as setDiff, but returns number and unit as separate entries,
     * such as ["2", year, "3", month]. It returns null where setDiff returns "--".
     */
    fun setDiff1(timeTemp: Long, context: Context): Array<String>? {

        var difference: Array<String>? = null

        if (timeTemp > 0) {

            val start = GregorianCalendar()

            val temp = Calendar.getInstance().timeInMillis / 1000

            if (timeTemp > temp) {

                return null

            }

            start.timeInMillis = timeTemp * 1000L

            val end = GregorianCalendar()

            var year = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)

            var month = end.get(Calendar.MONTH) - start.get(Calendar.MONTH)

            var day = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH)

            if (day < 0) {

                month -= 1

                end.add(Calendar.MONTH, -1)

                day += start.getActualMaximum(Calendar.DAY_OF_MONTH)

            }

            if (month < 0) {

                year -= 1

                month += 12

            }

            if (year > 0) {

                difference = if (month == 0) arrayOf(
                    String.format("%d", year),
                    Utils.getActivity().getString(R.string.year)
                ) else arrayOf(
                    String.format("%d", year),
                    Utils.getActivity().getString(R.string.year),
                    String.format("%d", month),
                    Utils.getActivity().getString(R.string.month)
                )

            } else if (month > 0) {

                difference = arrayOf(
                    String.format("%d", month),
                    Utils.getActivity().getString(R.string.month)
                )

            } else {

                difference = arrayOf(
                    String.format("%d", day),
                    Utils.getActivity().getString(R.string.day)
                )

            }

        }

        return difference

    }

    /**
     * 把十六进制字符串按每两个字符拆分转为10进制放到集合中，最后将集合反转
     * @param data String 十六进制数据
     * @return 数据集合
     */
    fun tearHistoryData(data: String): ArrayList<Int> {
        var total = 0
        val historys = arrayListOf<Int>()
        // The loop stops unless a full pair remains, so a trailing odd character is dropped and an
        // empty string gives an empty list. A non-hex pair throws NumberFormatException.
        while (total < data.length - 1) {
            historys.add(TextUtils.substring(data, total, total + 2).toInt(16))
            total += 2
        }
        // The reversal makes the last pair come first, so "0A1F" gives [31, 10].
        historys.reverse()
        return historys
    }
}
