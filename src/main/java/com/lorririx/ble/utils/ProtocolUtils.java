package com.lorririx.ble.utils;

/**
 * Protocol frames as text for a person to read.
 */
public class ProtocolUtils {

    /**
     * Upper-case hex, one space between bytes ({0x0F, 0xA0} gives "0F A0"). Null gives "".
     */
    public static String bytesToHexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
