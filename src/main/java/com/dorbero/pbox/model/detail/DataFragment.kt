/*
 * Draws two read-only line charts from one GpsHistoryData held by the view model: the first plots
 * acceleration on the left axis and smoothed speed on the right, and the second plots altitude
 * differences alone. When the view model's initChart event fires, each chart is styled by an init
 * method, then its axes are set by a show method, and its entries and x labels are added by a set
 * method, in that order. Speed values pass through DataUtil.m2ft whenever viewModel.unit is not 0.
 * The bold font field is shared by the left axes of both charts and by the first chart's right
 * axis.
 */
package com.dorbero.pbox.model.detail

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.dorbero.pbox.databinding.DataFragmentBinding
import com.dorbero.pbox.utils.ArrayUtil
import com.dorbero.pbox.utils.DataUtil
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.utils.AppUtil

class DataFragment : BaseFragment<DataFragmentBinding, DataFragmentViewModel>() {

    // 定义字体对象
    val font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    override fun getDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DataFragmentBinding {
        // The non-null assertion means a null inflater throws here instead of returning a binding.
        return DataFragmentBinding.inflate(inflater!!)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)

        // Every emission of initChart rebuilds both charts from viewModel.history, so history and
        // unit must already be set when the event is posted; a null history throws at the
        // assertion.
        viewModel.initChart.observe(this) {
            initChart(binding.lineChart)
            showImg(binding.lineChart, viewModel!!.history!!)

            initChart1(binding.lineChart1)
            showImg1(binding.lineChart1, viewModel!!.history!!)
        }
    }

    // 初始化折线图
    fun initChart(chart: LineChart) {
        chart.description.isEnabled = false
        // Touch, drag, scale and pinch are all turned off, so the chart only displays data.
        chart.setTouchEnabled(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.setHighlightPerDragEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragDecelerationFrictionCoef(0.8f);
        val offset = 80f;
        // Offsets are in pixels around the plot area; the left edge gets 140 instead of 80, which
        // leaves more room for the left axis labels.
        chart.setViewPortOffsets(140f, offset, offset, offset);
        // Animates the lines drawing in along the x axis over 2000 ms.
        chart.animateX(2000)

        val l: Legend = chart.getLegend()
        // The legend is hidden, so neither dataset label appears on screen.
        l.setEnabled(false)

        l.verticalAlignment =
            Legend.LegendVerticalAlignment.BOTTOM

        l.horizontalAlignment =
            Legend.LegendHorizontalAlignment.LEFT
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)

        l.setDrawInside(false)
    }

    /**
     * Configures the axes of the acceleration and speed chart, then fills it through setData; the
     * axis ranges are in place before the entries are attached.
     */
    private fun showImg(chart: LineChart, data: GpsHistoryData) {
        val leftAxis = chart.axisLeft
        leftAxis.typeface = font
        leftAxis.setTextColor(resources.getColor(R.color.warn_color))
        // Fixed left range from -0.5 to 1.5 for acceleration; with setLabelCount(5, true) the
        // labels fall at -0.5, 0, 0.5, 1 and 1.5.
        leftAxis.axisMaximum = 1.5f
        leftAxis.axisMinimum = -0.5f
        leftAxis.setDrawGridLines(false)
        leftAxis.setGranularityEnabled(false)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setLabelCount(5, true);

        // Unit flag: 0 keeps the raw speed values and anything else converts them with
        // DataUtil.m2ft; a null value throws.
        val mUnit: Int = viewModel.unit.get()!!
        val xAxis: XAxis = chart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularityEnabled(false)
        xAxis.setAvoidFirstLastClipping(true)
        // The right axis range is set only when speed samples exist; otherwise it keeps the
        // chart's automatic range.
        if (data.speedList != null && data.speedList.size != 0) {
            // Min and max come from the raw speed samples, converted when unit is not 0; the
            // averaged points plotted in setData stay within these bounds.
            var min: Double =
                if (mUnit == 0) ArrayUtil.ArrayListMin(data.speedList) else DataUtil.m2ft( ArrayUtil.ArrayListMin(data.speedList))
            var max: Double =
                if (mUnit == 0) ArrayUtil.ArrayListMax(data.speedList) else DataUtil.m2ft( ArrayUtil.ArrayListMax(data.speedList))
            val rightAxis: YAxis = chart.getAxisRight()
            rightAxis.typeface = font
            rightAxis.setTextColor(resources.getColor(R.color.x_blue_color))
            // Floor the minimum and ceil the maximum plus one, e.g. speeds from 3.2 to 17.6 give a
            // right axis from 3 to 19.
            rightAxis.axisMinimum = kotlin.math.floor(min).toFloat()
            rightAxis.axisMaximum = kotlin.math.ceil(max).toFloat() + 1

            xAxis.setTextColor(resources.getColor(R.color.x_text_color_black))

            rightAxis.setDrawGridLines(false)
            rightAxis.setDrawZeroLine(false)
            rightAxis.setLabelCount(5, true);
            rightAxis.setGranularityEnabled(false)
        }
        setData(data)
    }

    /**
     * 显示数据
     * @param data
     */
    private fun setData(data: GpsHistoryData) {
        // Acceleration entries use the sample index as x, so the x axis counts samples.
        val values1: ArrayList<Entry> = ArrayList()
        val accListSize: Int = data.accelerationList.size
        for (i in 0 until accListSize) {
            val acc = data.accelerationList[i]
            values1.add(Entry(i.toFloat(), acc.toFloat()))
        }

        val values2: ArrayList<Entry> = ArrayList()
        val spdListSize: Int = data.speedList.size
        for (i in 0 until spdListSize) {
            // Each speed point after the first is the mean of itself and the previous raw sample,
            // e.g. 10, 20, 30 become 10, 15, 25; the first point stays unchanged.
            var spd =
                if (i != 0) (data.speedList[i - 1].toFloat() + data.speedList[i].toFloat()) / 2 else data.speedList[i].toFloat()
            if (0 != viewModel.unit.get()) {
                spd = DataUtil.m2ft(spd)
            }
            values2.add(Entry(i.toFloat(),spd))
        }

        val labelNumber=values2.size

        val xAxisValue: ArrayList<String> = ArrayList<String>()
            // The inclusive range builds one more label than there are points, stepping by 0.1
            // with one decimal, e.g. 50 speed points give 51 labels from "0.0" to "5.0"; the axis
            // maximum below is set to that label count.
            for (i in 0..labelNumber) {
                xAxisValue.add(AppUtil.format("%.1f", i * 0.1f))
            }
        val set1 = LineDataSet(values1, "acceleration")
        set1.setDrawFilled(true)
        // Acceleration binds to the fixed left axis and speed to the right axis, so each keeps its
        // own scale.
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.color = resources.getColor(R.color.warn_color)
        set1.setCircleColor(Color.WHITE)
        set1.lineWidth = 1f
        set1.circleRadius = 3f
        set1.fillAlpha = 65
        // HORIZONTAL_BEZIER smooths the line between samples; values, circles and holes are
        // switched off below, so only the filled curve is drawn.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)

        val set2 = LineDataSet(values2, "speed")
        set2.setDrawFilled(true)
        set2.axisDependency = YAxis.AxisDependency.RIGHT
        set2.color = resources.getColor(R.color.x_blue_color)
        set2.setCircleColor(Color.WHITE)
        set2.lineWidth = 1f
        set2.circleRadius = 3f
        set2.fillAlpha = 65
        set2.fillColor = ColorTemplate.getHoloBlue()
        set2.highLightColor = Color.rgb(244, 117, 117)
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        val dataSets: ArrayList<ILineDataSet> = ArrayList()

        dataSets.add(set1) // add the data sets
        dataSets.add(set2) // add the data sets
        // Labels and range go to binding.lineChart directly rather than to the chart passed to
        // showImg, so this method always targets the first chart.
        val xAxis2: XAxis = binding.lineChart.getXAxis()
        xAxis2.setValueFormatter(IndexAxisValueFormatter(xAxisValue))

        // Up to 6 labels, not forced, so the library picks which indices get a label;
        // IndexAxisValueFormatter maps each index to its entry in xAxisValue.
        xAxis2.setLabelCount(6, false)
        xAxis2.axisMaximum = xAxisValue.size.toFloat()
        // create a data object with the data sets
        var data = LineData(dataSets)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)

        // set data
        binding.lineChart.setData(data)
    }


    // 初始化折线图
    fun initChart1(chart: LineChart) {
        // Same display-only styling and 140/80 viewport offsets as initChart, applied to the
        // second chart.
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setDragDecelerationFrictionCoef(0.8f)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setPinchZoom(false)
        chart.animateX(2000)
        val offset = 80f;
        chart.setViewPortOffsets(140f, offset, offset, offset);

        val l: Legend = chart.getLegend()
        l.setEnabled(false)

        l.verticalAlignment =
            Legend.LegendVerticalAlignment.BOTTOM

        l.horizontalAlignment =
            Legend.LegendHorizontalAlignment.LEFT


        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)

        l.setDrawInside(false)
    }

    /**
     * Configures the altitude chart with a fixed left axis, and with x and right axes whose label
     * text uses the transparent color, then fills it through setData1.
     */
    private fun showImg1(chart: LineChart, data: GpsHistoryData) {
        val leftAxis = chart.axisLeft
        leftAxis.typeface = font
        leftAxis.setTextColor(resources.getColor(R.color.normal_color))
        leftAxis.setDrawAxisLine(false)
        // Left range -4 to 4 with five forced labels gives ticks at -4, -2, 0, 2 and 4.
        leftAxis.axisMaximum = 4f
        leftAxis.axisMinimum = -4f
        leftAxis.setDrawGridLines(false)
        leftAxis.setGranularityEnabled(false)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(30f);
        leftAxis.setTextColor(resources.getColor(R.color.normal_color))

        val xAxis2: XAxis = chart.getXAxis()
        xAxis2.setDrawAxisLine(false)
        xAxis2.setDrawGridLines(false)
        // The x and right axes still receive labels, but they are drawn in the transparent color.
        xAxis2.setTextColor(resources.getColor(R.color.transparent))

        val rightAxis: YAxis = chart.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setLabelCount(5, true);
        rightAxis.setGranularityEnabled(false)
        rightAxis.setTextColor(resources.getColor(R.color.transparent))
        setData1(data)
    }


    /**
     * 显示数据
     * @param data
     */
    private fun setData1(data: GpsHistoryData) {
        // The plotted line uses the raw altitude differences by sample index, without unit
        // conversion.
        val values1: ArrayList<Entry> = ArrayList()
        val accListSize: Int = data.altitudeDiffList.size
        for (i in 0 until accListSize) {
            val acc = data.altitudeDiffList[i]
            values1.add(Entry(i.toFloat(), acc.toFloat()))
        }

        val values2: ArrayList<Entry> = ArrayList()
        val spdListSize: Int = data.altitudeDiffList.size
        for (i in 0 until spdListSize) {
            var spd =
                if (i != 0) (data.altitudeDiffList[i - 1].toFloat() + data.altitudeDiffList[i].toFloat()) / 2 else data.altitudeDiffList[i]
            if (0 != viewModel.unit.get()) {
                spd = DataUtil.m2ft(spd)
            }
            values2.add(Entry(i.toFloat(),spd))
        }

        val labelNumber=values2.size

        val xAxisValue: ArrayList<String> = ArrayList<String>()
        // Same labeling as setData: one label per point plus one, in steps of 0.1.
        for (i in 0..labelNumber) {
            xAxisValue.add(AppUtil.format("%.1f", i * 0.1f))
        }
        val set1 = LineDataSet(values1, "altitudeDiffList")
        set1.setDrawFilled(true)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.color = resources.getColor(R.color.normal_color)
        set1.setCircleColor(Color.WHITE)
        set1.lineWidth = 1f
        set1.circleRadius = 3f
        // A fill alpha of 0 makes the enabled fill invisible, so only the line shows.
        set1.fillAlpha = 0
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        val dataSets: ArrayList<ILineDataSet> = ArrayList()

        dataSets.add(set1) // add the data sets
        // Labels go straight to binding.lineChart1, independent of the chart passed to showImg1.
        val xAxis2: XAxis = binding.lineChart1.getXAxis()
        xAxis2.setValueFormatter(IndexAxisValueFormatter(xAxisValue))

        xAxis2.setLabelCount(6, false)
        xAxis2.axisMaximum = xAxisValue.size.toFloat()
        // create a data object with the data sets
        var data = LineData(dataSets)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)


        // set data
        binding.lineChart1.setData(data)
    }

}
