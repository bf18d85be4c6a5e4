/*
 * Static helper that maps a boolean onto a RippleBackgroundView: true starts its ripple animation
 * and false stops it, so each call triggers exactly one of the two.
 */
package com.dorbero.battery_990009.binding.ripplebackgroundview;

import com.dorbero.battery_990009.view.RippleBackgroundView;

public final class ViewAdapter {
    public static void setRippleAnimation(RippleBackgroundView rippleBackgroundView, boolean isRipple) {
        if (isRipple) {
            rippleBackgroundView.startRippleAnimation();
        } else {
            rippleBackgroundView.stopRippleAnimation();
        }

    }
}
