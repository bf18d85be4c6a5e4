/*
 * Draws a filled triangle along the bottom edge that rises toward one side, with an optional
 * bitmap rotated to sit on the slope. updateUI() stores the direction, the clamped angle, its
 * tangent and the image, then requests a redraw. onDraw() builds the shape from that state.
 */
package com.dorbero.balance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorririx.library.R;
import com.lorririx.library.utils.Utils;

/**
 * @describe 斜坡矩形View
 */
public class SlopeRectangleView extends View {
    private Paint paint;
    private Path path;
    private boolean isLeft = true;
    private float slopeAngle = 0;
    private float slopeTan = 0;
    private int bitmapRes = 0;

    public SlopeRectangleView(Context context) {
        super(context);
        init();
    }

    public SlopeRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The paint must exist before updateUI() runs, because updateUI() sets its colour.
     */
    private void init() {
        paint = new Paint();
        paint.setColor(Utils.getContext().getColor(R.color.green));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        updateUI(true, 0, bitmapRes, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();
        int w = getWidth();
        int h = getHeight();
        // 斜坡在高侧的高度
        int dw = (int) (w * slopeTan);
        //画图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bitmapRes);
        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // flag lifts the image onto the slope: for a left-rising slope it is the slope height
            // at the image's right edge, (w/2+bw/2)*tan, with integer halves.
            float flag = isLeft ? ((w / 2 + bw / 2) * slopeTan) :
                    ((w / 2 + bw / 3 + slopeAngle * 1.2f) * slopeTan);//间接调节图片偏移
            canvas.drawBitmap(getRotateBitmap(bitmap, isLeft ? -slopeAngle : slopeAngle), w / 2 - bw / 2, h - flag - bh, paint);
            Log.e("--onDraw--", "isLeft:" + isLeft + "   falg:" + flag);
        }
        //画图
        int dy = h - dw;
        path.moveTo(0, h);
        path.lineTo(w, h);
        // isLeft raises the right corner (w, dy); otherwise the left corner (0, dy) is raised.
        if (isLeft) {
            path.lineTo(w, dy);
            path.lineTo(0, h);
        } else {
            path.lineTo(w, h);
            path.lineTo(0, dy);
        }
        path.close();
        canvas.drawPath(path, paint);

    }

    public void updateUI(boolean isLeft, float slopeAngle, int bitmap, float slopeTan) {
        if (slopeAngle > 10) {
            slopeAngle = 10;
        }
        this.isLeft = isLeft;
        // Angles above 2 degrees paint red and smaller ones green; the stored tangent comes from
        // the clamped angle, not from the slopeTan argument.
        if (slopeAngle > 2) {
            paint.setColor(Color.RED);
        } else {
            paint.setColor(Utils.getContext().getColor(R.color.green));
        }
        this.slopeAngle = slopeAngle;
        this.bitmapRes = bitmap;
        this.slopeTan = (float) Math.tan(Math.toRadians(slopeAngle));
        invalidate();
    }


    /**
     * 旋转图片
     */
    public Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {
        // Rotates about the origin; createBitmap fits the result in new bounds, so a non-zero
        // angle returns a larger bitmap than the input.
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        Bitmap rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                b.getHeight(), matrix, false);

        return rotaBitmap;
    }
}
