/*
 * Draws a GPS track as a blue polyline from two parallel lists of latitudes and longitudes passed
 * to setData. Each draw takes the smallest longitude and largest latitude as the origin, turns
 * every point into its offset from that origin times 80000, and measures how far those offsets
 * spread to pick a scale that fits about 300 px. drawPolygon then scales each point, shifts it 100
 * px right and down, joins the points in list order and puts a dot on the last one. isZoom is
 * shared between passes: the points set it while drawing, and it decides whether the next pass
 * recomputes the scale.
 */
package com.dorbero.pbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorbero.pbox.trimmer.UIUtils;
import com.lorririx.library.R;

import java.util.ArrayList;

/**
 * @description: 画轨迹
 */
public class DrawView extends View {

    /**
     * Index i of latData and lonData belongs to the same point, so both lists must be the same
     * length; getMinLonLat and drawPolygon index one list by the other's size.
     */
    private ArrayList<Double> latData=null;
    private ArrayList<Double> lonData=null;

    private double[] latDataSort;
    private double[]  latDataFormat;
    private double[]  lonDataFormat;
    private double[]  lotDataSort;

    /**
     * Target size in px for the scaled track: the scale maps the largest offset onto this value
     * before the 1.8 divisor is applied.
     */
    private double screenWidth=300;
    private double screenHeight=300;

    private Paint mPaint = new Paint();
    private Paint mPaintPolygon = new Paint();

    public DrawView(Context context) {
        this(context, null);
    }


    /**
     * This constructor creates the lists and sets up mPaint; the one-argument constructor calls it.
     */
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        latData=new ArrayList<>();
        lonData=new ArrayList<>();
        mPaint.setColor(UIUtils.getColor(R.color.x_blue_color));  //画笔的颜色
        mPaint.setStrokeWidth(8);
        mPaint.setStyle(Paint.Style.STROKE); //画笔STROKE中空  FILL实心
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            pushData(canvas);
    }

    /**
     * Runs on every onDraw, so the origin, offsets and scale always follow the current lists.
     * Empty lists give empty arrays, and drawPolygon then returns without drawing.
     */
    private void pushData(Canvas canvas) {

        getMinLonLat();
        lonDataFormat = new double[lonData.size()];
        latDataFormat = new double[latData.size()];
        for (int i = 0; i < latData.size(); i++) {
            latDataFormat[i]= yLatPointFormat(latData.get(i));
        }

        for (int i = 0; i < lonData.size(); i++) {
            lonDataFormat[i]= xLonPointFormat(lonData.get(i));
        }
        latDataSort = latDataFormat;
        lotDataSort = lonDataFormat;
        getMaxWidth(lotDataSort);
        getMaxHeight(latDataSort);
        drawPolygon(canvas);
    }
    /**
     * Each point in drawPolygon overwrites this, so it ends up holding the test for the last point
     * only. When it is false, getMaxWidth and getMaxHeight keep the previous rates; setData sets
     * it back to true.
     */
    boolean  isZoom=true;
    boolean flag;
    int count;
    private void drawPolygon(Canvas canvas) {
        flag=false;
        if(lonDataFormat.length==0){
            return;
        }
        Path mPath = new Path();
        mPath.moveTo((float)xLonPointFormat(lonOrigin).doubleValue(), (float)yLatPointFormat(latOrigin).doubleValue());
        for (int i = 0; i < lonDataFormat.length; i++) {
            // With a span of 150 the rate is 300 / 150 = 2, so an offset of 150 lands at 150 * 2 /
            // 1.8 ≈ 166.7, and at 266.7 after the 100 px shift.
            double x = lonDataFormat[i]*widthRate/1.8f;
            double y = latDataFormat[i]*heightRate/1.8f;

            // Opening the first point with moveTo starts a new contour, so the path is not joined
            // to the earlier moveTo at the origin.
            if (i == 0) {
                mPath.moveTo((float) x+100, (float) y+100);
            } else {
                mPath.lineTo((float) x+100, (float) y+100);
            }
            if (i == lonDataFormat.length-1) {
                canvas.drawCircle((float) x + 100, (float) y +100, 5, mPaint);
            }
            // The limit here is 250 px, which is screenHeight minus 50.
            isZoom=x>screenHeight-50|| y>screenHeight-50;
            Log.e("lonDataFormat111", "    x:" + x  + "    y:" + y + "    lonData.size()" + lonData.size() +"    latData.size()"+latData.size());

        }
        canvas.drawPath(mPath, mPaint);
    }

    private double lonOrigin;
    private double latOrigin;

    /**
     * The origin is the smallest longitude and the largest latitude, so every point lies right of
     * and below it. On an empty list the previous origin is kept.
     */
    private void getMinLonLat() {
        if(lonData.size()==0){
            return;
        }
        double minLon=lonData.get(0);
        double maxLat=latData.get(0);
        for (int i = 1; i < lonData.size(); i++) {
            minLon=Math.min(minLon, lonData.get(i));
            maxLat=Math.max(maxLat, latData.get(i));
        }
        lonOrigin=minLon;
        latOrigin=maxLat;
    }

    private Double xLonPointFormat(Double num) {
        // This is the distance from the origin in degrees times 80000 and is never negative, since
        // the origin is the smallest longitude. It is rounded to two decimals: 0.00012345 degrees
        // gives 9.876, then 988, then 9.88.
        double x=(Math.abs(num - lonOrigin))*80000;
        x=Double.valueOf(x).doubleValue();
        x=Math.round(x*100)/100.0;
        return x;
    }
    /**
     * Works like xLonPointFormat but for latitude. The origin is the largest latitude, so points
     * further south get a larger y and the track is drawn with north up.
     */
    private Double yLatPointFormat(Double num) {
        Log.e("yLatPointFormat"  , "    latOrigin:" + latOrigin );

        double y = (Math.abs(num - latOrigin)) * 80000;
        y=Double.valueOf(y).doubleValue();
        y= Math.round(y*100)/100.0;

        return y;
    }

    //计算最大宽度
    private double maxWidth;
    private  double widthRate;
    private void getMaxWidth(double[] lonWidth){
        // The minimum starts at 0 and offsets are never negative, so it stays 0 and the span
        // equals the largest offset. getMaxHeight works the same way.
        double maxWidth = 0;
        double minWidth = 0;
        for (int i = 0; i < lonWidth.length; i++) {
            if (maxWidth < lonWidth[i]) {
                maxWidth = lonWidth[i];
            }
            if (minWidth > lonWidth[i]) {
                minWidth = lonWidth[i];
            }
        }
        // 横向最大差距的宽度
        this.maxWidth=maxWidth - minWidth;
        if(!isZoom){
            return;
        }
        // A span of zero, such as a single point or all points on one longitude, would divide by
        // zero here, so the rate falls back to 1.
        if(Double.doubleToLongBits(this.maxWidth)==Double.doubleToLongBits(0)){
            widthRate =  1;
        }else{
            widthRate = screenWidth / this.maxWidth;
        }

    }

    //计算最大高度
    private double maxHeight;
    private  double heightRate;
    private void getMaxHeight(double[] latHeight){
        double maxheight = 0;
        double minheight = 0;
        for (int i = 0; i < latHeight.length; i++) {
            if (maxheight < latHeight[i]) {
                maxheight = latHeight[i];
            }
            if (minheight > latHeight[i]) {
                minheight = latHeight[i];
            }
        }
        // 纵向最大差距的高度
        this.maxHeight=maxheight -minheight;
        if(!isZoom){
            return;
        }
        if(Double.doubleToLongBits(this.maxHeight)==Double.doubleToLongBits(0)){
            heightRate=1;
        }else{
            heightRate = screenHeight / this.maxHeight;
        }
    }


    public void setData(ArrayList<Double> latData,ArrayList<Double> lonData) {
        this.latData=latData;
        this.lonData=lonData;
        isZoom=true;
        invalidate();
    }
}
