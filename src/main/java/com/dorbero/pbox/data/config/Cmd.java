/*
 * Builds the byte frames sent over Bluetooth to the device. Each public method fills a small
 * payload and passes it to base with a one-byte command code. base wraps it as 0x0F, length,
 * command, a zero byte, payload, checksum, 0xFF, 0xFF, and logs the frame in hex.
 */
package com.dorbero.pbox.data.config;

import android.util.Log;

import com.lorririx.library.utils.TimeUtil;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

/**
 * 指令
 *
 */
public class Cmd {


    public static final byte UPGRADE = (byte) 0xFF;//升级
    public static final byte START_TEST = (byte) 0x02;//开始表演
    public static final byte STOP_TEST = (byte) 0x03;//暂停表演

    public static final byte GET_DOP = (byte) 0x04;//获取 DOP 属性值

    public static final byte SET_NAME = (byte) 0x05;//设置 NICKNAMES

    public static final byte GPS = (byte) 0x20;//GPS


    public static final byte CHECK_TIME = (byte) 0x0B;//同步系统时间

    public static byte[] startTest(int unit) {
        byte[] arr = {(byte) unit};
        return base(START_TEST, arr);
    }


    public static byte[] stopTest() {
        byte[] arr = new byte[1];
        return base(STOP_TEST, arr);
    }

    public static byte[] checktTime() {
        int[] t = TimeUtil.localToGTM();
        int year = t[0];
        byte[] arr = new byte[11];
        arr[0] = (byte) t[5];
        arr[1] = (byte) t[4];
        arr[2] = (byte) t[3];
        arr[3] = (byte) t[2];
        arr[4] = (byte) t[1];
        // The year goes out in two bytes, high byte first. The other fields of t are written in
        // reverse order, and arr[7] to arr[10] stay zero.
        arr[5] = (byte) (year / 256);
        arr[6] = (byte) (year % 256);
        return base(CHECK_TIME, arr);
    }


    public static byte[] sendUpgradeStatu(byte statu, byte[] version) {
        // version must hold at least two bytes, or this throws ArrayIndexOutOfBoundsException.
        byte[] arr = {statu, version[0], version[1]};
        return base(UPGRADE, arr);
    }

    public static byte[] sendGPS(byte statu) {
        byte[] arr = {statu, 0, 0};
        Log.e("sendGPS", "   statu:" + statu);
        return base(GPS, arr);
    }

    private static byte[] base(int cmd, byte[] arr) {
        byte[] sendCmd = new byte[arr.length + 7];
        sendCmd[0] = (byte) 0x0F;
        sendCmd[1] = (byte) (arr.length + 3);
        sendCmd[2] = (byte) cmd;

        System.arraycopy(arr, 0, sendCmd, 4, arr.length);
        int check = 1;
        // Adds 1 to the bytes from index 2 to the end while the checksum and trailer slots are
        // still zero. For stopTest the frame is 0F 04 03 00 00 chk FF FF, and chk = 1 + 3 = 0x04.
        for (int i = 2; i < sendCmd.length; i++) {
            check += sendCmd[i];
        }

        sendCmd[sendCmd.length - 3] = (byte) (check & 0xff);

        sendCmd[sendCmd.length - 2] = (byte) 0xff;
        sendCmd[sendCmd.length - 1] = (byte) 0xFF;

        LogUtil.error("Cmd", "蓝牙发送:  " + HexUtil.encodeHexStr(sendCmd));
        return sendCmd;
    }
}
