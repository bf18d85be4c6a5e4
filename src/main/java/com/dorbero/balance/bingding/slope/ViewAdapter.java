/*
 * Static helper that passes the side flag, slope angle, bitmap resource and value unchanged to the
 * view's updateUI method.
 */
package com.dorbero.balance.bingding.slope;

import com.dorbero.balance.view.SlopeRectangleView;

public class ViewAdapter {

    public static void setSlope(SlopeRectangleView slopeRectangleView, final boolean isLeft, final float slopeAngle, final int bitmapRes, final float value) {
        slopeRectangleView.updateUI(isLeft, slopeAngle, bitmapRes, value);

    }
}
