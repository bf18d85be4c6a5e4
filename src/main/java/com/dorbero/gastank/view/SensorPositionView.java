/*
 * Moves a 90 px ball bitmap around the view from sensor readings. onSizeChanged derives the radius
 * and the top-left offset that centers the ball. updateBalls turns an x/y pair into an angle and a
 * distance through StaticUtils, scales and caps the distance, and converts the result back to a
 * top-left position, which onDraw then uses.
 */
package com.dorbero.gastank.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorbero.gastank.R;
import com.dorbero.gastank.utils.StaticUtils;

/**
 * Description -水平币
 */
public class SensorPositionView extends View {

    private float xPos;
    private float yPos;

    /**
     * Half the view width. It is set in onSizeChanged, so it stays zero before the first layout.
     */
    private int mRadius;

    Paint paint;

    /**
     * mRadius minus half the ball's 90 px size. This top-left coordinate puts the middle of the
     * ball at the view center.
     */
    private int center;

    Bitmap ball;
    private float angle;
    private float radius;

    public SensorPositionView(Context context) {
        super(context);
        init();
    }


    public SensorPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SensorPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setxPos(float xPos, float yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mRadius = w / 2;
        center = mRadius - 45;
        setxPos(center, center);
    }

    private void init() {
        ball = BitmapFactory.decodeResource(getResources(), R.mipmap.xiaoqiu);
        //this is simply a helper method that extract a new resolution
        ball = Bitmap.createScaledBitmap(ball, 90, 90, true);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(com.lorririx.library.R.color.gastank_main_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // xPos and yPos are the bitmap's top-left corner, not its center.
        canvas.drawBitmap(ball, xPos, yPos, null);
    }

    public void updateBalls(int x, int y) {
        angle = StaticUtils.calcAngle(x, y);
        radius = StaticUtils.calcRadius(x, y);
        //注意！！  角度是 - 的
        angle = 360 - angle;
        // Scales the distance so that 1000 maps to mRadius, then caps it at mRadius - 45 to keep
        // the ball inside. Example: a width of 400 gives mRadius 200 and center 155. A distance of
        // 500 becomes 100, and an angle of 90 becomes 270, which places the ball at (155, 55).
        radius *= (mRadius / 1000f);
        if (radius > (mRadius - 45)) {
            radius = mRadius - 45;
        }
        float radian = (float) Math.toRadians(angle);
        float pointX = (float) (center + radius * Math.cos(radian));
        float pointY = (float) (center + radius * Math.sin(radian));
        Log.e("onSensorChanged1111", "updateBalls    x" + pointX + "    y" + pointY + "    radian:" + radian + "      mRadius:" + mRadius + "   radius：" + radius);
        setxPos(pointX, pointY);
    }

}
