/*
 * Shows a live reading for one device on the main screen. init sets offline defaults; update then
 * recomputes connection, icon, tip text and text color from each MainDevice according to devMode.
 * Mode 2 shows level state from slope. Mode 5 shows capacity, colored red past the alarm
 * threshold. Every other mode shows voltage text from MainUtil.setVol.
 */
package com.lorririx.app.model.main

import com.dorbero.battery.utils.MainUtil
import com.dorbero.gastank.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.app.R
import com.lorririx.library.R as BaseR
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.bean.MainDevice

class RealDataItemViewModel(
    var bvm: MainViewModel?,
    var device: MainDevice,
    var position: Int
) : BaseItemViewModel<MainViewModel?>(
    bvm
) {
    var isConnect: Boolean
    var img: Int
    var tip: String
    var textColor: Int

    init {
        // Any connectState of 3 or higher counts as connected.
        this.isConnect = BleUtil.Companion.getInstance()
            .isEnable() && device.device != null && device.connectState >= 3
        this.img =
            if (device.devMode == 5) BaseR.mipmap.ic_pts_offline else if (device.devMode == 2) BaseR.mipmap.ic_rv_offline else R.mipmap.ic_battery_offline
        // tip stays empty until an update arrives while the device is connected.
        this.tip = ""
        this.textColor = R.color.color_356
    }


    fun update(device: MainDevice) {
        isConnect = (BleUtil.Companion.getInstance()
            .isEnable() && device.device != null && device.connectState >= 3)
        if (device.devMode == 2) {
            if (isConnect) {
                // Only a slope of exactly 0f counts as leveled; any nonzero value, such as 0.1f,
                // shows unleveled.
                if (device.slope == 0f) {
                    img = BaseR.mipmap.ic_rv_level
                    tip = bvm!!.getString(BaseR.string.leveled)
                } else {
                    img = BaseR.mipmap.ic_rv_imbalance
                    tip = bvm!!.getString(BaseR.string.unleveled)
                }
            } else {
                // While disconnected, tip keeps its last text; only the icon switches to offline.
                img = BaseR.mipmap.ic_rv_offline
            }
        } else if (device.devMode == 5) {
            // The color is reset on every update, so red from an earlier alarm does not stick once
            // the reading is back in range.
            textColor = R.color.color_356
            if (isConnect) {
                // isAbove 0 alarms when capacity falls below the threshold; any other value alarms
                // when it rises above it. For example, with threshold 20 and capacity 15, isAbove
                // 0 turns red, while isAbove 1 stays the default color.
                if (device.isAbove == 0) {
                    if (device.capacity < device.alarmThresholdProgress) {
                        textColor = com.dorbero.gastank.R.color.red
                    }
                } else {
                    if (device.capacity > device.alarmThresholdProgress) {
                        textColor = com.dorbero.gastank.R.color.red
                    }
                }

                // toInt drops any fractional part before StaticUtils.correctData formats the
                // capacity.
                tip = StaticUtils.correctData(device.capacity.toInt())
                img = BaseR.mipmap.ic_pts_online
            } else {
                img = BaseR.mipmap.ic_pts_offline
            }
        } else {
            // This branch covers every mode other than 2 and 5, which use the battery icons.
            if (isConnect) {
                tip = MainUtil.setVol(device)
                img = R.mipmap.ic_battery_online
            } else {
                img = R.mipmap.ic_battery_offline
            }
        }

    }
}
