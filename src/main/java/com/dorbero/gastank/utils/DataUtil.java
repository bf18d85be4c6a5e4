/*
 * Converts readings between metric and imperial and formats them to one decimal, and divides with
 * BigDecimal rounding. Most selectors treat 0 as metric and anything else as imperial. The two
 * formatting getVelocity and getDistance overloads switch to imperial only for index 1.
 */
package com.dorbero.gastank.utils;

import com.lorririx.library.utils.AppUtil;

import java.math.BigDecimal;

public class DataUtil {

    /**
     * Feet per metre, used as the imperial factor for distances.
     */
    public static final float INCH = 3.28084f;


    public static String getVelocity(double velocity, int unitIndex) {
        // The raw value is divided by 100, and index 1 also applies the km-to-mile factor. For
        // example, 12345 with index 1 gives 12345 × 0.6213712 / 100 ≈ "76.7".
        return AppUtil.format("%1.1f", velocity * (unitIndex == 1 ? 0.6213712f : 1) / 100);
    }

    public static String getDistance(double velocity, int unitIndex) {
        // Raw distance is in tenths. For example, 250 gives "25.0" with index 0 and 250 × 3.28084
        // / 10 ≈ "82.0" with index 1.
        return AppUtil.format("%1.1f", velocity * (unitIndex == 1 ? INCH : 1) / 10);
    }

    public static String getAltitude(int velocity) {
        return AppUtil.format("%.1f", velocity / 10.);
    }


    public static String getDistanceUnit(int velocity) {
        return velocity == 0 ? "m" : "ft";
    }

    public static String getVelocityUnit(int velocity) {
        return velocity == 0 ? "km/h" : "mile/h";
    }

    /**
     * 除法运算
     */
    public static double chuFa(final double v1, final double v2, int scale) {
        // A zero divisor is only logged here. The division below then throws ArithmeticException.
        try {
            if (v2 == 0)
                throw new Exception("分母不能为0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Building from Double.toString gives BigDecimal the short decimal text, so 0.1 divides as
        // 0.1. For example, chuFa(1, 3, 2) gives 0.33 with half-up rounding.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP/*四舍五入*/).doubleValue();
    }


    /**
     * @param type  0 公制 1 英制
     */
    public static double getDistance(int type, double value) {
        return value * (type == 0 ? 1 : INCH) / 10;
    }

    public static float getUnitKm(int type) {
        return type == 0 ? 1 : 0.6213712f;
    }

    public static float getUnitKm(int type, boolean valueToMile) {
        if (valueToMile) {
            // With valueToMile set, the factors run the other way: metric gets 1.609344 and
            // imperial gets 1.
            return type == 0 ? 1.609344f : 1;
        } else {
            return type == 0 ? 1 : 0.6213712f;
        }

    }

    public static float getUnitM(int type) {
        return type == 0 ? 1 : INCH;
    }

    public static float getUnitM(int type, boolean valueToMile) {
        if (valueToMile) {
            // With valueToMile set, metric gets 0.3048 and imperial gets 1.
            return type == 0 ? 0.3048f : 1;
        } else {
            return type == 0 ? 1 : INCH;
        }

    }

    public static double getVelocity(int type, double value) {
        return value * (type == 0 ? 1f : 0.6213712f);
    }

    public static float m2ft(double m) {
        // Divides by 1.609, so 16.09 gives 10.0.
        return (float) (m / 1.609f);
    }
}
