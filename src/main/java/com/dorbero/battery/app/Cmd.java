/*
 * Builds the byte frames the app sends to the battery device, one static builder per command. Each
 * builder fills a small payload and hands it to base. base wraps the payload with a header, a
 * length, the command code, a checksum and an 0xFF 0xFF trailer, then logs the frame and returns
 * it. Date fields come from Calendar in the default time zone, and chechTime can first convert
 * them through localToGTM.
 */
package com.dorbero.battery.app;

import com.google.gson.Gson;
import com.dorbero.battery.utils.TimeUtil;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Cmd {

    /**
     * base writes each code below into byte 2 of the frame.
     */
    public static final byte GET_IBEANCON_UUID = 0x1a;

    public static final byte CORRECTION_TIME = 0x01;//修改时间
    public static final byte GET_HISTORICAL_DATA = 0x02;//获取历史数据
    public static final byte LAUNCH_STRIKE = 0x03;//发火次数和时间
    public static final byte START_TEST = 0x04;//启动测试
    public static final byte GET_TEST_DATA = 0x05;//获取测试数据
    public static final byte CHANGE_NAME = 0x06;//修改设备名称
    public static final byte CHANGE_BATTERY_TIME = 0x07;//修改电池更换时间
    public static final byte GET_BATTERY_TIME = 0x08;//获取电池更换时间
    public static final byte CORRECTION_VOL = 0x09;//修改音量

    public static final byte GET_HISTORICAL_DATA_NEW = 0x30;//新版获取历史数据
    public static final byte CLEAR_HISTORY = 0x31;//清除历史数据
    public static final byte RESTART = 0x33;//重启
    public static final byte PASSWORD_SET = 0x35;//设置密码
    public static final byte PASSWORD_EQUAL = 0x36;//校验密码
    public static final byte CLEAR_HISTORICAL_DATA = 0x31;//清除历史数据
    public static final byte UPGRADE = (byte) 0xff;//升级状态
    public static final byte TEST_CMD = (byte) 0x2a;//测试
    public static final byte NEW_NOTIFY = 0x20;//新版本通知


    /**
     * The payload is second, minute, hour, day, 1-based month, the year split into high and low
     * bytes, and two zero bytes; for 2024 the year bytes are 7 and 232.
     */
    public static byte[] chechTime(boolean isGTM) {
        Calendar calendarLocal = Calendar.getInstance();
        byte[] data = new byte[]{
                (byte) calendarLocal.get(Calendar.SECOND),
                (byte) calendarLocal.get(Calendar.MINUTE),
                (byte) calendarLocal.get(Calendar.HOUR_OF_DAY),
                (byte) calendarLocal.get(Calendar.DAY_OF_MONTH),
                (byte) (calendarLocal.get(Calendar.MONTH) + 1),
                (byte) (calendarLocal.get(Calendar.YEAR) / 256),
                (byte) (calendarLocal.get(Calendar.YEAR) % 256),
                0,
                0
        };
        if (isGTM) {
            // localToGTM returns year, month, day, hour, minute and second in that order, so they
            // are indexed backwards here; its month is already 1-based.
            int[] time = localToGTM();
            data = new byte[]{
                    (byte) time[5],
                    (byte) time[4],
                    (byte) time[3],
                    (byte) time[2],
                    (byte) (time[1]),
                    (byte) (time[0] / 256),
                    (byte) (time[0] % 256),
                    0,
                    0
            };
        }
        return base(Cmd.CORRECTION_TIME, data);
    }


    public static byte[] getReplaceBattery() {
        return base(Cmd.GET_BATTERY_TIME, new byte[1]);

    }

    /**
     * Requests records starting `hours` before `time`. Byte 0 is the TimeUtil day difference from
     * that start to `time`, and byte 1 is the start's hour of day minus 1. For `time` at 14:30 and
     * `hours` of 5, the start is 09:30 and byte 1 is 8; a start hour of 0 sends 0xFF.
     */
    public static byte[] getHistory(long time, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time - Constants.ONE_HOUR * hours);
        byte[] data = new byte[3];
        data[0] = (byte) TimeUtil.INSTANCE.differentDays(time - Constants.ONE_HOUR * hours, time);
        data[1] = (byte) (calendar.get(Calendar.HOUR_OF_DAY) - 1);
        return base(GET_HISTORICAL_DATA, data);

    }

    /**
     * Sends `number` as two big-endian bytes, so 720 becomes 2 and 208.
     */
    public static byte[] getHistory2(int number) {
        byte[] data = new byte[3];
        data[0] = (byte) (number / 256);
        data[1] = (byte) (number % 256);
        return base(GET_HISTORICAL_DATA_NEW, data);

    }

    public static byte[] getLaunchTime() {
        return base(LAUNCH_STRIKE, new byte[2]);
    }

    public static byte[] getTest() {
        return base(TEST_CMD, new byte[]{});
    }

    public static byte[] restart() {
        return base(RESTART, new byte[1]);
    }

    public static byte[] clearHistory() {
        return base(CLEAR_HISTORY, new byte[2]);
    }

    public static byte[] startCharge() {
        return base(START_TEST, new byte[1]);
    }

    public static byte[] getTestData() {
        return base(GET_TEST_DATA, new byte[1]);
    }

    /**
     * Uses the chechTime layout but fills only day, month and year; the time-of-day bytes stay
     * zero.
     */
    public static byte[] replaceTime(long replaceTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(replaceTime);
        byte[] time = new byte[]{
                0,
                0,
                0,
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) (calendar.get(Calendar.YEAR) / 256),
                (byte) (calendar.get(Calendar.YEAR) % 256),
                0,
                0
        };
        return base(Cmd.CHANGE_BATTERY_TIME, time);

    }


    /**
     * The password needs at least four characters; each of the first four is sent as its offset
     * from '0', so "1234" becomes 1, 2, 3, 4.
     */
    public static byte[] setPassword(String password) {
        byte[] passwords = new byte[]{(byte) (password.charAt(0) - '0'),
                (byte) (password.charAt(1) - '0'), (byte) (password.charAt(2) - '0'), (byte) (password.charAt(3) - '0')};
        return base(Cmd.PASSWORD_SET, passwords);

    }

    public static byte[] equalsPassword(String password) {
        byte[] passwords = new byte[]{(byte) (password.charAt(0) - '0'),
                (byte) (password.charAt(1) - '0'), (byte) (password.charAt(2) - '0'), (byte) (password.charAt(3) - '0')};
        return base(Cmd.PASSWORD_EQUAL, passwords);

    }


    public static byte[] cleanHistory() {
        return base(Cmd.CLEAR_HISTORICAL_DATA, new byte[1]);
    }

    /**
     * `alls` must hold at least two bytes; only the first two are sent.
     */
    public static byte[] sendUpgradeStatu(byte type, byte[] alls) {
        return base(UPGRADE, new byte[]{type, alls[0], alls[1]});
    }

    /**
     * The frame is 0x0F, length, cmd, 0, payload, checksum, 0xFF, 0xFF, so it is 7 bytes longer
     * than `data`, and the length byte counts cmd through checksum. For getReplaceBattery the
     * frame is 0F 04 08 00 00 09 FF FF.
     */
    private static byte[] base(int cmd, byte[] data) {
        byte[] bytes = new byte[7 + data.length];
        bytes[0] = (byte) 0x0F;
        bytes[1] = (byte) (3 + data.length);
        bytes[2] = (byte) cmd;
        bytes[3] = (byte) 0;
        System.arraycopy(data, 0, bytes, 4, data.length);
        int enable = 1;
        // The checksum starts at 1 and adds cmd, the zero byte and the payload as signed bytes;
        // the mask keeps the low 8 bits, which equal those of an unsigned sum.
        for (int i = 2; i < 4 + data.length; i++) {
            enable += bytes[i];
        }
        bytes[4 + data.length] = (byte) (enable & 0XFF);
        bytes[5 + data.length] = (byte) 0xFF;
        bytes[6 + data.length] = (byte) 0xFF;
        // password payloads are kept out of the log
        boolean hidePayload = cmd == PASSWORD_SET || cmd == PASSWORD_EQUAL;
        LogUtil.error("Storm", "Cmd:base\t" + "351" + "encode:\t" + bytes[2] + (hidePayload ? "" : (new Gson()).toJson(bytes)));
        return bytes;
    }

    /**
     * Formats the current default-zone time, parses it back to milliseconds, formats that in the
     * zone named by the ID string, then splits on '-' into six ints. If anything throws, the array
     * already created is returned with zeros in any unfilled slots.
     */
    private static int[] localToGTM() {
        Calendar calendar = Calendar.getInstance();
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH)
                .format(calendar.getTime());
        int[] result = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        try {
            result = new int[6];
            sdf.setTimeZone(TimeZone.getDefault());
            long millions = sdf.parse(time).getTime();
            sdf.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            String timeGMT = sdf.format(millions);
            String[] timeGMTs = timeGMT.split("-");
            for (int i = 0; i < timeGMTs.length; i++) {
                result[i] = Integer.valueOf(timeGMTs[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
