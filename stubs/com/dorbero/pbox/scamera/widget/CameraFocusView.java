package com.dorbero.pbox.scamera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.pbox.R;

/**
 * Stand-in for the pbox video mode's focus marker (part of the camera stand-in): a square drawn
 * where the user tapped, in the "prepare" colour while focusing and the "finish" colour when the
 * camera reports success; it disappears shortly after.
 */
public class CameraFocusView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int prepareColor;
    private final int finishColor;
    private float x = -1, y = -1;

    public CameraFocusView(Context context) {
        this(context, null);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.camera_focus_view);
        prepareColor = a.getColor(R.styleable.camera_focus_view_prepare_color, Color.WHITE);
        finishColor = a.getColor(R.styleable.camera_focus_view_finish_color, Color.GREEN);
        paint.setStrokeWidth(a.getDimension(R.styleable.camera_focus_view_stroke_width, 3f));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
    }

    public void beginFocus(int x, int y) {
        this.x = x;
        this.y = y;
        paint.setColor(prepareColor);
        invalidate();
    }

    public void endFocus(boolean success) {
        paint.setColor(success ? finishColor : Color.RED);
        invalidate();
        postDelayed(this::cancelFocus, 800);
    }

    public void cancelFocus() {
        x = y = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x < 0) return;
        float half = Math.min(getWidth(), getHeight()) / 10f;
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }
}
