/*
 * Draws one month as a grid seven columns wide and eight rows tall: a title row with arrows, the
 * week-day names, then six week rows. Taps are hit-tested against the same grid. month holds the
 * first instant of the shown month; monthChange moves it and loadRecords refetches, per day, how
 * many history records the repository holds for the current device in that month. onDraw marks a
 * day that has records or a renwu entry with a positive all, and only ACTION_UP events reach the
 * listener.
 */
package com.dorbero.battery_990009.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.view.dialog.CalendarDialog;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.MainDevice;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar (CalendarDialog's view, id cal): a title row with the month between a left and a
 * right arrow, the week-day names and the days. Days on which the current device has stored history
 * carry a dot; so do the days of the task list (setRenwu). Taps go to the listener: the arrows, the
 * title, a week-day name, a day ("yyyy-MM-dd").
 */
public class CustomCalendar extends View {
    /**
     * onMeasure, onDraw and onTouchEvent all divide by ROWS, so the drawn grid and the tap grid
     * stay aligned.
     */
    private static final int ROWS = 8; // title, week days, 6 weeks
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private Repository repository;
    private onClickListener listener;
    private List<CalendarDialog.DayFinish> renwu = new ArrayList<>();
    /** Stored hourly records per day of the shown month (index = day of month). */
    private final int[] records = new int[32];

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
        markPaint.setColor(Color.rgb(0x2f, 0x80, 0xed));
        // Pinning month to midnight of day 1 makes getTimeInMillis the start of the range
        // loadRecords queries and makes DAY_OF_WEEK the weekday of the first.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
    }

    public void setRepository(Repository repository) {
        this.repository = repository;
        // Records load as soon as a repository arrives; before that every count stays zero.
        loadRecords();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /** Moves the shown month by the given number of months. */
    public void monthChange(int change) {
        // Calendar.add rolls the year, so adding 1 to December gives January of the next year; the
        // day stays 1.
        month.add(Calendar.MONTH, change);
        loadRecords();
        invalidate();
    }

    public void setRenwu(List<CalendarDialog.DayFinish> renwu) {
        // A null list becomes an empty one, so marked can loop without a null check.
        this.renwu = renwu != null ? renwu : new ArrayList<CalendarDialog.DayFinish>();
        invalidate();
    }

    private void loadRecords() {
        // Cleared first, so a missing device or mac leaves no marks from the previously shown
        // month.
        java.util.Arrays.fill(records, 0);
        MainDevice device = repository != null ? repository.getCurrentDevice() : null;
        if (device == null || device.getMac() == null) {
            return;
        }
        Calendar end = (Calendar) month.clone();
        // end is the start of the next month, so March queries March 1 00:00 up to April 1 00:00.
        end.add(Calendar.MONTH, 1);
        Calendar c = Calendar.getInstance();
        for (BatteryHistoryData d : repository.loadAllHistoricalDatasByTimestamp(device.getMac(),
                month.getTimeInMillis(), end.getTimeInMillis())) {
            c.setTimeInMillis(d.getTimestamp());
            // Day of month runs from 1 to 31, which is why the array has 32 slots and slot 0 is
            // unused.
            records[c.get(Calendar.DAY_OF_MONTH)]++;
        }
    }

    private int firstColumn() {
        // Column of day 1, from 0 for Sunday to 6 for Saturday; a month starting on Wednesday
        // gives 4 - 1 = 3.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int days() {
        // The real length of the shown month, 28 to 31, for example 29 for February of a leap
        // year.
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private boolean marked(int day) {
        if (records[day] > 0) {
            return true;
        }
        for (CalendarDialog.DayFinish f : renwu) {
            // An entry marks its day only when its all count is positive.
            if (f.day == day && f.all > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height is width * 8 / 7 in integer math, so a 700 px width asks for 800 px, which
        // resolveSize then fits to the parent's spec.
        setMeasuredDimension(width, resolveSize(width * ROWS / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float rh = getHeight() / (float) ROWS;
        drawCentered(canvas, "<", cw / 2, rh / 2);
        drawCentered(canvas, titleFormat.format(month.getTime()), getWidth() / 2f, rh / 2);
        drawCentered(canvas, ">", getWidth() - cw / 2, rh / 2);
        String[] week = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays is indexed by Calendar constants and entry 0 is empty, so SUNDAY +
            // i walks from Sunday to Saturday.
            drawCentered(canvas, week[Calendar.SUNDAY + i], cw * i + cw / 2, rh * 1.5f);
        }
        int first = firstColumn();
        for (int day = 1; day <= days(); day++) {
            // cell counts grid slots from the first week row; with first 3, day 10 gives cell 12,
            // which is column 5 in week row 1, drawn in grid row 3.
            int cell = first + day - 1;
            float x = cw * (cell % 7) + cw / 2;
            float y = rh * (2 + cell / 7) + rh / 2;
            drawCentered(canvas, String.valueOf(day), x, y);
            if (marked(day)) {
                // The dot sits a third of a row below the number's centre, with a radius of one
                // twelfth of the row height.
                canvas.drawCircle(x, y + rh / 3, rh / 12, markPaint);
            }
        }
    }

    private void drawCentered(Canvas canvas, String text, float x, float y) {
        // x moves left by half the text width; ascent is negative, so subtracting half of descent
        // plus ascent centres the glyphs vertically on y.
        canvas.drawText(text, x - textPaint.measureText(text) / 2, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Every other action, including DOWN, is consumed so the gesture continues and the UP
            // arrives here.
            return true;
        }
        if (listener == null) {
            return true;
        }
        float cw = getWidth() / 7f;
        float rh = getHeight() / (float) ROWS;
        int col = (int) (event.getX() / cw);
        int row = (int) (event.getY() / rh);
        if (row == 0) {
            if (col == 0) {
                listener.onLeftRowClick();
            } else if (col == 6) {
                listener.onRightRowClick();
            } else {
                // Any column from 1 to 5 in the title row counts as a tap on the title.
                listener.onTitleClick(titleFormat.format(month.getTime()), month.getTime());
            }
        } else if (row == 1 && col >= 0 && col < 7) {
            // The column bound matters because a touch at or past the right edge yields column 7.
            listener.onWeekClick(col, new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[Calendar.SUNDAY + col]);
        } else if (row > 1) {
            // Reverses the cell formula in onDraw: with first 3, a tap in row 3, column 5 gives 1
            // * 7 + 5 - 3 + 1 = 10.
            int day = (row - 2) * 7 + col - firstColumn() + 1;
            // Blank cells before day 1 or after the last day give out-of-range numbers and are
            // ignored.
            if (day >= 1 && day <= days()) {
                Calendar c = (Calendar) month.clone();
                c.set(Calendar.DAY_OF_MONTH, day);
                Date date = c.getTime();
                // The listener gets the day, its "yyyy-MM-dd" text and a DayFinish built from that
                // day's record count and 24.
                listener.onDayClick(day, dayFormat.format(date), new CalendarDialog.DayFinish(day, records[day], 24));
            }
        }
        // Every event is consumed, whether or not it reached the listener.
        return true;
    }

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String monthStr, Date month);

        void onWeekClick(int weekIndex, String weekStr);

        void onDayClick(int day, String dayStr, CalendarDialog.DayFinish finish);
    }
}
