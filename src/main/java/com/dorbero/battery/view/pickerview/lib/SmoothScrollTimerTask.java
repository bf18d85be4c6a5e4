/*
 * Timer step that eases a WheelView by offset pixels. Each run moves totalScrollY by a tenth of
 * the remaining distance and sends message 1000. It stops with cancelFuture and message 3000 once
 * at most 1 px remains, or when a non-looping wheel would reach its first or last item. An offset
 * of 50 moves 5, then 4 of the remaining 45, then 4 of the remaining 41, and so on.
 */
package com.dorbero.battery.view.pickerview.lib;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    int realTotalOffset;
    int realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopview, int offset) {
        this.loopView = loopview;
        this.offset = offset;
        // Integer.MAX_VALUE marks the first run, which copies offset into the remaining distance.
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
         realOffset = (int) ((float) realTotalOffset * 0.1F);
        // Below 10 px remaining, a tenth rounds to 0, so the step becomes 1 px in the offset's
        // direction to keep the scroll finishing.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        if (Math.abs(realTotalOffset) <= 1) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;

            if (!loopView.isLoop) {
                float itemHeight = loopView.itemHeight;
                float top = (-loopView.initPosition) * itemHeight;
                float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                // Undoes the step that reached an end, so totalScrollY stays strictly inside the
                // bounds when the scroll stops.
                if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
                    loopView.totalScrollY = loopView.totalScrollY - realOffset;
                    loopView.cancelFuture();
                    loopView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
