/*
 * Holds process-wide references set by init calls and setRepository: the application context, the
 * last activity passed in, a Repository and an int named br. It also formats and parses dates.
 * getContext throws until an init overload with an Application has run, whereas getActivity,
 * getRepository and getBr simply return null or 0 while unset. The Date and LocalDate formatters
 * give English month abbreviations such as "MMM dd,yyyy", with no space after the comma. The month
 * helpers take a "yyyy MM" string and find the first and last day of that month, either as
 * formatted text or as epoch milliseconds at local midnight. Parse failures come back as null from
 * most helpers, and as 0 from dateToStamp.
 */
package com.lorririx.library.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.lorririx.library.data.Repository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 *
 */
@SuppressLint("StaticFieldLeak")
public final class Utils {

    private Utils() {
        // Throwing here also blocks creating an instance through reflection, not just through
        // ordinary calls.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Application context;

    public static void init(final Application context,int br) {
        Utils.context = context;
        Utils.br =br;
    }

    /**
     * Leaves br unchanged, so it keeps 0 or any value set earlier.
     */
    public static void init(final Application context) {
        Utils.context = context;
    }

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public static Application getContext() {
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * Holds a strong reference to the most recent activity passed to init(Activity), replaced on
     * each call.
     */
    private static Activity mActivity;

    public static void init(final Activity context) {
        Utils.mActivity = context;
    }

    public static Activity getActivity(){
        return mActivity;
    }


    private static Repository repository;

    public static Repository getRepository() {
        return repository;
    }


    public static void setRepository(Repository repository) {
        Utils.repository = repository;
    }


    /**
     * Stays 0 unless init(Application, int) has run.
     */
    private static int br;

    public static int getBr() {
        return br;
    }



    /**
     * 日期转换
     * @param date
     * @return
     */
    public static String formatMonthDate(Date date) {
        return new SimpleDateFormat("MMM dd,yyyy", Locale.US).format(date);
    }

    /**
     * 日期转换
     * @param date
     * @return
     */
    public static String formatAloneMonthDate(Date date) {
        // Gives the same output as formatYearDate(Date).
        return new SimpleDateFormat("MMM yyyy",Locale.US).format(date);
    }
    public static String formatYearDate(Date date) {
        return new SimpleDateFormat("MMM yyyy",Locale.US).format(date);
    }
    /**
     * 日期转换
     * @param date
     * @return
     */
    public static String formatMonthDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("MMM dd,yyyy",Locale.US));
    }

    /**
     * 日期转换
     * @param date
     * @return
     */
    public static String formatYearDate(LocalDate date) {
        // Unlike the Date overload, this puts a comma between month and year.
        return date.format(DateTimeFormatter.ofPattern("MMM,yyyy",Locale.US));
    }

    //月份的第一天和最后一天
    public static String[] startAndEndMonth(String date) {
        String[] string = new String[2];
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM", Locale.ENGLISH);

        try {
            // Parsing "yyyy MM" yields midnight on day 1 of that month in the default time zone,
            // so the time fields start at zero.
            cal.setTime(sdf.parse(date));
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
            String sartTime = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(cal.getTime());
            string[0] = sartTime;
            // getActualMaximum follows the parsed month and year, so it gives 28, 29, 30 or 31 as
            // needed.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endTime = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(cal.getTime());
            string[1] = endTime;
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long[] startAndEndMonthTimesTamp(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM", Locale.ENGLISH);

        try {
            cal.setTime(sdf.parse(date));
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
            String sartTime = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(cal.getTime());
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endTime = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(cal.getTime());
            // Both values are midnight in the default time zone; the end value is the start of the
            // last day, not its end. A null from timesTamp makes parseLong throw, which the catch
            // below turns into null.
            return new Long[]{Long.parseLong(timesTamp(sartTime, "yyyy/MM/dd")), Long.parseLong(timesTamp(endTime, "yyyy/MM/dd"))};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //计算时间戳
    public static String timesTamp(String s, String format) {
        // Parses with the default locale and returns epoch milliseconds as decimal text, or null
        // when the text does not match the format.
        SimpleDateFormat simpl = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date date = simpl.parse(s);
            long l = date.getTime();
            String str = String.valueOf(l);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long dateToStamp(String s) {
        Long ts;
        try {
            // Expects numeric "yyyy MM dd" text in the default locale and time zone; on a parse
            // failure it returns 0 rather than null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy MM dd");
            Date date = simpleDateFormat.parse(s);
            ts = date.getTime();
        } catch (ParseException e) {
            ts = 0L;
        }
        return ts;
    }

}
