/*
 * Draws a vertical wheel of adapter items and turns touch input into a pixel scroll offset:
 * totalScrollY, measured from initPosition, decides which item sits on the centre line. Drags
 * change the offset directly, a fling schedules an inertia task on a single background executor,
 * and release schedules a settle task that snaps to the nearest row. The main-looper handler turns
 * invalidate, scroll-loop and selected-item messages into UI-thread calls. At most one scheduled
 * task is held in future, and the executor is shut down on detach and recreated on attach.
 */
package com.dorbero.battery_990009.view.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorbero.battery_990009.view.pickerview.adapter.WheelAdapter;
import com.dorbero.battery_990009.view.pickerview.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of the adapter's items: the item on the centre line is the selected one. A drag
 * moves the wheel, a fling keeps it turning (InertiaTimerTask) and on release it settles on the
 * nearest item (SmoothScrollTimerTask), then tells the listener. Cyclic by default.
 */
public class WheelView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SCROLL_LOOP = 2000;
    static final int MSG_SELECTED_ITEM = 3000;
    /**
     * Seven rows are drawn, three above and three below the centre item; the same count sets the
     * measured height.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Each row is twice the text size tall.
     */
    private static final float LINE_SPACING = 2.0f;

    /**
     * Bound to the main looper, so messages sent from the executor's thread run their work on the
     * UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SCROLL_LOOP:
                    smoothScroll();
                    break;
                case MSG_SELECTED_ITEM:
                    onItemSelected();
                    break;
            }
        }
    };

    /**
     * Single-threaded, so the inertia and settle tasks never run at the same time; it is not final
     * because onAttachedToWindow replaces it after a shutdown.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    boolean isLoop = true;
    float itemHeight;
    int totalScrollY;
    int initPosition;
    private int selectedItem;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Any running task is cancelled first so only one task moves the wheel; the
                // inertia task is given the fling's vertical velocity and runs every 5 ms.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        paintOuter.setColor(Color.GRAY);
        paintCenter.setColor(Color.BLACK);
        paintLine.setColor(Color.LTGRAY);
        setTextSize(18);
    }

    public final void setTextSize(float size) {
        // Converts sp to pixels with the scaled density: 18 sp at density 2 gives 36 px text and
        // 72 px rows.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        itemHeight = px * LINE_SPACING;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        // The given index becomes the base that totalScrollY is measured from, so the scroll is
        // reset to zero.
        initPosition = currentItem;
        selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** The index of the item on the centre line for the current scroll. */
    private int indexAt(int offsetItems) {
        int count = getItemsCount();
        // Rounds the scroll to whole rows: with itemHeight 72 and totalScrollY 100, 100/72 rounds
        // to 1, so initPosition 5 gives index 6.
        int index = initPosition + Math.round(totalScrollY / itemHeight) + offsetItems;
        if (isLoop) {
            // Wraps into 0..count-1 even for negative values: with count 12, index -1 gives ((-1 %
            // 12) + 12) % 12 = 11. Without looping the raw index is returned, and callers skip it
            // or clamp it.
            return ((index % count) + count) % count;
        }
        return index;
    }

    private void smoothScroll() {
        cancelFuture();
        // The remainder is made non-negative, so a negative totalScrollY still yields a distance
        // between 0 and one row.
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        // Takes the shorter way to a row boundary: with itemHeight 72, an offset of 50 is more
        // than half a row, so the wheel moves +22 to the next row; an offset of 20 moves -20 back.
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        // After a detach the executor is shut down and would reject new tasks, so nothing is
        // scheduled.
        if (executor.isShutdown()) {
            return;
        }
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // The index is clamped, which matters for non-cyclic wheels, where indexAt does not wrap.
        selectedItem = Math.max(0, Math.min(count - 1, indexAt(0)));
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach shuts the executor down for good, so a re-attached view needs a new one.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height; resolveSize lets the parent's measure spec cap or
        // override it.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // How far the wheel sits off its nearest row, within about half a row either way; every
        // row is shifted by it so dragging looks smooth.
        float scrollOffset = totalScrollY - Math.round(totalScrollY / itemHeight) * itemHeight;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(i);
            // Non-cyclic wheels leave rows before the first item or after the last item empty.
            if (index < 0 || index >= count) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            Paint paint = i == 0 ? paintCenter : paintOuter;
            // Subtracting half of descent plus ascent centres the text vertically on its row line.
            float y = centerY + i * itemHeight - scrollOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so it can recognise a fling; its result decides
        // below whether release settles the wheel.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y keeps the distance independent of the view's own position; dragging
                // up gives a positive dy and moves to later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // Non-cyclic wheels stop at the ends: with initPosition 3 and itemHeight 72,
                    // totalScrollY stays between -216 and (count - 4) * 72.
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up and cancel events snap to the nearest row, unless a fling has already started
                // its inertia task.
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }
}
