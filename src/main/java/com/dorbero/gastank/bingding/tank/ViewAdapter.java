/*
 * Static helpers that forward a progress value or a dark-mode flag to the tank, liquid-level and
 * circle views. For the three tank views, progress is rescaled to an offset plus a per-step factor
 * and then truncated before it reaches the view. The liquid-level views get progress as a fraction
 * of 100. CircleProgress gets its value, progress and unit unchanged.
 */
package com.dorbero.gastank.bingding.tank;

import com.dorbero.gastank.view.CircleProgress;
import com.dorbero.gastank.view.HorLiquidLevelView;
import com.dorbero.gastank.view.HorizontalTank;
import com.dorbero.gastank.view.VerLiquidLevelView;
import com.dorbero.gastank.view.VerticalTank;
import com.dorbero.gastank.view.WaterLiquidLevelView;
import com.dorbero.gastank.view.WaterTank;

public class ViewAdapter {

    public static void setProgress(HorizontalTank view, final int progress) {
        float per = 2.5f;
        // Maps progress onto 47 plus 2.5 per step: 0 gives 47, 50 gives 172 and 100 gives 297.
        view.setProgress((int) (47 + progress * per));
    }

    public static void setProgress(VerticalTank view, final int progress) {
        float per = 5.55f;
        // Same scheme with offset 40 and step 5.55: 50 gives 40 + 277.5, truncated to 317.
        view.setProgress((int) (40 + progress * per));
    }

    public static void setUI(HorizontalTank view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }

    public static void setUI(VerticalTank view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }

    public static void setProgress(WaterTank view, final int progress) {
        float per = 6.9f;
        // Offset 8 and step 6.9: 50 gives 8 + 345 = 353.
        view.setProgress((int) (8 + progress * per));
    }

    public static void setUI(WaterTank view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }

    public static void setProgress(CircleProgress view, final int progress) {
        view.setProgress(progress);
    }

    public static void setValue(CircleProgress view, final float value) {
        view.setValue(value);
    }

    public static void setUnit(CircleProgress view, final int status) {
        view.setUnit(status);
    }
    /*      圆环进度   ----------------------------------------------     end*/


    public static void setProgress(VerLiquidLevelView view, final int progress) {
        // Float division keeps the fraction, so 75 becomes 0.75, where integer division would give
        // 0.
        view.setLiquidLevel(progress / 100f);
    }

    public static void setUI(VerLiquidLevelView view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }

    public static void setProgress(HorLiquidLevelView view, final int progress) {
        view.setLiquidLevel(progress / 100f);
    }

    public static void setUI(HorLiquidLevelView view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }

    public static void setProgress(WaterLiquidLevelView view, final int progress) {
        view.setLiquidLevel(progress / 100f);
    }

    public static void setUI(WaterLiquidLevelView view, boolean isDarkMode) {
        view.setUI(isDarkMode);
    }


}
