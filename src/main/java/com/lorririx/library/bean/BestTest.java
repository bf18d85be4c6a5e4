/*
 * Mutable record of one test result tied to a car, a history entry and a detail entry. It holds
 * the start and end values, unit and status of the speed range, time and distance grades, a remark
 * and an expand flag. It extends BaseObservable, but its setters only assign fields.
 */
package com.lorririx.library.bean;

import androidx.databinding.BaseObservable;

public class BestTest extends BaseObservable {
    public long getTestId() {
        return testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public long getHistoryDetailId() {
        return historyDetailId;
    }

    public void setHistoryDetailId(long historyDetailId) {
        this.historyDetailId = historyDetailId;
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

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getTimeGrade() {
        return timeGrade;
    }

    public void setTimeGrade(float timeGrade) {
        this.timeGrade = timeGrade;
    }

    public float getDistanceGrade() {
        return distanceGrade;
    }

    public void setDistanceGrade(float distanceGrade) {
        this.distanceGrade = distanceGrade;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    /**
     * isSelect is an int flag, not a boolean; it starts at 0 and is changed only by the
     * ten-argument constructor or this setter.
     */
    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    private long testId;//测试编号
    private long carId;//车辆编号
    private long historyId;//数据编号
    private long historyDetailId;//数据详情编号
    private int startValue;//起始值
    private int endValue;//结束值
    private int unit;//速度单位
    private int status;//速度状态
    private float timeGrade;//时间成绩
    private float distanceGrade;//距离成绩

    private String strValue;//备注
    private int isSelect = 0;//是否展开

    public BestTest() {
    }

    /**
     * Sets every field except testId and historyDetailId, which stay 0 until their setters run.
     */
    public BestTest(int carId, long historyId, int startValue, int endValue, int unit,
                    int status, float timeGrade, float distanceGrade, String strValue, int isSelect) {
        // carId arrives as an int and widens to the long field, so values beyond the int range
        // must go through setCarId instead.
        this.carId = carId;
        this.historyId = historyId;
        this.startValue = startValue;
        this.endValue = endValue;
        this.unit = unit;
        this.status = status;
        this.timeGrade = timeGrade;
        this.distanceGrade = distanceGrade;
        this.strValue = strValue;
        this.isSelect = isSelect;
    }
}
