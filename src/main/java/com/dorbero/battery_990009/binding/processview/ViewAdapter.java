/*
 * Static helper that forwards an int progress value, unchanged, to ProcessView.setProgressValue.
 */
package com.dorbero.battery_990009.binding.processview;

import com.dorbero.battery_990009.view.ProcessView;

public final class ViewAdapter {
    public static void setProgress(ProcessView rippleBackgroundView, int progress) {
        rippleBackgroundView.setProgressValue(progress);
    }

}
