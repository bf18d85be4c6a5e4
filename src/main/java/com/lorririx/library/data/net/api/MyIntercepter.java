package com.lorririx.library.data.net.api;

import androidx.annotation.NonNull;

import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to every server request which app build sends it: the OEM app id, the app version and the
 * language the user chose.
 */
public class MyIntercepter implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("appId", BaseConstants.sAppId)
                .header("version", AppUtil.getAppVersionName(Utils.getContext()))
                .header("language", LanguageUtil.getLanguage())
                .build();
        return chain.proceed(request);
    }
}
