/*
 * Plain data holder for one car's descriptive details and the MAC addresses of its devices, read
 * and written through getters and setters that do no checks.
 */
package com.lorririx.library.bean;

import java.util.ArrayList;

/**
 * One car (table CarInfo). carId 0 lets the database choose the id on insert; isDefault 1 marks
 * the default car. macList is stored as one JSON text column.
 */
public class CarDevice {
    private int carId;
    private String imageUrl;//车辆图片
    private String brand;//品牌
    private String carSeries;//车系
    private String carModel;//车型
    private String displacement;//排量
    private String carDrive;//驱动
    private String remarks;//备注
    private int isDefault;//是否为默认车辆
    private ArrayList<String> macList;//车辆下的设备

    /**
     * Leaves carId and isDefault at 0 and every text field and macList null, so an object saved
     * without setters gets a database-chosen id and is not marked as the default car.
     */
    public CarDevice() {
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getCarDrive() {
        return carDrive;
    }

    public void setCarDrive(String carDrive) {
        this.carDrive = carDrive;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns the held list itself, so adding or removing MACs through it changes this car; null
     * until setMacList is called.
     */
    public ArrayList<String> getMacList() {
        return macList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it by the caller show up
     * here too.
     */
    public void setMacList(ArrayList<String> macList) {
        this.macList = macList;
    }
}
