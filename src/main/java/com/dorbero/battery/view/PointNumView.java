/*
 * Scatters copies of one battery icon at random spots in the view, one new spot per frame, until
 * the stored spots reach the requested count. addPoint and setPoint only change that count and
 * request a redraw. onDraw adds a spot in a randomly chosen quadrant, redraws itself again while
 * it is still short, and draws every stored spot. Spots keep away from the edges by an eighth of
 * the width and a sixth of the height, and from the centre lines by mPointWidth.
 */
package com.dorbero.battery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.battery.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PointNumView extends View {
    private Bitmap pointBitmap;
    private float mPointWidth = 0; // 一个点的宽度
    /**
     * Quadrant from 1 to 4, picked anew on every draw even when no point is added.
     */
    int ram;

    private int mPointCount = 0; // 当前点的个数

    /**
     * Entries are only ever appended, so calling setPoint with a smaller count keeps every earlier
     * point on screen.
     */
    private List<String> mPointArray = new ArrayList<String>(); // 存放每个点的位置对象

    private int mWidth; // 本视图的宽高
    private int mHeight;

    private int mSpaceWidth; // 长度的间隔
    private int mSpaceHeight; // 高度的间隔

    private Random mRandom = new Random();

    public PointNumView(Context context) {
        super(context);

        init(context, null);
    }

    public PointNumView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public PointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    // 初始化
    private void init(Context context, AttributeSet attrs) {
        pointBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_battery));
        // Used as the gap kept on each side of the view's centre lines, not as the bitmap's drawn
        // size.
        mPointWidth = AppUtil.dip2Px(context, 50);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        mSpaceWidth = mWidth / 8;
        mSpaceHeight = mHeight / 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ram = mRandom.nextInt(4) + 1;
        if (mPointCount > 0) {
            int pointX = 0;
            int pointY = 0;
            // At most one point is added per frame; the invalidate below repeats this until the
            // list catches up with mPointCount.
            if (mPointCount > mPointArray.size()) {
                if (ram == 1) {
                    //左上
                    pointX = randomIn((int) (mWidth / 2 - mPointWidth) - mSpaceWidth) + mSpaceWidth;
                    pointY = randomIn((int) (mHeight / 2 - mPointWidth) - mSpaceHeight) + mSpaceHeight;
                } else if (ram == 2) {
                    //右上
                    pointX = randomIn(mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth)) + (int) (mWidth / 2 + mPointWidth);
                    pointY = randomIn((int) (mHeight / 2 - mPointWidth) - mSpaceHeight) + mSpaceHeight;
                } else if (ram == 3) {
                    //左下
                    pointX = randomIn((int) (mWidth / 2 - mPointWidth) - mSpaceWidth) + mSpaceWidth;
                    pointY = randomIn(mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth)) + (int) (mHeight / 2 + mPointWidth);
                } else if (ram == 4) {
                    //右下
                    pointX = randomIn(mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth)) + (int) (mWidth / 2 + mPointWidth);
                    pointY = randomIn(mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth)) + (int) (mHeight / 2 + mPointWidth);
                }

                mPointArray.add(pointX + "/" + pointY);
                if (mPointCount > mPointArray.size()) {
                    invalidate();
                }
            }

            for (int i = 0; i < mPointArray.size(); i++) { // 绘制当前已经添加的点
                String[] temp = mPointArray.get(i).split("/");
                // The bitmap is drawn at its natural size with its top-left corner on the stored
                // position.
                canvas.drawBitmap(pointBitmap, Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), null);
            }
        }

    }

    public void addPoint() { // 增加一个点

        this.mPointCount += 1;

        invalidate();
    }

    public void setPoint(int count) {
        mPointCount = count;
        invalidate();
    }

    /**
     * Returns 0 for an empty or negative range, which places the point at the start of the range
     * on small views; Random.nextInt would throw there.
     */
    private int randomIn(int bound) {
        return bound > 0 ? mRandom.nextInt(bound) : 0;
    }

}
