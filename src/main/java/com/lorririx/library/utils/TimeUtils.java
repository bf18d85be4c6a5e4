/*
 * Turns tick counts into zero-padded clock text. secondToTime reads its input as tenths of a
 * second and appends the tenth after a dot. secondToTime1 reads milliseconds and drops any
 * remainder. Both omit the hour part when it is zero.
 */
package com.lorririx.library.utils;

public class TimeUtils {

    /**
     * 秒数：转时分秒
     */
    public static String secondToTime(long second) {
        // The last digit is the tenth of a second; 36125 gives 5 here, then 3612 seconds, which is
        // "01:00:12.5".
        long milliSecond = second % 10;
        second = second / 10;
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        String strSecond = "";
        if (hours > 0) {
            strSecond = unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds) + "." + milliSecond;
        } else {
            strSecond = unitFormat(minutes) + ":" + unitFormat(seconds) + "." + milliSecond;
        }
        return strSecond;
    }

    public static String secondToTime1(long second) {
        // Integer division drops the leftover milliseconds; 125999 becomes 125 seconds, which is
        // "02:05".
        second = second / 1000;
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        String strSecond = "";
        if (hours > 0) {
            strSecond = unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds);
        } else {
            strSecond = unitFormat(minutes) + ":" + unitFormat(seconds);
        }
        return strSecond;
    }

    /**
     * 时间位数补0
     */
    private static String unitFormat(long time) {
        String retTime = null;
        // Pads only 0 to 9; negative values such as -5 come out unpadded as "-5".
        if (time >= 0 && time < 10) {
            retTime = "0" + time;
        } else {
            retTime = "" + time;
        }
        return retTime;
    }
}
