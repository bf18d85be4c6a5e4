package com.lorririx.library.bean;

/**
 * One block of battery history read from a device (table BatteryHistory), unique per mac and
 * timestamp. data holds the raw bytes as received; id is null until the row is stored.
 */
public class BatteryHistoryData {
    private Long id;
    private long timestamp;
    private long requestTime;
    private long gtm;
    private byte[] data;
    private String mac;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getGtm() {
        return gtm;
    }

    public void setGtm(long gtm) {
        this.gtm = gtm;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
