/*
 * Gives animated loading drawables a shared Paint, a stored alpha and a lazily built list of value
 * animators. The host view calls draw(Canvas), which applies the stored alpha and passes the
 * shared paint to the subclass's draw(Canvas, Paint). start builds the animators through
 * onCreateAnimators on its first call and reuses them after that. Redraws reach the host only
 * through the Drawable callback, so a callback must be set for animation frames to appear.
 */
package com.lorririx.library.view.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Base of the animated loading drawables: a subclass draws one frame with the given paint and
 * makes the value animators that move it. The animators are made on the first start and
 * reused; each update redraws the drawable through postInvalidate.
 */
public abstract class Indicator extends Drawable implements Animatable {

    /**
     * Subclasses draw every frame with this one Paint, so the colour and colour filter set here
     * last across frames.
     */
    private final Paint paint = new Paint();
    private ArrayList<ValueAnimator> animators;
    /**
     * Kept apart from the paint and pushed into it on each draw; 255 is fully opaque.
     */
    private int alpha = 255;

    public Indicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        // This does not invalidate, so a new alpha only shows on the next redraw.
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Paint.setAlpha replaces the alpha that setColor brought in, so the stored alpha always
        // wins. With a half-transparent colour and alpha 255, the frame draws fully opaque.
        paint.setAlpha(alpha);
        draw(canvas, paint);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    /**
     * Ties an update listener to one of the animators made by onCreateAnimators.
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        animator.addUpdateListener(updateListener);
    }

    @Override
    public void start() {
        // Built once; later starts reuse the same animator objects.
        if (animators == null) {
            animators = onCreateAnimators();
        }
        // If any animator is already started, returning here keeps it from jumping back to its
        // first value.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
        // Asks the callback for a first frame without waiting for an animator update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Calling stop before the first start does nothing.
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                // end() jumps each animator to its final value and fires its end listeners, where
                // cancel() would leave the value where it stopped.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            // One started animator is enough for the whole indicator to count as running.
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        // Update listeners call this on each animator tick. It goes through invalidateSelf, so
        // nothing happens while no callback is set.
        invalidateSelf();
    }
}
