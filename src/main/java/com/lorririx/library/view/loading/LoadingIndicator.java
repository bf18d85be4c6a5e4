/*
 * Draws five rounded bars whose vertical scale pulses in a staggered wave for a loading animation.
 * The animators write each bar's scale into scaleYFloats and request a redraw, and draw reads
 * those values.
 */
package com.lorririx.library.view.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class LoadingIndicator extends Indicator {

    private static final float SCALE = 1.0f;
    private float[] scaleYFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Width is split into 11 slots so five bars alternate with gaps. With width 110, spacing
        // is 10 and bars center at 15, 35, 55, 75 and 95, each 10 wide.
        float rectSpacing = getWidth() / 11;
        float rectHeight = getHeight() / 2;
        for (int i = 0; i < 5; i++) {
            canvas.save();
            float translateX = rectSpacing * ((2 * i) + 2) - rectSpacing / 2f;
            canvas.translate(translateX, rectHeight);
            canvas.scale(SCALE, scaleYFloats[i]);
            // Before scaling, each bar spans ±height/2.5, that is 80% of the height, centered
            // vertically by the earlier translate.
            RectF rectF = new RectF(-rectSpacing / 2f, -getHeight() / 2.5f, rectSpacing / 2f, getHeight() / 2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < delays.length; i++) {
            final int index = i;
            // Each bar shrinks to 40% and back over 1000 ms and repeats forever. Start delays 100
            // ms apart make the bars lag one another.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, animation -> {
                scaleYFloats[index] = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
