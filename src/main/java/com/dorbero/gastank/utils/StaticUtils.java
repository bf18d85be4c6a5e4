/*
 * Static helpers for the tank app: cm/inch conversion, sound speed in the tank medium from
 * temperature, locale-fixed formatting, touch-angle maths, lenient parsing of text to numbers,
 * date-to-timestamp conversion, scan-record slicing and time-span checks. The history parsers
 * chain speed, str2float, cm2in and timesTamp to turn echo readings into levels and dated records.
 */
package com.dorbero.gastank.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

public class StaticUtils {
    /**
     * The year is a fixed 365 days. Leap days are not counted, so 365 days plus 1 ms already
     * counts as over a year.
     */
    private static final long MILLISEC_PER_YEAR = 365L * 24 * 60 * 60 * 1000;

    /**
     * 单位为cm
     */
    public static float cm2in(float it) {
        // Uses 0.39 inches per cm and rounds through a one-decimal string, so 100 cm gives 39.0.
        return Float.parseFloat(stringFormat("%.1f", it * 0.39f));
    }

    public static float in2cm(float it) {
        // Rounds through a one-decimal string, so 10 inches gives 25.4.
        return Float.parseFloat(stringFormat("%.1f", it * 2.54f));
    }

    public static int cm2inForInt(float it) {
        // The result is rounded to the nearest whole number, so 10 cm gives 3.9, which becomes 4.
        return (int) Math.round(it * 0.39f);
    }

    public static int in2cmForInt(float it) {
        return (int) Math.round(it * 2.54f);
    }

    public static float coalGas2Speed(float t, int percentage) {
        if (percentage > 50) {
            // The speed is a cubic in temperature, and its constant term falls as the percentage
            // rises. At t = 0, 100 gives 1028.9 − 123.85 = 905.05, while 0 uses the other branch
            // and gives 1050.
            return (float) (4.0e-5f * Math.pow(t, 3) - 0.0224f * Math.pow(t, 2) - 6.1989f * t + (1028.9f - percentage / 100f * 123.85f));
        } else
            return (float) (3.0e-5f * Math.pow(t, 3) - 0.0131f * Math.pow(t, 2) - 5.9648f * t + (1050f - percentage / 100f * 313.89f));
    }

    public static double speed(int mediumIndex, int temperature, int percentage) {
        // 1250 is kept for any medium index other than 0, 1 and 4.
        float value = 1250;
        switch (mediumIndex) {
            case 0:
                value = coalGas2Speed(temperature, percentage);
                break;
            case 1:
                value = water2Speed(temperature);
                break;
            case 4:
                value = 1324;
                break;
        }
        return value;
    }

    public static String stringFormat(String str, Object... arg) {
        // Any formatting error yields "0", so numeric callers then get 0. English digits, so that
        // cm2in/in2cm can parse the result back on a phone set to a decimal-comma language.
        try {
            return String.format(Locale.ENGLISH, str, arg);
        } catch (Exception e) {
            return "0";
        }
    }

    //计算角度
    public static float calcAngle(float xTouch, float yTouch) {
        double angleInRadian;
        // The angle is measured from positive x toward positive y, in [0, 360). For example, (1,
        // 1) gives 45, (1, -1) gives 315 and (-1, 1) gives 135. (0, 0) takes the y ≤ 0 branch and
        // gives 270.
        if (xTouch != 0) {
            // 浮点型可以强制转换为double值
            float tanVal = Math.abs(yTouch / xTouch);
            if (xTouch > 0) {
                if (yTouch >= 0) { // 第四象限
                    angleInRadian = Math.atan(tanVal);
                } else { // 第一象限
                    angleInRadian = 2 * Math.PI - Math.atan(tanVal);
                }
            } else {
                if (yTouch >= 0) { // 第三象限
                    angleInRadian = Math.PI - Math.atan(tanVal);
                } else { // 第二象限
                    angleInRadian = Math.PI + Math.atan(tanVal);
                }

            }
        } else {
            if (yTouch > 0) { // y轴正方向
                angleInRadian = Math.PI / 2;
            } else { // y轴负方向
                angleInRadian = Math.PI * 3 / 2;
            }
        }
        Log.e("--calcAngle--11", "  x:" + xTouch + "  y:" + yTouch + "    角度：" + (float) (angleInRadian * 180 / Math.PI));
        // 弧度转角度
        return (float) (angleInRadian / Math.PI * 180);
    }

    //计算x,y与圆心的距离
    public static float calcRadius(int x, int y) {
        // The squares are summed in int, so (3, 4) gives 5, but the sum wraps once it passes
        // Integer.MAX_VALUE, for example at x = y = 32768.
        return (float) Math.sqrt(x * x + y * y);
    }

    public static int str2in(String it) {
        // Null, empty or non-integer text gives 0. "12.5" also gives 0, because Integer.valueOf
        // rejects decimals.
        if (TextUtils.isEmpty(it)) {
            return 0;
        }
        try {
            return Integer.valueOf(it);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float str2float(String it) {
        // "12.5" gives 12.5. Null, empty or unparsable text gives 0.
        if (TextUtils.isEmpty(it)) {
            return 0f;
        }
        try {
            return Float.valueOf(it);
        } catch (Exception e) {
            return 0f;
        }
    }

    // 时间 格式yyyy/MM/dd
    public static String timesTamp(String s, String format) {
        String res;
        // Returns epoch milliseconds as text, or null on ParseException. "2025/3/15" parses as
        // local midnight. SimpleDateFormat is lenient by default, so a day of 0 or 32 rolls into
        // the neighbouring month instead of failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date;
        try {
            date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (ParseException e) {
            res = null;
            e.printStackTrace();
        }
        return res;
    }

    // 截取扫描记录中第 7~19 字节
    public static byte[] getRealArray(byte[] scanRecord) {
        // The result is always 13 bytes. A short or null record stops the copy at the failing
        // index and leaves the remaining slots zero. For example, a 15-byte record fills slots 0–7
        // and leaves slots 8–12 zero.
        byte[] it = new byte[13];
        for (int i = 7; i < 20; i++) {
            try {
                it[i - 7] = scanRecord[i];
            } catch (Exception e) {
                break;
            }
        }
        return it;
    }

    // 正确获取气体量数据
    public static String correctData(int it) {
        // Clamps to 0–100 and adds a percent sign: -3 gives "0%" and 120 gives "100%".
        if (it < 0) {
            return "0%";
        }
        if (it > 100) {
            return "100%";
        }
        return it + "%";
    }

    // 过滤PTS开头
    public static String getDevName(String it) {
        // Null or empty text gives "PTS01", and one to three characters come back whole. Longer
        // names keep their last four characters, so "PTS01A2B" gives "1A2B".
        if (TextUtils.isEmpty(it)) {
            return "PTS01";
        }
        if (it.length() > 0 && it.length() < 4) {
            return it;
        }
        return it.substring(it.length() - 4, it.length());
    }


    public static boolean isOverAYear(long time1, long time2) {
        // The order of the two arguments does not matter.
        long minTimestamp = Math.min(time1, time2);
        long maxTimestamp = Math.max(time1, time2);
        long differenceInMilliseconds = maxTimestamp - minTimestamp;
        return differenceInMilliseconds > MILLISEC_PER_YEAR;
    }



    public static long getDifferenceInYears(long time1, long time2) {
        // Counts whole calendar years between the two instants in the device time zone, as an
        // absolute value, so 11 months apart gives 0. Below API 26 it always returns 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant1 = Instant.ofEpochMilli(time1);
            Instant instant2 = Instant.ofEpochMilli(time2);
            ChronoUnit unit = ChronoUnit.YEARS;
            // Instant 不支持按年计算，需先转换为带时区的时间
            return Math.abs(unit.between(instant1.atZone(ZoneId.systemDefault()), instant2.atZone(ZoneId.systemDefault())));
        } else {
            return 1;
        }
    }

    // 判断三个浮点数的两两差值是否都在 5 以内
    public static boolean isDifferenceWithinLimit(float a, float b, float c) {
        // For example, (10, 14, 15) gives true, but (10, 16, 12) gives false because |10 − 16| =
        // 6.
        return Math.abs(a - b) <= 5 && Math.abs(a - c) <= 5 && Math.abs(b - c) <= 5;
    }

    public static float water2Speed(int temperature) {
        float speed;
        // The speed is a step table by temperature band. Exactly 0 gets its own value, while
        // negatives fall into the ≤ 7.5 band. Anything above 97.5 gets the last value, and 25
        // gives 1498.23.
        if (temperature == 0) {
            speed = 1402.55f;
        } else if (temperature <= 7.5) {
            speed = 1426.47f;
        } else if (temperature <= 12.5) {
            speed = 1446.53f;
        } else if (temperature <= 17.5) {
            speed = 1467.22f;
        } else if (temperature <= 22.5) {
            speed = 1481.98f;
        } else if (temperature <= 27.5) {
            speed = 1498.23f;
        } else if (temperature <= 32.5) {
            speed = 1509.21f;
        } else if (temperature <= 37.5) {
            speed = 1520.93f;
        } else if (temperature <= 42.5) {
            speed = 1529.32f;
        } else if (temperature <= 47.5) {
            speed = 1537.17f;
        } else if (temperature <= 52.5) {
            speed = 1543.29f;
        } else if (temperature <= 57.5) {
            speed = 1547.31f;
        } else if (temperature <= 62.5) {
            speed = 1551.45f;
        } else if (temperature <= 67.5) {
            speed = 1552.8f;
        } else if (temperature <= 72.5) {
            speed = 1554.77f;
        } else if (temperature <= 77.5) {
            speed = 1554.32f;
        } else if (temperature <= 82.5) {
            speed = 1554.43f;
        } else if (temperature <= 87.5) {
            speed = 1552.82f;
        } else if (temperature <= 92.5) {
            speed = 1550.71f;
        } else if (temperature <= 97.5) {
            speed = 1548.12f;
        } else {
            speed = 1544.53f;
        }
        return speed;
    }
}
