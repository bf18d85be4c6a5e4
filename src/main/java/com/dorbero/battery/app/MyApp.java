/*
 * On start, registers the repository from Injection with Utils, applies LanguageUtil's language
 * setup and turns on debug logging, then reapplies the language setup after each configuration
 * change.
 */
package com.dorbero.battery.app;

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
