/*
 * Builds a fixed set of sample history records instead of decoding a packet: one for 2025/3/15,
 * then seven for 2025/4/17 down to 2025/4/11. Every record uses temperature 25 and echo 100. Each
 * record runs through the same lastTimestamp filter and the same level and capacity formulas as
 * ParseData.parseHistoryList. The returned list is therefore ordered March first, then April by
 * descending day.
 */
package com.dorbero.gastank.utils;

import android.util.Log;

import com.lorririx.library.bean.GasTankHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public class ParseData1 {

    /**
     * The value array is not read. The result depends only on mainDevice, deviceAddress and
     * lastTimestamp.
     */
    public static ArrayList<GasTankHistoryData> parseHistoryList(MainDevice mainDevice, byte[] value, String deviceAddress, long lastTimestamp) {
        ArrayList<GasTankHistoryData> dataArr = new ArrayList<>();

        String date = 2025 + "/3/15";
        String time = StaticUtils.timesTamp(date, "yyyy/MM/dd");
        Log.e("parseHistoryList1", "   time:" + time + "    timestamp：" + date);
        long newTime = Long.parseLong(time);
        // Only dates strictly after lastTimestamp are kept. For example, lastTimestamp at local
        // midnight of 2025/4/14 keeps 4/17, 4/16 and 4/15 but drops 3/15.
        if (newTime > lastTimestamp) {
            GasTankHistoryData gasTankHistoryData = new GasTankHistoryData();
            gasTankHistoryData.setMac(deviceAddress);
            gasTankHistoryData.setTemp(25);
            gasTankHistoryData.setDataStr(
                    String.format("%02d", 3) + "\n" + String.format("%02d", 15));
            gasTankHistoryData.setTimestamp(Long.parseLong(time));
            gasTankHistoryData.setReceivedEcho(100f);

            // Temperature is fixed at 25, so the level depends only on the medium. Water (index 1)
            // gives 100 × 1498.23 / 1,000,000 × 100 ≈ 15.0, and index 4 gives 13.2.
            float realData = StaticUtils.str2float(AppUtil.format("%.1f", gasTankHistoryData.getReceivedEcho() * StaticUtils.speed(mainDevice.getMediumIndex(), 25, mainDevice.getPropaneButaneProgress()) / 1000000 * 100));
            // Units index 1 keeps the level as computed and converts both the level and the height
            // to inches for the percentage. Other indexes store the level in inches and divide by
            // the height as stored.
            if (mainDevice.getLevelUnitsIndex() == 1) {
                gasTankHistoryData.setRealData(realData);
                gasTankHistoryData.setCapacity((int) (StaticUtils.cm2in(gasTankHistoryData.getRealData()) / (StaticUtils.cm2in(mainDevice.getTankHeight()) * 0.8f) * 100));
            } else {
                gasTankHistoryData.setRealData(StaticUtils.cm2in(realData));
                gasTankHistoryData.setCapacity((int) (gasTankHistoryData.getRealData() / (mainDevice.getTankHeight() * 0.8f) * 100));
            }

            dataArr.add(gasTankHistoryData);
        }

        // The loop runs i from 17 down to 11, which makes seven April days in descending order.
        for (int i = 17; i > 10; i--) {
            date = 2025 + "/4/" + i;
            time = StaticUtils.timesTamp(date, "yyyy/MM/dd");
            Log.e("parseHistoryList1", "   time:" + time + "    timestamp：" + date);
            newTime = Long.parseLong(time);
            if (newTime > lastTimestamp) {
                GasTankHistoryData gasTankHistoryData = new GasTankHistoryData();
                gasTankHistoryData.setMac(deviceAddress);
                gasTankHistoryData.setTemp(25);
                // The label puts the month and day on two lines, for example "04\n17".
                gasTankHistoryData.setDataStr(
                        String.format("%02d", 4) + "\n" + String.format("%02d", i));
                gasTankHistoryData.setTimestamp(Long.parseLong(time));
                gasTankHistoryData.setReceivedEcho(100f);

                // This is the same fixed-temperature level formula as the March record above.
                float realData = StaticUtils.str2float(AppUtil.format("%.1f", gasTankHistoryData.getReceivedEcho() * StaticUtils.speed(mainDevice.getMediumIndex(), 25, mainDevice.getPropaneButaneProgress()) / 1000000 * 100));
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
