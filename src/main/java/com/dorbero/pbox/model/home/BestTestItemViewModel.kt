/*
 * Turns one BestTest record into display text for a home-list row: the mode, the time in seconds,
 * the distance with the current unit, and whether the end value is above the start value.
 */
package com.dorbero.pbox.model.home

import com.dorbero.pbox.utils.StaticUtils
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.BestTest
import com.lorririx.library.config.BaseConstants
import com.lorririx.skyrccharge.model.main.home.HomeViewModel

class BestTestItemViewModel(bvm: HomeViewModel?, val device: BestTest) :
    BaseItemViewModel<HomeViewModel>(bvm) {

    val mode = device.strValue.toString()
    /**
     * timeGrade is divided by 1000 and rounded to two places, so 12345 gives "12.35s".
     */
    val time = StaticUtils.stringFormat("%.2f", device.timeGrade/1000f) + "s"
    val distance = StaticUtils.stringFormat("%.2f", device.distanceGrade) + " " + StaticUtils.distanceUnit(BaseConstants.sCurDistanceUnit, false)
    val isAddSpeed = device.endValue > device.startValue
}
