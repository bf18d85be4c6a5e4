/*
 * Draws a circular gauge: a 260-degree track with a colour-graded, round-capped progress arc over
 * it and a bitmap centred on top. Each constructor picks the track colour from the app's dark mode
 * setting and sets both paints to 25dp round-capped strokes. setProgressValue stores the value and
 * redraws. Each draw rebuilds the sweep gradient around the view's centre, so the gradient follows
 * size changes.
 */
package com.dorbero.battery_990009.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.app.MyApp;
import com.lorririx.library.utils.AppUtil;

public class ProcessView extends View {
    /**
     * Set in the field initialiser before any constructor body runs; this works because dpToPixel
     * reads the system display metrics and needs no context.
     */
    final float radius = dpToPixel(88);
    /**
     * Each unit sweeps 2.6 degrees, so 100 fills the 260-degree track.
     */
    private int progressValue = 0;

    private RectF rect = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Track colour, chosen by dark mode in the constructors.
     */
    private int bgColor;
    public ProcessView(Context context) {
        super(context);

        // Dark mode gives a darker track colour; the scale bitmap is the same in both branches.
        if (AppUtil.isDarkMode(MyApp.getInstance())) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#1D252E");

        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#BFBFBF");

        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dpToPixel(25));

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(dpToPixel(25));
        bgPaint.setColor(bgColor);
    }

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (AppUtil.isDarkMode(MyApp.getInstance())){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#1D252E");

        }else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#BFBFBF");

        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dpToPixel(25));

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(dpToPixel(25));
        bgPaint.setColor(bgColor);
    }

    public ProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (AppUtil.isDarkMode(MyApp.getInstance())){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#1D252E");

        }else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_scale_bg);
            bgColor = Color.parseColor("#BFBFBF");

        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dpToPixel(25));

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(dpToPixel(25));
        bgPaint.setColor(bgColor);

    }

    /**
     * Stores the value as given and redraws; the arc's sweep is the value times 2.6 degrees.
     */
    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("ProcessView", "onDraw11  progress:" + progressValue);

        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        int[] colors = new int[]{
                Color.parseColor("#FF2222"),
                Color.parseColor("#B3F116"),
                Color.parseColor("#00C82F"),
        };
        // Positions are fractions of a full turn: red up to 0.15, yellow-green at 0.3 and green at
        // the end.
        float[] positions = new float[]{0.15f, 0.3f, 1.0f};
        Shader sweepGradient = new SweepGradient(cx, cy, colors, positions);

        Matrix matrix = new Matrix();
        // SweepGradient starts at 0 degrees, which points to 3 o'clock, and Android angles run
        // clockwise. Rotating by 90 degrees moves the start to the bottom, so red ends at 90 +
        // 0.15 * 360 = 144 degrees, just past the arc's start at 140, and yellow-green falls at
        // 198.
        matrix.setRotate(90f, cx, cy);

        sweepGradient.setLocalMatrix(matrix);
        paint.setShader(sweepGradient);

        // The arc's bounding square is centred in the view with the fixed radius and is not fitted
        // to the view size.
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The track starts at 140 degrees, lower left, and sweeps 260 clockwise to 40, lower
        // right, leaving a 100-degree gap at the bottom.
        canvas.drawArc(rect, 140f, 260f, false, bgPaint);
        // A progress of 50 sweeps 130 degrees and ends at 270, the top of the circle.
        canvas.drawArc(rect, 140f, progressValue * 2.6f, false, paint);


        float cx2 = canvas.getWidth() / 2f;
        float cy2 = canvas.getHeight() / 2f;
        // The bitmap is centred on the canvas, over the arc.
        float x = cx2 - bitmap.getWidth() / 2f;
        float y = cy2 - bitmap.getHeight() / 2f;
        canvas.drawBitmap(bitmap, x, y, null);
        Log.e("ProcessView", "onDraw22  progress:" + progressValue);
    }

    /**
     * Uses the system display metrics rather than the view's resources, which lets the radius
     * field call it during construction.
     */
    private float dpToPixel(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return dp * density;
    }



}
