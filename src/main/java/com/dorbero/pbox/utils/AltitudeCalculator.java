/*
 * Computes a height from four inputs: a height, a pressure, a temperature and a dew point. calcfun
 * chains the static helpers: calcH converts the height, calcVaporPressure_wobus turns the dew
 * point into a vapor pressure, and calcAs2Press shifts the pressure to that height. calcZ then
 * converts the final result back.
 */
package com.dorbero.pbox.utils;

import android.util.Log;

public class AltitudeCalculator {
    /**
     * Coefficients of the degree-9 polynomial in calcVaporPressure_wobus, applied in Horner form
     * from c9 inward.
     */
    private static final double c0 = 0.99999683;
    private static final double c1 = -0.90826951e-2;
    private static final double c2 = 0.78736169e-4;
    private static final double c3 = -0.61117958e-6;
    private static final double c4 = 0.43884187e-8;
    private static final double c5 = -0.29883885e-10;
    private static final double c6 = 0.21874425e-12;
    private static final double c7 = -0.17892321e-14;
    private static final double c8 = 0.11112018e-16;
    private static final double c9 = -0.30994571e-19;
    //平均地球半径 米
    private static final double r = 6369000.0;
    //饱和水汽压在 0 °C 时的数值 hPa
    private static final double eso = 6.1078;
    private static final double ft_per_m = 3.280839895013123;
    private static final double m_per_ft = 0.3048;
    private static final double in_per_mb = 0.029529980164712324;
    private static final double mb_per_in = 33.86389;

    public static double calcfun(double haiba, double daqiya, double wendu, double ludian) {
        Log.e("calcfun---", "  海拔:" + haiba + "  大气压:" + daqiya + "  当前温度:" + wendu + "  露点温度:" + ludian);
        double Z = calcH(haiba);
        double calcVaporPressure_wobus = calcVaporPressure_wobus(ludian);
        double calcAs2Press = calcAs2Press(daqiya, Z);
        double x = ((calcAs2Press - calcVaporPressure_wobus) * 100) / (287.0531 * (wendu + 273.15)) + calcVaporPressure_wobus * 100 / (461.4964 * (wendu + 273.15));
        double y = 2.93481783E06;
        double z = 2395.771308 * (x * 1000);
        // B is z/y raised to 0.23497, so an x near 1.225 makes z equal y, B equal 1 and h1 equal
        // 0; z must be positive or Math.log yields NaN.
        double B = Math.exp(0.23496924566952423 * Math.log(z / y));
        double h1 = (B - 1) * (-44.33076923076923);

        return Double.parseDouble(StaticUtils.stringFormat("%.1f", calcZ(h1 * 1000)));
    }

    /**
     * 根据高度由气压设定值换算本站气压
     *
     * @param as       气压
     * @param historcc 高度
     * @return 气压
     */
    public static double calcAs2Press(double as, double historcc) {
        // 5.255882646652266 is the reciprocal of 0.190263, so a height of 0 returns as unchanged;
        // if y exceeds x the base is negative and the power is NaN.
        double x = Math.pow(as, 0.190263);
        double y = historcc * 8.417286e-05;
        double z = x - y;
        return Math.pow(z, 5.255882646652266);
    }

    // 所有高度按地球半径 6369 千米换算
    public static double calcH(double Z) {
        // calcZ undoes this: calcH(1000) is about 999.84, and calcZ of that is 1000 again.
        return (Z * r) / (Z + r);
    }

    public static double calcZ(double H) {
        return (H * r) / (r - H);
    }

    /**
     * 计算饱和水汽压
     *
     * @param degreeC 摄氏温度
     * @return hPa
     */
    public static double calcVaporPressure_wobus(double degreeC) {
        // At 0 degrees the polynomial reduces to c0, giving about 6.10795 hPa.
        return eso / (Math.pow((c0 + degreeC * (c1 + degreeC * (c2 + degreeC * (c3 + degreeC * (c4 + degreeC * (c5 + degreeC * (c6 + degreeC * (c7 + degreeC * (c8 + degreeC * c9))))))))), 8));
    }
}
