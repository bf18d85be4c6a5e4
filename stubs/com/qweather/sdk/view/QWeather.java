package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the weather SDK's requests (com.qweather.sdk, an outside service, not served by Maven
 * Central). The "weather now" request goes to the server set in the system property
 * "lorririx.server" (a server on this machine), path /v7/weather/now with location, key, lang and
 * unit; without that property no request is made and the listener gets an error. The reply's JSON
 * ({code, now:{temp, humidity, windSpeed, pressure, dew}}) is handed to the listener on the main
 * thread.
 */
public class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String server = System.getProperty("lorririx.server");
        if (server == null || server.isEmpty()) {
            main.post(() -> listener.onError(new IOException("no weather server is set")));
            return;
        }
        HttpUrl base = HttpUrl.parse(server);
        if (base == null) {
            main.post(() -> listener.onError(new IOException("bad weather server " + server)));
            return;
        }
        HttpUrl url = base.newBuilder().addPathSegments("v7/weather/now")
                .addQueryParameter("location", location)
                .addQueryParameter("key", HeConfig.getKey() == null ? "" : HeConfig.getKey())
                .addQueryParameter("lang", lang.getCode())
                .addQueryParameter("unit", unit.getCode())
                .build();
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("weather server answered " + response.code());
                }
                JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
                WeatherNowBean bean = new WeatherNowBean();
                bean.setCode(Code.valueOfCode(json.has("code") ? json.get("code").getAsString() : ""));
                if (json.has("now")) {
                    bean.setNow(new Gson().fromJson(json.get("now"), WeatherNowBean.NowBaseBean.class));
                }
                main.post(() -> listener.onSuccess(bean));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }
}
