package com.lorririx.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.lorririx.library.bean.EphemerisBean;
import com.lorririx.library.bean.WeatherBean;
import com.lorririx.library.config.BaseConstants;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * App-wide helpers: sizes, number text, app info, system state, device kinds and the settings
 * loaded at start.
 */
public class AppUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static int dip2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Formats with English number format (a dot as decimal point), so the text parses back.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * The number in the text, with a decimal point or comma (as "%.2f" writes it in the phone's locale), 0 when
     * the text is empty or not a number.
     */
    public static float str2Float(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0f;
        }
        try {
            return Float.parseFloat(str.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Whether the app shows night mode: the fixed mode set through AppCompatDelegate (Dark or
     * Normal), else (follow-system, or none set yet) the context's configuration.
     */
    public static boolean isDarkMode(Context context) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES || mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return mode == AppCompatDelegate.MODE_NIGHT_YES;
        }
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Whether location is on (GPS or network provider).
     */
    public static boolean isOPenGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Hides the soft keyboard of the screen the context belongs to.
     */
    public static void closeKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device kind (devMode) from the advertised name, matched by containment like the scan
     * filter: 1 PBOX, 2 RVLevel/RVbalance, 3 CarCell/BatterySense/BatMonitor/BVM02, 4 BVM48,
     * 5 PTS01; 0 for any other name.
     */
    public static int getDeviceMode(String bleName) {
        if (TextUtils.isEmpty(bleName)) {
            return 0;
        }
        if (bleName.contains(BaseConstants.PBOX)) {
            return 1;
        }
        if (bleName.contains("RVLevel") || bleName.contains("RVbalance")) {
            return 2;
        }
        if (bleName.contains("BVM48")) {
            return 4;
        }
        if (bleName.contains("CarCell") || bleName.contains("BatterySense")
                || bleName.contains("BatMonitor") || bleName.contains("BVM02")) {
            return 3;
        }
        if (bleName.contains(BaseConstants.PTS)) {
            return 5;
        }
        return 0;
    }

    /**
     * Loads the stored settings into BaseConstants at start: the current car, the units, beep,
     * nickname and avatar, and the cached weather and ephemeris.
     */
    public static void getLocalData() {
        SPUtils sp = SPUtils.getInstance();
        BaseConstants.sCarId = sp.getInt(BaseConstants.CUR_CAR_ID, -1);
        BaseConstants.sCurDistanceUnit = sp.getInt("CAR_GPS_UNIT", 0);
        BaseConstants.sCurTemperatureUnit = sp.getInt("CUR_CAR_TEMPERATURE", 0);
        BaseConstants.sCurBeep = sp.getInt("CUR_GPS_SOUND", 0);
        BaseConstants.sCurNicknames = sp.getString("CAR_GPS_NICKNAMES", "");
        BaseConstants.sCurAvatar = sp.getString("CAR_GPS_AVATAR", "");
        String weather = sp.getString("CAR_GPS_WEATHER", "");
        if (!TextUtils.isEmpty(weather)) {
            BaseConstants.sWeatherBean = new Gson().fromJson(weather, WeatherBean.class);
        }
        String ephemeris = sp.getString("CAR_GPS_EPHEMERIS", "");
        if (!TextUtils.isEmpty(ephemeris)) {
            BaseConstants.sEphemerisBean = new Gson().fromJson(ephemeris, EphemerisBean.class);
        }
    }
}
