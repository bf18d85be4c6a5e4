/*
 * Builds the byte frames sent to the device over Bluetooth. Each public method packs its payload
 * and passes it to base, which wraps it as start byte, length, command, a zero byte, payload,
 * checksum and two end bytes, logs the frame in hex and returns it.
 */
package com.dorbero.balance.config;

import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

/**
 * 蓝牙指令
 */

public class Cmd {

    public static final byte UPGRADE = (byte) 0xff; // 升级
    public static final byte FACTORY_RESET = 0x01; // 恢复出厂设置
    public static final byte QUERY_RV_PARAMETERS = 0x02; // 查询 RV 参数
    public static final byte SET_RV_PARAMETERS = 0x03; // 设置 RV 参数
    public static final byte SET_PASSWORD = 0x04; // 设置/关闭密码
    public static final byte RESET_ZERO = 0x05;// 重置零点

    public static byte[] factoryReset() {
        return base(FACTORY_RESET, new byte[1]);
    }

    public static byte[] resetZero() {
        return base(RESET_ZERO, new byte[1]);
    }

    public static byte[] queryParameters() {
        return base(QUERY_RV_PARAMETERS, new byte[1]);
    }

    /**
     * Width and height are split big-endian into high and low bytes, e.g. wight 300 gives 1 and
     * 44. The ninth payload byte stays 0.
     */
    public static byte[] setParameters(int unit, int mode, int wight, int height, int location, int level) {
        byte[] bytes = new byte[9];
        bytes[0] = (byte) unit;
        bytes[1] = (byte) mode;
        bytes[2] = (byte) (wight / 256);
        bytes[3] = (byte) (wight % 256);
        bytes[4] = (byte) (height / 256);
        bytes[5] = (byte) (height % 256);
        bytes[6] = (byte) location;
        bytes[7] = (byte) level;
        return base(SET_RV_PARAMETERS, bytes);
    }

    /**
     * Byte 0 is the model, bytes 1 to 4 hold the digits of newPwd and bytes 5 to 8 the digits of
     * oldPwd. Each character is parsed as a number, so a non-digit throws NumberFormatException.
     */
    public static byte[] setPassword(byte model, String oldPwd, String newPwd) {
        byte[] bytes = new byte[9];
        bytes[0] = model;
        for (int i = 0; i < newPwd.length(); i++) {
            bytes[i + 1] = Integer.valueOf(newPwd.substring(i, i + 1)).byteValue();
        }
        for (int i = 0; i < oldPwd.length(); i++) {
            bytes[i + 5] = Integer.valueOf(oldPwd.substring(i, i + 1)).byteValue();
        }
        return base(SET_PASSWORD, bytes);
    }

    /**
     * data must hold at least two bytes; only the first two are sent after the status.
     */
    public static byte[] sendUpgradeStatu(byte statu, byte[] data) {
        byte[] bytes = new byte[3];
        bytes[0] = statu;
        bytes[1] = data[0];
        bytes[2] = data[1];
        return base(UPGRADE, bytes);
    }

    /**
     * Byte 3 is never written and stays 0. The checksum starts at 1 and adds signed bytes from the
     * command through the last payload byte, keeping the low 8 bits. For example, factoryReset
     * gives 0F 04 01 00 00 02 FF FF, with checksum 1+1+0+0=2.
     */
    private static byte[] base(int cmd, byte[] bytes1) {
        byte[] bytes = new byte[7 + bytes1.length];
        bytes[0] = 0x0F; // 起始位
        bytes[1] = (byte) (3 + bytes1.length); // 长度
        bytes[2] = (byte) cmd; // 命令
        System.arraycopy(bytes1, 0, bytes, 4, bytes1.length);// 数据
        int sum = 1;
        for (int i = 2; i < bytes.length - 3; i++) {
            sum += bytes[i];
        }
        bytes[bytes1.length + 4] = (byte) (sum & 0xff); // 校验位
        bytes[bytes1.length + 5] = (byte) 0xff; // 终止位
        bytes[bytes1.length + 6] = (byte) 0xff; // 终止位
        LogUtil.error("Cmd", "蓝牙发送:  " + HexUtil.encodeHexStr(bytes));
        return bytes;
    }
}
