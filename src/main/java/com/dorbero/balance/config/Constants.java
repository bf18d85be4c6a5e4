/*
 * Holds app-wide constants: the database name, GATT service and characteristic UUIDs, preference
 * key prefixes, the default password and unit labels, plus two mutable static flags.
 */
package com.dorbero.balance.config;

/**
 * 全局配置
 */

public class Constants {
    public static final String URL = "http://upgrade.device-vendor.example";

    public static final String DB_NAME = "rv_balance_device.db";


    public static boolean isClickDeviceDialog;
    public static boolean isResumeTempMainPage;


    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb"; // 读取蓝牙名字
    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb"; // 读取蓝牙HDOP
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";// 获取升级包
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";


    /**
     * Prefixes that LocalDataSourceImpl joins with a device MAC address to form per-device
     * preference keys.
     */
    public static final String SAVE_PASSWORD = "password";
    public static final String SAVE_LOCATION = "location";
    /**
     * Value that getLocalPassword returns for a device with no stored password.
     */
    public static final String DEFAULT_PASSWORD = "0000";

    /**
     * Unit label suffixes; INCH is a single double-quote character.
     */
    public static final String INCH = "\"";
    public static final String CM = "CM";
}
