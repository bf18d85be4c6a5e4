/*
 * Sets up process-wide state when the app starts. onCreate records which build variant is running
 * from the app_id string and initialises the BLE, language, weather, screen-size, database and
 * dialog libraries. It also picks the night mode from saved preferences. Flags written to
 * BaseConstants here are read later, for example by the About screen binding to choose visible
 * rows. Font scale is pinned to 1 both in the base context attached before onCreate and on every
 * getResources call. Language and Utils are re-applied whenever the configuration changes.
 */
package com.lorririx.app.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.bhm.ble.BleManager;
import com.bhm.ble.attribute.BleOptions;
import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.qweather.sdk.view.HeConfig;
import com.lorririx.app.R;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(MyApplication.this);
        setBr(4);
        BaseConstants.sAppId = getString(R.string.app_id);
        // Exact string match: app_id "10" sets the Oricom flag and "30" sets the Rollsall flag,
        // while any other value leaves both false.
        BaseConstants.sIsOemOricom = BaseConstants.sAppId.equals("10");
        BaseConstants.sIsOemRollsall = BaseConstants.sAppId.equals("30");
        BleUtil.Companion.getInstance().init(this);
        Utils.init(this, 4);
        //多语言
        LanguageUtil.initLanguage(this);
        //和风天气
        HeConfig.init("YOUR_WEATHER_PUBLIC_ID", "YOUR_WEATHER_KEY");
        HeConfig.switchToDevService();
        // Stored as an int where 1 means follow the system theme; a missing key reads as 0, so by
        // default the theme does not follow the system.
        BaseConstants.sIsFollowSystem = SPUtils.getInstance().getInt("IS_FOLLOW_SYSTEM", 0) == 1;

        BaseConstants.sIsDarkMode = AppUtil.isDarkMode(this);

        boolean isTablet = isTablet(this);
        // Phones use a 375x667 dp design size, and tablets use the same pair swapped to 667x375.
        AutoSizeConfig.getInstance().setDesignWidthInDp(isTablet ? 667 : 375)
                .setDesignHeightInDp(isTablet ? 375 : 667);
        initFastBle();

        AppUtil.getLocalData();
        DaoUtils.getInstance().initDao();
        if (BaseConstants.sIsFollowSystem) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            // When not following the system, the saved CUR_DARK_MODE value (1 = dark, default 0 =
            // light) replaces the system-derived value read earlier, so the flag matches the
            // forced night mode.
            BaseConstants.sIsDarkMode = SPUtils.getInstance().getInt("CUR_DARK_MODE", 0) == 1;
            if (SPUtils.getInstance().getInt("CUR_DARK_MODE", 0) == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        DialogConfig.setDialogStyle(2);
        DialogColor dialogColor = new DialogColor()
                .cancelTextColor(0xFF999999)
                .okTextColor(0xFF0099CC);
        DialogConfig.setDialogColor(dialogColor);
    }

    private void initFastBle() {
        // Scanning filters on the names in R.array.xparkleBleArray. Times are in milliseconds: a 5
        // s scan, a 20 s connect, a retry count of 2 spaced 2 s apart and at most 10 connections,
        // with no auto-connect and no scan stop on connect.
        BleOptions bleOptions = BleOptions.builder()
                .setScanDeviceName(getResources().getStringArray(R.array.xparkleBleArray))
                .isContainScanDeviceName(true)
                .setScanMillisTimeOut(5000L)
                .setAutoConnect(false)
                .setMaxConnectNum(10)
                .setConnectMillisTimeOut(20000L)
                .setOperateTaskQueueType()
                .setConnectRetryCountAndInterval(2, 2000L)
                .setStopScanWhenStartConnect(false)
                .build();
        BleManager.Companion.get().init(this, bleOptions);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the app language and re-runs Utils.init after every configuration change, so
        // both follow the new configuration.
        LanguageUtil.initLanguage(this);
        Utils.init(this);
    }

    public static boolean isTablet(Context context) {
        // LARGE and XLARGE screen-size classes count as tablets, while SMALL and NORMAL return
        // false.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public Resources getResources() {
        // Every call pins fontScale to 1 in the shared resources and keeps their locale, including
        // for the string array read in initFastBle.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    // 设置页面不会随着系统的文字大小的改变而改变。
    @Override
    protected void attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // 设置字体缩放倍数为 1
        configuration.fontScale = 1.0f;
        // This runs before onCreate, so even the resources used during startup come from a context
        // whose configuration has fontScale 1.
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }
}
