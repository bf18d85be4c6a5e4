/*
 * Callback contract receiving the integer index of the wheel item that was picked.
 */
package com.dorbero.battery.view.pickerview.listener;

/**
 * 滚轮数字选择接口
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
