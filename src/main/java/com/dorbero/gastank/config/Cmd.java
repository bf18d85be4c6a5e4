/*
 * Builds command frames. Each public method packs its arguments into a payload, and base wraps
 * that payload with a header, a command byte and a checksum, logs the frame as hex and returns it.
 */
package com.dorbero.gastank.config;

import com.dorbero.gastank.utils.TimeUtil;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

public class Cmd {

    public static final byte UPGRADE = -1;
    public static final byte CHECK_TIME = 1;
    public static final byte RESET_ANGLE = 2;
    public static final byte GET_HISTORY_LIST = 3;
    public static final byte MODE_SWITCH = 4;
    public static final byte SET_PASSWORD = 5;
    public static final byte FACTORY_RESET = 6;

    public static byte[] resetAngle() {
        return base(RESET_ANGLE, new byte[1]);
    }

    public static byte[] modeSwitch(int mode) {
        return base(MODE_SWITCH, new byte[]{(byte) mode});
    }

    public static byte[] getHistoryData(int position) {
        // The cast keeps only the low 8 bits, so position 200 is sent as 0xC8.
        return base(GET_HISTORY_LIST, new byte[]{(byte) position, 0});
    }

    public static byte[] checkTime() {
        int[] times = TimeUtil.localToGTM();
        byte[] data = new byte[11];
        data[0] = (byte) times[5];
        data[1] = (byte) times[4];
        data[2] = (byte) times[3];
        data[3] = (byte) times[2];
        data[4] = (byte) times[1];
        // Splits times[0] into a high and a low byte: 1000 becomes 3 and 232.
        data[5] = (byte) (times[0] / 256);
        data[6] = (byte) (times[0] % 256);
        return base(CHECK_TIME, data);
    }

    public static byte[] factoryReset() {
        return base(FACTORY_RESET, new byte[1]);
    }

    public static byte[] setPassword(byte model, String oPasswordArray, String nPasswordArray) {
        byte[] data = new byte[9];
        data[0] = model;
        // Each character is parsed as a decimal number and stored as its value, not its character
        // code. New digits go to slots 1 to 4 and old digits to slots 5 to 8. A non-digit throws
        // NumberFormatException.
        for (int i = 0; i < nPasswordArray.length(); i++) {
            String text = nPasswordArray.substring(i, i + 1);
            data[i + 1] = Integer.valueOf(text).byteValue();
        }
        for (int i = 0; i < oPasswordArray.length(); i++) {
            String text = oPasswordArray.substring(i, i + 1);
            data[i + 5] = Integer.valueOf(text).byteValue();
        }
        return base(SET_PASSWORD, data);
    }

    public static byte[] sendUpgradeStatu(byte type, byte[] data) {
        // Reads only the first two bytes, so data must hold at least two.
        return base(UPGRADE, new byte[]{type, data[0], data[1]});
    }

    private static byte[] base(int cmd, byte[] data) {
        // The frame is 0x0F, then the length (3 + payload), the command, a zero byte, the payload,
        // a checksum and two 0xFF bytes. The checksum is 1 plus the command and the payload,
        // because the later slots are still zero when summed. resetAngle gives 0F 04 02 00 00 03
        // FF FF.
        byte[] bytes = new byte[6 + data.length + 1];
        bytes[0] = 0x0F;
        bytes[1] = (byte) (2 + 1 + data.length);
        bytes[2] = (byte) cmd;
        System.arraycopy(data, 0, bytes, 4, data.length);
        int sum = 1;
        for (int i = 2; i < bytes.length - 1; i++) {
            sum += bytes[i];
        }
        bytes[data.length + 4] = (byte) (sum & 0xFF);
        bytes[data.length + 5] = -1;
        bytes[bytes.length - 1] = -1;
        LogUtil.error("蓝牙---", "发送: " + HexUtil.encodeHexStr(bytes));
        return bytes;
    }

}
