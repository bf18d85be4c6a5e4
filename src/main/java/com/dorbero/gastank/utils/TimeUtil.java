/*
 * Clock helpers: one reads the current time in the device's default time zone and splits it into
 * six integers, and the other turns a count of seconds into an mm:ss or hh:mm:ss string.
 */
package com.dorbero.gastank.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {


    /**
     * 获取当前GTM时区时间
     */
    public static int[] localToGTM() {
        int[] times = null;
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String currentTime = dateFm.format(cal.getTime());
        SimpleDateFormat dateFMT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        if (!TextUtils.isEmpty(currentTime))
            try {
                // The array is allocated before parsing, so if parsing fails an array is still
                // returned, with any slots not yet filled left at zero.
                times = new int[6];
                dateFMT.setTimeZone(timeZone);
                Date newDate = dateFMT.parse(currentTime);

                long now = newDate.getTime();
                //返回当前日期+时间
                String date = dateFMT.format(new Date(now));
                // Splitting on '-' yields the year, the month (1-based, from MM), the day, the
                // hour (0-23), the minute and the second, in that order, which fills the six
                // slots.
                String[] dates = date.split("-");
                for (int i = 0; i < dates.length; i++) {
                    times[i] = Integer.valueOf(dates[i]);
                }
                LogUtil.error(now + new Gson().toJson(dates));
            } catch (Exception e) {
                e.printStackTrace();
            }
        return times;
    }

    /**
     * Zero or negative input returns 00:00. For example, 45 gives 00:45, 75 gives 01:15, and 3725
     * splits into 1 h, 2 min and 5 s for 01:02:05.
     */
    public static String formatSeconds(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        } else if (seconds < 60) {
            return AppUtil.format("00:%02d", seconds % 60);
        } else if (seconds < 3600) {
            return AppUtil.format("%02d:%02d", seconds / 60, seconds % 60);
        } else {
            return AppUtil.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        }
    }
}
