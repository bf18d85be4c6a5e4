/*
 * Passes a side flag, a slope angle and a bitmap resource straight to SlopeRectangleView.updateUI
 * without changing them.
 */
package com.dorbero.gastank.bingding.slope;

import com.dorbero.gastank.view.SlopeRectangleView;

public class ViewAdapter {

    public static void setSlope(SlopeRectangleView slopeRectangleView, final boolean isLeft, final float slopeAngle, final int bitmapRes) {
        slopeRectangleView.updateUI(isLeft,slopeAngle,bitmapRes);
    }

}
