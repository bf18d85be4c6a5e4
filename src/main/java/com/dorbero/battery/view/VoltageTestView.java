/*
 * Draws a scrolling line chart of voltage readings over a seven-minute time axis, with five grid
 * lines and voltage labels. Each onDraw draws the grid and Y labels, then takes the first
 * reading's minute, or the current time, as the window start. It draws minute labels that also
 * record the window end in endTimeTemp, then plots each consecutive pair of readings by timestamp.
 * setData keeps the caller's list and trims it in place once readings reach the end recorded by
 * the previous draw, so the next frame shows a later window.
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
import com.lorririx.library.bean.RealTimeData;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VoltageTestView extends View {


    /**
     * Readings in time order, with timestamps in seconds. This is the same list object the caller
     * passed, and setData may shorten it.
     */
    private List<RealTimeData> mRealTimeData = new ArrayList<>();

    private Paint textPaint;
    private Paint middleLinePaint;

    private float bottomMargin;
    private float leftMargin;

    private Rect textBounds;
    private float mHeight;
    private float mWidth;
    private RectF mBarRect;
    private float xStartIndex;
    private float yStartIndex;

    private float eachXWidth;
    private float eachYHeight;
    private boolean is24 = false;

    /**
     * Window end in epoch seconds, written by drawXAxis and read by the next setData. Before the
     * first draw it is zero, and then setData trims nothing.
     */
    private long endTimeTemp;

    private Paint chartPaint;

    private Paint firstPaint;
    private Paint secondPaint;
    private Paint thirdPaint;
    private Paint fourthPaint;

    /**
     * Window start hint in seconds, set by setData: the first reading's timestamp, or the current
     * time when the list is empty.
     */
    private long timeTemp;

    /**
     * Selects the line colour: 0, 1 and 2 pick the first three paints, and any other value picks
     * the fourth.
     */
    private int pos;

    public VoltageTestView(Context context) {
        this(context, null);
    }

    public VoltageTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoltageTestView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        middleLinePaint.setStrokeWidth(1);// 画笔宽度
        middleLinePaint.setColor(ContextCompat.getColor(context, R.color.x_line_color));

        chartPaint = new Paint();
        chartPaint.setAntiAlias(true);
        chartPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        bottomMargin = AppUtil.dip2Px(context, 20);
        leftMargin = AppUtil.dip2Px(context, 40);
        textBounds = new Rect();
        mBarRect = new RectF();


        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));// 画笔宽度
        firstPaint.setColor(ContextCompat.getColor(context, R.color.first_circle_color));


        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));// 画笔宽度
        secondPaint.setColor(ContextCompat.getColor(context, R.color.second_circle_color));


        thirdPaint = new Paint();
        thirdPaint.setAntiAlias(true);
        thirdPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));// 画笔宽度
        thirdPaint.setColor(ContextCompat.getColor(context, R.color.third_circle_color));


        fourthPaint = new Paint();
        fourthPaint.setAntiAlias(true);
        fourthPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));// 画笔宽度
        fourthPaint.setColor(ContextCompat.getColor(context, R.color.fourth_circle_color));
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


        float divideVoltageWidth = yStartIndex / height;
        for (int i = 0; i < height; i++) {
            canvas.drawLine(xStartIndex, yStartIndex - i * divideVoltageWidth, mWidth, yStartIndex - i * divideVoltageWidth, middleLinePaint);
        }

        drawYAxis(canvas);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeTemp * 1000L);
        calendar.set(Calendar.SECOND, 59);
        long startTimeTemp = calendar.getTimeInMillis();

        // The window starts at the first reading's minute with seconds set to zero; with no
        // readings the labels start from the current time. Example: a first reading at 10:15:42
        // gives a 10:15:00 start, labels 10:15 to 10:21 and a window end of 10:22:00.
        if (mRealTimeData.size() > 0) {
            calendar.setTimeInMillis(mRealTimeData.get(0).getTimestamp() * 1000L);
            calendar.set(Calendar.SECOND, 0);
            startTimeTemp = calendar.getTimeInMillis();
        } else {
            calendar = Calendar.getInstance();
        }
        // drawXAxis advances this calendar and sets eachXWidth and endTimeTemp, so it must run
        // before the readings are plotted.
        drawXAxis(canvas, calendar);
        int low = is24 ? 600 : 300;
        int zoom = is24 ? 2 : 1;
        if (mRealTimeData.size() > 0) {
            for (int i = 0; i < mRealTimeData.size(); ++i) {
                if (i > 0) {
                    // Voltages are clamped to [low, VOLTAGE_HIGH_MAX] and measured up from low. A
                    // point's X is its seconds since the window start times eachXWidth, so a
                    // reading 90 s after the start sits one and a half slots right of the axis.
                    int voltage = mRealTimeData.get(i - 1).getVoltage() > Constants.VOLTAGE_HIGH_MAX ? Constants.VOLTAGE_HIGH_MAX : mRealTimeData.get(i - 1).getVoltage() < low ? low : mRealTimeData.get(i - 1).getVoltage();
                    int voltage1 = mRealTimeData.get(i).getVoltage() > Constants.VOLTAGE_HIGH_MAX ? Constants.VOLTAGE_HIGH_MAX : mRealTimeData.get(i).getVoltage() < low ? low : mRealTimeData.get(i).getVoltage();
                    canvas.drawLine(xStartIndex + eachXWidth * (mRealTimeData.get(i - 1).getTimestamp() - startTimeTemp / 1000),
                            yStartIndex - eachYHeight * (voltage - low) / zoom,
                            xStartIndex + eachXWidth * (mRealTimeData.get(i).getTimestamp() - startTimeTemp / 1000),
                            yStartIndex - eachYHeight * (voltage1 - low) / zoom,
                            (pos == 0) ? firstPaint : pos == 1 ? secondPaint : pos == 2 ? thirdPaint : fourthPaint);
                }
            }
        }
    }


    private void drawXAxis(Canvas canvas, Calendar calendar) {
        float width = mWidth - xStartIndex;


        int count = 7;


        float divideWidth = width / count;

        mBarRect.bottom = yStartIndex;
        for (int i = 0; i < count; ++i) {
            // Each label shows the calendar's hour and minute, centered in its slot, and then the
            // calendar moves on one minute. After the seventh label the calendar is seven minutes
            // past the start, and that time is stored in seconds as endTimeTemp.
            String text = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, xStartIndex + divideWidth * i + (divideWidth - textBounds.width()) / 2, yStartIndex + textBounds.height() * 1.7f, textPaint);
            calendar.add(Calendar.MINUTE, 1);
            if (i == 6) {
                endTimeTemp = calendar.getTimeInMillis() / 1000;
            }
        }

        // Dividing each slot by 60 makes eachXWidth the width of one second, so each slot spans
        // one minute.
        eachXWidth = divideWidth / 60;
    }

    private void drawYAxis(Canvas canvas) {
        float height = yStartIndex;

        int count = 5;

        float divideHeight = height / count;


        if (is24) {

            for (int i = 0; i < count; ++i) {
                float startYIndex = yStartIndex - divideHeight * i;
                // Labels step by 3 from 3.0v, or by 6 from 6.0v in 24 mode, each right-aligned 10
                // px left of the axis on its grid line.
                String text = String.valueOf(6.0 + i * 6) + "v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, xStartIndex - textBounds.width() - 10, startYIndex + textBounds.height() / 2, textPaint);

            }

        } else {

            for (int i = 0; i < count; ++i) {
                float startYIndex = yStartIndex - divideHeight * i;
                String text = String.valueOf(3.0 + i * 3) + "v";
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, xStartIndex - textBounds.width() - 10, startYIndex + textBounds.height() / 2, textPaint);

            }
        }
        eachYHeight = divideHeight / 300;
    }


    public void setData(List<RealTimeData> realTimeData, int pos) {
        // A null list is ignored, leaving the current data and colour index in place.
        if (realTimeData == null) return;
        this.mRealTimeData = realTimeData;
        if (realTimeData.size() > 0) {
            timeTemp = realTimeData.get(0).getTimestamp();
            // Trimming starts only once the newest reading reaches the end of the last drawn
            // window; readings at or before six minutes ahead of that end are dropped, so the next
            // window starts about a minute later. Example: for a window ending at 10:22:00 with a
            // newest reading at 10:22:05, everything up to 10:16:00 is removed.
            if (realTimeData.get(realTimeData.size() - 1).getTimestamp() >= endTimeTemp) {
                int index = 0;
                for (int i = 0; i < realTimeData.size(); i++) {
                    // index stays 0 when no reading is newer than the cutoff, or when the first
                    // one already is; in both cases nothing is removed.
                    if (realTimeData.get(i).getTimestamp() > endTimeTemp - 360) {
                        index = i;
                        break;
                    }
                }

                Log.e("setData" , "  index:" + index);

                // An empty range is not cleared: the list is the device's observable list, and
                // clearing even nothing notifies the binding, which calls setData again (a rebind
                // every frame).
                if(index > 0 && index <= realTimeData.size()){
                    realTimeData.subList(0,index).clear();
                }

            }
        } else {
            Calendar calendar = Calendar.getInstance();
            timeTemp = calendar.getTimeInMillis() / 1000;
        }

        this.pos = pos;
        invalidate();
    }

    public boolean isIs24() {
        return is24;
    }

    /**
     * Unlike setData, this does not invalidate, so the new scale appears at the next redraw.
     */
    public void setIs24(boolean is24) {
        this.is24 = is24;
    }
}
