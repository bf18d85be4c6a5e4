/*
 * Draws a filled red right triangle along the bottom edge, with its raised side width ×
 * tan(slopeAngle) tall, plus a bitmap rotated by the same angle and placed above the slope.
 * updateUI stores the side, the angle capped at 15 degrees and the image resource, precomputes the
 * tangent and redraws. onDraw decodes the image and rebuilds the triangle path on every pass.
 */
package com.dorbero.gastank.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SlopeRectangleView extends View {

    private boolean isLeft = true;
    /**
     * tilt angle
     */
    private float slopeAngle = 0;
    /**
     * The tangent of slopeAngle, taken in radians. It starts at 0, so the triangle is flat until
     * updateUI receives an angle.
     */
    private float slopeTan = 0;

    private Paint paint;
    private Path path;
    private int bitmapRes = 0;

    public SlopeRectangleView(Context context) {
        super(context);
        init();
    }

    public SlopeRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Style.FILL_AND_STROKE);

        // Runs with the defaults (left, 0 degrees, resource 0) so slopeTan matches slopeAngle
        // before the first draw.
        updateUI(isLeft, slopeAngle, bitmapRes);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();

        //mWidth：宽度
        final int mWidth = getWidth();
        //高度
        final int mHeight = getHeight();

        final int hy = (int) (mWidth * slopeTan);
        // flag is the y of the raised corner: the right corner when isLeft, otherwise the left
        // one. Example: a width of 400 at 15 degrees gives a tangent of about 0.268 and hy 107, so
        // flag is height - 107.
        final int flag = mHeight - hy;


        Bitmap src = BitmapFactory.decodeResource(getResources(), bitmapRes);
        // When decoding gives null, only the triangle is drawn.
        if (src != null) {
            final int bitmapWidth = src.getWidth();
            final int bitmapHeight = src.getHeight();
            float offsetHeight;
            if (isLeft) {
                // In the left case, the bitmap's bottom sits at the slope height under its right
                // edge, at x = mWidth/2 + bitmapWidth/2.
                offsetHeight = (mWidth / 2 + bitmapWidth / 2) * slopeTan;
            } else {
                // Example: a width of 400, a bitmap width of 90 and 10 degrees give (200 + 30 +
                // 12) × 0.176, about 42.7 px.
                offsetHeight = (mWidth / 2 + bitmapWidth / 3 + slopeAngle * 1.2f) * slopeTan;
            }
            float startLeft = mWidth / 2 - bitmapWidth / 2;
            float startTop = mHeight - offsetHeight - bitmapHeight;
            // 以下是Matrix方式实现
            Bitmap bitmap = getRotateBitmap(src, isLeft ? -slopeAngle : slopeAngle);
            // The left case passes -slopeAngle. Positive degrees in Matrix.postRotate turn
            // clockwise on screen, so the negative angle leans the image up to the right, like the
            // triangle.
            canvas.drawBitmap(bitmap, startLeft, startTop, paint);
            Log.e("--onDraw--", "isLeft:" + isLeft + "   falg:" + offsetHeight);
        }


        //直接通过坐标绘制一个直角三角形
        //然后闭合成一个区域
        //移动到(0,h);
        path.moveTo(0, mHeight);
        //(w,h)
        path.lineTo(mWidth, mHeight);
        //这里根据条件判断，固定一个高度或者根据高度比例来确定三角形另外两个点
        if (isLeft) {
            //(w,flag);
            path.lineTo(mWidth, flag);
            //(0,h);
            path.lineTo(0, mHeight);
        } else {
            //(w,h);
            path.lineTo(mWidth, mHeight);
            //(0,flag);
            path.lineTo(0, flag);
        }
        //闭合区域
        path.close();

        //Path方式实现
        canvas.drawPath(path, paint);

    }

    /**
     * Only the upper bound is applied, so 20 becomes 15 while negative angles pass through
     * unchanged.
     */
    public void updateUI(boolean isLeft, float slopeAngle, int bitmapRes) {
        //最大15度
        slopeAngle = slopeAngle > 15 ? 15 : slopeAngle;

        this.isLeft = isLeft;
        this.slopeAngle = slopeAngle;
        this.bitmapRes = bitmapRes;
        this.slopeTan = (float) Math.tan(Math.toRadians(slopeAngle));

        invalidate();
    }

    public Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return rotaBitmap;
    }
}
