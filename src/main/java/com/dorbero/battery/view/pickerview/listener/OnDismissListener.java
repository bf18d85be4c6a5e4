/*
 * Callback contract for dismissal, receiving a single untyped Object argument.
 */
package com.dorbero.battery.view.pickerview.listener;

/**
 * 关闭PopupWindow接口
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
