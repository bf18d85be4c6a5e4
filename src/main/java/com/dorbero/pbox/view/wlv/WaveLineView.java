/*
 * Draws two sine waves under a sine envelope that pins both ends to the middle line. A frame
 * callback, reposted on each animation frame, advances the phase and eases the amplitude towards
 * the level set by setVolume. startAnim and stopAnim start and end that chain; clearDraw also
 * blanks the view until the next start.
 */
package com.dorbero.pbox.view.wlv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.pbox.R;

/**
 * A moving wave line whose height follows a volume (0-100, here the speed): a thick line and a fine
 * one, drifting while the animation runs.
 */
public class WaveLineView extends View {

    private final Paint thickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int backgroundColor;
    private int samplingSize;
    private float moveSpeed;
    private int sensibility;
    private float phase;
    private float amplitude;
    private int volume;
    private boolean running;
    /**
     * True until startAnim; onDraw then paints only the background.
     */
    private boolean cleared = true;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // With the default moveSpeed of 290 the phase grows by 0.29 radians a frame. The
            // height target is volume/100 × sensibility/5, so volume 100 at sensibility 5 gives 1.
            // Each frame closes a fifth of the gap (0, 0.2, 0.36). At sensibility 10 the target
            // reaches 1 at volume 50, where onDraw caps the height.
            phase += moveSpeed / 1000f;
            // the height eases towards the volume
            amplitude += (volume / 100f * sensibility / 5f - amplitude) * 0.2f;
            invalidate();
            postOnAnimation(this);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveLineView);
        backgroundColor = a.getColor(R.styleable.WaveLineView_wlvBackgroundColor, Color.TRANSPARENT);
        int lineColor = a.getColor(R.styleable.WaveLineView_wlvLineColor, Color.parseColor("#2ED184"));
        thickPaint.setStrokeWidth(a.getDimension(R.styleable.WaveLineView_wlvThickLineWidth, 6f));
        finePaint.setStrokeWidth(a.getDimension(R.styleable.WaveLineView_wlvFineLineWidth, 2f));
        samplingSize = Math.max(16, a.getInt(R.styleable.WaveLineView_wlvSamplingSize, 64));
        moveSpeed = a.getFloat(R.styleable.WaveLineView_wlvMoveSpeed, 290f);
        // Sensibility is held to 1-10, and samplingSize to at least 16 points.
        sensibility = Math.max(1, Math.min(10, a.getInt(R.styleable.WaveLineView_wlvSensibility, 5)));
        a.recycle();
        for (Paint p : new Paint[]{thickPaint, finePaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setColor(lineColor);
        }
        // Set after the loop because setColor also sets the alpha from the colour.
        finePaint.setAlpha(120);
    }

    public void startAnim() {
        cleared = false;
        // The running check keeps a second frame chain from starting, which would advance the
        // phase twice a frame.
        if (!running) {
            running = true;
            postOnAnimation(frame);
        }
    }

    public void stopAnim() {
        running = false;
        // running false also ends the chain at its next frame; removeCallbacks drops the frame
        // already posted.
        removeCallbacks(frame);
    }

    /** The line's height: 0 is flat, 100 the full height. */
    public void setVolume(int volume) {
        // Clamped: 150 becomes 100, -5 becomes 0.
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** Stops and blanks the line. */
    public void clearDraw() {
        stopAnim();
        cleared = true;
        // Resetting the height makes the next start grow from flat.
        amplitude = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        if (cleared) return;
        float w = getWidth(), mid = getHeight() / 2f, h = getHeight() / 2f * Math.min(1f, amplitude);
        drawWave(canvas, w, mid, h, phase, thickPaint);
        // The fine wave is 0.6 as high and runs the other way, 1.3 times as fast.
        drawWave(canvas, w, mid, h * 0.6f, -phase * 1.3f, finePaint);
    }

    private void drawWave(Canvas canvas, float w, float mid, float h, float ph, Paint paint) {
        path.reset();
        for (int i = 0; i <= samplingSize; i++) {
            float x = w * i / samplingSize;
            // the ends stay on the middle line
            float envelope = (float) Math.sin(Math.PI * i / samplingSize);
            // Two full periods span the width; at i = samplingSize/2 the envelope is 1 and y is
            // mid - h·sin(2π + ph).
            float y = mid - h * envelope * (float) Math.sin(2 * Math.PI * (2f * i / samplingSize) + ph);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
