/*
 * Time helpers: one reads the current moment as GMT calendar fields, the other turns a second
 * count into a clock string.
 */
package com.dorbero.balance.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

	/**
	 * Returns GMT year, month (1-12), day, hour, minute and second, or null if the formatted time
	 * is empty; after a failure it returns the array as filled so far.
	 */
	public static int[] localToGTM() {
		Calendar cal = Calendar.getInstance();//获得当前时间
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
		String nowTime = df.format(cal.getTime());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
		int[] dates = null;
		if (!TextUtils.isEmpty(nowTime)) {
			try {
				dates = new int[6];

				formatter.setTimeZone(TimeZone.getDefault());

				// Parsing the local string in the default zone yields the instant, which is then
				// reformatted in GMT.
				Date date = formatter.parse(nowTime);
				long millSeconds = date.getTime();
				formatter.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
				String[] datas = formatter.format(millSeconds).split("-");
				for (int i = 0; i < datas.length; i++) {
					dates[i] = Integer.valueOf(datas[i]);
				}
				LogUtil.error(millSeconds + new Gson().toJson(datas));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return dates;
	}


	/**
	 * Uses MM:SS below an hour and HH:MM:SS from an hour on: 45 gives "00:45", 125 gives "02:05",
	 * 3725 gives "01:02:05"; zero or negative gives "00:00".
	 */
	public static String formatSeconds(long seconds) {
		if (seconds <= 0) {
			return "00:00";
		}
		if (seconds < 60) {
			return AppUtil.format("00:%02d", seconds % 60);
		}
		if (seconds < 3600) {
			return AppUtil.format("%02d:%02d", seconds / 60, seconds % 60);

		}
		return AppUtil.format("%02d:%02d:%02d", (seconds / 3600), (seconds % 3600) / 60, (seconds % 60));
	}
}
