/*
 * Scatters copies of a battery bitmap at random spots, adding one spot per frame until the stored
 * count reaches the requested count. addPoint and setPoint set that target. onDraw picks a random
 * quadrant and places a spot inside it, clear of the edges and the centre. It stores the spot as
 * an "x/y" string and requests another frame while more spots are owed. Stored spots persist
 * between draws, so existing ones never move, and lowering the count does not remove them while it
 * stays above zero.
 */
package com.dorbero.battery_990009.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.battery_990009.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PointNumView extends View {

    /**
     * Requested spot count; zero or less draws nothing.
     */
    private int mPointCount = 0;
    private List<String> mPointArray = new ArrayList<>();
    private Bitmap pointBitmap;
    /**
     * Gap kept between the spots and the view's centre lines, 50dp.
     */
    private float mPointWidth;

    private int mWidth;
    private int mHeight;

    private int mSpaceWidth;//左右距离

    private int mSpaceHeight;//上下距离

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

    private Random mRandom = new Random();

    private void init(final Context context, final AttributeSet attrs) {
        pointBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_battery));
        mPointWidth = AppUtil.dip2Px(context, 50);
    }

    /**
     * Random.nextInt throws for a bound of zero or less, so the bound is raised to 1, which always
     * returns 0.
     */
    private int nextOffset(int bound) {
        return mRandom.nextInt(Math.max(1, bound));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Edge margins are an eighth of the width at each side and a sixth of the height at top
        // and bottom.
        mSpaceWidth = mWidth / 8;
        mSpaceHeight = mHeight / 6;
    }

    int ram;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int pX = 0, pY = 0;
        // Values 1 to 4 pick top-left, top-right, bottom-left or bottom-right.
        ram = mRandom.nextInt(4) + 1;
        if (mPointCount > 0) {
            if (mPointCount > mPointArray.size()) {
                if (ram == 1) {
                    // The range runs from the edge margin to mPointWidth short of the centre. For
                    // example, width 800 and mPointWidth 150 give x in 100..249. If the view is too
                    // small for the bound to be positive, the spot sits at the start of the range.
                    pX = nextOffset((int) (mWidth / 2 - mPointWidth) - mSpaceWidth) + mSpaceWidth;
                    pY = nextOffset((int) (mHeight / 2 - mPointWidth) - mSpaceHeight) + mSpaceHeight;
                } else if (ram == 2) {
                    // In the right half, x runs from mPointWidth past the centre up to the right
                    // margin.
                    pX = nextOffset(mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth)) + (int) (mWidth / 2 + mPointWidth);
                    pY = nextOffset((int) (mHeight / 2 - mPointWidth) - mSpaceHeight) + mSpaceHeight;
                } else if (ram == 3) {
                    pX = nextOffset((int) (mWidth / 2 - mPointWidth) - mSpaceWidth) + mSpaceWidth;
                    pY = nextOffset(mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth)) + (int) (mHeight / 2 + mPointWidth);
                } else if (ram == 4) {
                    pX = nextOffset(mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth)) + (int) (mWidth / 2 + mPointWidth);
                    pY = nextOffset(mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth)) + (int) (mHeight / 2 + mPointWidth);
                }
                mPointArray.add(pX + "/" + pY);
                // Requests another frame while spots are still owed, so they appear one per draw
                // rather than all at once.
                if (mPointCount > mPointArray.size()) {
                    invalidate();
                }
            }
            for (int i = 0; i < mPointArray.size(); i++) {
                String item = mPointArray.get(i);
                // Each spot is parsed back from its stored "x/y" string.
                String[] itemArray = item.split("/");
                pX = Integer.parseInt(itemArray[0]);
                pY = Integer.parseInt(itemArray[1]);
                // The spot is the bitmap's top-left corner, so the image can extend right and down
                // past the range that was picked.
                canvas.drawBitmap(pointBitmap, pX, pY, null);
            }
        }
    }

    public void addPoint() {
        mPointCount++;

        invalidate();
    }

    public void setPoint(int point) {
        mPointCount = point;
        invalidate();
    }

}
