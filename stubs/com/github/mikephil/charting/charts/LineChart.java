// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): the
// members the pbox detail charts call; a LineChart draws its data sets as lines over the axes' ranges.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart: each data set drawn as a line (filled below when asked) inside the view-port
 * offsets, x over the x axis' range, y over its own axis' range (fixed, or that of its points).
 * Touch, drag, zoom and the animation settings are kept but change nothing.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private float offLeft, offTop, offRight, offBottom;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    private boolean highlightPerDrag = true;
    private float frictionCoef = 0.9f;
    private int animateXMillis;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(24f);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    /**
     * Every touch, drag, zoom, highlight and friction setting is only stored and never read in
     * this stub, while the library uses them for gestures.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { frictionCoef = coef; }
    /**
     * This stub only stores the duration and redraws at once, while the library animates the lines
     * in along x over that time.
     */
    public void animateX(int millis) { animateXMillis = millis; invalidate(); }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left; offTop = top; offRight = right; offBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, where the library shows its no-data text.
        if (data == null) return;
        float left = offLeft, top = offTop, right = getWidth() - offRight, bottom = getHeight() - offBottom;
        if (right <= left || bottom <= top) return;
        // Without a custom minimum, x starts at 0 here, where the library starts at the data's
        // smallest x.
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : 0f;
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : maxX();
        if (xMax <= xMin) xMax = xMin + 1;
        for (ILineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            float[] range = yRange(axis, set);
            if (set.getEntries().isEmpty()) continue;
            path.reset();
            boolean first = true;
            // Points are always joined by straight segments, with no circles, values or highlight,
            // whatever the data set's mode or flags, unlike the library, which draws curves for
            // the bezier modes.
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float y = bottom - (e.getY() - range[0]) / (range[1] - range[0]) * (bottom - top);
                if (first) { path.moveTo(x, y); first = false; } else path.lineTo(x, y);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Math.max(1f, set.getLineWidth() * getResources().getDisplayMetrics().density));
            canvas.drawPath(path, linePaint);
            if (set.isDrawFilledEnabled() && set.getFillAlpha() > 0) {
                Entry last = set.getEntries().get(set.getEntries().size() - 1);
                Entry firstE = set.getEntries().get(0);
                path.lineTo(left + (last.getX() - xMin) / (xMax - xMin) * (right - left), bottom);
                path.lineTo(left + (firstE.getX() - xMin) / (xMax - xMin) * (right - left), bottom);
                path.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getFillColor());
                linePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, linePaint);
            }
        }
        // Only the y axes get labels, and only when both ends are fixed; no x labels, grid, axis
        // lines, legend or description are drawn, unlike the library.
        drawAxisLabels(canvas, axisLeft, left - 10, top, bottom, Paint.Align.RIGHT);
        drawAxisLabels(canvas, axisRight, right + 10, top, bottom, Paint.Align.LEFT);
    }

    private void drawAxisLabels(Canvas canvas, YAxis axis, float x, float top, float bottom, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || !axis.isAxisMinCustom() || !axis.isAxisMaxCustom()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        if (axis.getTypeface() != null) textPaint.setTypeface(axis.getTypeface());
        int n = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < n; i++) {
            float v = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (n - 1);
            // Labels always use one decimal and ignore any value formatter set on the axis.
            canvas.drawText(String.format(java.util.Locale.US, "%.1f", v), x, bottom - (bottom - top) * i / (n - 1), textPaint);
        }
    }

    private float maxX() {
        float max = 0;
        for (ILineDataSet set : data.getDataSets())
            for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max;
    }

    private static float[] yRange(YAxis axis, ILineDataSet set) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : set.getEntries()) { min = Math.min(min, e.getY()); max = Math.max(max, e.getY()); }
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        if (min == Float.MAX_VALUE) { min = 0; max = 1; }
        if (max <= min) max = min + 1;
        return new float[]{min, max};
    }
}
