/*
 * Eases a WheelView by a fixed pixel offset, one step per run. Each step is a tenth of the
 * distance left, but at least 1 px, and message 1000 asks for a redraw after it. When at most 1 px
 * remains, or a non-looping wheel would reach its first or last item, the task cancels itself and
 * sends message 3000.
 */
package com.dorbero.battery_990009.view.pickerview.lib;

import java.util.TimerTask;

/**
 * 平滑滚动的实现
 */
final class SmoothScrollTimerTask extends TimerTask {
    int realTotalOffset, realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopView, int offset) {
        this.loopView = loopView;
        this.offset = offset;
        this.realTotalOffset = (int) Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, which loads the full offset.
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // For example, 25 px left gives a 2 px step, and 7 px left truncates to 0, so the step
        // becomes ±1.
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

            if(  !loopView.isLoop ) {

                float itemHeight = loopView.itemHeight ;
                float top = -loopView.initPosition * itemHeight;
                float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                if(loopView.totalScrollY<=top || loopView.totalScrollY>=bottom ) {
                    // The step that reached an edge is undone before stopping.
                    loopView.totalScrollY = loopView.totalScrollY - realOffset ;
                    loopView.cancelFuture();
                    loopView.handler.sendEmptyMessage(3000);
                    return;
                }
            }

            loopView.handler.sendEmptyMessage(1000);
            // The remaining distance shrinks only after a successful step.
            realTotalOffset = realTotalOffset - realOffset ;

        }
    }
}
