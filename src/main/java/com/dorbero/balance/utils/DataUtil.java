/*
 * Truncates a value to a whole multiple of a step and formats it with two decimals.
 */
package com.dorbero.balance.utils;

import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.AppUtil;

public class DataUtil {

    public static String conversion(boolean isInchBoolean, float v, float unit) {
        // With sIsOemOricom set and inch mode, v is first divided by 100: v=1234, unit=5 gives
        // "10.00", and otherwise "1230.00".
        if (BaseConstants.sIsOemOricom&&isInchBoolean) {
            return AppUtil.format("%.2f", (int) (v / 100f / unit) * unit);
        } else {
            return AppUtil.format("%.2f", (int) (v  / unit) * unit);
        }
    }
}
