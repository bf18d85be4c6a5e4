/*
 * Builds the byte frames sent as commands. Each public method packs its arguments into a parameter
 * array, and base wraps that array with a header, a checksum and two 0xFF trailer bytes.
 */
package com.lorririx.library.config;

/**
 * <p>描述：同步命令 </p>
 */
public class Cmd {
    public static final byte UPGRADE = (byte) 0xFF;
    public static final byte FACTORY_RESET = (byte) 0x01;
    public static final byte QUERY_RV_PARAMETERS = (byte) 0x02;
    public static final byte SET_RV_PARAMETERS = (byte) 0x03;
    public static final byte SET_PASSWORD = (byte) 0x04;
    public static final byte RESET_ZERO = (byte) 0x05;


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
     * Weight and height each go out as two bytes, high then low: 1457 gives 5 and 177. data[8]
     * stays 0, so the frame is 16 bytes.
     */
    public static byte[] setParameters(int indexDis, int indexTem, int weight, int height, int indexAxle, int axleType) {
        byte[] data = new byte[9];
        data[0] = (byte) indexDis;
        data[1] = (byte) indexTem;
        data[2] = (byte) (weight / 256);
        data[3] = (byte) (weight % 256);
        data[4] = (byte) (height / 256);
        data[5] = (byte) (height % 256);
        data[6] = (byte) indexAxle;
        data[7] = (byte) axleType;
        return base(SET_RV_PARAMETERS, data);
    }

    public static byte[] setPassword(byte type, String oldPsw, String newPsw) {
        byte[] data = new byte[9];
        data[0] = type;
        // Each character must be a decimal digit or Integer.valueOf throws. New digits fill bytes
        // 1 to 4 and old digits bytes 5 to 8, so an old password longer than four digits overruns
        // the array.
        for (int i = 0; i < newPsw.length(); i++) {
            data[i + 1] = Integer.valueOf(newPsw.substring(i, i + 1)).byteValue();
        }
        for (int i = 0; i < oldPsw.length(); i++) {
            data[i + 5] = Integer.valueOf(oldPsw.substring(i, i + 1)).byteValue();
        }
        return base(SET_PASSWORD, data);
    }

    public static byte[] sendUpgradeStatu(byte status, byte[] sectionList) {
        byte[] data = new byte[3];
        data[0] = status;
        // sectionList needs at least two bytes.
        data[1] = sectionList[0];
        data[2] = sectionList[1];
        return base(UPGRADE, data);
    }

    private static byte[] base(int cmd, byte[] cmdParameters) {
        byte[] data = new byte[cmdParameters.length + 7];
        int sum = 1;
        data[0] = 0x0F;
        data[1] = (byte) (cmdParameters.length + 3);
        data[2] = (byte) cmd;
        // Byte 3 stays 0, and the parameters start at byte 4.
        System.arraycopy(cmdParameters, 0, data, 4, cmdParameters.length);
        // 校验和：1 加上命令字及参数字节
        for (int i = 2; i < data.length - 2; i++) {
            // Bytes are added as signed values, and the checksum slot is still 0 at this point.
            // For factoryReset the sum is 1+1=2, giving the frame 0F 04 01 00 00 02 FF FF.
            sum += data[i];
        }
        data[cmdParameters.length + 4] = (byte) (sum & 0xFF);
        data[cmdParameters.length + 5] = (byte) 0xFF;
        data[cmdParameters.length + 6] = (byte) 0xFF;
        return data;
    }
}
