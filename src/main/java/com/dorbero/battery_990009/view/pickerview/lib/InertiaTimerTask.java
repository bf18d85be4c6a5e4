/*
 * Runs a fling on a WheelView one step per run. The first run clamps the start velocity to ±2000,
 * and each later run moves totalScrollY by velocity × 10 / 1000 and cuts the speed by 20. It asks
 * the wheel to redraw with message 1000. When the speed falls to 20 or less, it cancels itself and
 * sends message 2000. Without looping, the scroll is held within the first and last item and
 * bounces back at ±40.
 */
package com.dorbero.battery_990009.view.pickerview.lib;

import java.util.TimerTask;

/**
 * Task to scroll a wheel
 */
final class InertiaTimerTask extends TimerTask {
    float currentVelocity;
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.loopView = wheelView;
        this.velocityY = velocityY;
        // sentinel: velocity not yet initialised
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // For example, a fling of -3500 starts at -2000, while 800 stays 800.
            if (Math.abs(velocityY) > 2000) {
                if (velocityY > 0.0) {
                    currentVelocity = 2000;
                } else {
                    currentVelocity = -2000;
                }
            } else {
                currentVelocity = velocityY;
            }
        }

        if (Math.abs(currentVelocity) >= 0.0 && Math.abs(currentVelocity) <= 20) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }

        // A velocity of 2000 moves 20 px in this run.
        int dy = (int) ((currentVelocity * 10 / 1000.0F));

        loopView.totalScrollY = loopView.totalScrollY - dy;

        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = -loopView.initPosition * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            //修正有个小越界的bug
            if (loopView.totalScrollY - itemHeight * 0.3 < top) {
                top = loopView.totalScrollY + dy;
            } else if (loopView.totalScrollY + itemHeight * 0.3 > bottom) {
                bottom = loopView.totalScrollY + dy;
            }

            // Hitting an edge pins the scroll there and sets a small speed pointing back inside.
            if (loopView.totalScrollY <= top){
                currentVelocity = 40;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40;
            }
        }

        //correct the speed
        if (currentVelocity < 0.0) {
            // The speed moves 20 toward zero each run, so a start of 2000 stops after 100 runs.
            currentVelocity = currentVelocity + 20;
        } else {
            currentVelocity = currentVelocity - 20;
        }

        loopView.handler.sendEmptyMessage(1000);

    }
};
