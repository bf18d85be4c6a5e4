/*
 * Timer step for a fling on a WheelView. Each run moves totalScrollY by a hundredth of the current
 * velocity, slows the velocity by 20, and sends message 1000 to the view's handler. Once the speed
 * is 20 or less, the task calls cancelFuture and sends 2000 instead. The starting velocity is
 * clamped to ±2000, so a fling moves at most 99 steps, the first one by 20 px.
 */
package com.dorbero.battery.view.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    float currentVelocity;
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView loopview, float initialVelocity) {
        this.loopView = loopview;
        velocityY = initialVelocity;
        // Integer.MAX_VALUE marks a task that hasn't run yet, so the first run sets the starting
        // velocity.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((currentVelocity * 10F) / 1000F);

        loopView.totalScrollY -= i;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // On a non-looping wheel within 0.3 item heights of an end, the bound moves to the
            // position before this step, so the clamp below stops the wheel there.
            if (loopView.totalScrollY - itemHeight * 0.3 < top) {
                top = loopView.totalScrollY + i;
            } else if (loopView.totalScrollY + itemHeight * 0.3 > bottom) {
                bottom = loopView.totalScrollY + i;
            }
            if (loopView.totalScrollY <= top) {
                // After the clamp, the velocity of ±40 drops to ±20 on this same run, so the next
                // run ends the fling.
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
