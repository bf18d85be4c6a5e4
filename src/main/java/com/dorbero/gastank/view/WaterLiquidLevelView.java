/*
 * Shows the water jar bitmap with a main-color fill behind it, whose height follows a level from 0
 * to 1 measured up from the bitmap's bottom edge. The fill rectangle is painted before the bitmap
 * so the bitmap covers it. Callers set the level through setLiquidLevel, which clamps and redraws,
 * and choose the light or dark image with setUI.
 */
package com.dorbero.gastank.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorbero.gastank.R;
import com.lorririx.library.utils.UIUtils;

public class WaterLiquidLevelView extends View {
    private Bitmap backgroundBitmap;
    /**
     * The fill fraction: 0 draws nothing and 1 fills the whole bitmap height.
     */
    private float liquidLevel;//[0,1]
    private Paint liquidPaint;

    public WaterLiquidLevelView(Context context) {
        super(context);
        init();
    }

    public WaterLiquidLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterLiquidLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.water_jar);
        liquidPaint = new Paint();
        liquidPaint.setColor(ContextCompat.getColor(UIUtils.getContext(), R.color.gastank_main_color));
        liquidPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size always equals the bitmap's pixel size, whatever the width and height
        // specs ask for.
        setMeasuredDimension(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bitmapWidth = backgroundBitmap.getWidth();
        int bitmapHeight = backgroundBitmap.getHeight();
        // (getWidth() - bitmapWidth) / 2 is integer division done before the float conversion. For
        // example, a 301 px wide view and a 200 px bitmap give startX 50.
        float startX = (getWidth() - bitmapWidth) / 2;
        float startY = (getHeight() - bitmapHeight) / 2;
        float endX = startX + bitmapWidth;
        float endY = startY + bitmapHeight;
        // Example: a 150 px tall bitmap at level 0.25 casts 37.5 down to 37, so the top of the
        // fill is 37 px above endY.
        float liquidY = endY - (int) (bitmapHeight * liquidLevel);
        RectF rect = new RectF(startX, liquidY, endX, endY);
        canvas.drawRect(rect, liquidPaint);
        canvas.drawBitmap(backgroundBitmap, startX, startY, null);
    }

    public void setLiquidLevel(float liquidLevel) {
        // Two steps clamp the input: -0.2 becomes 0 and 1.4 becomes 1, then invalidate schedules
        // onDraw.
        this.liquidLevel = liquidLevel < 0 ? 0 : liquidLevel;
        this.liquidLevel = this.liquidLevel > 1 ? 1 : this.liquidLevel;
        invalidate();
    }

    /**
     * Only swaps the bitmap. Measure and draw read its size again the next time they run.
     */
    public void setUI(boolean isDark){
        if(isDark){
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.water_jar_dark);
        }else{
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.water_jar);
        }
    }
}
