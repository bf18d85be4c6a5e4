/*
 * Shows a 30 px ball on a crosshair that updateBalls moves away from the view's middle by an angle
 * and a distance. onSizeChanged works out the half-width and the ball's rest corner from the ball
 * bitmap, so init, which every constructor runs, must have loaded the bitmap first. setxPos stores
 * the ball's top-left corner and redraws. Until the first size change mRadius and center are 0, so
 * updateBalls caps the distance at 0 and the ball stays at the top-left corner.
 */
package com.dorbero.pbox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorbero.pbox.R;
import com.dorbero.pbox.trimmer.UIUtils;

public class VideoGravityView extends View {

    Bitmap ball;

    Paint paint;

    private float xPos;
    private float yPos;
    private int mRadius;
    private float center;

    public VideoGravityView(Context context) {
        super(context);
        init();
    }

    public VideoGravityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoGravityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setxPos(float xPos, float yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
        invalidate();
    }

    //view的宽高改变
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRadius = w  / 2;
        // For w = 200, mRadius is 100 and center is 85. The 30 px ball bitmap is drawn with its
        // top-left corner at xPos, yPos.
        center = mRadius - ball.getWidth() / 2f;
        setxPos(center, center );
    }

    private void init() {
        ball = BitmapFactory.decodeResource(this.getResources(), R.mipmap.xiaoqiu);
        ball = Bitmap.createScaledBitmap(ball, 30, 30, true);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setColor(UIUtils.getColor(com.lorririx.library.R.color.grey_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画水平线
        canvas.drawLine(0, mRadius, this.getWidth(), mRadius, paint);
        //画垂直线
        canvas.drawLine(mRadius, 0, mRadius, this.getWidth(), paint);
        canvas.drawBitmap(ball, xPos, yPos, null);
    }

    /**
     * 显示重力的加速度
     *
     * @param angle  角度
     * @param radius 半径数值
     */
    public void updateBalls(double angle, double radius) {
        // One radius unit is 50 px, capped at mRadius; with mRadius at 100, an input of 3 moves
        // the ball 100 px.
        radius = radius * 50;
        if (radius > mRadius) {
            radius = mRadius;
        }
        double angels;
        // Rotates the angle back by 90 degrees with wraparound: 0 becomes 270 and points up on
        // screen, while 90 becomes 0 and points right.
        if (angle >= 90) {
            angels = angle - 90;
        } else {
            angels = 360 - (90 - angle);
        }
        float radian = (float) Math.toRadians(angels);
        float cX = (float) (center + Math.cos(radian) * radius);
        float cY = (float) (center + Math.sin(radian) * radius);
        Log.e("onSensorChanged1111", "    radian" + radian + "    cX:" + cX + "    cY:" + cY + "     width:" + getWidth() + "    center:" + center);
        setxPos(cX, cY);
    }

}
