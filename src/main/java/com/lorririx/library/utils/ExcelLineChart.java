/*
 * Writes a voltage report as an .xlsx workbook with one sheet, then saves it to a file path. Each
 * record becomes a row from row 23 on, and the same values are gathered in lists for the maximum,
 * minimum and average. Above the rows sit a title row, an overview line, a summary row and a line
 * chart. The chart reads its points back from the written cell ranges, so the table rows must
 * exist before its data sources are built. Every cell in columns 0 to 7 gets a black fill to form
 * one dark block.
 */
package com.lorririx.library.utils;

import android.os.Build;

import com.lorririx.library.bean.ExcelData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.charts.AxisCrosses;
import org.apache.poi.ss.usermodel.charts.AxisPosition;
import org.apache.poi.ss.usermodel.charts.AxisTickMark;
import org.apache.poi.ss.usermodel.charts.ChartAxis;
import org.apache.poi.ss.usermodel.charts.ChartDataSource;
import org.apache.poi.ss.usermodel.charts.ChartLegend;
import org.apache.poi.ss.usermodel.charts.DataSources;
import org.apache.poi.ss.usermodel.charts.LegendPosition;
import org.apache.poi.ss.usermodel.charts.LineChartData;
import org.apache.poi.ss.usermodel.charts.LineChartSeries;
import org.apache.poi.ss.usermodel.charts.ValueAxis;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTitle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * 使用excel的折线图
 */

public class ExcelLineChart {

    private static String TAG = "ExcelChart";

    public static void createGraph(String overview, String info, String title, String maxStr, String minStr, String avgStr,
                                   String deviceStr ,String verStr, String sysStr,final String devName, final String fileUrl,
                                   final String sheetName, ArrayList<ExcelData> data) {

        // A null list becomes empty, but an empty list still reaches Collections.max, which throws
        // NoSuchElementException, so no file is written when there is no data.
        if (data == null) {
            data = new ArrayList<>();
        }
        // The lists mirror the date and voltage cells for the statistics; sumVol feeds the
        // average.
        ArrayList<String> varDateCat = new ArrayList<>();
        ArrayList<Double> varHeap = new ArrayList<>();
        double sumVol = 0;
        int size = data.size();

        XSSFWorkbook wb = new XSSFWorkbook();
        XSSFSheet sheet = wb.createSheet(sheetName);

        // POI widths are in 1/256 of a character: 6400 is 25 characters for the date column, and
        // 5888 is 23 for columns 1 to 7, the eight columns the loops below fill.
        sheet.setColumnWidth(0,6400);
        sheet.setColumnWidth(1,5888);
        sheet.setColumnWidth(2,5888);
        sheet.setColumnWidth(3,5888);
        sheet.setColumnWidth(4,5888);
        sheet.setColumnWidth(5,5888);
        sheet.setColumnWidth(6,5888);
        sheet.setColumnWidth(7,5888);

        // Red is the bottom-border colour of cs and cs6, which draws the red underlines in rows 0,
        // 4 and 21.
        IndexedColors ic = IndexedColors.RED;

        // cs is the large bold title style for row 0; the filler loop also gives it to empty cells
        // of row 0 so the red underline runs across.
        CellStyle cs = wb.createCellStyle();
        cs.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs.setFillForegroundColor(HSSFColor.BLACK.index);
        cs.setBorderBottom(BorderStyle.MEDIUM);
        cs.setBottomBorderColor(ic.getIndex());

        Font of = wb.createFont();
        of.setColor((short)10);
        of.setFontName("Arial");
        of.setBold(true);
        of.setFontHeightInPoints((short)30);
        cs.setFont(of);

        // cs2 is the 20-point style for the overview line and the "Graph" label.
        CellStyle cs2 = wb.createCellStyle();
        cs2.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs2.setFillForegroundColor(HSSFColor.BLACK.index);
        Font of2 = wb.createFont();
        of2.setColor((short)10);
        of2.setFontName("Arial");
        of2.setFontHeightInPoints((short)20);
        cs2.setFont(of2);

        // cs3 is the 25-point white style for the max, min and average texts.
        CellStyle cs3 = wb.createCellStyle();
        cs3.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs3.setFillForegroundColor(HSSFColor.BLACK.index);

        Font of3 = wb.createFont();
        of3.setColor(IndexedColors.WHITE.getIndex());
        of3.setFontName("Arial");
        of3.setFontHeightInPoints((short)25);
        cs3.setFont(of3);

        // cs4 is the centred 15-point header style for row 22.
        CellStyle cs4 = wb.createCellStyle();
        cs4.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs4.setFillForegroundColor(HSSFColor.BLACK.index);
        cs4.setAlignment(HorizontalAlignment.CENTER);

        Font of4 = wb.createFont();
        of4.setColor(IndexedColors.WHITE.getIndex());
        of4.setFontName("Arial");
        of4.setFontHeightInPoints((short)15);
        cs4.setFont(of4);


        // cs5 is the 12-point data style; its "0.00" format shows a voltage of 3.7 as 3.70. Date
        // cells hold text, so the format does not change them.
        CellStyle cs5 = wb.createCellStyle();
        cs5.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs5.setFillForegroundColor(HSSFColor.BLACK.index);
        cs5.setAlignment(HorizontalAlignment.CENTER);
        DataFormat df = wb.createDataFormat();
        cs5.setDataFormat(df.getFormat("0.00"));

        Font of5 = wb.createFont();
        of5.setColor(IndexedColors.WHITE.getIndex());
        of5.setFontName("Arial");
        of5.setFontHeightInPoints((short)12);
        cs5.setFont(of5);

        // cs6 is bold, centred and underlined in red; it styles the device, version and system
        // cells and the thin separator rows.
        CellStyle cs6 = wb.createCellStyle();
        cs6.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cs6.setFillForegroundColor(HSSFColor.BLACK.index);
        cs6.setAlignment(HorizontalAlignment.CENTER);

        cs6.setBorderBottom(BorderStyle.MEDIUM);
        cs6.setBottomBorderColor(ic.getIndex());

        Font of6 = wb.createFont();
        of6.setColor(IndexedColors.WHITE.getIndex());
        of6.setBold(true);
        of6.setFontName("Arial");
        of6.setFontHeightInPoints((short)12);
        cs6.setFont(of6);

        // data rows start at row 23: date in column 0, voltage in column 2
        for (int i = 0; i < size; i++) {
            // Dates are stored as formatted text, so column 0 holds strings; the chart's category
            // range later reads them with fromStringCellRange.
            varDateCat.add(DateUtils.getDateToString(data.get(i).getData(), "yyyy-MM-dd HH:mm"));
            varHeap.add(data.get(i).getVoltage());
            sumVol += data.get(i).getVoltage();
            // With the offset 23, record 0 lands on sheet row 24 as Excel shows it.
            Row dataRow = sheet.createRow(i + 23);
            Cell dateCell = dataRow.createCell(0);
            dateCell.setCellValue(varDateCat.get(i));
            dateCell.setCellStyle(cs5);
            dataRow.setHeightInPoints(30);
            Cell volCell = dataRow.createCell(2);
            volCell.setCellValue(varHeap.get(i));
            volCell.setCellStyle(cs5);
        }

        //Table
        double max = Collections.max(varHeap);
        // mix holds the minimum of the same list.
        double mix = Collections.min(varHeap);

        Row rowtitle = sheet.createRow(0);
        Cell cellTitle = rowtitle.createCell(0);
        cellTitle.setCellValue("Battery Sense");
        cellTitle.setCellStyle(cs);

        Cell cellDev = rowtitle.createCell(5);
        cellDev.setCellValue(deviceStr + ": " + devName);
        cellDev.setCellStyle(cs6);

        Cell cellVer = rowtitle.createCell(6);
        // The version is read from the app context each time a report is written.
        cellVer.setCellValue(verStr + ": " + AppUtil.getAppVersionName(UIUtils.getContext()));
        cellVer.setCellStyle(cs6);

        Cell cellSys = rowtitle.createCell(7);
        cellSys.setCellValue(sysStr + " Android " + Build.VERSION.RELEASE);
        cellSys.setCellStyle(cs6);

        Row rowInfo = sheet.createRow(1);
        Cell infoTitle = rowInfo.createCell(0);
        infoTitle.setCellValue(overview);
        infoTitle.setCellStyle(cs2);
        ///////////////////////////////////////////////////////////////////////////
        // ============= {First Table} ==========
        /////////////////////////////////////////////////////////////////////////


        Row rowmax = sheet.createRow(3);
        Cell maxTitle = rowmax.createCell(0);
        // The doubles are joined with their default text form, so 4.2 prints as "4.2 V" with no
        // rounding.
        maxTitle.setCellValue(maxStr + ": " + max + " V");
        maxTitle.setCellStyle(cs3);

        Cell minTitle = rowmax.createCell(2);
        minTitle.setCellValue(minStr + ": " + mix + " V");
        minTitle.setCellStyle(cs3);


        // The average uses the scale 2 and HALF_UP passed here: 3.71, 3.72 and 3.74 sum to 11.17,
        // and 11.17 / 3 = 3.7233 gives 3.72.
        double avg = CalcUtils.divide(sumVol, (double)size * 1.0, 2, RoundingMode.HALF_UP);
        Cell avgTitle = rowmax.createCell(4);
        avgTitle.setCellValue(avgStr + ": " + avg + " V");
        avgTitle.setCellStyle(cs3);

        // Eight cs6 cells make row 4 a red line under the summary row.
        Row row = sheet.createRow(4);
        for(int i = 0; i < 8; i++){
            Cell cr = row.createCell(i);
            cr.setCellStyle(cs6);
        }

        // A 5-point spacer row.
        sheet.createRow(5).setHeightInPoints(5);

        ///////////////////////////////////////////////////////////////////////////
        //  ================= {Image }=====================
        /////////////////////////////////////////////////////////////////////////
        Row imgTitle = sheet.createRow(6);
        Cell imgCell = imgTitle.createCell(0);
        imgCell.setCellValue("Graph");
        imgCell.setCellStyle(cs2);

        // The chart's anchor covers rows 6 to 21; making rows 19 and 20 100 points tall enlarges
        // its lower part, while rows 7 to 18 keep the default height.
        sheet.createRow(19).setHeightInPoints(5 * 20);
        sheet.createRow(20).setHeightInPoints(5 * 20);
        // A 5-point row of cs6 cells draws the red line under the chart, matching row 4.
        Row rowImg = sheet.createRow(21);
        rowImg.setHeightInPoints(5);
        for(int i = 0; i < 8; i++){
            rowImg.createCell(i).setCellStyle(cs6);
        }
        // The table header puts info above the dates in column 0 and sheetName above the voltages
        // in column 2.
        Row rowDl = sheet.createRow(22);
        Cell imgTimeTitle = rowDl.createCell(0);
        imgTimeTitle.setCellValue(info);
        imgTimeTitle.setCellStyle(cs4);

        Cell imgNameTitle = rowDl.createCell(2);
        imgNameTitle.setCellValue(sheetName);
        imgNameTitle.setCellStyle(cs4);
        rowDl.setHeightInPoints(35);

        ///////////////////////////////////////////////////////////////////////////
        //  ================= {Table }=====================
        /////////////////////////////////////////////////////////////////////////

        for(int i = 0; i < size + 23; i ++ ){
            Row ro = sheet.getRow(i);
            if(null == ro){
                ro = sheet.createRow(i);
            }
            for(int j = 0; j < 8; j++){
                Cell cell =  ro.getCell(j);
                if(null == cell){
                    cell = ro.createCell(j);
                    if(i == 0){
                        cell.setCellStyle(cs);
                    }else{
                        cell.setCellStyle(cs5);
                    }
                }
            }
        }

        // The drawing patriarch is the sheet's drawing layer that holds the chart.
        XSSFDrawing drawing = sheet.createDrawingPatriarch();
        //XSSFClientAnchor(int dx1, int dy1, int dx2, int dy2,int col1, int row1, int col2, int row2)
        XSSFClientAnchor anchor = drawing.createAnchor(0, 0, 0, 0, 1, 6, 7, 21);
        // The anchor runs from column 1, row 6 to column 7, row 21 with zero offsets, so the chart
        // covers B7 through G21.
        XSSFChart chart = drawing.createChart(anchor);

        // The title element must exist before its rich text can be edited below.
        CTTitle ctTitle = chart.getCTChart().getTitle();
        if (ctTitle == null) {
            ctTitle = chart.getCTChart().addNewTitle();
        }
        chart.setTitleText(title);
        CTTextBody tx;
        if (ctTitle.isSetTx()) {
            tx = ctTitle.getTx().getRich();
        } else {
            tx = ctTitle.addNewTx().addNewRich();
        }
        // Clearing every paragraph and adding one run leaves the title as a single bold run,
        // whatever setTitleText put there.
        tx.setPArray(null);
        CTRegularTextRun run = tx.addNewP().addNewR();
        run.setT(title);
        CTTextCharacterProperties rPr = (run.isSetRPr() ? run.getRPr()
                : run.addNewRPr());
        rPr.setB(true);

        // The legend at the bottom shows the one series, named by sheetName.
        ChartLegend legend = chart.getOrCreateLegend();
        legend.setPosition(LegendPosition.BOTTOM);

        LineChartData lineData = chart.getChartDataFactory()
                .createLineChartData();
        // The bottom category axis carries the time labels and the left value axis the voltages;
        // AUTO_ZERO lets each axis cross the other at its default point.
        ChartAxis bottomAxis1 = chart.getChartAxisFactory().createCategoryAxis(
                AxisPosition.BOTTOM);
        bottomAxis1.setCrosses(AxisCrosses.AUTO_ZERO);
        bottomAxis1.setMajorTickMark(AxisTickMark.OUT);
        ValueAxis leftAxis1 = chart.getChartAxisFactory().createValueAxis(
                AxisPosition.LEFT);
        leftAxis1.setCrosses(AxisCrosses.AUTO_ZERO);
        leftAxis1.setMajorTickMark(AxisTickMark.OUT);
        // The padding is half the voltage range: with a max of 4.2 and a min of 3.8, ga is 0.2.
        double ga = CalcUtils.divide(max - mix, 2.0, 2, RoundingMode.DOWN);
        // When every voltage is equal the range is 0, so a 0.01 pad keeps the maximum and minimum
        // apart.
        if(ga == 0){
            ga = 0.01;
        }
        // margin never exceeds the minimum value
        ga = (ga > mix) ? mix : ga;
        // Continuing the example, the axis spans 3.6 to 4.4. With a min of 0.005 and a pad of
        // 0.01, ga drops to 0.005 and the lower bound becomes 0.
        max = CalcUtils.add(max,  ga);
        // The lower bound is held at 0 or more.
        mix = CalcUtils.sub(mix, ga) < 0 ? 0 : CalcUtils.sub(mix, ga);
        leftAxis1.setMaximum(max);
        leftAxis1.setMinimum(mix);
        // The category range is column 0, rows 23 to 23 + n - 1; for 3 records that is rows 23 to
        // 25.
        ChartDataSource<String> Xs = DataSources.fromStringCellRange(sheet, new CellRangeAddress(23,
                23+varDateCat.size()-1, 0, 0));
        int length = varHeap.size();
        // The values come from column 2 over the same rows; both lists gain one entry per record,
        // so the two ranges match in length.
        ChartDataSource<Number> Ys = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23,
                23+length-1, 2, 2));

        LineChartSeries barChartSeries = lineData.addSeries(
                Xs,
                Ys);
        barChartSeries.setTitle(sheetName);
        // Plotting binds the series to both axes after their bounds are set.
        chart.plot(lineData, bottomAxis1, leftAxis1);

        // The stream closes in finally. Write errors are only printed, so the caller cannot tell a
        // failed save from a good one.
        FileOutputStream fo = null;
        try {
            // An existing file at fileUrl is overwritten.
            fo = new FileOutputStream(fileUrl);
            wb.write(fo);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
