/*
 * Serializable record of one test step. It holds its history and range ids, start and end values,
 * unit and status, whether the step is done and whether speed was adjusted during it. It also
 * carries a float result and a remark. It is built through a single ten-argument constructor and
 * then updated through setters.
 */
package com.lorririx.library.bean;

import java.io.Serializable;

public class TestBean implements Serializable {
    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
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

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
    /**
     * Stores a float result; the constructor can only seed it with a whole number.
     */
    public void setResult(float result) {
        this.result = result;
    }

    public float getResult() {
        return result;
    }
    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public boolean isAddSpeed() {
        return isAddSpeed;
    }

    public void setAddSpeed(boolean addSpeed) {
        isAddSpeed = addSpeed;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    /**
     * isDone 测试完是否成功   true为成功   false为失败
     * isAddSpeed 测试中的速度选择是否点击了加减速  true表示有加减速操作
     * strValue  偶然用搜编辑框弹框，新加速度如果修改编辑框的测试类型，需要把string传过来，填充到脚标中
     */
    private int historyId;//历史Id
    private int modeId;//线型Id
    private int startValue;//起始值
    private int endValue;//结束值
    private int unit;//速度单位
    private int status;//速度状态

    /**
     * Start false, but the only constructor always overwrites both flags.
     */
    private boolean isDone = false;//这个是当前项测试已经完成了吗
    private boolean isAddSpeed = false;//测试过程对否开启了加减速功能
    private float result = 0;//测试结果
    private String strValue;//备注

    /**
     * result is taken as an int and widened to the float field, so a fractional result must be set
     * through setResult afterwards. The parameters put status before unit, the reverse of the
     * field order, so check the order when calling.
     */
    public TestBean(int modeId, boolean isDone, int startValue, int endValue, int status, int unit, int result,
                    int historyId, boolean isAddSpeed, String strValue){
        this.modeId = modeId;
        this.isDone = isDone;
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
        this.unit = unit;
        this.result = result;
        this.historyId = historyId;
        this.isAddSpeed = isAddSpeed;
        this.strValue = strValue;
    }
}
