package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for OnDatePickedListener of the com.github.gzuliyujiang wheel picker (not served by
 * Maven Central): told the chosen day when the picker's OK is pressed (month 1-12).
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
