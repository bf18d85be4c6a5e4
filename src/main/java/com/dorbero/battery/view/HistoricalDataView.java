/*
 * Draws a battery-voltage history chart: a 24-column by 6-band grid with voltage labels on the
 * left, a line through samples held in hundredths of a volt, and a touch-driven vertical cursor
 * that reads out the time and value under the finger. onMeasure fixes the plot origin. onDraw
 * first draws the grid and both axes, which also compute the pixel size of one sample and of one
 * hundredth of a volt. It then plots the list given to setData and reads cursor values from the
 * list given to realData. Touch events only move the cursor and request a redraw.
 */
package com.dorbero.battery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorririx.library.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoricalDataView extends View {

    /**
     * Samples plotted as the line, one per x step, in hundredths of a volt, so 900 sits on the 9v
     * grid line.
     */
    private List<Integer> datas = new ArrayList<>();

    /**
     * Samples used only by the cursor readout, indexed with the same startPoint offset as the
     * plotted line.
     */
    private List<Integer> realData = new ArrayList<>();

    /**
     * Number of x steps the first sample is shifted right; onDraw doubles it when isOne is set.
     */
    private int startPoint;

    private Calendar mStartCalendar = Calendar.getInstance();

    private float mWidth;
    private float mHeight;
    private Paint textPaint;
    private Paint firstPaint;
    private Paint middleLinePaint;
    private Paint moveTextPaint;
    private Rect textBounds;
    private float bottomMargin;
    private float leftMargin;

    /**
     * Plot origin: the left edge after the label margin and the baseline above the hour labels,
     * both set in onMeasure.
     */
    private float xStartIndex;
    private float yStartIndex;

    /**
     * Pixels per sample and per hundredth of a volt, set by drawXAxis and drawYAxis inside each
     * onDraw, so they stay zero until the first draw.
     */
    private float eachXWidth;
    private float eachYHeight;

    private RectF mBarRect;

    /**
     * Multiplies each hour label and divides eachXWidth, so day 2 labels the columns 0, 2 … 48 and
     * packs twice as many samples into each column.
     */
    private int day = 1;

    /**
     * Cursor offset from xStartIndex, kept between 0 and mWidth - xStartIndex by onTouchEvent;
     * isVisibility turns on at the first touch, and only setData or realData turn it off.
     */
    private float moveDistance;
    private boolean isVisibility;
    /**
     * isOne selects 60 samples per column with one-minute readout steps instead of 30 with
     * two-minute steps; is24 switches the scale to 18v to 30v.
     */
    private boolean isOne;
    private boolean is24;

    /**
     * Raw pixels, not dp: it is trimmed from the measured width and used to space the labels.
     */
    private int padding = 8;

    private float marginTop = 0;

    public HistoricalDataView(Context context) {
        this(context, null);
    }

    public HistoricalDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoricalDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtil.dip2Px(context, 10));
        textPaint.setColor(ContextCompat.getColor(context, R.color.x_text_second_color));

        this.moveTextPaint = new Paint();
        moveTextPaint.setAntiAlias(true);
        moveTextPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        moveTextPaint.setTextSize(AppUtil.dip2Px(context, 10));
        moveTextPaint.setColor(ContextCompat.getColor(context, R.color.red));

        this.middleLinePaint = new Paint();
        middleLinePaint.setAntiAlias(true);
        middleLinePaint.setStrokeWidth(AppUtil.dip2Px(context, 0.4f));
        middleLinePaint.setColor(ContextCompat.getColor(context, R.color.x_line_color));

        this.bottomMargin = AppUtil.dip2Px(context, 20);
        this.leftMargin = AppUtil.dip2Px(context, 40);

        this.textBounds = new Rect();

        this.mBarRect = new RectF();

        this.firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        firstPaint.setColor(ContextCompat.getColor(context, R.color.first_circle_color));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.mWidth = MeasureSpec.getSize(widthMeasureSpec) - padding;
        this.mHeight = MeasureSpec.getSize(heightMeasureSpec);


        xStartIndex = leftMargin;
        yStartIndex = mHeight - bottomMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画Y轴和X轴的区域线
        float each = yStartIndex / 6.5f;
        // Six bands of height each fit under the baseline, which leaves half a band (marginTop)
        // free at the top for the cursor text.
        marginTop = yStartIndex - each * 6;
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(xStartIndex, yStartIndex - each * i, mWidth, yStartIndex - each * i, middleLinePaint);
        }
        // The axes must be drawn before plotting because they set eachYHeight and eachXWidth.
        drawYAxis(canvas);
        drawXAxis(canvas, mStartCalendar);

        // Value on the bottom grid line; samples below it count as gaps.
        int minData = is24 ? 1800 : 900;
        if (datas != null && datas.size() > 0) {
            int len;
            // offset of the first sample on the X axis
            int order = startPoint * (isOne ? 2 : 1);

            for (int i = 0; i < datas.size(); i++) {
                if (i > 0) {
                    // A segment is drawn only when both ends are on the scale, so a low sample
                    // breaks the line instead of pulling it down; with is24 off, 1050 sits 150
                    // hundredths above 900, one and a half bands up.
                    if (datas.get(i - 1) >= minData && datas.get(i) >= minData) {
                        len = i + order;
                        canvas.drawLine(xStartIndex + eachXWidth * (len - 1), yStartIndex - eachYHeight * (datas.get(i - 1) - minData), xStartIndex + eachXWidth * len, yStartIndex - eachYHeight * (datas.get(i) - minData), firstPaint);

                    }
                }
            }
            if (isVisibility) {
                canvas.drawLine(xStartIndex + moveDistance, 0 + marginTop, xStartIndex + moveDistance, yStartIndex, moveTextPaint);
                // Sample index under the cursor; with isOne off and day 1, the right edge gives 24
                // * 30 = 720, one past the last sample, so it is pulled back to 719.
                int length = (int) (moveDistance / eachXWidth);
                if (length == 24 * 30) {
                    length = 24 * 30 - 1;
                }

                int rate = isOne ? 60 : 30;
                String lengthData = "--";
                // The readout index counts from the first real sample; before the offset or past
                // the end of realData it shows "--".
                if (length >= order) {
                    if (realData.size() > length - order) {
                        lengthData = String.format("%.2fv", realData.get(length - order) / 100f);
                    }
                }
                // Hours come from the column and minutes from the remainder scaled to the sample
                // spacing: with isOne off, index 75 gives 75 / 30 = 2 and 75 % 30 * 2 = 30, shown
                // as 02:30, and a value of 1234 shows as 12.34v.
                String text = String.format("%02d:%02d / %s", length / rate, length % rate * (isOne ? 1 : 2), lengthData);
                moveTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                // The text sits to the right of the line in the left half and to its left in the
                // right half, so it stays inside the view.
                canvas.drawText(text, moveDistance < (mWidth - xStartIndex) / 2 ? xStartIndex + moveDistance : xStartIndex + moveDistance - textBounds.width(), textBounds.height(), moveTextPaint);
            }
        }

    }

    private void drawXAxis(Canvas canvas, Calendar calendar) {
        // Width of one of 24 hour columns; the 25 labels and vertical lines mark their edges.
        float textWidth = (mWidth - xStartIndex) / 24;
        mBarRect.bottom = yStartIndex;

        for (int i = 0; i < 25; i++) {
            String date = String.valueOf(day * i);
            textPaint.getTextBounds(date, 0, date.length(), textBounds);
            float left = xStartIndex + i * textWidth - textBounds.width() / 2f;
            // The last label is right-aligned to the view edge instead of centred, so it is not
            // clipped.
            if (i == 24) {
                canvas.drawText(date, mWidth - textBounds.width() + padding, yStartIndex + textBounds.height() * 1.7f, textPaint);
            } else {
                canvas.drawText(date, left, yStartIndex + textBounds.height() * 1.7f, textPaint);
            }
            canvas.drawLine(xStartIndex + i * textWidth, marginTop, xStartIndex + i * textWidth, yStartIndex, middleLinePaint);
            calendar.add(Calendar.MINUTE, 1);
        }

        // Example: a 480 px wide plot gives 20 px columns and, with isOne off and day 1, 20 / 30
        // px per sample.
        eachXWidth = (textWidth / (isOne ? 60 : 30)) / day;
    }


    private void drawYAxis(Canvas canvas) {
        String data;
        float each = yStartIndex / 6.5f;
        for (int i = 0; i < 7; i++) {

            float top = yStartIndex - each * i;
            // Labels run from 9v to 15v in 1v steps, or from 18v to 30v in 2v steps when is24 is
            // set.
            data = String.valueOf((9.0 + i)) + "v";

            if (is24) {
                data = String.valueOf(18.0 + i * 2) + "v";
            }
            textPaint.getTextBounds(data, 0, data.length(), textBounds);
            canvas.drawText(data, xStartIndex - textBounds.width() - padding, top + textBounds.height() / 2, textPaint);
        }

        // One band spans 100 hundredths of a volt, or 200 when is24 is set, hence the halving.
        eachYHeight = each / 100f;
        if (is24) {
            eachYHeight = eachYHeight / 2f;
        }
    }


    /**
     * Hides the cursor so its old readout is not shown over the new data.
     */
    public void setData(List<Integer> datas, int startPoint) {
        this.datas = datas;
        this.startPoint = startPoint;
        isVisibility = false;
        invalidate();
    }

    public void realData(List<Integer> datas) {
        realData = datas;
        isVisibility = false;
        invalidate();
    }

    public void isOne(boolean one) {
        isOne = one;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isVisibility = true;
                // Clamps the cursor to the plot so the readout index stays within the drawn
                // columns.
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
        }
        // Consuming every event keeps MOVE events coming during a drag; ACTION_UP leaves the
        // cursor where it is.
        return true;
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        invalidate();
    }

    public void setDate(long time) {
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTimeInMillis(time);
        invalidate();
    }
}
