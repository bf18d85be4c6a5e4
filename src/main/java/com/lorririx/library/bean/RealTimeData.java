/*
 * Mutable pair of an int timestamp and an int reading, both starting at 0 and set only through
 * setters.
 */
package com.lorririx.library.bean;

public class RealTimeData {

    private int timestamp;//当前时间
    private int voltage;//速度

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

}
