package com.lorririx.library.bean;

/**
 * One daily tank reading (table GasTankHistoryData). timestamp is the day in milliseconds and
 * dataStr its chart label ("MM\nDD"); realData is the level and capacity the percentage computed
 * from receivedEcho and temp.
 */
public class GasTankHistoryData {
    private int historyId;
    private String mac;
    private long timestamp;
    private int temp;//温度
    private String dataStr;//日期
    private float receivedEcho;//回波
    private float realData;//液位高度
    private int capacity;//容量百分比

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public float getReceivedEcho() {
        return receivedEcho;
    }

    public void setReceivedEcho(float receivedEcho) {
        this.receivedEcho = receivedEcho;
    }

    public float getRealData() {
        return realData;
    }

    public void setRealData(float realData) {
        this.realData = realData;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
