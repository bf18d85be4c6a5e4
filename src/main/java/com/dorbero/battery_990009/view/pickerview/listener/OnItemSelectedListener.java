/*
 * Callback that takes a selected item's index; WheelTime attaches one to its year wheel and one to
 * its month wheel.
 */
package com.dorbero.battery_990009.view.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
