/*
 * Mutable record of one GPS-based test run. It holds identifiers, speed unit and range, time and
 * distance grades, and readings such as temperature, altitude, slope and signal. It also carries
 * video and crop details and parallel lists of per-sample speed, altitude, distance, time,
 * sequence number and acceleration values. Most members simply store and return a field.
 * getTestScope is the one that derives its result, building a display label from the stored scope
 * text or from start value, end value, unit and status. Setters assign without notifying observers
 * despite the BaseObservable parent.
 */
package com.lorririx.library.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.lorririx.library.utils.UIUtils;

import java.util.ArrayList;

public class GpsHistoryData extends BaseObservable{

    /**
     * Not set by either constructor; it stays 0 until setHistoryId runs.
     */
    private int historyId;
    private int carId;//车辆id
    private int linearId;//线型id
    private int unit;//速度单位
    private long timestamp;//测试时间戳
    private String testScope;//里程范围
    /**
     * A String holding "false" by default rather than a boolean, so readers must compare text.
     */
    private String isShow = "false";//是否显示里程范围
    private float timeGrade;//时间成绩
    private float maxG;//最大重力加速度
    private float temperature = 0;//温度
    private String address;//地址
    private float distanceGrade;//距离成绩
    private int startValue;//起始值
    private int endValue;//结束值
    private int status;//速度状态
    private int satellites;//卫星
    private float altitude;//海拔
    private float slope;//坡度
    private float density;//紧凑度
    private double signal;//信号质量
    /**
     * isVideoMode and isVideoEdit are int flags starting at 0; the ten-argument constructor sets
     * isVideoMode but not isVideoEdit.
     */
    private int isVideoMode = 0;//是否为视频模式
    private String videoFileName = "";//视频文件名
    private int isVideoEdit = 0;//是否已裁剪过视频
    private long cropStartTime;//视频裁剪开始时间
    private long cropEndTime;//视频裁剪结束时间
    /**
     * The sample lists start empty and non-null, but their setters store whatever reference is
     * passed, including null.
     */
    private ArrayList<Float> speedList = new ArrayList<>();//速度列表信息
    private ArrayList<Float> altitudeList = new ArrayList<>();//海拔列表信息
    private ArrayList<Float> distanceList = new ArrayList<>();//里程列表信息
    private ArrayList<Float> timeList = new ArrayList<>();//时间列表信息
    private ArrayList<Float> serialNumberList = new ArrayList<>();//序号信息
    private ArrayList<Float> accelerationList = new ArrayList<>();//加速度列表信息

    /**
     * altitudeDiffList and altitudeDiffList1 are separate lists with their own accessors; neither
     * constructor nor any method here fills them.
     */
    private ArrayList<Float> altitudeDiffList = new ArrayList<>();//海拔差列表信息
    private ArrayList<Float> altitudeDiffList1 = new ArrayList<>();//海拔差列表信息

    public GpsHistoryData() {
    }

    /**
     * Leaves historyId, grades, readings, address, video name, crop times and lists at their
     * defaults; testScope may be null here, which getTestScope handles.
     */
    public GpsHistoryData(int carId, int linearId, int unit, int startValue, int endValue,
                          int status, int satellites, long timestamp, int isVideoMode, String testScope) {
        this.carId = carId;
        this.linearId = linearId;
        this.unit = unit;
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
        this.satellites = satellites;
        this.timestamp = timestamp;
        this.isVideoMode = isVideoMode;
        this.testScope = testScope;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getLinearId() {
        return linearId;
    }

    public void setLinearId(int linearId) {
        this.linearId = linearId;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns a display label rather than the raw stored field.
     */
    public String getTestScope() {
        // TextUtils.isEmpty treats null and "" alike, so a null scope falls through to the numeric
        // label instead of throwing. A scope containing MILE has every MILE removed and " mile"
        // appended, so "1/4MILE" becomes "1/4 mile".
        if (!TextUtils.isEmpty(testScope) && testScope.contains("MILE")){
            return testScope.replace("MILE","") + " mile";
        }
        // Otherwise the stored text is ignored: startValue 0 and endValue 100 give "0-100 "
        // followed by whatever UIUtils.getUnit returns for the unit and status.
        return startValue + "-" + endValue + " " + UIUtils.getUnit(unit,status);
    }

    public void setTestScope(String testScope) {
        this.testScope = testScope;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public float getTimeGrade() {
        return timeGrade;
    }

    /**
     * Each call writes the new value to the error-level log under the tag setTimeGrade before
     * storing it.
     */
    public void setTimeGrade(float timeGrade) {
        Log.e("setTimeGrade","   timeGrade:"+timeGrade);
        this.timeGrade = timeGrade;
    }

    public float getDistanceGrade() {
        return distanceGrade;
    }

    public void setDistanceGrade(float distanceGrade) {
        this.distanceGrade = distanceGrade;
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getMaxG() {
        return maxG;
    }

    public void setMaxG(float maxG) {
        this.maxG = maxG;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public float getSlope() {
        return slope;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public double getSignal() {
        return signal;
    }

    public void setSignal(double signal) {
        this.signal = signal;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this object; the
     * other list getters behave the same way.
     */
    public ArrayList<Float> getSpeedList() {
        return speedList;
    }

    /**
     * Replacing a list drops the old reference, and a caller still holding it keeps writing to a
     * list this object no longer uses.
     */
    public void setSpeedList(ArrayList<Float> speedList) {
        this.speedList = speedList;
    }

    public ArrayList<Float> getDistanceList() {
        return distanceList;
    }

    public void setDistanceList(ArrayList<Float> distanceList) {
        this.distanceList = distanceList;
    }

    public ArrayList<Float> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<Float> timeList) {
        this.timeList = timeList;
    }

    public ArrayList<Float> getAccelerationList() {
        return accelerationList;
    }

    public void setAccelerationList(ArrayList<Float> accelerationList) {
        this.accelerationList = accelerationList;
    }

    public ArrayList<Float> getSerialNumberList() {
        return serialNumberList;
    }

    public void setSerialNumberList(ArrayList<Float> serialNumberList) {
        this.serialNumberList = serialNumberList;
    }

    public ArrayList<Float> getAltitudeList() {
        return altitudeList;
    }

    public void setAltitudeList(ArrayList<Float> altitudeList) {
        this.altitudeList = altitudeList;
    }

    public ArrayList<Float> getAltitudeDiffList() {
        return altitudeDiffList;
    }

    public void setAltitudeDiffList(ArrayList<Float> altitudeDiffList) {
        this.altitudeDiffList = altitudeDiffList;
    }

    public int getIsVideoMode() {
        return isVideoMode;
    }

    public void setIsVideoMode(int isVideoMode) {
        this.isVideoMode = isVideoMode;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public int getIsVideoEdit() {
        return isVideoEdit;
    }

    public void setIsVideoEdit(int isVideoEdit) {
        this.isVideoEdit = isVideoEdit;
    }

    /**
     * cropStartTime and cropEndTime are set independently, and nothing here checks that start
     * comes before end.
     */
    public long getCropStartTime() {
        return cropStartTime;
    }

    public void setCropEndTime(long cropEndTime) {
        this.cropEndTime = cropEndTime;
    }

    public long getCropEndTime() {
        return cropEndTime;
    }

    public void setCropStartTime(long cropStartTime) {
        this.cropStartTime = cropStartTime;
    }

    public ArrayList<Float> getAltitudeDiffList1() {
        return altitudeDiffList1;
    }

    public void setAltitudeDiffList1(ArrayList<Float> altitudeDiffList1) {
        this.altitudeDiffList1 = altitudeDiffList1;
    }
}
