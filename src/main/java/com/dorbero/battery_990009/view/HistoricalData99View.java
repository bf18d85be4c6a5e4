/*
 * Draws a 24-hour chart of voltage samples as a line with a filled area beneath it, plus a readout
 * cursor the user can drag. Callers supply the plotted series through setData and the readings for
 * the cursor label through realData. They set the scale through isOne, setDay and setMode, and
 * each setter triggers a redraw. onMeasure fixes the plot origin and the fill gradient. onDraw
 * draws the gridlines and both axes first, because the axis methods set the per-sample x step and
 * per-unit y step, and only then plots the series and, when shown, the cursor.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorbero.battery_990009.app.MyApp;
import com.lorririx.library.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoricalData99View extends View {

    private Paint textPaint;
    private Paint moveTextPaint;
    private Paint middleLinePaint;
    /**
     * Space below the baseline for the hour labels; yStartIndex is the view height minus this.
     */
    private float bottomMargin;
    private float leftMargin;
    /**
     * Cursor offset in pixels from xStartIndex, kept between 0 and mWidth - xStartIndex by
     * onTouchEvent.
     */
    private float moveDistance;
    /**
     * mWidth is the measured width minus padding, so the plot's right edge sits padding pixels
     * inside the view.
     */
    private float mWidth, mHeight;
    /**
     * Pixel origin of the plot: the left edge after the y labels and the baseline above the x
     * labels.
     */
    private float xStartIndex;
    private float yStartIndex;
    private Rect textBounds;
    /**
     * Pixels per sample, recomputed by drawXAxis on each draw.
     */
    private float eachXWidth;
    /**
     * Pixels per hundredth of a volt, recomputed by drawYAxis on each draw.
     */
    private float eachYHeight;

    private Paint firstPaint;
    /**
     * Fills the area under the line; onMeasure gives it a vertical gradient shader.
     */
    private Paint bgPaint;

    private int startPoint;//开始点位
    /**
     * Plotted samples in hundredths of a volt, matching the y labels; entries below the mode's
     * minimum leave gaps in the line.
     */
    private List<Integer> datas = new ArrayList<>();
    /**
     * Readings shown in the cursor label, also in hundredths of a volt, indexed from the start
     * slot.
     */
    private List<Integer> realData = new ArrayList<>();
    private Calendar mStartCalendar;
    private RectF mBarRect;
    /**
     * isVisibility shows the cursor; isOne switches from 30 to 60 samples per hour.
     */
    private boolean isVisibility, isOne;
    /**
     * Multiplies the x labels and divides the per-sample width.
     */
    private int day = 1;
    private int padding = 8;
    private float marginTop = 0;
    /**
     * Selects one of four y scales, 0 to 3; any other value takes mode 0's minimum and draws no y
     * labels.
     */
    private int mode = 0;

    public HistoricalData99View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStartCalendar = Calendar.getInstance();
        init(context);
    }

    public HistoricalData99View(Context context) {
        this(context, null);
    }

    public HistoricalData99View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtil.dip2Px(context, 10));
        textPaint.setColor(ContextCompat.getColor(context, R.color.b_text_color));

        moveTextPaint = new Paint();
        moveTextPaint.setAntiAlias(true);
        moveTextPaint.setTextSize(AppUtil.dip2Px(context, 10));
        moveTextPaint.setStrokeWidth(AppUtil.dip2Px(context, 1f));
        moveTextPaint.setColor(ContextCompat.getColor(context, R.color.red));

        middleLinePaint = new Paint();
        middleLinePaint.setAntiAlias(true);
        middleLinePaint.setStrokeWidth(AppUtil.dip2Px(context, 0.4f));
        middleLinePaint.setColor(ContextCompat.getColor(context, R.color.x_line_color));

        bottomMargin = AppUtil.dip2Px(context, 20);
        leftMargin = AppUtil.dip2Px(context, 40);
        textBounds = new Rect();
        mBarRect = new RectF();

        //画笔
        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1f));
        firstPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(AppUtil.dip2Px(context, 1f));
        bgPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = View.MeasureSpec.getSize(widthMeasureSpec) - padding;
        mHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        xStartIndex = leftMargin;
        yStartIndex = mHeight - bottomMargin;
        if (bgPaint != null){

            // The gradient runs downward from y 30 to 60 pixels above the bottom, and CLAMP holds
            // the end colours outside that band.
            LinearGradient gradient=new LinearGradient(0,30,0,mHeight - 60,
                    ContextCompat.getColor(MyApp.getInstance(), R.color.x_blue_color),
                    ContextCompat.getColor(MyApp.getInstance(), R.color.x_blue_color1),
                    Shader.TileMode.CLAMP);
            bgPaint.setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画背景线
        float step = yStartIndex / 6.5f;

        // Seven gridlines sit one step apart upward from the baseline, leaving half a step above
        // the top one; a baseline at 650 gives a step of 100 and a top line at 50.
        marginTop = yStartIndex - step * 6;

        for (int i = 0; i < 7; i++) {
            canvas.drawLine(xStartIndex, yStartIndex - step * i, mWidth, yStartIndex - step * i, middleLinePaint);
        }
        // Both axis methods must run before the series loop because they set eachYHeight and
        // eachXWidth, which it reads; drawXAxis also needs the marginTop set above.
        int min_vol = getMinVol();
        drawYAxis(canvas);
        drawXAxis(canvas, mStartCalendar);

        if (datas != null && datas.size() > 0) {
            int start=startPoint;
            // Doubling start keeps the series at the same pixel offset, since eachXWidth halves
            // when isOne is set.
            if (isOne)start*=2;
            for (int i = 0; i < datas.size(); i++) {
                // Each segment joins sample i-1 to sample i, so the first sample starts the line
                // but draws nothing on its own.
                if (i > 0) {
                    // A segment is skipped when either end is below the mode's minimum, leaving a
                    // gap rather than a drop below the baseline.
                    if (datas.get(i - 1) < min_vol || datas.get(i) < min_vol) {
                        continue;
                    }
                    canvas.drawLine(
                            xStartIndex + eachXWidth * (start + i - 1), yStartIndex - eachYHeight * (datas.get(i - 1) - min_vol),
                            xStartIndex + eachXWidth * (start + i), yStartIndex - eachYHeight * (datas.get(i) - min_vol),
                            firstPaint);

                    // The trapezoid under the segment, closed down to the baseline, is filled with
                    // the gradient paint.
                    Path path = new Path();
                    path.moveTo(xStartIndex + eachXWidth * (start + i - 1), yStartIndex - eachYHeight * (datas.get(i - 1) - min_vol));
                    path.lineTo(xStartIndex + eachXWidth * (start + i - 1), yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (start + i), yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (start + i), yStartIndex - eachYHeight * (datas.get(i) - min_vol));
                    path.close();
                    canvas.drawPath(path, bgPaint);
                }
            }

            // The cursor is drawn only inside the non-empty branch, so an empty series shows no
            // cursor even after a touch.
            if (isVisibility) {
                canvas.drawLine(xStartIndex + moveDistance, 0 + marginTop, xStartIndex + moveDistance, yStartIndex, moveTextPaint);
                // This turns the cursor x back into a sample index. At the right edge it reaches
                // one past the last slot (720 with day 1 and 30 per hour), so it is clamped to the
                // last slot.
                int moveIndex = (int) (moveDistance / eachXWidth);
                int lastIndex = 24 * (isOne ? 60 : 30) * day - 1;
                if (moveIndex > lastIndex) {
                    moveIndex = lastIndex;
                }
                String moveStr;
                String voltage = "--";
                int divide = 30;
                if (isOne) divide = 60;
                // Slots before start have no reading, and slots past the end of realData keep the
                // "--" placeholder.
                if (moveIndex >= start) {
                    if (realData.size() > moveIndex - start){
                        voltage = String.format("%.2fv", realData.get(moveIndex - start) / 100f);
                    }

                }
                // The slot splits into hours and minutes, and in 30-per-hour mode each slot is two
                // minutes; slot 75 gives 75 / 30 = 2 and 15 * 2 = 30, shown as 02:30.
                moveStr = String.format("%02d:%02d / %s", moveIndex / divide, (moveIndex % divide * (isOne ? 1 : 2)), voltage);
                moveTextPaint.getTextBounds(moveStr, 0, moveStr.length(), textBounds);
                // The label sits right of the cursor in the left half of the plot and ends at the
                // cursor in the right half, which keeps it on screen; a y of the text height
                // places it at the top.
                canvas.drawText(moveStr, moveDistance < (mWidth - xStartIndex) / 2 ? (xStartIndex + moveDistance) : (xStartIndex + moveDistance - textBounds.width()), textBounds.height(), moveTextPaint);
            }
        }
    }

    /**
     * Stores the list reference as given, along with its start slot, then hides the cursor and
     * redraws.
     */
    public void setData(List<Integer> datas, int start) {
        this.datas = datas;
        this.startPoint = start;
        isVisibility = false;
        invalidate();
    }

    /**
     * Stores the readings for the cursor label, then hides the cursor and redraws.
     */
    public void realData(List<Integer> datas) {
        this.realData = datas;
        isVisibility = false;
        invalidate();
    }

    /**
     * The x step and the cursor's time format both follow this flag on the next draw.
     */
    public void isOne(boolean is) {
        this.isOne = is;
        invalidate();
    }

    /**
     * Replaces the calendar passed to drawXAxis with one set to the given epoch milliseconds.
     */
    public void setDate(long date) {
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTimeInMillis(date);
        invalidate();
    }

    /**
     * Divides the plot width into 24 intervals with 25 labels, from 0 to 24 times day, and draws a
     * vertical gridline at each.
     */
    private void drawXAxis(Canvas canvas, Calendar calendar) {
        float eachXAxisInterval = (mWidth - xStartIndex) / 24f;
        mBarRect.bottom = yStartIndex;
        for (int i = 0; i < 25; i++) {
            String text = String.valueOf(day * i);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float x = xStartIndex + i * eachXAxisInterval - textBounds.width() / 2f;
            // The last label is right-aligned to the view's right edge, because centring it on the
            // last gridline could run it past that edge.
            if (i == 24) {
                canvas.drawText(text, mWidth-textBounds.width()+padding, yStartIndex + textBounds.height() * 1.7f, textPaint);
            } else {
                canvas.drawText(text, x, yStartIndex + textBounds.height() * 1.7f, textPaint);
            }
            canvas.drawLine(xStartIndex + eachXAxisInterval * i, marginTop,
                    xStartIndex + eachXAxisInterval * i, yStartIndex, middleLinePaint);
            calendar.add(Calendar.MINUTE, 1);
        }

        // For example, a 480-pixel plot gives 20 pixels per hour, so 30 samples per hour with day
        // 1 gives two thirds of a pixel per sample.
        eachXWidth = (eachXAxisInterval / (isOne ? 60 : 30)) / day;
    }

    /**
     * Returns the baseline value in hundredths of a volt, matching each mode's lowest y label: 9,
     * 18, 27 or 36 V.
     */
    private int getMinVol() {
        int min_vol;
        switch (mode) {
            case 1:
                min_vol = 1800;
                break;
            case 2:
                min_vol = 2700;
                break;
            case 3:
                min_vol = 3600;
                break;
            case 0:
            default:
                min_vol = 900;
        }
        return min_vol;
    }

    /**
     * Labels the seven gridlines, with each mode stepping 1, 2, 3 or 4 volts per line from the
     * minimum that getMinVol returns.
     */
    private void drawYAxis(Canvas canvas) {
        float height = yStartIndex / 6.5f;
        if (mode == 0) {
            for (int i = 0; i < 7; i++) {
                float y = yStartIndex - i * height;
                String volData = (i + 9.0) + "v";
                textPaint.getTextBounds(volData, 0, volData.length(), textBounds);
                canvas.drawText(volData,
                        xStartIndex - textBounds.width() - padding,
                        y + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 1) {
            for (int i = 0; i < 7; i++) {
                float y = yStartIndex - i * height;
                String volData = (18 + i * 2.0) + "v";
                textPaint.getTextBounds(volData, 0, volData.length(), textBounds);
                canvas.drawText(volData,
                        xStartIndex - textBounds.width() - padding,
                        y + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 2) {
            for (int i = 0; i < 7; i++) {
                float y = yStartIndex - i * height;
                String volData = (27 + i * 3.0) + "v";
                textPaint.getTextBounds(volData, 0, volData.length(), textBounds);
                canvas.drawText(volData,
                        xStartIndex - textBounds.width() - padding,
                        y + textBounds.height() / 2,
                        textPaint);
            }
        } else if (mode == 3) {
            for (int i = 0; i < 7; i++) {
                float y = yStartIndex - i * height;
                String volData = (36 + i * 4.0) + "v";
                textPaint.getTextBounds(volData, 0, volData.length(), textBounds);
                canvas.drawText(volData,
                        xStartIndex - textBounds.width() - padding,
                        y + textBounds.height() / 2,
                        textPaint);
            }
        }

        // One gridline step spans 100 units in mode 0, and 200, 300 or 400 in modes 1 to 3; with a
        // 100-pixel step in mode 2, a value of 3000 plots (3000 - 2700) / 3 = 100 pixels above the
        // baseline.
        eachYHeight = height /100 ;

        if (mode == 1) {
            eachYHeight = eachYHeight / 2;
        } else if (mode == 2) {
            eachYHeight = eachYHeight / 3;
        } else if (mode == 3) {
            eachYHeight = eachYHeight / 4;
        }
    }

    /**
     * A touch shows the cursor, and both down and move clamp x between the plot's left and right
     * edges; lifting leaves the cursor shown, and returning true keeps move events arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isVisibility = true;
                if (currentX < xStartIndex) {
                    moveDistance = 0;
                } else if (currentX > mWidth) {
                    moveDistance = mWidth - xStartIndex;
                } else {
                    moveDistance = currentX - xStartIndex;
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentX < xStartIndex) {
                    moveDistance = 0;
                } else if (currentX > mWidth) {
                    moveDistance = mWidth - xStartIndex;
                } else {
                    moveDistance = currentX - xStartIndex;
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return true;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        invalidate();
    }

    /**
     * Expects 0 to 3; the labels, the minimum and the y step all change together on the next draw.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }
}
