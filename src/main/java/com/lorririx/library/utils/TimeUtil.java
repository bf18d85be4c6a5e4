/*
 * Converts the current time into six integer fields, and turns a count of seconds into clock text.
 * localToGTM formats now, parses that text back in the default time zone and formats it again. The
 * fields therefore come out in the default zone, with the month running 1 to 12 and the hour 0 to
 * 23.
 */
package com.lorririx.library.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    public static int[] localToGTM() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String time = origFormat.format(calendar.getTime());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        int[] list = null;
        if (!TextUtils.isEmpty(time)) {
            try {
                // If parsing throws, this array is still returned, with any fields not yet filled
                // left at 0.
                list = new int[6];
                f.setTimeZone(TimeZone.getDefault());
                long date = f.parse(time).getTime();
                String timeGMT = f.format(date);
                String[] strings = timeGMT.split("-");
                for (int i = 0; i < strings.length; i++) {
                    list[i] = Integer.valueOf(strings[i]);
                }
                // Logs the epoch milliseconds followed by the field strings as JSON.
                LogUtil.error(date + new Gson().toJson(strings));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    public static String formatSeconds(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        if (seconds < 60) {
            // Here seconds is already below 60, so the modulo leaves it unchanged.
            return AppUtil.format("00:%02d", seconds % 60);
        }
        if (seconds < 60 * 60) {
            return AppUtil.format("%02d:%02d", seconds / 60, seconds % 60);
        }
        // For 3725 the parts are 3725/3600 = 1 hour, 125/60 = 2 minutes and 3725%60 = 5 seconds.
        return AppUtil.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }



}
