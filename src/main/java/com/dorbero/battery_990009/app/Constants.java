/*
 * App-wide settings: server and firmware addresses, millisecond durations, Bluetooth UUIDs, file
 * names and voltage thresholds. isTesting and the three fault voltage thresholds are plain static
 * fields rather than constants, so any code can change them and all readers see the new value.
 */
package com.dorbero.battery_990009.app;

public class Constants {

    public static final String API = "https://server.example/";
    public static final int VOL_DEFAULT = 9;

    public static final long ONE_MIN = 60 * 1000; // 1min
    public static final long HALF_ONE_MIN = 30 * 1000; // 30s
    public static final long TWO_MIN = 2 * 60 * 1000; // 2min
    /**
     * ONE_HOUR is 3,600,000 and ONE_DAY is 86,400,000; Cmd.getHistory multiplies ONE_HOUR by an
     * hour count.
     */
    public static final long ONE_HOUR = 60 * ONE_MIN; // 1h
    public static final long ONE_DAY = 24 * ONE_HOUR;
    public static final float NEW_VERSION = 2.0f;
    /**
     * 扫描时间长度
     */
    public static final int BLE_SCAN_TIME = 8 * 1000;

    public static final int IGNORE_TIME = 1; //忽略的充电时间
    public static final int IGNORE_NEW_TIME = 2; //忽略的激活测试时间
    public static final int IGNORE_NEW_TIME3 = 3; //忽略的突变点
    public static final int HISTORY_ALL_COUT = 720; // 总共记录的时间 720
    public static final String SP_FIRST_LOCATION = "FIRST_LOCATION";
    /**
     * 对外的蓝牙UUID
     */
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    /**
     * Each UUID is a 16-bit id placed in the standard Bluetooth base UUID; UUID_READ_GYRO and
     * UUID_READ_TEST both use fff5.
     */
    public static final String UUID_READ_VOLTAGE = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";//fff0
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_GYRO = "0000fff5-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_TEMP = "00002a1e-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_TEST = "0000fff5-0000-1000-8000-00805f9b34fb";
    public static final String UUID_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String QUEST_APP_VERSION_URL = "http://server.example/api/upgrade";

    public static boolean isTesting = false;
    public static final String UPGRADE_FORCE_NAME = "8258_ble.bin"; //强制升级版本固件
    public static final boolean IS_UPGRADE_FORCE = false;//是否进入强制升级的流程
    public static final String DEVICE_UPGRAPE = "990001.hex";
    public static final String DEVICE_UPGRAPE_URL = "https://firmware.example/";
    public static final String URL = "http://firmware.example";
    public static final String DB_NAME = "device.db";
    /**
     * 故障的一些电压阈值
     */
    public static int VOLTAGE_MIN = 300;//低压
    /**
     * These thresholds, like VOLTAGE_MIN above, are not final and can be reassigned at run time,
     * unlike the 12 V thresholds below.
     */
    public static int VOLTAGE_HIGH_MIN = 900;//真高
    public static int VOLTAGE_HIGH_MAX = 1500;//过高
    public static final int VOLTAGE_12_NORMAL = 1220;


    public static final int CHARGING_12_VOLTAGE = 1300;//正在充电阈值
    public static final int IDLE_12_SPEED_HIGH = 1530;//大于
    public static final int IDLE_12_SPEED_LOW = 1330;//小于
    public static final int STARTING_12_VOLTAGE_LOW = 960;
    public static final int STARTING_12_VOLTAGE_LOW1 = 750;

}
