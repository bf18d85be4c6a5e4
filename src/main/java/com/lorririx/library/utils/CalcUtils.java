package com.lorririx.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles without binary rounding errors (0.1 + 0.2 gives 0.3).
 */
public class CalcUtils {

    /**
     * a / b rounded to scale decimals with the given rounding.
     */
    public static double divide(double a, double b, int scale, RoundingMode roundingMode) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, roundingMode).doubleValue();
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
