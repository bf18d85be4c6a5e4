package com.lorririx.library.utils;

import java.math.BigDecimal;

/**
 * Multiplies numbers given as text exactly: "2.44" times "100" gives "244.00".
 */
public class DecimalUtil {

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }
}
