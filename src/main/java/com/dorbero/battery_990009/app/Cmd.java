/*
 * Builds the byte frames for device commands: each public method fills a payload array and passes
 * it with a command code to base, which adds a header, a checksum and a two-byte trailer, logs the
 * frame and returns it. Time-bearing commands read the system Calendar at call time. Unset payload
 * bytes stay 0 because new Java arrays start zeroed.
 */
package com.dorbero.battery_990009.app;

import com.google.gson.Gson;
import com.dorbero.battery_990009.utils.TimeUtil;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Cmd {

    public static final byte GET_TEST_DATA = 0x05;
    public static final byte START_TEST = 0x04;
    public static final byte NEW_NOTIFY = 0x20;
    public static final byte RESTART = 0x33;
    public static final byte CHANGE_NAME = 0x06;
    public static final byte GET_IBEANCON_UUID = 0x1A;
    public static final byte CHANGE_BATTERY_TIME = 0x07;
    public static final byte GET_BATTERY_TIME = 0x08;
    public static final byte PASSWORD_SET = 0x35;
    public static final byte CLEAR_HISTORY = 0x31;
    public static final byte PASSWORD_EQUAL = 0x36;
    public static final byte GET_HISTORICAL_DATA = 0x02;
    public static final byte GET_HISTORICAL_DATA_NEW = 0x30;
    public static final byte CLEAR_HISTORICAL_DATA = 0x31;//清除历史记录
    public static final byte TEST_CMD = 0x2a;
    public static final byte UPGRADE = (byte) 0xff;
    public static final byte CORRECTION_TIME = 0x01;
    public static final byte CORRECTION_VOL = 0x09;



    public static final byte LAUNCH_STRIKE = 0x3;

    public static byte[] getReplaceBattery() {
        byte[] value = new byte[1];
        return base(GET_BATTERY_TIME, value);
    }

    /**
     * The moment count hours before startTime sets the payload: byte 0 is the day difference
     * TimeUtil reports between that moment and startTime, byte 1 is its hour of day minus 1 (hour
     * 0 becomes -1, sent as 0xff), and byte 2 stays 0. count * ONE_HOUR is computed as a long, so
     * a count of 5 steps back 18,000,000 ms.
     */
    public static byte[] getHistory(long startTime, int count) {
        byte[] values = new byte[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime - count * Constants.ONE_HOUR);
        values[0] = (byte) TimeUtil.INSTANCE.differentDays(startTime - count * Constants.ONE_HOUR, startTime);
        values[1] = (byte) (calendar.get(Calendar.HOUR_OF_DAY) - 1);
        return base(GET_HISTORICAL_DATA, values);
    }

    /**
     * count goes out as two big-endian bytes, so 720 becomes 2 and 208; values above 65535 lose
     * their high bits.
     */
    public static byte[] getHistory2(int count) {
        byte[] values = new byte[3];
        values[0] = (byte) (count / 256);
        values[1] = (byte) (count % 256);
        return base(GET_HISTORICAL_DATA_NEW, values);
    }


    public static byte[] getLaunchTime() {
        byte[] values = new byte[2];
        return base(LAUNCH_STRIKE, values);
    }

    public static byte[] getTest() {
        byte[] values = new byte[0];
        return base(TEST_CMD, values);
    }


    public static byte[] restart() {
        byte[] value = new byte[1];
        return base(RESTART, value);
    }

    public static byte[] clearHistory() {
        byte[] values = new byte[2];
        return base(CLEAR_HISTORY, values);
    }

    public static byte[] startCharge() {
        byte[] value = new byte[1];
        return base(START_TEST, value);
    }

    public static byte[] getTestData() {
        byte[] value = new byte[1];
        return base(GET_TEST_DATA, value);
    }

    /**
     * Only bytes 3 to 6 are set: day of month, month made 1-based from Calendar's 0-based MONTH,
     * then the year's high and low bytes, so the time of day is not sent.
     */
    public static byte[] replaceTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        byte[] value = new byte[9];
        value[3] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        value[4] = (byte) (calendar.get(Calendar.MONTH) + 1);
        value[5] = (byte) (calendar.get(Calendar.YEAR) / 256);
        value[6] = (byte) (calendar.get(Calendar.YEAR) % 256);
        return base(CHANGE_BATTERY_TIME, value);
    }

    /**
     * Each of the first four characters minus '0' (0x30) gives one byte, so "1234" sends 1, 2, 3,
     * 4; a shorter string throws StringIndexOutOfBoundsException.
     */
    public static byte[] setPassword(String password) {
        byte[] values = new byte[4];
        values[0] = (byte) (password.charAt(0) - 0x30);
        values[1] = (byte) (password.charAt(1) - 0x30);
        values[2] = (byte) (password.charAt(2) - 0x30);
        values[3] = (byte) (password.charAt(3) - 0x30);
        return base(PASSWORD_SET, values);
    }

    public static byte[] equalsPassword(String password) {
        byte[] values = new byte[4];
        values[0] = (byte) (password.charAt(0) - 0x30);
        values[1] = (byte) (password.charAt(1) - 0x30);
        values[2] = (byte) (password.charAt(2) - 0x30);
        values[3] = (byte) (password.charAt(3) - 0x30);
        return base(PASSWORD_EQUAL, values);
    }

    /**
     * bytes needs at least two entries, and only the first two follow status.
     */
    public static byte[] sendUpgradeStatu(byte status, byte[] bytes) {
        byte[] values = new byte[3];
        values[0] = status;
        values[1] = bytes[0];
        values[2] = bytes[1];
        return base(UPGRADE, values);
    }

    /**
     * The frame is 0x0f, the payload length plus 3, cmd, 0x00, the payload, the checksum, 0xff,
     * 0xff, seven bytes longer than value. getTest's empty payload gives 0x0f 0x03 0x2a 0x00 0x2b
     * 0xff 0xff.
     */
    private static byte[] base(int cmd, byte[] value) {
        byte[] values = new byte[value.length + 7];
        values[0] = 0x0f;
        values[1] = (byte) (value.length + 3);
        values[2] = (byte) cmd;
        values[3] = (byte) 0x00;
        System.arraycopy(value, 0, values, 4, value.length);
        // checksum starts at 1 and adds the command byte through the payload
        int check = 1;
        // The bound skips the checksum and trailer slots; bytes are added as signed values, so any
        // above 0x7f subtract, and only the low eight bits are kept.
        for (int i = 2; i < values.length - 3; i++) {
            check += values[i];
        }
        values[values.length - 3] = (byte) (check & 0xff);
        values[values.length - 2] = (byte) 0xff;
        values[values.length - 1] = (byte) 0xff;
        LogUtil.error("Storm", "Cmd:base\t351" + "encode:\t" + values[2] + new Gson().toJson(values));
        return values;
    }


    /**
     * The order is second, minute, hour, day, 1-based month, year high, year low, 0, 0. With utc0
     * the same order is read backwards from localToGTM's year-to-second array.
     */
    public static byte[] chechTime(boolean utc0) {
        Calendar calendar = Calendar.getInstance();
        byte[] value = new byte[]{(byte) calendar.get(Calendar.SECOND), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) (calendar.get(Calendar.YEAR) / 256), (byte) (calendar.get(Calendar.YEAR) % 256), (byte) 0x00, (byte) 0x00};
        if (utc0) {
            int[] times = localToGTM();
            value = new byte[]{(byte) times[5], (byte) times[4], (byte) times[3], (byte) times[2], (byte) times[1],
                    (byte) (times[0] / 256), (byte) (times[0] % 256), (byte) 0x00, (byte) 0x00};
        }
        return base(CORRECTION_TIME, value);
    }


    /**
     * Formats local time, parses it back in the default zone to get milliseconds, then formats
     * that instant in a zero-offset GMT zone and splits it into year, 1-based month, day, hour,
     * minute and second. The array is created before anything can throw, so on failure it returns
     * with zeros.
     */
    private static int[] localToGTM() {
        // 1.系统当前时间
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String currentTime = sdf.format(calendar.getTime());
        int[] currentTimes = null;
        // 2.获取安卓时间
        SimpleDateFormat sdfGTM = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        // 3. 转为long
        try {
            currentTimes = new int[6];
            sdfGTM.setTimeZone(TimeZone.getDefault());
            long timeStamp = sdfGTM.parse(currentTime).getTime();
            // 4.得到零时区时间
            sdfGTM.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            currentTime = sdfGTM.format(timeStamp);
            String[] times = currentTime.split("-");
            for (int i = 0; i < times.length; i++) {
                currentTimes[i] = Integer.valueOf(times[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTimes;
    }
}
