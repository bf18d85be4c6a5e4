/*
 * Passes two integer tilt values straight to SensorPositionView.updateBalls, unchanged.
 */
package com.dorbero.gastank.bingding.sensor;

import com.dorbero.gastank.view.SensorPositionView;

public class ViewAdapter {

    public static void setAngle(SensorPositionView view,int tiltXx,int tiltYy) {
        view.updateBalls(tiltXx,tiltYy);
    }

}
