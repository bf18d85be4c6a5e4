/*
 * Maps the boolean android:On attribute to starting or stopping the RippleBackgroundView ripple
 * animation on each change of the bound value.
 */
package com.dorbero.battery.binding.ripplebackgroundview;

import com.dorbero.battery.view.RippleBackgroundView;

public final class ViewAdapter {

    @androidx.databinding.BindingAdapter("android:On")
    public static void setRippleAnimation(RippleBackgroundView view, boolean On) {
        if (On) {
            view.startRippleAnimation();
        }else {
            view.stopRippleAnimation();
        }
    }
}
