package com.lorririx.library.utils;

import com.lorririx.library.bean.GasTankHistoryData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date text and the day-by-day tank history.
 */
public class DateUtils {

    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Returns one entry per day from the day of startTime to the day of endTime, oldest first.
     * Days with stored readings keep them; a day without one gets an empty reading (level 0) with
     * that day's midnight as timestamp and its "MM\nDD" label, so the chart has no gaps.
     */
    public static ArrayList<GasTankHistoryData> generateContinuousData(List<GasTankHistoryData> list, long startTime, long endTime) {
        ArrayList<GasTankHistoryData> result = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startTime);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String mac = list.isEmpty() ? null : list.get(0).getMac();
        while (day.getTimeInMillis() <= endTime) {
            long dayStart = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            long nextDay = day.getTimeInMillis();
            boolean found = false;
            for (GasTankHistoryData data : list) {
                if (data.getTimestamp() >= dayStart && data.getTimestamp() < nextDay) {
                    result.add(data);
                    found = true;
                }
            }
            if (!found) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(dayStart);
                GasTankHistoryData empty = new GasTankHistoryData();
                empty.setMac(mac);
                empty.setTimestamp(dayStart);
                empty.setDataStr(String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1)
                        + "\n" + String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)));
                result.add(empty);
            }
        }
        return result;
    }
}
