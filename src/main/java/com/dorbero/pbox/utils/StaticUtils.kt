package com.dorbero.pbox.utils

import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.UIUtils
import com.lorririx.library.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Helpers of the pbox module that the data layer and the screens share.
 */
object StaticUtils {

    /** A stored weather reading serves for an hour, within 0.1° of latitude/longitude and 100 m of height. */
    private const val WEATHER_MAX_AGE_S = 3600L
    private const val WEATHER_MAX_DEGREES = 0.1
    private const val WEATHER_MAX_HEIGHT_M = 100f

    /** A stored ephemeris serves for two hours. */
    private const val EPHEMERIS_MAX_AGE_S = 7200L

    /** A run on a slope steeper than this (percent, up or down) is not a valid best result. */
    private const val MAX_SLOPE_PERCENT = 2f

    /** A number as text with a dot as decimal separator (the text is read back with toFloat). */
    @JvmStatic
    fun stringFormat(format: String, value: Float): String = String.format(Locale.US, format, value)

    @JvmStatic
    fun stringFormat(format: String, value: Double): String = String.format(Locale.US, format, value)

    /** A time in milliseconds as text of [pattern]. */
    @JvmStatic
    fun timesDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))

    /**
     * The unit that follows start-end in a best result's name, as in its range's name ("0-100 KM/H"):
     * unit 0 metric, 1 imperial; status 0 speed, 1 distance.
     */
    @JvmStatic
    fun getUnit(unit: Int, status: Int): String = " " + getOldUnit(unit, status)

    /** The unit of a test range as written in its name ("0-100 KM/H", "0-400 M"). */
    @JvmStatic
    fun getOldUnit(unit: Int, status: Int): String =
        if (unit == 0) (if (status == 0) "KM/H" else "M") else (if (status == 0) "MPH" else "FT")

    /** The distance unit (m or ft), in brackets when [brackets]. */
    @JvmStatic
    fun distanceUnit(unit: Int, brackets: Boolean): String {
        val u = UIUtils.getUnit(unit, 1)
        return if (brackets) "($u)" else u
    }

    /** The speed unit (km/h or mph), in brackets when [brackets]. */
    @JvmStatic
    fun speedUnit(unit: Int, brackets: Boolean): String {
        val u = UIUtils.getUnit(unit, 0)
        return if (brackets) "($u)" else u
    }

    /**
     * Where [target] lies between the samples [last] and [cur], as a part of the step from last to cur
     * (0 at last, 1 at cur); [asc] tells whether the values rise (acceleration) or fall.
     */
    @JvmStatic
    fun getProportion(last: Float, cur: Float, target: Float, asc: Boolean): Float {
        val step = cur - last
        if (step == 0f) return 1f
        return (target - last) / step
    }

    /**
     * The part of the step from [prev] to [cur] that lies beyond [target]: (cur - target) / (cur - prev),
     * 0 when cur is the target; [isAscend] tells whether the values rise or fall.
     */
    @JvmStatic
    fun getCenterProportion(prev: Float, cur: Float, target: Float, isAscend: Boolean): Float {
        val step = cur - prev
        if (step == 0f) return 0f
        return (cur - target) / step
    }

    /** True when a run's slope (percent) is too steep for a valid result. */
    @JvmStatic
    fun slopeOver(slope: Float): Boolean = abs(slope) > MAX_SLOPE_PERCENT

    /** True when no ephemeris is stored or the stored one is older than two hours ([sec]: now in seconds). */
    @JvmStatic
    fun needEphemerisNewData(sec: Long): Boolean {
        val bean = BaseConstants.sEphemerisBean ?: return true
        return bean.value == null || sec - bean.time > EPHEMERIS_MAX_AGE_S
    }

    /** Starts following the phone's position into BaseConstants.sLatitude, sLongitude and sAltitudeGPS. */
    @JvmStatic
    fun getLocation() {
        LocationUtils.getInstance(Utils.getContext()).startLocationUpdates()
    }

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
