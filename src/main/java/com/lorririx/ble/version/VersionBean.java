package com.lorririx.ble.version;

/**
 * One entry of the firmware server's answer (read with Gson, so the field names are the JSON keys).
 */
public class VersionBean {
    /** Latest firmware version, e.g. "1.05". */
    private String version;
    /** Where the firmware file is downloaded from. */
    private String download_url;
    /** 1: the update is forced, 0: optional. */
    private int force;
    /** Checksum of the firmware file, sent to the device with it. */
    private int checksum;

    public String getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getForce() {
        return force;
    }

    public int getChecksum() {
        return checksum;
    }
}
