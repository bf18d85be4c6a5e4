/*
 * Holds one node's display name and integer progress, plus three extra readings (us, temp,
 * realData) that the two-argument constructor leaves at zero.
 */
package com.dorbero.gastank.bean;

public class TreeNode {
    /**
     * Set only by the constructors and has no setter, so a node keeps its name while its other
     * fields can change.
     */
    private String name;
    private int progress;
    private float us;
    private int temp;
    private float realData;

    public TreeNode(String name, int progress) {
        this.name = name;
        this.progress = progress;
    }

    public TreeNode(String name, int progress, float us, int temp, float realData) {
        this.name = name;
        this.progress = progress;
        this.us = us;
        this.temp = temp;
        this.realData = realData;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public float getRealData() {
        return realData;
    }

    public void setRealData(float realData) {
        this.realData = realData;
    }

    public float getUs() {
        return us;
    }

    public void setUs(float us) {
        this.us = us;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
