package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

/**
 * Stand-in for the weather SDK's "weather now" reply (com.qweather.sdk): its code and the current
 * readings, as the service's texts.
 */
public class WeatherNowBean {
    private Code code;
    private NowBaseBean now;

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public NowBaseBean getNow() {
        return now;
    }

    public void setNow(NowBaseBean now) {
        this.now = now;
    }

    /**
     * Only five readings here; the SDK's bean also has others, such as feelsLike, text and
     * windDir.
     */
    public static class NowBaseBean {
        private String temp;
        private String humidity;
        private String windSpeed;
        private String pressure;
        private String dew;

        public String getTemp() {
            return temp;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getPressure() {
            return pressure;
        }

        public String getDew() {
            return dew;
        }
    }
}
