package com.dorbero.pbox.utils

import com.lorririx.library.config.BaseConstants
import kotlin.math.abs

/**
 * Helpers of the pbox module that the data layer and the screens share.
 */
object StaticUtils {

    /** A stored weather reading serves for an hour, within 0.1° of latitude/longitude and 100 m of height. */
    private const val WEATHER_MAX_AGE_S = 3600L
    private const val WEATHER_MAX_DEGREES = 0.1
    private const val WEATHER_MAX_HEIGHT_M = 100f

    /**
     * The model number in the serial read from FFF1 (hex string of the read): the bytes before the
     * firmware version (bytes 11 and 12 hold the version).
     */
    @JvmStatic
    fun modelNumber(hexSn: String?): String {
        if (hexSn == null) return ""
        val hex = hexSn.replace(" ", "")
        return hex.substring(0, minOf(hex.length, 22)).uppercase()
    }

    /**
     * True when the weather must be asked for again: none is stored, or the stored one is older than
     * an hour or was taken elsewhere (position or height).
     */
    @JvmStatic
    fun needNewData(sec: Long, alt: Float, lat: Double, lon: Double): Boolean {
        val bean = BaseConstants.sWeatherBean ?: return true
        return sec - bean.time > WEATHER_MAX_AGE_S
                || abs(lat - bean.lat) > WEATHER_MAX_DEGREES
                || abs(lon - bean.lon) > WEATHER_MAX_DEGREES
                || abs(alt - bean.altitude) > WEATHER_MAX_HEIGHT_M
    }

    /** The part of a BLE name before [separator] (the whole name without one); null gives "". */
    @JvmStatic
    fun splitBleName(name: String?, separator: String): String? {
        if (name == null) return ""
        val i = name.indexOf(separator)
        return if (i < 0) name else name.substring(0, i)
    }
}
