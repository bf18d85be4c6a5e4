/*
 * Immutable pair of a long time value and a double reading, fixed by the constructor.
 */
package com.lorririx.library.bean;

public class ExcelData {
    public ExcelData(long data, double voltage) {
        this.data = data;
        this.voltage = voltage;
    }

    private long data;//当前时间
    private double voltage;//速度
    public long getData() {
        return data;
    }

    public double getVoltage() {
        return voltage;
    }

}
