/*
 * Decodes a device history packet into GasTankHistoryData records. After a six-byte header, each
 * five-byte group holds a packed date, a signed temperature and a two-byte echo. Groups with a bad
 * month, or a date that is not after lastTimestamp, are skipped. Each kept group gets a level from
 * the echo, the medium's sound speed from StaticUtils.speed, and a percentage of 80% of the
 * device's tank height.
 */
package com.dorbero.gastank.utils;

import android.util.Log;

import com.lorririx.library.bean.GasTankHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public class ParseData {

    public static ArrayList<GasTankHistoryData> parseHistoryList(MainDevice mainDevice, byte[] value, String deviceAddress, long lastTimestamp) {
        // Byte 5 equal to zero means no records. The array must be at least six bytes long, or
        // this index throws.
        if (value[5] == 0) {
            return new ArrayList<>();
        }
        int dataLength = value.length - 6;
        int offset = 0;
        ArrayList<GasTankHistoryData> dataArr = new ArrayList<>();

        // 计算有多少组 5 字节的数据
        int numGroups = dataLength / 5;
        for (int i = 0; i < numGroups; i++) {
            offset = 6 + i * 5;

            // The date word packs the year since 2000 into bits 15–9, the month into bits 8–5 and
            // the day into bits 4–0. For example, bytes 0x32 0x6F give 2025/3/15.
            int receivedDateTime = (value[offset] << 8)
                | (value[offset + 1] & 0xFF);
            int dateYear = ((receivedDateTime >> 9) & 0x7F) + 2000;
            int dateMonth = (receivedDateTime >> 5) & 0x0F;
            int dateDay = receivedDateTime & 0x1F;
            // A month of 0 or above 12 marks an empty or invalid slot. The day is not
            // range-checked.
            if (dateMonth < 1 || dateMonth > 12) {
                continue;
            }

            String date = dateYear + "/" + dateMonth + "/" + dateDay;
            // The date parses as local midnight in milliseconds. A parse failure returns null, and
            // Long.parseLong then throws.
            String time = StaticUtils.timesTamp(date, "yyyy/MM/dd");
            Log.e("parseHistoryList1", "   time:" + time + "    timestamp：" + date);
            long newTime = Long.parseLong(time);
            // Only days strictly newer than lastTimestamp are kept, so a reading for the same day
            // as the last stored one is dropped.
            if (newTime > lastTimestamp) {
                // The temperature is sign-magnitude: 0x85 gives -5 and 0x05 gives 5.
                int temp = value[offset + 2] & 0x7F;
                if ((value[offset + 2] & 0x80) != 0) {
                    temp = -temp;
                }
                GasTankHistoryData gasTankHistoryData = new GasTankHistoryData();
                gasTankHistoryData.setMac(deviceAddress);
                gasTankHistoryData.setTemp(temp);
                gasTankHistoryData.setDataStr(
                        String.format("%02d", dateMonth) + "\n" + String.format("%02d", dateDay));
                gasTankHistoryData.setTimestamp(Long.parseLong(time));
                // The echo is big-endian and stored in tenths. For example, 0x03 0xE8 is 1000,
                // which gives 100.0.
                gasTankHistoryData.setReceivedEcho(((value[offset + 3] & 0xFF) * 256 + (value[offset + 4] & 0xFF)) / 10f);

                // The level is echo × speed / 1,000,000 × 100, rounded to one decimal. For
                // example, echo 100 with the default speed 1250 gives 12.5.
                float realData = StaticUtils.str2float(AppUtil.format("%.1f", gasTankHistoryData.getReceivedEcho() * StaticUtils.speed(mainDevice.getMediumIndex(), temp, mainDevice.getPropaneButaneProgress()) / 1000000 * 100));
                // Units index 1 keeps the level as computed and converts both the level and the
                // height to inches for the percentage. Other indexes store the level in inches.
                // Capacity is truncated, so a level at 40% of the height reads 50.
                if (mainDevice.getLevelUnitsIndex() == 1) {
                    gasTankHistoryData.setRealData(realData);
                    gasTankHistoryData.setCapacity((int) (StaticUtils.cm2in(gasTankHistoryData.getRealData()) / (StaticUtils.cm2in(mainDevice.getTankHeight()) * 0.8f) * 100));
                } else {
                    gasTankHistoryData.setRealData(StaticUtils.cm2in(realData));
                    gasTankHistoryData.setCapacity((int) (gasTankHistoryData.getRealData() / (mainDevice.getTankHeight() * 0.8f) * 100));
                }

                dataArr.add(gasTankHistoryData);
            }
        }
        return dataArr;
    }
}
