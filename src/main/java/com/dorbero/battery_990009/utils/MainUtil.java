package com.dorbero.battery_990009.utils;

import com.lorririx.library.bean.MainDevice;

public class MainUtil {

    /**
     * The live voltage for the main screen's real-data strip: curValue is in hundredths of a volt, so
     * 1234 shows as "12.34v"; no device link or no reading yet shows the placeholder.
     */
    public static String setVol(MainDevice info) {
        return null != info && null != info.getDevice() && 0 != info.getCurValue() ?
                String.format("%.2fv", (float) info.getCurValue() / (float) 100) : "----";
    }
}
