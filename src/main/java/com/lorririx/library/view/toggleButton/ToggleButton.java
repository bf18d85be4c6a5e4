package com.lorririx.library.view.toggleButton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorririx.library.R;

/**
 * On/off switch drawn as a rounded track with a round spot: on, the track is filled with onColor
 * and the spot sits right; off, the track is offColor inside an offBorderColor border and the spot
 * sits left. A tap flips it and tells the OnToggleChanged listener; setToggle sets the state from
 * code without telling the listener. With animate (the default) the spot slides.
 */
public class ToggleButton extends View {

    private static final long ANIMATION_MS = 200;

    private int onColor;
    private int offBorderColor;
    private int offColor;
    private int spotColor;
    private float borderWidth;
    private boolean animate;

    private boolean toggleOn;
    /** 0 = off position, 1 = on position. */
    private float spotPosition;
    private ValueAnimator animator;
    private OnToggleChanged listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton, defStyleAttr, 0);
        onColor = a.getColor(R.styleable.ToggleButton_onColor, 0xFF43A047);
        offBorderColor = a.getColor(R.styleable.ToggleButton_offBorderColor, 0xFFBDBDBD);
        offColor = a.getColor(R.styleable.ToggleButton_offColor, 0xFFFFFFFF);
        spotColor = a.getColor(R.styleable.ToggleButton_spotColor, 0xFFFFFFFF);
        borderWidth = a.getDimension(R.styleable.ToggleButton_borderWidth1, 2 * density);
        animate = a.getBoolean(R.styleable.ToggleButton_animate, true);
        a.recycle();
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.listener = onToggleChanged;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    /**
     * Sets the state without telling the listener (used by the binding to show the stored value).
     */
    public void setToggle(boolean on) {
        if (animator != null) {
            animator.cancel();
        }
        toggleOn = on;
        spotPosition = on ? 1f : 0f;
        invalidate();
    }

    /**
     * Flips the state as a tap does, and tells the listener.
     */
    public void toggle() {
        toggleOn = !toggleOn;
        moveSpot();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    private void moveSpot() {
        float target = toggleOn ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            spotPosition = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(spotPosition, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                spotPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        // track: the border colour shows as a ring while off
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (!toggleOn) {
            rect.set(borderWidth, borderWidth, w - borderWidth, h - borderWidth);
            paint.setColor(offColor);
            canvas.drawRoundRect(rect, radius - borderWidth, radius - borderWidth, paint);
        }
        // spot
        float spotRadius = radius - borderWidth;
        float startX = radius;
        float endX = w - radius;
        paint.setColor(spotColor);
        canvas.drawCircle(startX + (endX - startX) * spotPosition, radius, spotRadius, paint);
    }
}
