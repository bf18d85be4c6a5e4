/*
 * Hosts one Indicator and runs its animation only while the view is attached and shown. The
 * constructor reads the colour and size limits and registers the view as the drawable's callback.
 * Each animator tick then redraws the view: indicator.postInvalidate calls invalidateSelf, which
 * calls invalidateDrawable here, which calls invalidate, which leads to onDraw. onMeasure clamps
 * the content size into the min/max limits, and onSizeChanged gives the drawable the area inside
 * the padding. Attach, detach and visibility changes all lead to start or stop.
 */
package com.lorririx.library.view.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorririx.library.R;

/**
 * Loading animation view: five bars rising and falling in a wave (LoadingIndicator). The
 * animation runs while the view is attached and visible, and stops when it is hidden.
 * Attributes: indicatorColor, and minWidth/maxWidth/minHeight/maxHeight bounding its size.
 */
public class LoadingIndicatorView extends View {

    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;
    /**
     * One drawable per view, created with the view, so its animators are built at most once for
     * the view's life.
     */
    private final Indicator indicator = new LoadingIndicator();

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns the dp defaults into pixels; at density 2.0 the 24 and 48 dp defaults become 48
        // and 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingIndicatorView, defStyleAttr, 0);
        minWidth = a.getDimensionPixelSize(R.styleable.LoadingIndicatorView_minWidth, (int) (24 * density));
        maxWidth = a.getDimensionPixelSize(R.styleable.LoadingIndicatorView_maxWidth, (int) (48 * density));
        minHeight = a.getDimensionPixelSize(R.styleable.LoadingIndicatorView_minHeight, (int) (24 * density));
        maxHeight = a.getDimensionPixelSize(R.styleable.LoadingIndicatorView_maxHeight, (int) (48 * density));
        indicator.setColor(a.getColor(R.styleable.LoadingIndicatorView_indicatorColor, Color.WHITE));
        // The TypedArray goes back to the pool here and must not be read after this point.
        a.recycle();
        // Without this callback, invalidateSelf on the drawable would reach no view and animation
        // frames would never be drawn.
        indicator.setCallback(this);
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        // Setting the paint colour does not redraw by itself, so the view invalidates here.
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Tells View that the indicator is one of its own drawables.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable dr) {
        // Any invalidation from the indicator redraws the whole view.
        if (dr == indicator) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The max is applied first and the min last, so the min wins if the limits cross. With
        // limits 24/48 px: a suggested minimum of 0 gives min(48, 0) = 0 and then max(24, 0) = 24;
        // a suggested minimum of 100 gives 48.
        int w = Math.max(minWidth, Math.min(maxWidth, getSuggestedMinimumWidth()));
        int h = Math.max(minHeight, Math.min(maxHeight, getSuggestedMinimumHeight()));
        // Padding is added after clamping, so the limits apply only to the content area.
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        // Under EXACTLY the parent's size is used. Under AT_MOST the result is capped at the
        // parent's size and flagged MEASURED_STATE_TOO_SMALL when that is less than wanted. Under
        // UNSPECIFIED the computed size stands.
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable's bounds leave out the padding; Indicator.getWidth and getHeight read these
        // bounds.
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Saving and restoring to this count undoes any canvas changes the subclass's draw leaves
        // behind.
        int save = canvas.save();
        indicator.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor never starts the animation; it can only begin here or on a visibility
        // change.
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animators so they stop posting redraws to a view that is leaving the window.
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be an ancestor, so hiding a parent also stops the animation.
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown checks the visibility of this view and of every ancestor. start returns early if
        // the animation is already running, so repeated calls do not restart it.
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}
