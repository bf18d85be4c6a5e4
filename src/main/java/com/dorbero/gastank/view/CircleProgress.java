/*
 * Draws a ring gauge on a canvas: a full background ring, a progress arc over it and two centred
 * text lines. Each setter only stores its value and calls invalidate, so the next onDraw reads all
 * three fields together and they can be set in any order. The three Paint objects are set up once
 * in the constructor, and the oval is reset on every draw.
 */
package com.dorbero.gastank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorbero.gastank.R;

/**
 * A ring gauge: a grey ring with an arc for the progress (0-100 %, from the top, clockwise), and
 * in its middle the level value with its unit (unit 1: cm, otherwise inches) over the percentage.
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Once set through setProgress this always lies in 0..100, and it drives both the arc sweep
     * and the percentage text.
     */
    private int progress;
    private float value;
    private int unit;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled to pixels: with density 2 both strokes are 20 px wide
        // and the text is 36 px tall.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10 * density);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.color_circle_round_line));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.gastank_main_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
    }

    /** Clamped into 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setUnit(int unit) {
        this.unit = unit;
        invalidate();
    }

    /** What the middle of the ring shows, e.g. "140.4 cm". */
    public String getValueText() {
        // The float is not rounded, so 140f shows as "140.0", and any unit other than 1 takes the
        // inch mark.
        return value + (unit == 1 ? " cm" : " \"");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so insetting by a full stroke width keeps the ring inside
        // the view with half a stroke of margin.
        float inset = ringPaint.getStrokeWidth();
        // The ring fits the shorter side and is centred: a 300x200 view with a 20 px stroke gets
        // the oval from 70,20 to 230,180.
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A start angle of -90 is twelve o'clock; the sweep uses float math, so progress 25 sweeps
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        // The y value is the text baseline, so the value sits just above the centre and the
        // percentage line sits 1.2 text sizes lower.
        canvas.drawText(getValueText(), getWidth() / 2f, getHeight() / 2f, textPaint);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() * 1.2f, textPaint);
    }
}
