/*
 * Callback contract that receives one untyped object when a dismissal is reported.
 */
package com.dorbero.battery_990009.view.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
