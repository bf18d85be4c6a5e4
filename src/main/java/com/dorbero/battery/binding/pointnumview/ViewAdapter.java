/*
 * Binds the android:point layout attribute to PointNumView.setPoint.
 */
package com.dorbero.battery.binding.pointnumview;

import com.dorbero.battery.view.PointNumView;

public final class ViewAdapter {

    @androidx.databinding.BindingAdapter("android:point")
    public static void setRippleAnimation(PointNumView view, int point) {
            view.setPoint(point);
    }
}
