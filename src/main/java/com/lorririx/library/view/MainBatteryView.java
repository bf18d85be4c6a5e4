/*
 * Reads every size and colour once in the constructor into final fields, then draws from them plus
 * two pieces of state set by isOnline and setLevelHeight, each of which schedules a redraw.
 * onMeasure asks for room for the head stacked on the shell plus padding. onDraw centres each part
 * on one vertical line and paints head, outline and level in that order, reusing a single RectF
 * and two Paints.
 */
package com.lorririx.library.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorririx.library.R;

/**
 * Small upright battery of a device row on the main screen: a shell with a head on top, and a
 * level bar filled from the bottom by the charge in percent (setLevelHeight). The bar is in the
 * online colour while the device is connected, the offline colour otherwise, and the low-power
 * colour at 20 % and below while online. Sizes and colours come from the
 * PowerConsumptionRankingsBatteryView attributes.
 */
public class MainBatteryView extends View {

    /**
     * The limit is inclusive: 20 % draws in the low-power colour, while 21 % draws in the online
     * colour.
     */
    private static final int LOW_POWER_PERCENT = 20;

    /**
     * Pixel sizes taken from the XML attributes or, where an attribute is absent, from the library
     * dimension resources.
     */
    private final float shellWidth, shellHeight, shellCorner, shellStroke;
    private final float headWidth, headHeight, headCorner;
    private final float gap, levelWidth, levelMaxHeight;
    private final int shellColor, onlineColor, offlineColor, lowerPowerColor;

    private final Paint shellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle reused for head, shell and level, so onDraw allocates nothing per frame.
     */
    private final RectF rect = new RectF();

    /**
     * These start as false and 0, so a new view draws an offline outline with no level until the
     * setters are called.
     */
    private boolean online;
    private int percent;

    public MainBatteryView(Context context) {
        this(context, null);
    }

    public MainBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        // The attributes come from the PowerConsumptionRankingsBatteryView styleable, so XML for
        // this view uses that styleable's battery attribute names.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PowerConsumptionRankingsBatteryView, defStyleAttr, 0);
        shellWidth = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellWidth,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_shell_width));
        shellHeight = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellHeight,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_shell_height));
        shellCorner = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellCornerRadius,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_shell_corner));
        shellStroke = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellStrokeWidth,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_shell_stroke_width));
        headWidth = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellHeadWidth,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_head_width));
        headHeight = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellHeadHeight,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_head_height));
        headCorner = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellHeadCornerRadius,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_head_corner));
        gap = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryGap,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_view_gap));
        levelWidth = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryLevelWidth,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_level_width));
        levelMaxHeight = a.getDimension(R.styleable.PowerConsumptionRankingsBatteryView_batteryLevelMaxHeight,
                res.getDimension(R.dimen.power_consumption_rankings_dimen_main_battery_level_max_height));
        shellColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryShellColor, 0xFF9E9E9E);
        onlineColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryOnlineColor, 0xFF43A047);
        offlineColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryOfflineColor, 0xFFBDBDBD);
        lowerPowerColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryLowerPowerColor, 0xFFE53935);
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        a.recycle();
        shellPaint.setStyle(Paint.Style.STROKE);
        shellPaint.setStrokeWidth(shellStroke);
        levelPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Changes colours only, not size, so invalidate() is enough and no new layout is requested.
     */
    public void isOnline(boolean online) {
        this.online = online;
        invalidate();
    }

    /**
     * The charge in percent; values outside 0..100 are drawn as empty or full.
     */
    public void setLevelHeight(int percent) {
        // Clamping here keeps onDraw's level height between zero and its maximum: 150 becomes 100
        // and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the wider of shell and head, and height is both stacked, each rounded up and
        // padded; a 10.4 px shell gives 11. resolveSize then follows EXACTLY or AT_MOST specs, so
        // the drawing is clipped if the parent gives less room.
        int w = (int) Math.ceil(Math.max(shellWidth, headWidth)) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(shellHeight + headHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Every part is centred on this line inside the padding, while vertical placement starts
        // at the top padding, so any extra height stays empty below.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = getPaddingTop();
        // Head and outline use shellColor while online and offlineColor otherwise.
        shellPaint.setColor(online ? shellColor : offlineColor);
        // head
        shellPaint.setStyle(Paint.Style.FILL);
        // Head and shell share shellPaint, so its style is set to FILL here and back to STROKE
        // below on every draw.
        rect.set(cx - headWidth / 2f, top, cx + headWidth / 2f, top + headHeight);
        canvas.drawRoundRect(rect, headCorner, headCorner, shellPaint);
        // shell
        shellPaint.setStyle(Paint.Style.STROKE);
        float shellTop = top + headHeight;
        // A stroke is centred on its path, so the outline is inset by half the stroke to keep its
        // outer edge within shellWidth by shellHeight. With a 2 px stroke, the path lies 1 px in.
        float half = shellStroke / 2f;
        rect.set(cx - shellWidth / 2f + half, shellTop + half, cx + shellWidth / 2f - half, shellTop + shellHeight - half);
        canvas.drawRoundRect(rect, shellCorner, shellCorner, shellPaint);
        // level, filled from the bottom
        float levelBottom = shellTop + shellHeight - shellStroke - gap;
        // The full height is levelMaxHeight, capped by the room left inside the stroke and gap at
        // both ends. For example, shellHeight 40, stroke 2 and gap 2 leave 32; levelMaxHeight 30
        // then gives 30, so 50 % draws 15 px up from levelBottom.
        float levelHeight = Math.min(levelMaxHeight, shellHeight - 2 * (shellStroke + gap)) * percent / 100f;
        // At 0 % nothing is drawn, which leaves the shell empty.
        if (levelHeight > 0) {
            // Offline takes priority over low power: an offline device at 10 % is drawn in
            // offlineColor.
            levelPaint.setColor(!online ? offlineColor : percent <= LOW_POWER_PERCENT ? lowerPowerColor : onlineColor);
            rect.set(cx - levelWidth / 2f, levelBottom - levelHeight, cx + levelWidth / 2f, levelBottom);
            canvas.drawRect(rect, levelPaint);
        }
    }
}
