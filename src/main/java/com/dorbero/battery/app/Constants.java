/*
 * Holds app-wide settings: server and firmware URLs, advertised device names, GATT UUIDs, time
 * spans in milliseconds and voltage thresholds. Most are compile-time constants, but isTesting,
 * VOLTAGE_HIGH_MAX, VOLTAGE_HIGH_MIN and VOLTAGE_MIN are mutable statics shared by every reader.
 */
package com.dorbero.battery.app;

public class Constants {

    public static final String API = "https://app-server.example/";
    public static final float NEW_VERSION = 2.0f;
    public static final String DB_NAME = "device.db";
    public static final String BLE_NAME = "CarCell";
    public static final String BLE_NAME1 = "BatterySense";
    public static final String BLE_NAME2 = "BatMonitor";
    public static final String BLE_NAME3 = "BVM02";
    public static final int IGNORE_TIME = 1;
    public static final int IGNORE_NEW_TIME = 2;
    public static final int  IGNORE_NEW_TIME3 = 3;
    public static final int VOL_DEFAULT = 9;
    public static final String DEVICE_UPGRAPE = "990001.hex";//网上升级的文件名
    public static final String UPGRADE_FORCE_NAME = "8258_ble.bin";//本地强制升级的文件名
    public static final boolean IS_UPGRADE_FORCE = false;//是否强制升级
    public static final String DEVICE_UPGRAPE_URL = "http://firmware.example/";//升级文件所在网址

    public static final String URL = "http://firmware.example";




      /**
       * Eight seconds, in milliseconds.
       */
      public static final int BLE_SCAN_TIME = 8 * 1000;

    /**
     * Each UUID is a 16-bit Bluetooth ID in the standard base-UUID form; the 0x180F in
     * UUID_READ_SERVICE is the standard Battery Service.
     */
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_TEST = "0000fff5-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_GYRO = "0000fff5-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_VOLTAGE= "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_TEMP= "00002a1e-0000-1000-8000-00805f9b34fb";
    public static final String UUID_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String QUEST_APP_VERSION_URL="http://app-server.example/api/upgrade";
    public static final String SP_FIRST_LOCATION = "FIRST_LOCATION";

    /**
     * These products are evaluated as int and then widened; the largest, 86,400,000, fits in an
     * int. Cmd.getHistory uses ONE_HOUR to step back by hours.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    public static final long ONE_HOUR = 60 * 60 * 1000;
    public static final long ONE_MIN = 60 * 1000;
    public static final long HALF_ONE_MIN = 30 * 1000;
    public static final long TWO_MIN = 2* 60 * 1000;
    /**
     * Mutable and shared by every class that reads it; it is false until assigned.
     */
    public static boolean isTesting;
    /**
     * Unlike the final thresholds below, these bounds can be reassigned at runtime.
     */
    public static int VOLTAGE_HIGH_MAX=1500;
    public static int VOLTAGE_HIGH_MIN=900;
    public static final int CHARGING_12_VOLTAGE=1300;//维护模式电压不能高于1300mv,12电压低于1300才能充电
    public static final int IDLE_12_SPEED_HIGH=1530;//维护模式怠速高限,高于在线监测模式
    public static final int IDLE_12_SPEED_LOW=1330;//维护模式怠速低限,高于这个值免启动激活
    public static final int STARTING_12_VOLTAGE_LOW1=750;//维护模式启动低电压,大于免启动激活

    public static final int VOLTAGE_12_NORMAL=1220;//模式复位
    public static final int STARTING_12_VOLTAGE_LOW=960;//维护模式启动低电压值
    public static int VOLTAGE_MIN=300;
    /**
     * 720 is 30 × 24, matching the 30 days in the note.
     */
    public static final int HISTORY_ALL_COUT=720;//历史数据默认获取30天

}
