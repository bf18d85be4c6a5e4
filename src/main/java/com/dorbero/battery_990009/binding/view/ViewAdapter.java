/*
 * Sets a view's layout height to a multiple of 35 dp converted to pixels. For example, proportion
 * 2 gives twice that pixel value, truncated to an int.
 */
package com.dorbero.battery_990009.binding.view;

import android.view.View;
import android.view.ViewGroup;

import com.dorbero.battery_990009.app.MyApp;
import com.lorririx.library.utils.AppUtil;

public final class ViewAdapter {
    public static void setHeight(View view, final float proportion) {
        int base = AppUtil.dip2Px(MyApp.getInstance(), 35);
        // Assumes the view already has layout params; a null result would throw on the next line.
        ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
        mLayoutParams.height = (int) (base * proportion);
        view.setLayoutParams(mLayoutParams);
    }
}
