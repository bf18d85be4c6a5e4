/*
 * Draws a live voltage line chart: five horizontal gridlines with volt labels on the left, a
 * seven-label time axis spanning six minutes along the bottom, and a line with a gradient fill
 * beneath it for each pair of consecutive samples. setData stores the sample list and a paint
 * choice, and setMode picks the voltage scale; onDraw then renders everything. onDraw must draw
 * the axes first, because drawYAxis and drawXAxis compute the pixel scales (eachYHeight,
 * eachXWidth) that the sample loop uses. onMeasure fixes the chart origin, so it has to run before
 * drawing. setData also removes old samples from the caller's list once they reach the end of the
 * time axis, which makes the window scroll.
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
import com.dorbero.battery_990009.utils.TimeUtil;
import com.lorririx.library.R;
import com.lorririx.library.bean.RealTimeData;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VoltageTest99View extends View {
    private float mWidth;
    private float mHeight;
    private Paint textPaint;
    private Paint middleLinePaint;
    private float bottomMargin;
    private float leftMargin;
    private Paint chartPaint;
    private Rect textBounds;
    private RectF mBarRect;
    /**
     * This is the caller's list itself, not a copy, and setData may remove entries from it.
     */
    private List<RealTimeData> mRealTimeData = new ArrayList<>();

    public VoltageTest99View(Context context) {
        this(context, null);
    }

    public VoltageTest99View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoltageTest99View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtil.dip2Px(context, 10));
        textPaint.setColor(ContextCompat.getColor(context, R.color.b_text_color));
        middleLinePaint = new Paint();
        middleLinePaint.setAntiAlias(true);
        middleLinePaint.setStrokeWidth(1);
        middleLinePaint.setColor(ContextCompat.getColor(context, R.color.x_line_color));
        chartPaint = new Paint();
        chartPaint.setAntiAlias(true);
        chartPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        bottomMargin = AppUtil.dip2Px(context, 20f);
        leftMargin = AppUtil.dip2Px(context, 40f);
        textBounds = new Rect();
        mBarRect = new RectF();
        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        firstPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color1));
        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        secondPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color1));
        thirdPaint = new Paint();
        thirdPaint.setAntiAlias(true);
        thirdPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        thirdPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color1));
        fourthPaint = new Paint();
        fourthPaint.setAntiAlias(true);
        fourthPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        // Colour 0 is fully transparent, so segments drawn with this paint (any pos other than 0,
        // 1 or 2) do not show.
        fourthPaint.setColor(0);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        bgPaint.setColor(ContextCompat.getColor(context, R.color.x_blue_color));

    }

    private Paint firstPaint;
    private Paint secondPaint;
    private Paint thirdPaint;
    private Paint fourthPaint;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The origin is the bottom-left corner of the plotting area, leftMargin in from the left
        // and bottomMargin up from the bottom; screen y grows downward.
        xStartIndex = leftMargin;
        yStartIndex = mHeight - bottomMargin;
        if (bgPaint != null) {
            LinearGradient vLinearGradient = new LinearGradient(0, 30, 0, mHeight - 60, ContextCompat.getColor(MyApp.getInstance(), R.color.x_blue_color), ContextCompat.getColor(MyApp.getInstance(), R.color.x_blue_color1),
                    Shader.TileMode.CLAMP);
            bgPaint.setShader(vLinearGradient);
        }


    }

    /**
     * Holds the first sample's timestamp in seconds, or the current time when setData got an empty
     * list.
     */
    private long timeTemp;
    /**
     * Selects the line paint: 0, 1 and 2 map to the first three paints, and any other value maps
     * to fourthPaint.
     */
    private int pos;
    /**
     x轴和y轴开始位置坐标
     **/
    private float xStartIndex, yStartIndex;
    /**
     * Pixels per second on the x axis and base pixels per voltage unit on the y axis; drawXAxis
     * and drawYAxis write these during onDraw.
     */
    private float eachXWidth, eachYHeight;
    private Paint bgPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Five gridlines spaced a fifth of the plot height apart run from the baseline (i = 0) up
        // to one fifth below the top, and drawYAxis places its labels on the same lines.
        float eachHeight = yStartIndex / 5.0f;
        float middle = yStartIndex;
        for (int i = 0; i < 5; i++) {
            canvas.drawLine(xStartIndex, middle - i * eachHeight, mWidth, middle - i * eachHeight, middleLinePaint);

        }
        drawYAxis(canvas);

        Calendar calendarInit = Calendar.getInstance();
        calendarInit.setTimeInMillis(timeTemp * 1000L);
        calendarInit.set(Calendar.SECOND, 59);
        long timeInit = calendarInit.getTimeInMillis();

        // With samples, the axis starts at the first sample's minute with its seconds zeroed, so
        // the first point sits up to 59 seconds to the right of the origin. Without samples, the
        // axis starts at the current time.
        Calendar calendarFirst;
        long time;
        if (mRealTimeData.size() > 0) {
            calendarFirst = Calendar.getInstance();
            time = mRealTimeData.get(0).getTimestamp() * 1000L;
            calendarFirst.setTimeInMillis(time);
            calendarFirst.set(Calendar.SECOND, 0);
            Log.e("setTimeInMillis", "" + TimeUtil.timesDate1(time, "HH:mm:ss "));
            time = calendarFirst.getTimeInMillis();
        } else {
            calendarFirst = Calendar.getInstance();
            time = timeInit;
        }
        drawXAxis(canvas, calendarFirst);
        //定义纵坐标轴 原点 x , y
        int y = getMinVol();
        int chartModel = mode + 2;
        if (mRealTimeData.size() > 0) {
            for (int i = 0; i < mRealTimeData.size(); i++) {
                // Each pass draws the segment from sample i - 1 to sample i, so a list with a
                // single sample draws nothing.
                if (i > 0) {
                    float ys = mRealTimeData.get(i - 1).getVoltage();
                    // Each value is clamped into [y, VOLTAGE_HIGH_MAX] so out-of-range readings
                    // stay on the chart edge. The lower bound is checked only when the upper clamp
                    // did not apply.
                    if (ys > Constants.VOLTAGE_HIGH_MAX) {
                        ys = Constants.VOLTAGE_HIGH_MAX;
                    } else {
                        if (ys < y) {
                            ys = y;
                        }
                    }
                    float ye = mRealTimeData.get(i).getVoltage();
                    if (ye > Constants.VOLTAGE_HIGH_MAX) {
                        ye = Constants.VOLTAGE_HIGH_MAX;
                    } else {
                        if (ye < y) {
                            ye = y;
                        }
                    }

                    // x is the number of seconds since the axis start multiplied by eachXWidth;
                    // for example, a sample 90 seconds after the start sits one and a half label
                    // columns right of the origin.
                    canvas.drawLine(xStartIndex + eachXWidth * (mRealTimeData.get(i - 1).getTimestamp() - time / 1000L),
                            yStartIndex - eachYHeight * (ys - y) / (chartModel - 1),
                            xStartIndex + eachXWidth * (mRealTimeData.get(i).getTimestamp() - time / 1000L),
                            yStartIndex - eachYHeight * (ye - y) / (chartModel - 1),
                            pos == 0 ? firstPaint : (pos == 1 ? secondPaint : (pos == 2 ? thirdPaint : fourthPaint)));

                    // The closed path drops from both ends of the segment to the baseline, so the
                    // gradient fills the trapezoid under that segment; a new Path is built for
                    // each segment.
                    Path path = new Path();
                    path.moveTo(xStartIndex + eachXWidth * (mRealTimeData.get(i - 1).getTimestamp() - time / 1000L),
                            yStartIndex - eachYHeight * (ys - y) / (chartModel - 1));
                    path.lineTo(xStartIndex + eachXWidth * (mRealTimeData.get(i - 1).getTimestamp() - time / 1000L),
                            yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (mRealTimeData.get(i).getTimestamp() - time / 1000L),
                            yStartIndex);
                    path.lineTo(xStartIndex + eachXWidth * (mRealTimeData.get(i).getTimestamp() - time / 1000L),
                            yStartIndex - eachYHeight * (ye - y) / (chartModel - 1));
                    path.close();
                    canvas.drawPath(path, bgPaint);
                }
            }

        }

    }

    /**
     * Returns the baseline voltage value for each mode: 300, 600, 900 or 1200. Any unknown mode is
     * treated like mode 0.
     */
    private int getMinVol() {
        int y;

        switch (mode) {
            case 1:
                y = 600;
                break;
            case 2:
                y = 900;
                break;
            case 3:
                y = 1200;
                break;
            default:
                y = 300;
                break;
        }
        return y;
    }

    /**
     * Splits the width right of the origin into six columns and draws seven labels one minute
     * apart. It advances the passed Calendar as it goes, so the caller's calendar ends seven
     * minutes later.
     */
    private void drawXAxis(Canvas canvas, Calendar calendar) {
        float eachWidth = (mWidth - xStartIndex) / 6;
        mBarRect.bottom = yStartIndex;
        for (int i = 0; i < 7; i++) {
            String time = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            textPaint.getTextBounds(time, 0, time.length(), textBounds);
            float x = xStartIndex + eachWidth * i + (eachWidth - textBounds.width()) / 2;

            if (i == 0) {
                canvas.drawText(time, x - textBounds.width() / 2, yStartIndex + textBounds.height() * 1.7f, textPaint);
                canvas.drawLine(x - textBounds.width() / 2, yStartIndex, x - textBounds.width() / 2, yStartIndex - 10, textPaint);
            } else if (i == 6) {
                canvas.drawText(time, x - textBounds.width() * 2 + textBounds.width() / 2 - 5, yStartIndex + textBounds.height() * 1.7f, textPaint);
                canvas.drawLine(x - textBounds.width() / 2 - 5, yStartIndex, x - textBounds.width() / 2 - 5, yStartIndex - 10, textPaint);
            } else {
                canvas.drawText(time, x - textBounds.width(), yStartIndex + textBounds.height() * 1.7f, textPaint);
                canvas.drawLine(x - textBounds.width() / 2, yStartIndex, x - textBounds.width() / 2, yStartIndex - 10, textPaint);
            }
            // After the sixth increment (i == 5), the calendar holds the time of the seventh and
            // last label; that value becomes endTimeTemp, which setData compares against.
            calendar.add(Calendar.MINUTE, 1);
            if (i == 5) {
                endTimeTemp = calendar.getTimeInMillis() / 1000L;
            }
        }
        // Each column spans 60 seconds, so dividing by 60 gives pixels per second.
        eachXWidth = eachWidth / 60.0f;


    }

    /**
     * End of the visible time axis in seconds; it stays 0 until the first draw.
     */
    private long endTimeTemp;

    /**
     * Labels the five gridlines with multiples of the mode's step (3, 6, 9 or 12); for example,
     * mode 0 gives 3.0v up to 15.0v. Other modes draw no labels but still set the scale.
     */
    private void drawYAxis(Canvas canvas) {
        float eachYAxis = yStartIndex / 5.0f;
        double taDexiaoshu;

        if (mode == 0) {
            for (int i = 0; i < 5; i++) {
                taDexiaoshu = 3 + i * 3;
                String dexiaoshu = String.valueOf(taDexiaoshu) + "v";

                textPaint.getTextBounds(dexiaoshu, 0, dexiaoshu.length(), textBounds);
                // The label is right-aligned 10 pixels left of the axis and moved down by half its
                // height so it centres on its gridline.
                canvas.drawText(dexiaoshu, xStartIndex - textBounds.width() - 10, yStartIndex - eachYAxis * i + textBounds.height() / 2, textPaint);


            }
        } else if (mode == 1) {
            for (int i = 0; i < 5; i++) {
                taDexiaoshu = 6 + i * 6;
                String dexiaoshu = String.valueOf(taDexiaoshu) + "v";

                textPaint.getTextBounds(dexiaoshu, 0, dexiaoshu.length(), textBounds);
                canvas.drawText(dexiaoshu, xStartIndex - textBounds.width() - 10, yStartIndex - eachYAxis * i + textBounds.height() / 2, textPaint);


            }
        } else if (mode == 2) {
            for (int i = 0; i < 5; i++) {
                taDexiaoshu = 9 + i * 9;
                String dexiaoshu = String.valueOf(taDexiaoshu) + "v";

                textPaint.getTextBounds(dexiaoshu, 0, dexiaoshu.length(), textBounds);
                canvas.drawText(dexiaoshu, xStartIndex - textBounds.width() - 10, yStartIndex - eachYAxis * i + textBounds.height() / 2, textPaint);


            }
        } else if (mode == 3) {
            for (int i = 0; i < 5; i++) {
                taDexiaoshu = 12 + i * 12;
                String dexiaoshu = String.valueOf(taDexiaoshu) + "v";

                textPaint.getTextBounds(dexiaoshu, 0, dexiaoshu.length(), textBounds);
                canvas.drawText(dexiaoshu, xStartIndex - textBounds.width() - 10, yStartIndex - eachYAxis * i + textBounds.height() / 2, textPaint);


            }

        }


        // Pixels per 300 voltage units, which is the mode-0 grid step; onDraw divides this further
        // by mode + 1.
        eachYHeight = eachYAxis / 300.0f;

        Log.e("drawYAxis", "  eachHeight:" + eachYAxis + "  eachYHeight:" + eachYHeight);
    }

    /**
     * A null list is ignored and the previous data stays on screen. Before the first draw
     * endTimeTemp is 0, so the threshold below is -300 and nothing is removed.
     */
    public void setData(List<RealTimeData> dataList, int pos) {
        if (dataList == null) {
            return;
        }
        if (dataList.size() > 0) {
            timeTemp = dataList.get(0).getTimestamp();
            long eT = dataList.get(dataList.size() - 1).getTimestamp();
            // Runs once the newest sample has reached the end of the axis from the last draw. For
            // example, if the axis runs from 10:00 to 10:06 and a 10:06 sample arrives, every
            // sample up to 10:01:00 is removed. The next draw then starts the axis at the first
            // remaining sample's minute.
            if (eT >= endTimeTemp) {
                int index = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    // If no sample is newer than the threshold, index stays 0 and nothing is
                    // removed.
                    if (dataList.get(i).getTimestamp() > endTimeTemp - 300) {
                        index = i;
                        break;
                    }
                }
                Log.e("setData", "  index:" + index);
                // An empty range is not cleared: the list is the device's observable list, and
                // clearing even nothing notifies the binding, which calls setData again (a rebind
                // every frame).
                if (index > 0 && index <= dataList.size()) {
                    dataList.subList(0, index).clear();
                }
            }
        } else {
            timeTemp = Calendar.getInstance().getTimeInMillis() / 1000L;
        }

        this.mRealTimeData = dataList;
        this.pos = pos;

        invalidate();
    }

    private boolean is24 = false;

    public boolean isIs24() {
        return is24;
    }

    /**
     * Switches between mode 1 and mode 0 but, unlike setMode, does not invalidate, so the change
     * only shows on the next redraw.
     */
    public void setIs24(boolean is24) {
        this.is24 = is24;
        mode = is24 ? 1 : 0;
    }

    private int mode = 0;

    /**
     * Expects a value from 0 to 3. Any other value draws no y labels and uses the 300 baseline,
     * while the divisor still follows mode + 1.
     */
    public void setMode(int model) {
        this.mode = model;
        invalidate();
    }


}
