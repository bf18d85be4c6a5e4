package com.lorririx.library.bean;

/**
 * One split of a test run, from startValue to endValue (speed or distance, per status), with the
 * time, distance, speed and acceleration found where the run crossed endValue.
 */
public class DetailedBean {
    private int startValue;
    private int endValue;
    private int status;
    private float speed;
    private float time;
    private float distance;
    private float acceleration;

    public DetailedBean(int startValue, int endValue, int status) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
    }

    public int getStartValue() {
        return startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public int getStatus() {
        return status;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }
}
