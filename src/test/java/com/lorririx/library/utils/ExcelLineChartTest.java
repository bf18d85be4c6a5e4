/*
 * Checks the .xlsx that ExcelLineChart.createGraph writes for a list of ExcelData readings by
 * reading the file back with Apache POI. Both tests build readings one hour (3,600,000 ms) apart
 * from the same start millisecond, pass them through export, and inspect the sheet named by
 * createGraph's sheet-name argument. The first test checks the data rows, the header and summary
 * cells and that the sheet holds one chart; the second reads the chart XML to check its category
 * labels. Expected dates come from formatting the same millisecond with the same pattern in the
 * default locale and time zone.
 */
package com.lorririx.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorririx.library.bean.ExcelData;

import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The battery history export: ExcelLineChart.createGraph writes the .xlsx the history screens share.
 */
@RunWith(RobolectricTestRunner.class)
public class ExcelLineChartTest {

    /**
     * Writes the workbook, then reopens the file and returns the sheet whose name was passed to
     * createGraph; the length check fails early if nothing reached the file.
     */
    private static XSSFSheet export(File file, ArrayList<ExcelData> data) throws Exception {
        // The string arguments are positional; the test below expects "Device" and "BM2" to come
        // out together as the cell "Device: BM2", and "Voltage" is the sheet name export then
        // looks up.
        ExcelLineChart.createGraph("Overview", "Time", "Voltage history", "Max", "Min", "Avg",
                "Device", "App version", "System", "BM2", file.getPath(), "Voltage", data);
        assertTrue(file.length() > 0);
        try (FileInputStream in = new FileInputStream(file)) {
            return new XSSFWorkbook(in).getSheet("Voltage");
        }
    }

    /** Job 7: the data rows from row 23 read back as given, with max, min and average above them. */
    @Test
    public void createGraphWritesTheReadingsBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Three readings at t0, t0 + 1 h and t0 + 2 h, falling from 12.6 V to 11.8 V, so the
        // maximum, minimum and average are all different values.
        long t0 = 1_700_000_000_000L;
        ArrayList<ExcelData> data = new ArrayList<>();
        data.add(new ExcelData(t0, 12.6));
        data.add(new ExcelData(t0 + 3_600_000L, 12.1));
        data.add(new ExcelData(t0 + 7_200_000L, 11.8));

        XSSFSheet sheet = export(new File(context.getCacheDir(), "history.xlsx"), data);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (int i = 0; i < data.size(); i++) {
            // Column 0 holds the time as text, so it must equal the millisecond formatted as
            // "yyyy-MM-dd HH:mm".
            assertEquals(format.format(new Date(data.get(i).getData())),
                    sheet.getRow(23 + i).getCell(0).getStringCellValue());
            // Column 2 holds the voltage as a number; a delta of 0 demands the exact double that
            // was passed in.
            assertEquals(data.get(i).getVoltage(), sheet.getRow(23 + i).getCell(2).getNumericCellValue(), 0);
        }
        // getLastRowNum is zero-based: three readings fill rows 23, 24 and 25, so 25 means no row
        // is written after the data.
        assertEquals(25, sheet.getLastRowNum());
        // The summary sits in row 3: Max in cell 0 and Min in cell 2, here 12.6 from the first
        // reading and 11.8 from the last.
        assertEquals("Max: 12.6 V", sheet.getRow(3).getCell(0).getStringCellValue());
        assertEquals("Min: 11.8 V", sheet.getRow(3).getCell(2).getStringCellValue());
        // (12.6 + 12.1 + 11.8) / 3 = 12.1666… rounds half up to 12.17
        assertEquals("Avg: 12.17 V", sheet.getRow(3).getCell(4).getStringCellValue());
        // The header row 0 carries the device label and name in cell 5.
        assertEquals("Device: BM2", sheet.getRow(0).getCell(5).getStringCellValue());
        // Exactly one chart is drawn on the sheet, whatever the number of readings.
        assertEquals(1, ((XSSFDrawing) sheet.getDrawingPatriarch()).getCharts().size());
    }

    /** The chart's category axis labels each reading with its date from column 0. */
    @Test
    public void chartLabelsTheReadingsWithTheirDates() throws Exception {
        long t0 = 1_700_000_000_000L;
        ArrayList<ExcelData> data = new ArrayList<>();
        data.add(new ExcelData(t0, 12.6));
        data.add(new ExcelData(t0 + 3_600_000L, 12.1));

        XSSFSheet sheet = export(new File(RuntimeEnvironment.getApplication().getCacheDir(), "labels.xlsx"), data);

        // Follows the first line chart to its first series and reads the string cache of its
        // category reference, the labels stored in the chart XML itself.
        CTStrData labels = ((XSSFDrawing) sheet.getDrawingPatriarch()).getCharts().get(0).getCTChart()
                .getPlotArea().getLineChartArray(0).getSerArray(0).getCat().getStrRef().getStrCache();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Two readings give two category points, one per data row.
        assertEquals(2, labels.sizeOfPtArray());
        // Point 1 is the second reading, so its label must be the date of t0 + 1 h.
        assertEquals(format.format(new Date(t0 + 3_600_000L)), labels.getPtArray(1).getV());
    }
}
