/*
 * Draws a GPS track from parallel latitude and longitude lists, fits it to about 280 px and shifts
 * it 80 px right and down. Each onDraw recomputes the origin (the smallest longitude and the
 * largest latitude), the offsets from it times 80000, their spans and the scale, and then builds
 * the path. onDraw catches any exception thrown during that pass, so a failure only stops that
 * frame's drawing. isZoom carries over from one pass to the next and controls whether the scale is
 * recomputed.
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
 * This uses the same track drawing as DrawView, north-up from the bounding corner, but leaves out
 * the first point and marks the end with a red dot.
 */
public class VideoDrawView  extends View {

    /**
     * The two lists pair up by index and must be the same length; setData and getMinLonLat read
     * one list at the other's size.
     */
    private ArrayList<Double> latData=null;
    private ArrayList<Double> lonData=null;

    private double[] latDataSort;
    private double[]  latDataFormat;
    private double[]  lonDataFormat;
    private double[]  lotDataSort;

    private double screenWidth=280;
    private double screenHeight=280;

    private Paint linePaint = new Paint();
    private Paint dropPaint = new Paint();


    public VideoDrawView(Context context) {
        this(context, null);
    }


    /**
     * This constructor creates the lists and sets up both paints; the one-argument constructor calls it.
     */
    public VideoDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        latData=new ArrayList<>();
        lonData=new ArrayList<>();
        linePaint.setColor(UIUtils.getColor(R.color.x_blue_color));  //画笔的颜色
        linePaint.setStrokeWidth(10);
        linePaint.setStyle(Paint.Style.STROKE); //画笔STROKE中空  FILL实心

        dropPaint.setColor(UIUtils.getColor(R.color.red));  //画笔的颜色
        dropPaint.setStrokeWidth(10);
        dropPaint.setStyle(Paint.Style.FILL_AND_STROKE); //画笔STROKE中空  FILL实心
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list makes getMinLonLat throw on get(0), and this catch turns that into a blank
        // view.
        try {
            pushData(canvas);
        }catch (Exception ignore){

        }

    }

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
     * Holds the test for the last drawn point. When it is false, the next pass keeps the previous
     * widthRate and heightRate; setData resets it to true.
     */
    boolean  isZoom=true;

    boolean flag;
    private void drawPolygon(Canvas canvas) {
        flag=false;
        if(lonDataFormat.length==0){
            return;
        }
        Path mPath = new Path();
        mPath.moveTo((float)xLonPointFormat(lonOrigin).doubleValue(), (float)yLatPointFormat(latOrigin).doubleValue());
        // Offsets are never negative, so once a dot position is set it is at least 80. A value of
        // 0 means no point after the first was drawn.
        float dropX=0,dropY=0;
        for (int i = 0; i < lonDataFormat.length; i++) {
            if(i!=0){
                // For example, a span of 140 gives a rate of 280 / 140 = 2, so an offset of 140
                // maps to 140 * 2 / 2 = 140 and is drawn at 220.
                double x = lonDataFormat[i]*widthRate/2f;
                double y = latDataFormat[i]*heightRate/2f;
                // Index 1 opens the path because index 0 is skipped, and this moveTo replaces the
                // one made at the origin. A list with a single point therefore draws nothing.
                if (i == 1) {
                    mPath.moveTo((float) x+80, (float) y+80);
                } else {
                    mPath.lineTo((float) x+80, (float) y+80);
                }
                if(i==lonDataFormat.length-1){
                    dropX=(float) x+80;
                    dropY=(float) y+80;
                }
                // The limit here is 230 px, which is screenHeight minus 50. With freshly computed
                // rates the farthest point sits at 140, so a pass whose last point is inside that
                // limit leaves isZoom false.
                isZoom=x>screenHeight-50|| y>screenHeight-50;
                Log.e("lonDataFormat111", "    x:" + x  + "    y:" + y + "    lonData:" + lonData.get(i) + "    latData:" + latData.get(i)+"     i:"+i);
            }
        }
        canvas.drawPath(mPath, linePaint);
        if(dropX!=0){
            canvas.drawCircle(dropX, dropY, 4f, dropPaint);
        }
    }

    private double lonOrigin;
    private double latOrigin;

    /**
     * Unlike the drawn track, these scans include index 0, so the first point still shapes the
     * origin and the spans even though it is not drawn.
     */
    private void getMinLonLat() {
        double minLon=lonData.get(0);
        double maxLat=latData.get(0);
        for (int i = 0; i < lonData.size(); i++) {
            if (minLon > lonData.get(i)) {
                minLon = lonData.get(i);
            }
        }
        for (int i = 0; i < lonData.size(); i++) {
            if (maxLat < latData.get(i)) {
                maxLat = latData.get(i);
            }
        }
        lonOrigin=minLon;
        latOrigin=maxLat;
    }

    /**
     * Rounded to two decimals: 9.876 becomes 988, then 9.88.
     */
    private Double xLonPointFormat(Double num) {
        double x=(Math.abs(num - lonOrigin))*80000;
        x=Double.valueOf(x).doubleValue();
        x=Math.round(x*100)/100.0;
        return x;
    }
    /**
     * The origin is the largest latitude, so y grows toward the south and the track is drawn with
     * north up.
     */
    private Double yLatPointFormat(Double num) {
        Log.e("yLatPointFormat"  , "    latOrigin:" + latOrigin);
        double y = (Math.abs(num - latOrigin)) * 80000;
        y=Double.valueOf(y).doubleValue();
        y= Math.round(y*100)/100.0;
        return y;
    }
    //计算最大宽度
    private double maxWidth;
    private  double widthRate;
    private void getMaxWidth(double[] lonWidth){
        // The minimum starts at 0 and no offset is negative, so the span is just the largest
        // offset. The first point counts here even though it is not drawn.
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
        // A zero span, such as all points on one longitude, falls back to a rate of 1 instead of
        // dividing by zero.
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
        // Logs every pair, reading lonData at each latData index.
        for (int i = 0; i <latData.size() ; i++) {
            Log.e("setData-----"  , "    latData:" + latData.get(i)  + "        lonData:" + lonData.get(i)+"       i:"+i);
        }
        isZoom=true;
        invalidate();
    }
}
