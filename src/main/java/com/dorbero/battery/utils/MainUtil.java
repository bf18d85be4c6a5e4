/*
 * Turns a MainDevice into display values: name, voltage, charge percentage, and connection text
 * and icon. It also reads WiFi scan results. Each device method checks for a null info or a null
 * device first and then returns "----", offline or a false value.
 */
package com.dorbero.battery.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.lorririx.library.R;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.RealTimeData;
import com.lorririx.library.utils.Utils;

import java.util.List;

public class MainUtil {

    /**
     * 获取设备名称
     */
    public static String setName(MainDevice info) {
        return null != info && null != info.getDevice() &&
                !TextUtils.isEmpty(info.getName()) ? info.getName() : "----";
    }

    public static String setVol(MainDevice info) {
        // curValue is in hundredths of a volt, so 1250 gives "12.50v". A zero reading shows
        // "----". String.format uses the default locale, so the decimal separator can vary.
        return null != info && null != info.getDevice() && 0 != info.getCurValue() ?
                String.format("%.2fv", (float) info.getCurValue() / (float) 100) : "----";
    }

    public static String setElectricity(MainDevice info) {
        if (null != info && null != info.getDevice()) {
            // The cutoff doubles for 24 devices. Above 1300, or 2600 for 24, the method returns
            // "100%" without averaging.
            int battery = info.isIs24() ? 2 : 1;//6选择[1，1300] 24选择[2,2600]
            if (info.getCurValue() > 1300 * battery) return "100%";
            int count = 0;
            int sum = 0;
            // Indices run down from min(size, 30) - 1 to 0, so at most the first 30 readings are
            // summed. Integer division truncates the mean: a sum of 3901 over 3 readings gives
            // 1300.
            for (int i = Math.min(info.getCurVols().size(), 30); i > 0; i--) {
                count++;
                sum += ((RealTimeData) info.getCurVols().get(i - 1)).getVoltage();
            }
            // An empty reading list leaves count at 0 and returns "----", so there is no division
            // by zero.
            return 0 != count ? String.format("%s%d%%",
                    Utils.getActivity().getString(R.string.electricity),
                    DeviceUtil.INSTANCE.getElectricity(sum / count, info.isIs24())) : "----";
        } else return "----";
    }

    public static int setStatu(MainDevice info) {
        // Any connectState of 0 or less counts as offline.
        return null == info || null == info.getDevice() || info.getConnectState() <= 0 ?
                R.string.devOffline : R.string.connected;
    }

    public static int setStatuDra(MainDevice info) {
        if (null == info || null == info.getDevice()) return com.dorbero.battery.R.drawable.icon_bluetooth02;
        return info.getConnectState() > 0 ? com.dorbero.battery.R.drawable.icon_bluetooth01
                : com.dorbero.battery.R.drawable.icon_bluetooth02;
    }

    public static boolean isLine(MainDevice info) {
        return null != info && null != info.getDevice() && info.getConnectState() > 0;
    }

    /**
     * 获取WiFi扫描结果
     */
    public static List<ScanResult> getWifis(Context context) {
        // 获取WifiManager
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getScanResults returns the results the system already holds. It does not start a new
        // scan.
        return wifiManager.getScanResults();
    }

}
