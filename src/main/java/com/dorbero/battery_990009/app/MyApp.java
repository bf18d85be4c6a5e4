/*
 * On creation the app installs the repository from Injection into Utils, applies LanguageUtil's
 * language setting and turns on debug logging; after any configuration change it applies the
 * language again.
 */
package com.dorbero.battery_990009.app;

import android.content.res.Configuration;

import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.Utils;

public class MyApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.setRepository(Injection.provideDemoRepository());
        LanguageUtil.initLanguage(this);
        LogUtil.setDebug(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageUtil.initLanguage(this);
    }
}
