/*
 * Applies and stores the app language. initLanguage reads the saved code, falls back to the system
 * language when none is saved, and applies it to the given and application resources. It then
 * saves the code and copies it into Constants.sLanguage. changeLanguage stores a new code first
 * and reruns initLanguage, so the stored value always decides.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.github.gzuliyujiang.Constants;

import java.util.Locale;

/**
 * Title: LanguageUtil
 */

public class LanguageUtil {

    //language flag
    public static final String LANGUAGE = "storm_language";

    /**
     * 切换语言
     * @param locale    指定语言
     * @param context   原上下文
     */
    public static void switchLanguage(Locale locale, Context context){
        Resources resources = context.getResources();
        // 获得res资源对象
        Configuration config = resources.getConfiguration();
        // 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();
        // 获得屏幕参数：主要是分辨率，像素等。

        config.locale = locale;
        config.setLocale(locale);

        // The same configuration goes to the application context's resources and to the given
        // context's, so both resolve strings in the new locale.
        Context configurationContext = context.getApplicationContext();
        configurationContext.getResources().updateConfiguration(config, dm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configurationContext.createConfigurationContext(config);
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Returns "unknown" until a language has been stored.
     */
    public static String getLanguage(){
         return SPUtils.getInstance().getString(LANGUAGE, "unknown");
    }

    @SuppressWarnings("deprecation")
    public static void initLanguage(Context context){
        String language = SPUtils.getInstance().getString(LANGUAGE, "unknown");

        // "unknown" means nothing is saved yet. From Android N the first entry of the user's
        // locale list is used, otherwise Locale.getDefault.
        if(language.equals("unknown")){
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = LocaleList.getDefault().get(0);
                language = locale.getLanguage();
            }  else {
                locale = Locale.getDefault();
                language = locale.getLanguage();
            }
        }

        LogUtil.error("LanguageUtil.java", "initLanguage 37\t: " + language);

        // Only the language part is kept, so a system locale zh_TW is applied and stored as plain
        // "zh".
        switchLanguage(new Locale(language), context);

        SPUtils.getInstance().put(LANGUAGE, language);
        Constants.sLanguage = language;
    }

    public static void changeLanguage(Context context, String code){
        //change language code
        SPUtils.getInstance().put(LANGUAGE, code);

        //reinit language
        LanguageUtil.initLanguage(context);
    }
}
