/*
 * Plots a series of integer readings as a line over a shaded area, with five grid lines, voltage
 * labels on the left and "1s" to "3s" time labels along the bottom. onMeasure fixes the axis
 * origin and the fill gradient. onDraw draws the grid, then calls drawYAxis and drawXAxis, which
 * draw labels and also set the step sizes eachYHeight and eachXWidth, and only then draws the
 * data. The value given to setMode sets the labels, the lowest value shown and the vertical scale
 * together, and every setter calls invalidate to redraw.
 */
package com.dorbero.battery_990009.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorbero.battery_990009.app.Constants;
import com.dorbero.battery_990009.app.MyApp;
import com.lorririx.library.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class StartingTest99View extends View {
    private Paint textPaint;
    private Paint middleLinePaint;

    /**
     * setData stores the caller's list itself, so changes made to that list show on the next
     * redraw.
     */
    private List<Integer> mData = new ArrayList<>();

    private float xStartIndex;
    private float yStartIndex;
    private Rect textBounds;
    /**
     * Horizontal pixels between neighbouring readings and vertical pixels per data unit; both are
     * recomputed while the axes are drawn on each onDraw.
     */
    private float eachXWidth;
    private float eachYHeight;
    private float mWidth;
    private float mHeight;
    private RectF mBarRect;
    private Paint firstPaint;
    private float bottomMargin;
    private float leftMargin;
    /**
     * When true, eachXWidth is halved so twice as many readings fit across the chart.
     */
    private boolean isMtn;
    /**
     * Shared empty list used in place of a null argument, so onDraw can call size without a null
     * check.
     */
    private List<Integer> mEmpty = new ArrayList<>();
    private boolean is24;
    /**
     * Scale mode 0 to 3; any other value draws no Y labels and falls back to heightMax 1 and a
     * minimum of 300.
     */
    private int mode = 0;

    public StartingTest99View(Context context) {
        this(context, null);
    }

    public StartingTest99View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartingTest99View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtil.dip2Px(mContext, 10));  //坐标值的字体大小
        textPaint.setColor(ContextCompat.getColor(mContext,R.color.x_line_color));  //坐标值字体的颜色
        middleLinePaint = new Paint();
        middleLinePaint.setAntiAlias(true);
        middleLinePaint.setStrokeWidth(AppUtil.dip2Px(mContext, 0.2f));  //坐标轴的宽度
        middleLinePaint.setColor(ContextCompat.getColor(mContext,R.color.x_line_color));
        bottomMargin = AppUtil.dip2Px(mContext, 20);
        leftMargin = AppUtil.dip2Px(mContext, 40);
        textBounds = new Rect();
        mBarRect = new RectF();

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(mContext, 1f));  //曲线的宽度
        firstPaint.setColor(ContextCompat.getColor(mContext,R.color.x_blue_color));//曲线的颜色

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(AppUtil.dip2Px(mContext, 1f));
        bgPaint.setColor(ContextCompat.getColor(mContext,R.color.x_blue_color));
    }

    private Paint bgPaint;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        xStartIndex = leftMargin;
        // The origin is the lower-left corner of the plot; screen y grows downward, so higher
        // values are subtracted from yStartIndex.
        yStartIndex = mHeight - bottomMargin;
        if (bgPaint != null) {
            // Rebuilt here because it depends on the measured height; CLAMP keeps the end colours
            // beyond the 30 to mHeight-60 range.
            LinearGradient lg = new LinearGradient(0, 30, 0, mHeight-60,
                    ContextCompat.getColor(MyApp.getInstance(),R.color.x_blue_color),
                    ContextCompat.getColor(MyApp.getInstance(),R.color.x_blue_color1), Shader.TileMode.CLAMP);
            bgPaint.setShader(lg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The plot height is split into five bands; line i sits i bands above the axis, so the top
        // band has no line of its own.
        float yItemHeight = yStartIndex / 5;
        for (int i = 0; i < 5; i++) {
            //画横轴
            canvas.drawLine(xStartIndex, yStartIndex - i * yItemHeight, mWidth, yStartIndex - i * yItemHeight, middleLinePaint);
        }
        // These calls must run before the data loop because they set eachYHeight and eachXWidth,
        // which the loop reads.
        drawYAxis(canvas);
        drawXAxis(canvas);
        if (mData.size() > 0) {
            // Divisor that widens the vertical scale: 1 for mode 0 up to 4 for mode 3, matching Y
            // labels spaced 3, 6, 9 and 12 apart.
            int heightMax = 1;
            if (mode != 0) {
                if (mode == 1) {
                    heightMax = 2;
                } else if (mode == 2) {
                    heightMax = 3;
                } else if (mode == 3) {
                    heightMax = 4;
                }
            }
            int min = getMinVol();
            for (int i = 0; i < mData.size(); i++) {
                // Each segment joins reading i-1 to reading i, and it is skipped when the current
                // reading is zero or negative.
                if (i > 0 && mData.get(i) > 0) {
                    int value = mData.get(i-1);
                    // Both ends are clamped into min..Constants.VOLTAGE_HIGH_MAX so the line stays
                    // within the plotted range.
                    if (value > (Constants.VOLTAGE_HIGH_MAX)) {
                        value = Constants.VOLTAGE_HIGH_MAX;
                    } else if (value < (min)) {
                        value = min;
                    }

                    int value1 = mData.get(i);
                    if (value1 > (Constants.VOLTAGE_HIGH_MAX)) {
                        value1 = Constants.VOLTAGE_HIGH_MAX;
                    } else if (value1 < (min)) {
                        value1 = min;
                    }
                    Log.e("曲线数值：","  value:"+String.valueOf(mData.get(i)));
                    // y is the axis minus eachYHeight*(value-min)/heightMax; one band is 300
                    // units, so in mode 0 a reading of 600 rises one band to the 6.0v line, and in
                    // mode 1 a reading of 1200 does the same with heightMax 2.
                    canvas.drawLine(xStartIndex + eachXWidth * (i - 1), yStartIndex - eachYHeight * (value - min) / heightMax, xStartIndex + eachXWidth * (i), yStartIndex - eachYHeight * (value1 - min) / heightMax, firstPaint);
                    // Closed shape from the segment straight down to the axis, filled with the
                    // gradient paint to shade beneath it.
                    Path path = new Path();
                    path.moveTo(xStartIndex + eachXWidth * (i - 1), yStartIndex - eachYHeight * (value - min) / heightMax);
                    path.lineTo(xStartIndex + eachXWidth * (i - 1), yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (i), yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (i), yStartIndex - eachYHeight * (value1 - min) / heightMax);
                    path.close();
                    canvas.drawPath(path, bgPaint);
                }
            }
        }
    }


    private void drawXAxis(Canvas canvas) {
        // The width right of the Y labels is split into three equal sections, one per time label.
        float v = (mWidth - xStartIndex) / 3;
        mBarRect.bottom = yStartIndex;
        for (int i = 0; i < 3; i++) {
            String text = String.format("%ss", i + 1);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(
                    text,
                    xStartIndex + i * v + (v - textBounds.width()) / 2,
                    yStartIndex + textBounds.height() * 1.7f,
                    textPaint);
        }
        // Ten reading steps per section, so 30 readings span the width, or 60 when isMtn is set.
        eachXWidth = v / 10;
        if (isMtn ) {
            eachXWidth /= 2;
        }
    }

    private void drawYAxis(Canvas canvas) {
        float v = yStartIndex / 5;
        if (mode == 0) {
            for (int i = 0; i < 5; i++) {
                // Labels run upward from the axis, 3.0v to 15.0v in mode 0; each is right-aligned
                // 10 pixels left of the axis and vertically centred on its line.
                String text = String.valueOf(3.0+i*3)+"v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(
                        text,
                        (xStartIndex - textBounds.width() - 10),
                        yStartIndex - i * v + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 1) {
            for (int i = 0; i < 5; i++) {
                String text = String.valueOf(6.0+i*6)+"v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(
                        text,
                        (xStartIndex - textBounds.width() - 10),
                        yStartIndex - i * v + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 2) {
            for (int i = 0; i < 5; i++) {
                String text = String.valueOf(9.0+i*9)+"v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(
                        text,
                        (xStartIndex - textBounds.width() - 10),
                        yStartIndex - i * v + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 3) {
            for (int i = 0; i < 5; i++) {
                String text = String.valueOf(12.0+i*12)+"v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(
                        text,
                        (xStartIndex - textBounds.width() - 10),
                        yStartIndex - i * v + textBounds.height() / 2,
                        textPaint);
            }
        }
        eachYHeight = v / 300f;
    }

    /**
     * Value placed on the axis line for each mode, matching the bottom label: 300 for 3.0v in mode
     * 0 up to 1200 for 12.0v in mode 3.
     */
    private int getMinVol(){
        switch (mode){
            case 0:
            default:
                return 300;
            case 1:
                return 600;
            case 2:
                return 900;
            case 3:
                return 1200;
        }
    }


    public void setData(List<Integer> list) {
        if (list == null) {
            mData = mEmpty;
        } else {
            mData = list;
        }
        invalidate();
    }


    public void setMtn(boolean b) {
        isMtn = b;
        invalidate();
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }
}
