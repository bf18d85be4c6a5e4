/*
 * Static helper that passes an int point straight to PointNumView.setPoint.
 */
package com.dorbero.battery_990009.binding.pointnumview;

import com.dorbero.battery_990009.view.PointNumView;

public final class ViewAdapter {
    public static void setRippleAnimation(PointNumView pointNumView, int point) {
        pointNumView.setPoint(point);
    }
}
