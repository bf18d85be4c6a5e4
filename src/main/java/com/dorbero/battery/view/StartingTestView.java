/*
 * Draws a line chart of integer samples over a three-slot time axis, against five horizontal grid
 * lines with voltage labels. onMeasure fixes the plot origin from the margins. Each onDraw draws
 * the grid, then the Y and X labels, which also compute the per-unit scales eachYHeight and
 * eachXWidth that the sample segments use. setData, setMtn and setIs24 replace state and request a
 * redraw, and setData keeps the caller's list by reference rather than copying it.
 */
package com.dorbero.battery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorbero.battery.app.Constants;
import com.lorririx.library.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class StartingTestView extends View {


    /**
     * Samples in draw order: the index sets the X position and the value sets the height.
     */
    private List<Integer> mData = new ArrayList<>();

    private Paint textPaint;
    private Paint firstPaint;
    private Paint middleLinePaint;

    private float bottomMargin;
    private float leftMargin;
    private Rect textBounds;
    private float mHeight;
    private float mWidth;
    private RectF mBarRect;
    /**
     * Plot origin in pixels. X is the left margin and Y is the baseline, bottomMargin above the
     * view's bottom; both are set in onMeasure.
     */
    private float xStartIndex;
    private float yStartIndex;

    /**
     * Pixels per sample step and per data unit, recomputed by drawXAxis and drawYAxis on every
     * draw before the samples are plotted.
     */
    private float eachXWidth;
    private float eachYHeight;

    private boolean is24;
    private boolean isMtn;

    public StartingTestView(Context context) {
        this(context, null);
    }

    public StartingTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartingTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtil.dip2Px(context, 10));
        textPaint.setColor(ContextCompat.getColor(context, R.color.x_text_second_color));

        middleLinePaint = new Paint();
        middleLinePaint.setAntiAlias(true);
        middleLinePaint.setStrokeWidth(AppUtil.dip2Px(context, 0.2f));// 画笔宽度
        middleLinePaint.setColor(ContextCompat.getColor(context, R.color.x_text_second_color));

        bottomMargin = AppUtil.dip2Px(context, 20);
        leftMargin = AppUtil.dip2Px(context, 40);
        textBounds = new Rect();
        mBarRect = new RectF();


        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));// 画笔宽度
        firstPaint.setColor(ContextCompat.getColor(context, R.color.colorRed));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        xStartIndex = leftMargin;
        yStartIndex = mHeight - bottomMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = 5;


        // Five grid lines are spaced evenly upward from the baseline, so the top one sits one
        // spacing below the view's top; each line lines up with a Y label.
        float divideVoltageWidth = yStartIndex / height;
        for (int i = 0; i < height; i++) {
            canvas.drawLine(xStartIndex, yStartIndex - i * divideVoltageWidth, mWidth, yStartIndex - i * divideVoltageWidth, middleLinePaint);
        }


        // The axes must be drawn before the samples because they set eachYHeight and eachXWidth,
        // which the segment coordinates below use; on the first frame those would otherwise still
        // be zero.
        drawYAxis(canvas);
        drawXAxis(canvas);

        if (mData.size() > 0) {
            // Values are clamped to [low, VOLTAGE_HIGH_MAX] and measured up from low, and zoom
            // makes one grid spacing cover 600 units in 24 mode instead of 300. Example: value 450
            // (not above the maximum), low 300, zoom 1 and a 60 px spacing give eachYHeight 0.2,
            // so y = baseline − 150 × 0.2, which is 30 px up and halfway to the second label.
            int zoom = is24 ? 2 : 1;
            int low = is24 ? 600 : 300;
            for (int i = 0; i < mData.size(); ++i) {
                if (i > 0) {
                    int voltage = mData.get(i - 1) > Constants.VOLTAGE_HIGH_MAX ? Constants.VOLTAGE_HIGH_MAX : mData.get(i - 1) < low ? low : mData.get(i - 1);
                    int voltage1 = mData.get(i) > Constants.VOLTAGE_HIGH_MAX ? Constants.VOLTAGE_HIGH_MAX : mData.get(i) < low ? low : mData.get(i);
                    Log.e("StartingTestView--voltage", "  voltage:" + voltage + "  voltage1:" + voltage1);
                    // A segment is drawn only when its ending sample is positive. The starting
                    // sample is only clamped, so a segment that follows a non-positive sample
                    // rises from the baseline.
                    if (mData.get(i) > 0) {
                        canvas.drawLine(xStartIndex + (i - 1) * eachXWidth,
                                yStartIndex - (voltage - low) * eachYHeight / zoom,
                                xStartIndex + i * eachXWidth,
                                yStartIndex - (voltage1 - low) * eachYHeight / zoom,
                                firstPaint);
                    }
                }

            }

        }


    }


    private void drawXAxis(Canvas canvas) {
        float width = mWidth - xStartIndex;


        int count = 3;


        // The width right of the axis is split into three equal slots labeled 1s, 2s and 3s; each
        // label is centered in its slot, 1.7 text heights below the baseline.
        float divideWidth = width / count;

        mBarRect.bottom = yStartIndex;
        for (int i = 0; i < count; ++i) {
            String text = String.format("%ss", i + 1);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, xStartIndex + divideWidth * i + (divideWidth - textBounds.width()) / 2, yStartIndex + textBounds.height() * 1.7f, textPaint);
        }

        // There are ten sample steps per slot, or twenty with isMtn. Example: a 100 px slot gives
        // 10 px per sample, so sample 30 reaches the right edge; with isMtn the step is 5 px and
        // sample 60 reaches it.
        eachXWidth = divideWidth / 10;
        eachXWidth = isMtn ? eachXWidth / 2 : eachXWidth;
    }

    private void drawYAxis(Canvas canvas) {
        float height = yStartIndex;

        int count = 5;

        float divideHeight = height / count;

        // Labels step by 3 from 3.0v, or by 6 from 6.0v in 24 mode, which matches zoom doubling
        // the units per spacing; each label is right-aligned 10 px left of the axis and centered
        // on its grid line.
        if (is24) {

            for (int i = 0; i < count; ++i) {
                float startYIndex = yStartIndex - divideHeight * i;
                String text = String.valueOf(6 + i * 6.0) + "v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, xStartIndex - textBounds.width() - 10, startYIndex + textBounds.height() / 2, textPaint);

            }

        } else {

            for (int i = 0; i < count; ++i) {
                float startYIndex = yStartIndex - divideHeight * i;
                String text = String.valueOf(3 + i * 3.0) + "v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, xStartIndex - textBounds.width() - 10, startYIndex + textBounds.height() / 2, textPaint);

            }
        }
        eachYHeight = divideHeight / 300;
    }


    public void setData(List<Integer> mData) {
        this.mData = mData;
        invalidate();
    }


    public void setMtn(boolean mtn) {
        isMtn = mtn;
        invalidate();
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
        invalidate();
    }
}
