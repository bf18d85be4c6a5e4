package com.lorririx.library.bean;

/**
 * The last weather reading with where and when it was taken (time in seconds), kept as JSON under
 * CAR_GPS_WEATHER so a nearby, recent position can reuse it instead of asking the server again.
 */
public class WeatherBean {
    private String temp;//温度
    private String windSpeed;//风速
    private String humidity;//湿度
    private String pressure;//气压
    private String dewTemp;//露点温度
    private float altitude;//海拔
    private double lat;
    private double lon;
    private long time;
    private String address;

    public WeatherBean(String temp, String windSpeed, String humidity, String pressure, String dewTemp,
                       float altitude, double lat, double lon, long time, String address) {
        this.temp = temp;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
        this.pressure = pressure;
        this.dewTemp = dewTemp;
        this.altitude = altitude;
        this.lat = lat;
        this.lon = lon;
        this.time = time;
        this.address = address;
    }

    public String getTemp() {
        return temp;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public String getDewTemp() {
        return dewTemp;
    }

    public float getAltitude() {
        return altitude;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }
}
