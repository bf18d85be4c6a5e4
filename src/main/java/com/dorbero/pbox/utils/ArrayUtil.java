/*
 * Finds the largest or smallest value in a raw ArrayList by parsing each element's toString as a
 * double.
 */
package com.dorbero.pbox.utils;

import java.util.ArrayList;

public class ArrayUtil {
    //获取集合最大值
    public static double ArrayListMax(ArrayList sampleList) {
        // An empty list returns 0.0, the same as a list whose maximum is 0; a null list, a null
        // element or text such as abc throws.
        int listNum = sampleList.size();
        if (listNum == 0) {
            return 0.0;
        }
        int len = sampleList.size();
        double max = 0.0;
        if (len >= 1) {
            max = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < len; i++) {
                // For example, [3, "7.5", -2] gives 7.5 here and -2.0 in ArrayListMin.
                double n = Double.parseDouble(sampleList.get(i).toString());
                if (n > max) {
                    max = n;
                }
            }
        }
        return max;
    }

    //获取集合最小值
    public static double ArrayListMin(ArrayList sampleList) {
        int listNum = sampleList.size();
        if (listNum == 0) {
            return 0.0;
        }
        int len = sampleList.size();
        double min = 0.0;
        if (len >= 1) {
            min = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < len; i++) {
                double n = Double.parseDouble(sampleList.get(i).toString());
                if (min > n) {
                    min = n;
                }
            }
        }
        return min;
    }
}
