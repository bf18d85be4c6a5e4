/*
 * Holds app-wide constants and mutable static state: preference keys, default sizes, device name
 * lists, UUID strings, message codes, an ephemeris request template and runtime flags. The
 * non-final fields are shared by the whole process with no locking. They return to the values
 * shown each time the process starts.
 */
package com.lorririx.library.config;

import com.lorririx.library.bean.EphemerisBean;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.WeatherBean;

import java.util.ArrayList;

public class BaseConstants {
    public static final String SAVE_LOCATION = "location";
    public static final String SAVE_PASSWORD = "password";
    /**
     * Coordinates are kept as text and stay empty until assigned.
     */
    public static String sLatitude = "";
    public static String sLongitude = "";
    public static final float INCH = 0.44704f;
    public static final int DEFAULT_WEIGHT_CM = 244;
    public static final int DEFAULT_HEIGHT_CM = 1457;
    public static final int DEFAULT_WEIGHT_INCH = 96;
    public static final int DEFAULT_HEIGHT_INCH = 180;
    public static final int SCAN_TIME_OUT = 5000;
    public static final String CUR_CAR_ID = "CUR_CAR_ID";
    public static final String PBOX = "PBOX";
    public static final String PTS = "PTS01";
    /**
     * Stays -1 until assigned, like historyId below.
     */
    public static int sCarId = -1;
    /**
     * Each of these holds several names in one comma-separated string, not an array.
     */
    public static final String BATTERY = "CarCell,BatterySense,BatMonitor,BVM02,BVM48";
    public static final String BALANCE = "RVLevel,RVbalance";
    public static int sCurDistanceUnit;
    public static int sCurTemperatureUnit;
    public static String sCurNicknames = "";
    public static String sCurAvatar = "";
    public static int sCurBeep;
    public static int historyId = -1;
    public static final String DB_NAME = "xparkle.db";
    public static final int SCAN = 0x01;
    /**
     * Both lists are null until assigned, unlike sNewDevTip, which starts as an empty list.
     */
    public static ArrayList<String> sCurScanMacList;//连接接收
    public static ArrayList<String> sIgnoreScanMacList;//忽略接收
    public static final int UPDATE_REAL_TIME_DATA = 2;
    public static final int UPDATE_RECYCLER_VIEW = 3;
    /**
     * These UUID strings differ only in the last digit of the first group, from fff0 to fff6.
     */
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";

    public static boolean sIsDarkMode;
    public static boolean sIsFollowSystem;

    public static ArrayList<String> sNewDevTip = new ArrayList<>();
    //星历
    public static final String API = "https://api.server.example/";
    /**
     * A format template with two %s slots, filled in order with latitude and longitude, as in
     * String.format(CMD, sLatitude, sLongitude).
     */
    public static final String CMD = "cmd=eph;user=user@mail.example;pwd=YOUR_PASSWORD;lat=%s;lon=%s;pacc=1000";
    public static final String HOST_NAME = "agps.u-blox.com";
    public static boolean IS_SENDING_EPHEMERIS_SUCCESS;
    /**
     * The cached beans are null until assigned, so readers must check for null before use.
     */
    public static EphemerisBean sEphemerisBean = null;
    public static boolean sISGetWeatherData = false;
    public static WeatherBean sWeatherBean = null;
    public static boolean sIsZh = false;
    public static boolean sIsUpdateLanguage = false;
    public static boolean sSddressFlag = true;
    public static int isDoneFlag = 0;
    public static boolean  isTestFirstDone = false;
    public static boolean  isTestPage = false;
    public static boolean sIsPermissionDialogDialogDismiss = false;

    public static MainDevice sUserScanMainDevice = null;
    public static boolean sMainPage = false;
    public static boolean sIsUpdateDarMode = false;
    public static boolean sIsOemOricom = false;
    public static boolean sIsOemRollsall = false;

    public static final String  ORICOM_FEEDBACK_URL = "support@oem-one.example";
    public static final String  ROLLSALL_FEEDBACK_URL = "feedback@oem-two.example";
    /**
     * The app id is kept as the string "0", not as a number.
     */
    public static String  sAppId = "0";
    public static final int UDP_PORT = 46434;
    /**
     * Both altitudes default to 0.0 until assigned.
     */
    public static double sAltitudeGPS;
    public static double sAltitudeQi;
    public static final String URL ="http://upgrade.vendor.example";
    /**
     * Starts at 0 until assigned.
     */
    public static long sUpdateDialogTime;
    public static String sTemporaryMac = "";
}
