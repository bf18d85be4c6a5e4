/*
 * Holds fixed length limits and defaults in feet, metres, centimetres and inches, plus a default
 * password string.
 */
package com.dorbero.balance.utils;

public class Constant {


    /**
     * The minimums describe one length in each unit: 5 ft = 60 in = 152 cm = 1.52 m.
     */
    public static final float MIN_FEET = 5f;
    public static final float MAX_HEIGHT_FEET = 55f;
    public static final int DEFAULT_HEIGHT_FEET = 1500;
    public static final int DEFAULT_WEIGHT_FEET = 800;
    public static final float MAX_WEIGHT_FEET = 10;
    public static final int DEFAULT_HEIGHT_M = 1457;
    public static final int DEFAULT_WEIGHT_M = 244;
    /**
     * The height maximums agree across units (55 ft = 660 in = 1676 cm ≈ 16.76 m), as do the
     * weight maximums (10 ft = 120 in ≈ 305 cm ≈ 3.05 m).
     */
    public static final float MAX_HEIGHT_M = 16.76f;
    public static final float MAX_WEIGHT_M = 3.05f;
    public static final int MAX_WEIGHT_INCH = 120;

    public static final float MIN_M = 1.52f;
    public static final int DEFAULT_HEIGHT_CM = 1457;
    public static final int DEFAULT_WEIGHT_CM = 244;
    public static final int MIN_CM = 152;
    public static final int MAX_HEIGHT_CM = 1676;

    public static final int MAX_WEIGHT_CM = 305;

    public static final int MIN_INCH = 60;
    public static final int DEFAULT_HEIGHT_INCH = 180;
    public static final int DEFAULT_WEIGHT_INCH = 96;
    public static final int MAX_HEIGHT_INCH = 660;


    public static final String DEFAULT_PASSWORD = "0000";
}
