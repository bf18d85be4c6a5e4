/*
 * Turns one stored GPS test run into values a detail screen binds to: headline figures, a smoothed
 * altitude profile with its slope, and a table of intermediate checkpoints. initData drives
 * everything. It reads the selected car and history ids from BaseConstants and fills the
 * observable fields. It then calls setLineChartData, which writes the altitude difference lists
 * back onto the history object, and setData, which builds the checkpoint rows. initChart fires
 * only after both have run, and lastDiffAltitude is state shared with the smoothing function that
 * initData resets before each load.
 */
package com.dorbero.pbox.model.detail

import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dorbero.pbox.utils.DataUtil
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.DetailedBean
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.config.BaseConstants

import java.util.ArrayList
import kotlin.math.abs

class DataFragmentViewModel : ToolbarViewModel() {
    /**
     * The three headline fields start as a dash followed by the label text, and initData recreates
     * them with the same text, so each load begins from that placeholder.
     */
    var speed = ObservableField("一 " + getString(com.lorririx.library.R.string.speed))
    var acceleration = ObservableField("一 " + getString(com.lorririx.library.R.string.test_acceleration))
    var altitudeDiff = ObservableField("一 " + getString(com.lorririx.library.R.string.altitudeDiff))

    var layoutId: Int = com.dorbero.pbox.R.layout.detail_item
    /**
     * Holds the checkpoint rows built by setData. It is replaced with a new list rather than
     * edited in place, so the field notifies its observers. An empty list means the run's range
     * was under 10 units.
     */
    var mDatas = ObservableField<ArrayList<DetailItemViewModel>>(ArrayList())
    var carName = ObservableField<String>()
    val carUrl = ObservableField<String>("")
    var grade = ObservableField<String>()
    var maxG = ObservableField<String>()
    var temperature = ObservableField<String>()
    var satellites = ObservableField<String>()
    var altitude = ObservableField<String>()
    var slope = ObservableField<String>()
    var slopeValue = ObservableField<Float>()
    var density = ObservableField<String>()

    var carId: Int = 0
    var historyId: Int = 0
    /**
     * One-shot signal fired at the end of initData. It is not fired when no history is found for
     * historyId.
     */
    var initChart = SingleLiveData<Void>()
    var history: GpsHistoryData? = null
    var signal = ObservableField<Float>()


    override fun initData() {
        speed = ObservableField("一 " + getString(com.lorririx.library.R.string.speed))
        acceleration = ObservableField("一 " + getString(com.lorririx.library.R.string.test_acceleration))
        altitudeDiff = ObservableField("一 " + getString(com.lorririx.library.R.string.altitudeDiff))
        initChart = SingleLiveData<Void>()
        // Must be zeroed before setLineChartData, because calculateAltitudeToSmoothlyCurve keeps
        // adding to it. Without this, a second load would start its curve from the previous run's
        // last height.
        lastDiffAltitude = 0f
        carId = BaseConstants.sCarId
        historyId = BaseConstants.historyId
        val carData = repository.getCarDeviceById(carId)
        history = repository.getHistoryById(historyId)
        // A missing car only leaves name and image unchanged; the history still loads.
        if (carData != null) {
            carName.set(carData.brand)
            carUrl.set(carData.imageUrl)
        }
        history?.let {
            // When endValue exceeds startValue the result is elapsed time: timeGrade divided by
            // 1000 and shown in seconds, so 4530 becomes 4.53s. Otherwise the result is the
            // distance covered, the last distance sample minus the first, with the current
            // distance unit.
            grade.set(
                if (history!!.endValue > history!!.startValue) {
                    StaticUtils.stringFormat("%.2f", history!!.timeGrade / 1000f).toString() + "s"
                } else {
                    //成绩统一为距离
                    StaticUtils.stringFormat("%.2f", history!!.distanceList[history!!.distanceList.size - 1] - history!!.distanceList[0]) + StaticUtils.distanceUnit(BaseConstants.sCurDistanceUnit, true)
                }
            )
            maxG.set(StaticUtils.stringFormat("%.2f", history!!.maxG))
            // Unit 0 shows the stored temperature with the Celsius label; any other unit converts
            // it to Fahrenheit first.
            temperature.set(if (BaseConstants.sCurTemperatureUnit == 0) history!!.temperature.toString() + getString(com.lorririx.library.R.string.degree_centigrade) else DataUtil.celsius2Fahrenheit(history!!.temperature).toString() + getString(com.lorririx.library.R.string.fahrenheit_degree))
            satellites.set(history!!.satellites.toString())

            signal.set(history!!.signal.toFloat())
            Log.e("信号信息","   成绩：" + signal.get().toString())

            // The altitude shown is the mean of all altitude samples, not the last reading.
            altitude.set(StaticUtils.stringFormat("%.2f", history!!.altitudeList.average()) + StaticUtils.distanceUnit(BaseConstants.sCurDistanceUnit, false))
            // A density of exactly 0 is treated as absent and leaves the field unset.
            if (history!!.density != 0f) density.set(StaticUtils.stringFormat("%.2f", history!!.density))
            setLineChartData()
            setData(history!!)
            initChart.call()
        }
    }


    /**
     * Builds two series that both start at 0 for the first sample. diffList is each raw altitude
     * minus the first one. diffList1 is the cumulative smoothed height, which needs speedList to
     * be at least as long as altitudeList. Values are rounded to two decimals by formatting and
     * parsing back.
     */
    private fun setLineChartData() {
        val diffList = ArrayList<Float>()
        val diffList1 = ArrayList<Float>()

        //使用高度平滑曲线
        for (index in 0 until history!!.altitudeList.size) {
            if (index == 0) {
                diffList.add(0f)
                diffList1.add(0f)
            } else {
                diffList.add(StaticUtils.stringFormat("%.2f", history!!.altitudeList[index] - history!!.altitudeList[0]).toFloat())
                diffList1.add(StaticUtils.stringFormat("%.2f", calculateAltitudeToSmoothlyCurve(history!!.altitudeList[index - 1], history!!.altitudeList[index], history!!.speedList[index])).toFloat())
            }
        }

        // Stored on the history object rather than returned, so they are in place before initChart
        // fires.
        history!!.altitudeDiffList = diffList
        history!!.altitudeDiffList1 = diffList1


        for (diff in history!!.altitudeList) {
            Log.e("----diffList高度", "  diff:${diff}")
        }
        for (diff in diffList) {
            Log.e("----diffList原始", "  diff:${diff}")
        }
        for (diff in diffList1) {
            Log.e("----diffList处理后的", "  diff:${diff}")
        }

        // Slope is the height range of the smoothed series over the largest distance sample, as a
        // percent: a 3 m range over 150 m gives 2.00%. slopeValue holds the same number
        // unformatted.
        slope.set(StaticUtils.stringFormat("%.2f", (diffList1.maxOrNull()!! - diffList1.minOrNull()!!) / history!!.distanceList.maxOrNull()!! * 100) + "%")
        slopeValue.set((diffList1.maxOrNull()!! - diffList1.minOrNull()!!) / history!!.distanceList.maxOrNull()!! * 100)
    }

    //数据重组
    private fun setData(history: GpsHistoryData) {
        // Status 2 is forced whenever the run goes from a higher to a lower value; otherwise the
        // stored status is kept.
        unit.set(history.unit)
        status.set(if (history.startValue > history.endValue) 2 else history.status)

        val diff = abs(history.startValue - history.endValue)
        val increase = history.endValue > history.startValue

        // The checkpoint step grows with the range: 10 up to 100, 50 up to 500, 100 up to 1000,
        // 500 up to 5000, 1000 up to 10000, 5000 up to 50000, and 10 above that. A range under 10
        // produces an empty table and ends setData here.
        val increment: Int = if (diff in 10..100) 10 else if (101 <= diff && diff < 501) 50 else if (501 <= diff && diff < 1001) 100 else if (1001 <= diff && diff < 5001) 500 else if (5001 <= diff && diff < 10001) 1000 else if (10001 <= diff && diff < 50001) 5000 else if (diff < 10) {
            val temDatas = ArrayList<DetailItemViewModel>()
            mDatas.set(temDatas)
            return
        } else 10

        // Each range gets whole steps, plus one final row at the exact endValue when a remainder
        // is left. For example, 0 to 130 gives step 50, rows at 50 and 100, then a row at 130. 100
        // down to 0 gives rows 90, 80 and so on down to 0. Every range from 10 up yields at least
        // one step, so detectValuesList is never empty below.
        val time = diff / increment
        val modTime = diff % increment
        val detectValuesList = ArrayList<DetailedBean>()
        for (i in 1..time) {
            if (increase) detectValuesList.add(DetailedBean(history.startValue, history.startValue + increment * i, history.status))
            else detectValuesList.add(DetailedBean(history.startValue, history.startValue - increment * i, history.status))
            if (i == time) break
        }
        if (modTime > 0) detectValuesList.add(DetailedBean(history.startValue, history.endValue, history.status))


        // Status 0 matches checkpoints against speed samples; any other status matches them
        // against distance samples. Checkpoints are filled in order, and targetValue always holds
        // the next unfilled one.
        val isSpeedMode = history.status == 0
        var targetValue = detectValuesList[0].endValue
        val list: ArrayList<Float> = if (isSpeedMode) history.speedList else history.distanceList
        if (isSpeedMode) {
            var index = 0
            //加速模式，速度从低到高
            for (i in list.indices) {
                if (increase) {
                    //速度大于目标阀值时，插值计算
                    if (list[i] >= targetValue) {
                        // Once a sample reaches the target, time and distance are interpolated
                        // between this sample and the previous one. By the formula below, a
                        // proportion of 0 keeps sample i and 1 gives sample i-1. Acceleration is
                        // taken from sample i without interpolation.
                        detectValuesList[index].speed = targetValue.toFloat()
                        val proportion = StaticUtils.getCenterProportion(list[i - 1], list[i], targetValue.toFloat(), isAscend = true)
                        val time1 = history.timeList[i - 1]
                        val time2 = history.timeList[i]
                        val distance1 = history.distanceList[i - 1]
                        val distance2 = history.distanceList[i]
                        detectValuesList[index].time = ((time2 - ((time2 - time1) * proportion)))
                        detectValuesList[index].distance = ((distance2 - ((distance2 - distance1) * proportion)))
                        detectValuesList[index].acceleration = history.accelerationList[i]
                        Log.e(
                            "添加实时数据 ---加速", "(   PerValue:${list[i - 1]}" + "    CurValue:${list[i]}" + "    targerValue:${targetValue}" + "    比例：${proportion}" + ")" + "     (     PerTime:$time1" + "       CurTime:$time2" + "     更新后Time：${detectValuesList[index].time}" + "   )" + "    (     perDistance:$distance1" + "    curDistance:$distance2" + "        更新后的距离：${detectValuesList[index].distance}" + "   )"
                        )

                        // Only one checkpoint is filled per sample. If speed jumps past two
                        // targets at once, the second is filled at the next sample that still
                        // meets it. Checkpoints never reached keep the values they were built
                        // with.
                        index += 1

                        //遍历完集合
                        if (detectValuesList.size == index) break else
                            targetValue = detectValuesList[index].endValue
                    }
                } else {
                    //减速模式
                    if (list[i] <= targetValue) {
                        detectValuesList[index].speed = targetValue.toFloat()
                        val proportion = StaticUtils.getCenterProportion(list[i - 1], list[i], targetValue.toFloat(), isAscend = false)
                        val time1 = history.timeList[i - 1]
                        val time2 = history.timeList[i]
                        // In the decreasing case distances are offset by the first sample, so each
                        // row shows distance from the start of the run rather than the raw stored
                        // distance.
                        val distance1 = history.distanceList[i - 1] - history.distanceList[0]
                        val distance2 = history.distanceList[i] - history.distanceList[0]      //减速模式下的距离从起点开始计算
                        detectValuesList[index].time = (time2 - ((time2 - time1) * proportion))
                        detectValuesList[index].distance = (distance2 - ((distance2 - distance1) * proportion))
                        detectValuesList[index].acceleration = history.accelerationList[i]
                        Log.e(
                            "添加实时数据 ---加速", "(   PerValue:${list[i - 1]}" + "    CurValue:${list[i]}" + "    targerValue:${targetValue}" + "    比例：${proportion}" + ")" + "     (     PerTime:$time1" + "       CurTime:$time2" + "     更新后Time：${detectValuesList[index].time}" + "   )" + "    (     perDistance:$distance1" + "    curDistance:$distance2" + "        更新后的距离：${detectValuesList[index].distance}" + "   )"
                        )

                        index += 1

                        //遍历完集合
                        if (detectValuesList.size == index) break else
                            targetValue = detectValuesList[index].endValue
                    }
                }
            }
        } else {
            //距离模式，距离从0递增
            var index = 0
            // Distance mode always compares with >=, since distances are matched upward here. The
            // target becomes the row's distance, and speed is interpolated instead.
            for (i in list.indices) {
                if (list[i] >= targetValue) {
                    detectValuesList[index].distance = (targetValue.toFloat())
                    val proportion = StaticUtils.getCenterProportion(list[i - 1], list[i], targetValue.toFloat(), isAscend = true)
                    val time1 = history.timeList[i - 1]
                    val time2 = history.timeList[i]
                    val speed1 = history.speedList[i - 1]
                    val speed2 = history.speedList[i]
                    detectValuesList[index].time = (time2 - ((time2 - time1) * proportion))
                    detectValuesList[index].speed = (speed2 - ((speed2 - speed1) * proportion))
                    detectValuesList[index].acceleration = history.accelerationList[i]
                    Log.e(
                        "添加实时数据 ---减速", "(   PerValue:${list[i - 1]}" + "    CurValue:${list[i]}" + "    targerValue:${targetValue}" + "    比例：${proportion}" + ")" + "     (     PerTime:$time1" + "       CurTime:$time2" + "     更新后Time：${detectValuesList[index].time}" + "   )" + "    (     perSpeed:$speed1" + "    curSpeed:$speed2" + "        更新后的速度：${detectValuesList[index].speed}" + "   )"
                    )

                    index += 1
                    if (detectValuesList.size == index) break else
                        targetValue = detectValuesList[index].endValue
                }
            }
        }

        val detailToSearchResultList = ArrayList<DetailItemViewModel>()
        for (index in detectValuesList.indices) {
            // Each row also receives the previous checkpoint's time and distance, or 0 and 0 for
            // the first row, so it has both ends of its segment.
            detailToSearchResultList.add(
                if (index == 0) DetailItemViewModel(this, detectValuesList[index], 0f, 0f) else DetailItemViewModel(this, detectValuesList[index], detectValuesList[index - 1].time, detectValuesList[index - 1].distance)
            )
        }
        mDatas.set(detailToSearchResultList)
    }

    var unit = ObservableInt(0)
    /**
     * Set in setData to 2 for a run from a higher to a lower value, otherwise to the record's
     * status.
     */
    var status = ObservableInt(0)

    /**
     * Running total of accepted altitude changes. It persists between calls to
     * calculateAltitudeToSmoothlyCurve and is reset only in initData.
     */
    var lastDiffAltitude = 0f

    //用行车速度计算出高度   v=d/t
    fun calculateAltitudeToSmoothlyCurve(lastAltitude: Float, curAltitude: Float, curSpeed: Float): Float {
        //h=tan angle * distance(d)

        val diffAltitude = curAltitude - lastAltitude
        //坡度 = 高度差 / 距离 * 100
        val grade = if (BaseConstants.sCurDistanceUnit == 0) (diffAltitude / (curSpeed / 3.6 * 0.1) * 100f).toFloat() else diffAltitude / (curSpeed * 1.467f * 0.1f) * 100f

        //坡度大于30%时视为异常值，不累加高度差
        return if (abs(grade) > 30f) return lastDiffAltitude else {
            // Grade is the altitude change over the distance travelled in 0.1 s at the current
            // speed, times 100. With unit 0 the speed is divided by 3.6; otherwise it is
            // multiplied by 1.467. Example: at 36 km/h the step covers 1 m, so a 0.2 m rise is a
            // 20% grade and is added, while a 0.5 m rise is 50% and the total is returned
            // unchanged. At speed 0 a nonzero change gives an infinite grade and is dropped. No
            // change gives NaN, which fails the > 30 test and adds 0.
            lastDiffAltitude += diffAltitude
            lastDiffAltitude
        }
    }
}
