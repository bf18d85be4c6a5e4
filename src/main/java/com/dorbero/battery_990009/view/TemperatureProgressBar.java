/*
 * Draws a temperature gauge: a grey 300-degree ring, a gradient arc over it whose length follows
 * the current progress, and the value with a degree sign and a label in the middle. initialize
 * reads the size attributes and builds the paints, onSizeChanged sets the radius, and onDraw moves
 * the origin to the view centre before drawing the label, the ring and the arc. setCurrentProgress
 * starts a one-second animation from 0 to the new value. Each frame goes through updateProgress,
 * which sets both the arc progress and the shown number and then redraws.
 */
package com.dorbero.battery_990009.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.battery_990009.R;

public class TemperatureProgressBar extends View {
    private Paint mProgressBarPain;
    private Paint mProgressBarTextPain;
    private Paint mProgressBarBgPain;
    private Context mContext;
    private String mTemperatureLabText;
    private int mMaxProgress;
    /**
     * Kept within 0..mMaxProgress only at draw time, when drawProgress writes the clamped value
     * back.
     */
    private int mCurrentProgress;
    private int mProgressBarWidth;
    private int mRadius;
    /**
     * Angles are in degrees clockwise from the positive x axis, as Canvas arcs use them; starting
     * at -240 and sweeping 300 leaves a 60-degree gap centred at the bottom.
     */
    private int mStartAngle;
    private int mSweetAngle;
    private int mMaxAngle;
    private Path mPathBg;
    private Path mProgressBarPath;
    private int mTemperatureTextSize;
    private int mTemperatureLabSize;
    private String mTemperatureText;
    private ValueAnimator mAnimator;

    public TemperatureProgressBar(Context context) {
        super(context);
        initialize(context, null);
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Absent attributes fall back to a 15dp bar width, 24dp value text and 14dp label text;
        // the TypedArray is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TemperatureProgressBar);
        mProgressBarWidth = (int) typedArray.getDimension(R.styleable.TemperatureProgressBar_barWidth, dp2px(15f, context));
        mTemperatureTextSize = (int) typedArray.getDimension(R.styleable.TemperatureProgressBar_temperatureTextSize, dp2px(24f, context));
        mTemperatureLabSize = (int) typedArray.getDimension(R.styleable.TemperatureProgressBar_temperatureLabSize, dp2px(14f, context));
        mTemperatureLabText = typedArray.getString(R.styleable.TemperatureProgressBar_temperatureLabText);
        // A missing label becomes empty here and is replaced by the default label on the first
        // draw.
        if (mTemperatureLabText == null) {
            mTemperatureLabText = "";
        }
        typedArray.recycle();

        mContext = context;
        mProgressBarBgPain = new Paint();
        mProgressBarBgPain.setAntiAlias(true);
        mProgressBarBgPain.setStrokeWidth(mProgressBarWidth);
        mProgressBarBgPain.setStyle(Paint.Style.STROKE);
        mProgressBarBgPain.setStrokeCap(Paint.Cap.ROUND);
        mProgressBarBgPain.setStrokeJoin(Paint.Join.ROUND);

        mProgressBarPain = new Paint();
        mProgressBarPain.setAntiAlias(true);
        mProgressBarPain.setStrokeWidth(mProgressBarWidth);
        mProgressBarPain.setStyle(Paint.Style.STROKE);
        mProgressBarPain.setStrokeCap(Paint.Cap.ROUND);
        mProgressBarPain.setStrokeJoin(Paint.Join.ROUND);


        mProgressBarTextPain = new Paint();
        mProgressBarTextPain.setAntiAlias(true);
        mProgressBarTextPain.setColor(Color.parseColor("#ff607df0"));
        mPathBg = new Path();
        mProgressBarPath = new Path();
        mProgressBarPath = new Path();
        //初始角度值
        mStartAngle = -240;
        mSweetAngle = 300;
        mMaxAngle = 300;
        mMaxProgress = 100;
        mTemperatureText = "0";
    }


    /**
     * Converts dp to pixels with the screen density, rounding to the nearest value: 15dp at
     * density 2 gives 30.
     */
    private int dp2px(final float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps it at 200dp, and UNSPECIFIED gives 0, so the view
     * needs a bounded or exact size to appear.
     */
    private int measureSize(int measureSpec) {
        int size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            size = Math.min(dp2px(200.0f, mContext), specSize);
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius comes from the shorter side, so the circle fits inside a non-square view.
        mRadius = Math.min(w, h) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // From here on the view centre is the origin, which both the arcs and the centred text
        // rely on.
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        drawLab(canvas);
        drawProgressBarBg(canvas);
        drawProgress(canvas);
    }

    private void drawProgressBarBg(Canvas canvas) {
        mProgressBarBgPain.setColor(Color.parseColor("#EBEBEB"));
        mPathBg.reset();
        // The bounds are inset by half the stroke width so the stroke, which is centred on the
        // path, stays inside the radius.
        mPathBg.addArc(
                -mRadius + mProgressBarWidth / 2, -mRadius + mProgressBarWidth / 2,
                mRadius - mProgressBarWidth / 2, mRadius - mProgressBarWidth / 2,
                mStartAngle,
                mSweetAngle);
        canvas.drawPath(mPathBg, mProgressBarBgPain);
    }

    private void drawProgress(Canvas canvas) {
        int[] colorArr = {
                Color.parseColor("#FF2222"),
                Color.parseColor("#E2C326"),
                Color.parseColor("#B3F116"),
                Color.parseColor("#00C82F")
        };
        // The four colours are spread evenly around the centre, and the 70-degree rotation moves
        // where the gradient begins relative to the arc.
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(70f, 0, 0);
        SweepGradient sweepGradient = new SweepGradient(0, 0, colorArr, null);
        sweepGradient.setLocalMatrix(rotateMatrix);
        mProgressBarPain.setShader(sweepGradient);

        if (mCurrentProgress > mMaxProgress) {
            mCurrentProgress = mMaxProgress;
        } else if (mCurrentProgress < 0) {
            mCurrentProgress = 0;
        }
        // The integer division comes first: 300/100 = 3, so progress 50 sweeps 150 degrees and 100
        // fills the full 300.
        int sweetAngle = (mMaxAngle / mMaxProgress) * mCurrentProgress;
        mProgressBarPath.reset();
        mProgressBarPath.addArc(
                -mRadius + mProgressBarWidth / 2,
                -mRadius + mProgressBarWidth / 2,
                mRadius - mProgressBarWidth / 2,
                mRadius - mProgressBarWidth / 2,
                mStartAngle, sweetAngle);
        canvas.drawPath(mProgressBarPath, mProgressBarPain);
    }

    private void drawLab(Canvas canvas) {
        if (mProgressBarTextPain != null) {
            mProgressBarTextPain.setTextSize(mTemperatureTextSize);
            // Centred horizontally, with its baseline one text size below the centre, so the value
            // sits in the lower half.
            String temperatureStr = mTemperatureText + "℃";
            float txtWidth = mProgressBarTextPain.measureText(temperatureStr);
            mProgressBarTextPain.setColor(Color.parseColor("#607df0"));
            canvas.drawText(temperatureStr,
                    -txtWidth / 2,
                    mTemperatureTextSize,
                    mProgressBarTextPain);

        }
        mProgressBarTextPain.setTextSize(mTemperatureLabSize);
        if (mTemperatureLabText != null) {
            // The default is written into the field, so it stays for later draws.
            if (mTemperatureLabText.isEmpty()) {
                mTemperatureLabText = "当前室温";
            }
            float txtWidth = mProgressBarTextPain.measureText(mTemperatureLabText);
            // The label's baseline sits one label size plus 10 pixels above the centre.
            canvas.drawText(mTemperatureLabText,
                    -txtWidth / 2,
                    -mTemperatureLabSize - 10,
                    mProgressBarTextPain);

        }

    }

    private void startAnimation() {
        // Any running animation is cancelled first, so two animators do not overwrite the progress
        // in turn.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The target is the raw value given to setCurrentProgress; the shown number follows it
        // even past mMaxProgress, while the arc stops there.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mCurrentProgress);
        mAnimator = valueAnimator;
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                updateProgress(progress);
            }
        });
        valueAnimator.start();
    }

    private void updateProgress(int progress) {
        mCurrentProgress = progress;
        mTemperatureText = String.valueOf(progress);
        invalidate();
    }

    /**
     * Sets the target and then replays the fill from 0 rather than moving on from the previous
     * value.
     */
    public void setCurrentProgress(int progress) {
        mCurrentProgress = progress;
        startAnimation();
    }
}
