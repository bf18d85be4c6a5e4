package com.dorbero.pbox.utils;

/**
 * Unit conversions of the pbox screens.
 */
public class DataUtil {

    /** Degrees Celsius to Fahrenheit. */
    public static float celsius2Fahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    /** A speed in km/h to mph (the same conversion as the gastank module's m2ft). */
    public static double m2ft(double value) {
        return value / 1.609;
    }

    public static float m2ft(float value) {
        return value / 1.609f;
    }
}
