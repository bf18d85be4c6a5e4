package com.lorririx.library.bean;

/**
 * The last AGPS ephemeris payload and when it was fetched (seconds), kept as JSON under
 * CAR_GPS_EPHEMERIS so it can be sent again while it is still fresh.
 */
public class EphemerisBean {
    private byte[] value;
    private long time;

    public EphemerisBean(byte[] value, long time) {
        this.value = value;
        this.time = time;
    }

    public byte[] getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
