package com.lorririx.ble.utils;

/**
 * Bytes as hex text: two lower-case digits a byte, no separators ({0x0F, 0xA0} gives "0fa0").
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Used for logs and for comparing a whole payload with a fixed pattern. Null gives "".
     */
    public static String encodeHexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * The same text as encodeHexStr; the device serial read from FFF1 is kept and sent to the
     * version server in this form.
     */
    public static String formatHexString(byte[] data) {
        return encodeHexStr(data);
    }
}
