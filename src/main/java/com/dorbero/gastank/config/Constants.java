/*
 * Holds app-wide constants: the upgrade URL, the database name, the default password, service and
 * characteristic UUIDs, save keys, one mutable flag, and lookup tables of labels and sizes for
 * regions, tank types and units. Some string arrays are built through Utils.getActivity() when the
 * class is first initialized. Because of this, an activity must be available before any
 * non-constant field here is first read.
 */
package com.dorbero.gastank.config;

import com.lorririx.library.R;
import com.lorririx.library.utils.Utils;

public class Constants {
    public static final String URL = "http://upgrade.example";


    public static final String DB_NAME = "gas_tank_device.db";
    /**
     * Four digits, the count that Cmd.setPassword packs into four slots for each password.
     */
    public static final String DEFAULT_PASSWORD = "0000";

    /**
     * All six UUIDs share one form and differ only in the short fff0 to fff6 part.
     */
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    //版本升级 uuid
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    //接收数据通知
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    //写数据
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    //读取hdop
    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";
    //读取名字 mac
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";


    /**
     * The only mutable field here; any code can change it, and the value is shared across the
     * process.
     */
    public static boolean isResumeTempMainPage = false;


    //系数
    public static final float COEFFICIENT = 0.937f;

    /**
     * The first five values equal USA_VER_GAS_TANK_REAL_SIZE, and the last five equal
     * USA_HOR_GAS_TANK_REAL_SIZE as floats.
     */
    public static final float[] GAS_TANK_STANDARD_SIZE = new float[]{13.6f, 19.6f, 25.6f, 41f, 46f, 24f, 25f, 30f, 37f, 41f};

    public static final String[] REGION_ARRAY = new String[]{"Argentina", "Australia", "Bangladesh", "Brazil", "Canada", "Mexico"
            , "Chile", "Colombia", "Ecuador", "Israel", "New Zealand", "Peru", "Paraguay", "Philippines", "South Africa", "South Korea"
            , "Uruguay", "United States", "Other - Europe", "Other - Latin America", "Other - North America"};

    public static final String[] QUALITY_ARRAY = new String[]{("Disable"), "1", "2"};

    /**
     * Resolved once from the activity's resources at class initialization, so a later locale
     * change does not update these labels.
     */
    public static final String[] MEDIUM_ARRAY = new String[]{(Utils.getActivity().getString(R.string.coal_gas)), (Utils.getActivity().getString(R.string.water))};

    public static final String[] DIRECTION_ARRAY = new String[]{(Utils.getActivity().getString(R.string.vertical)), (Utils.getActivity().getString(R.string.horizontal))};

    public static final String[] UNIT_ARRAY = new String[]{("Percent"), ("Centimeters"), ("Inches")};

    public static final String[] FREQUENCY_ARRAY = new String[]{("Every 6 Hours"), ("Every 12 Hours"), ("Once a Day"), ("Every 3 Days"), ("Once a Week")};

    /**
     * Five labels, the same count as the entries in USA_VER_GAS_TANK_REAL_SIZE.
     */
    public static final String[] USA_VER_GAS_TANK_SIZE = new String[]{("20 lb"), ("30 lb"), ("40 lb"), ("100 lb"), ("120 gal")};

    public static final String[] USA_HOR_GAS_TANK_SIZE = new String[]{("120 gal"), ("150 gal"), ("250 gal"), ("500 gal"), ("1000 gal")};

    public static final float[] USA_VER_GAS_TANK_REAL_SIZE = new float[]{13.6f, 19.6f, 25.6f, 41f, 46f};

    public static final int[] USA_HOR_GAS_TANK_REAL_SIZE = new int[]{24, 25, 30, 37, 41};

    //澳洲
    public static final String[] AUSTRALIA_GAS_TANK_SIZE = new String[]{("4.5 kg"), ("6 kg"), ("9 kg"), ("11 kg"), ("14 kg"), ("18 kg")};

    public static final int[] AUSTRALIA_GAS_TANK_REAL_SIZE = new int[]{312, 253, 351, 528, 420, 528,100};

    //中国
    public static final String[] CHINA_GAS_TANK_SIZE = new String[]{("2 kg"), ("5 kg"), ("10 kg"), ("12.5 kg"), ("15 kg"), ("20 kg"),("25 kg"),("50 kg")};

    /**
     * The China and Europe tables each have as many values as labels: eight and six.
     */
    public static final int[] CHINA_GAS_TANK_REAL_SIZE = new int[]{190, 303, 374,442,528,720,650,1015};

    //欧洲
    public static final String[] EUROPE_GAS_TANK_SIZE = new String[]{("6 kg"), ("11 kg"), ("12 kg"), ("14 kg"), ("18 kg"), ("48 kg")};

    public static final int[] EUROPE_GAS_TANK_REAL_SIZE = new int[]{253, 420, 100, 528, 100, 996};

    /**
     * 保存 键
     */
    public static final String SAVE_PASSWORD = "password";
    public static final String SAVE_LOCATION = "location";
    public static final String NOTIFICATION_TIME = "NOTIFICATION_TIME";


    /**
     * 水温
     */
    public final static float[] WATER_VALUE = {1402.55f, 1426.47f, 1446.53f, 1467.22f, 1481.98f, 1498.23f, 1509.21f,
            1520.93f, 1529.32f, 1537.17f, 1543.29f, 1547.31f, 1551.45f, 1552.8f, 1554.77f, 1554.32f, 1554.43f, 1552.82f,
            1550.71f, 1548.12f, 1544.53f};

    /**
     * 任意插值位游标数
     */
    public final static int ARBITRARY_INDEX = 10;


}
