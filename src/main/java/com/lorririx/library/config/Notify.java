/*
 * Defines integer event codes as plain constants, written partly in decimal and partly in hex. The
 * class has no behaviour.
 */
package com.lorririx.library.config;

public class Notify {
    public static final int CUR_VALUE = 24;
    public static final int STARTING_VOLTAGE = 25;
    public static final int BLE_STATE_ON = 6;
    public static final int BLE_STATE_OFF = 7;
    public static final int NOTIFY_SCAN_NEW_DEVICE = 0x02;
    public static final int NOTIFY_SCAN_FINISH = 0x03;
    public static final int NOTIFY_SUCCESS = 0x05;
    public static final int HISTORY_COUNT = 36;
    public static final int HISTORY_STATU = 37;
    public static final int INIT_INFO = 38;
    public static final int PASSWORD_CHECK = 40;
    public static final int PASSWORD_SET = 41;
    public static final int TEST_STATU = 39;
    /**
     * Notify.UPGRADE is 1 while Cmd.UPGRADE is 0xFF, so keep the class prefix when both are in
     * use.
     */
    public static final int UPGRADE = 1;
    public static final int NOTIFY_HISTORY_START = 0x08;
    public static final int ON_DISCONNECTED = 0x09;
    public static final int STATE_CHANGE = 32;
    public static final int READ_NAME = 33;
    public static final int TIME_CORRECTION = 34;
    public static final int REPLACE_BATTERY = 35;
    public static final int GPS = 0x41;
    /**
     * CONNECT_STATE and RESET_ANGLE_SUCCESS both equal 0x42. A switch can therefore list only one
     * of them as a case label, and a received 66 matches both.
     */
    public static final int CONNECT_STATE = 0x42;
    public static final int END_TEST_FAIL = 55; // 结束测试失败
    public static final int NOTIFY_NO_SCAN_DEVICE = 0x33;
    public static final int QUERY_RV_PARAMETERS = 19;
    public static final int FACTORY_RESET_SUCCESS = 22;
    public static final int FACTORY_RESET_FAIL = 23;
    public static final int SET_RV_PARAMETERS = 21;
    public static final int CONNECT_FAIL = 72;
    public static final int RESET_ZERO = 20;
    public static final int TEST_DATA = 48;
    public static final int START_TEST_SUCCESS = 52;
    public static final int START_TEST_FAIL = 53;
    public static final int END_TEST_SUCCESS = 54;
    public static final int UPGRADE_NOTICE = 16;
    public static final int SET_PASSWORD_SUCCESS = 17;
    public static final int SET_PASSWORD_FAIL = 18;
    /**
     * Hex and decimal codes interleave here: 0x31, 0x32 and 0x33 are 49, 50 and 51, between
     * TEST_DATA at 48 and START_TEST_SUCCESS at 52.
     */
    public static final int ADD_LINE_MODE = 0x32;
    public static final int START_LINE = 0x31;
    public static final int UPGRADE_FORCE = 4;
    public static final int NO_SCAN_ONLY_MAC = 0x40;
    public static final int RESET_ANGLE_SUCCESS = 0x42;
    public static final int RESET_ANGLE_FAIL = 0x43;
    public static final int MODE_SWITCH_SUCCESS = 0x44;
    public static final int MODE_SWITCH_FAIL = 0x45;
    public static final int NOTIFY_HISTORY_FINISH = 0x46;
    public static final int NOTIFY_HISTORY_ING = 0x47;
    public static final int NOTIFY_CONNECT_SUCCESS = 0x39;
    /**
     * 56 sits just below NOTIFY_CONNECT_SUCCESS at 0x39, which is 57. The codes in use run from 1
     * to 72, so check a new value in both notations.
     */
    public static final int NOTIFY_DOP = 56;

}
