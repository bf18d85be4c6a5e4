/*
 * Finds the largest or smallest number in a raw list, reading each element through toString and
 * Double.parseDouble.
 */
package com.dorbero.gastank.utils;

import java.util.ArrayList;

public class ArrayUtil {

    //获取数组最大值
    public static double ArrayListMax(ArrayList sampleList) {
        // An empty list returns 0, the same as a real 0. An element whose text is not a number
        // makes parseDouble throw NumberFormatException.
        if (sampleList.size() == 0) return 0;
        double max = 0;
        int length = sampleList.size();
        if (length >= 1) {
            // Seeding from the first element rather than 0 means an all-negative list such as [-3,
            // -1] returns -1.
            max = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < length; i++) {
                double b = Double.parseDouble(sampleList.get(i).toString());
                if (b > max) max = b;
            }
        }
        return max;
    }

    //获取数组最小值
    public static double ArrayListMin(ArrayList sampleList) {
        if (sampleList.size() == 0) return 0;
        double min = 0;
        int length = sampleList.size();
        if (length >= 1) {
            // Seeding from the first element means [2, 5] returns 2 rather than the initial 0.
            min = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < length; i++) {
                double b = Double.parseDouble(sampleList.get(i).toString());
                if (min > b) min = b;
            }
        }
        return min;
    }
}
