/*
 * Mutable description of one test range: its id, list position, start and end values, unit, speed
 * mode, status, an isDefault flag, a custom name and a timestamp. It also carries selection,
 * newly-added and deletion flags. It is filled through one of two constructors or through setters,
 * and although it extends BaseObservable, the setters only assign fields.
 */
package com.lorririx.library.bean;

import androidx.databinding.BaseObservable;

public class LinearMode extends BaseObservable{
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 线型编号
     */

    private int modeId;
    /**
     * 线型索引
     */
    private int position;
    /**
     * 起始
     */
    private int startValue;
    /**
     * 结束
     */
    private int endValue;
    /**
     * 单位
     */
    private int unit;
    /**
     * 是否为快速模式
     */
    private int isDefault;
    /**
     * 速度模式 公里或英里 1为英里模式
     */
    private int speedMode;
    /**
     * status is the third constructor argument, after startValue and endValue and before
     * speedMode, so check the order among the many int parameters.
     */
    private int status;//速度状态
    /**
     * 自定义名称
     */
    private String strValue;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * Starts false; only the ten-argument constructor or setNewAdd changes it, and it is read
     * through getIsNewAdd rather than an is-prefixed getter.
     */
    private boolean isNewAdd = false;//是否为最新添加的线型

    private int isDeleted = 0;//标记是否已经被逻辑删除。已经逻辑删除的不在页面中展示。但是在修改值的时候不能修改被逻辑删除的编辑项

    public LinearMode() {
    }

    /**
     * Neither constructor sets modeId, isSelect or isDeleted, so a new object has id 0, is
     * unselected and has isDeleted 0 until setters run.
     */
    public LinearMode(int startValue, int endValue, int status, int speedMode, int position, int unit, int isDefault, String strValue, long timestamp) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
        this.speedMode = speedMode;
        this.position = position;
        this.unit = unit;
        this.isDefault = isDefault;
        this.strValue = strValue;
        this.timestamp = timestamp;
    }

    /**
     * Same as the nine-argument constructor except that it also sets isNewAdd.
     */
    public LinearMode(int startValue, int endValue, int status, int speedMode, int position, int unit, int isDefault, String strValue, long timestamp,boolean isNewAdd) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
        this.speedMode = speedMode;
        this.position = position;
        this.unit = unit;
        this.isDefault = isDefault;
        this.strValue = strValue;
        this.timestamp = timestamp;
        this.isNewAdd = isNewAdd;
    }

    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSpeedMode() {
        return speedMode;
    }

    public void setSpeedMode(int speedMode) {
        this.speedMode = speedMode;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The boolean selection flag uses isSelect and setSelect, while the int flags isDefault and
     * isDeleted use getIs-prefixed getters.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    /**
     * Stores any int without checking; 0 is the initial value.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public boolean getIsNewAdd() {
        return isNewAdd;
    }
}
