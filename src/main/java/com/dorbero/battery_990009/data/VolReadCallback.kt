/*
 * Handles each voltage read from a battery device. Until initStep reaches 5, each read only
 * triggers the next setup request on ConnectListener. After that, the payload is parsed into
 * voltage and temperature, which are stored on MainDevice along with a timestamped sample and a
 * charge percentage. The values are then checked against the daily-report and low-starting-voltage
 * notification rules, using the dailyTime and abnormalTime stamps in seconds and the daily and
 * abnormal intervals in hours.
 */
package com.dorbero.battery_990009.data

import android.util.Log

import com.dorbero.battery_990009.app.Constants
import com.dorbero.battery_990009.utils.DeviceUtil
import com.dorbero.battery_990009.utils.NotificationUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.RealTimeData
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils


class VolReadCallback(private val info: MainDevice, private val connectListener: ConnectListener) :BluetoothReadCallback(){
    override fun onReadSuccess(mac:String, data: ByteArray) {
        Log.e("notifyVoltage", "77777  蓄电器的initStep开始")

        // Each setup step issues one request whose callback can advance initStep;
        // VersionReadCallback, for example, sets it to 4. The next voltage read then issues the
        // next step, and values outside 0 to 5 do nothing.
        if (info.initStep != 5) {
            when (info.initStep) {

                0 -> connectListener.setTimeCorrection(connectListener.mainDevice!!)
                1 -> connectListener.getReplaceBatteryTime(connectListener.mainDevice!!)
                2 -> connectListener.getLaunchTime(connectListener.mainDevice!!)
                3 -> connectListener.getVersion(connectListener.mainDevice!!)
                // Step 4 repeats the name request that VersionReadCallback already issued when it
                // set initStep to 4.
                4 ->
                    connectListener?.getName(connectListener.mainDevice!!)
            }


        } else {
            // isGetSn is set on every read once setup is complete.
            connectListener.mainDevice!!.isGetSn = true
            Log.e(
                "onReadSuccessxxx",
                "   name:${connectListener.mainDevice!!.name}     read:    data:${
                    HexUtil.formatHexString(
                        data
                    )
                }"
            )


            // At least two bytes are needed for the voltage; a shorter payload returns early.
            if (data.size < 2) {
                return
            }
            // Bytes 0 and 1 form a big-endian unsigned voltage, so for example 0x05 and 0x14 give
            // 5*256+20 = 1300.
            var voltage = (data.get(0).toInt() and 0xff) * 256 + (data[1].toInt() and 0xff)
            if (data.size > 2) {
                var temp = data[2]
                // a raw value of 0x80 is stored as 0
                if ((temp.toInt() and 0xff) == 128) {
                    temp = 0
                }
                // temp is a signed byte, so raw values above 0x7F become negative; for example,
                // 0xF6 gives -10.
                info.curTemp=temp.toInt()
                val startDec = SPUtils.getInstance()
                    .getInt("voltage" + info.mac, 0);

                // The mode sets the global Constants.VOLTAGE_HIGH_MAX in steps of 1500, so modes 0
                // to 3 give 1500 to 6000 and other modes keep the previous value. This only runs
                // when a temperature byte is present.
                if (info.mode==0){
                    Constants.VOLTAGE_HIGH_MAX=1500
                }else if (info.mode==1){
                    Constants.VOLTAGE_HIGH_MAX=3000
                }else if (info.mode==2){
                    Constants.VOLTAGE_HIGH_MAX=4500
                }else if (info.mode==3){
                    Constants.VOLTAGE_HIGH_MAX=6000
                }

            }

            val realTimeData = RealTimeData()
            // The timestamp is in whole seconds, the same unit as dailyTime and abnormalTime.
            realTimeData.timestamp=(System.currentTimeMillis() / 1000).toInt()
            realTimeData.voltage= (voltage)

            info.addCurVol(realTimeData)
            info.curValue=voltage
            // modeFactor scales the thresholds: mode 0 gives 1, mode 1 gives 2, mode 2 gives 3 and
            // mode 3 gives 4.
            val modeFactor = if (info.mode>0) info.mode + 1 else 1
            // Above modeFactor*1300 the charge is 100%, which for mode 1 means above 2600.
            // Otherwise DeviceUtil maps the voltage for the mode.
            if (voltage > modeFactor * 1300) {
                info.voltagePercent=100
            } else {
                val electricity =DeviceUtil.getElectricity(voltage,info.mode)
                info.voltagePercent=electricity
            }
            // Change listeners are notified before the notification checks, so the new values are
            // published even if the abnormal check returns early.
            info.notifyChange()

            val currentTimeMillis = (System.currentTimeMillis()/1000).toInt()
            Utils.getContext()

            Log.e(
                "sendSimpleNotification", "c---111111  isDailyStatus:${info.isDailyStatus}    isAbnormalStatus:${info.isAbnormalStatus}")
            // With daily reporting on, a notification goes out once the interval has passed since
            // dailyTime; for example, daily=24 needs more than 86400 s. daily=0 disables it.
            if (info.isDailyStatus) {
                Log.e("sendSimpleNotification", "c---22222   daily:${info.daily}    currentTimeMillis:${currentTimeMillis}    ${info.dailyTime+(info.daily)*3600}")
                if (info.daily!=0&&
                    currentTimeMillis > info.dailyTime+(info.daily)*3600) {
                    val electricity = DeviceUtil.getElectricity(
                        info.curValue,
                        info.mode
                    )
                    // The message depends on the charge: one for under 40, one for 40 to 59 and
                    // one for 60 and above.
                    val string =
                        if (electricity < 40) {
                            Utils.getActivity().getString(R.string.notification_hint1_2)
                        } else {
                            if (electricity < 60) {
                                Utils.getActivity().getString(R.string.notification_hint1_1)
                            } else {
                                Utils.getActivity().getString(R.string.notification_hint1)
                            }
                        };
                    Log.e("sendSimpleNotification", "c---22222")
                    NotificationUtil.sendSimpleNotification(
                        Utils.getContext(),
                        string,
                        electricity,
                        info.name,
                        R.string.daily_notification
                    )
                    info.isDailyNotification = true
                    // Restarts the daily interval from now.
                    info.dailyTime=currentTimeMillis

                }
            } else {
                //是否进行过电量通知
                if (!info.isDailyNotification) {
                    val electricity = DeviceUtil.getElectricity(
                        info.curValue,
                        info.mode
                    )
                    val string =
                        if (electricity < 40) {
                            Utils.getActivity().getString(R.string.notification_hint1_2)
                        } else {
                            if (electricity < 60) {
                                Utils.getActivity().getString(R.string.notification_hint1_1)
                            } else {
                                Utils.getActivity().getString(R.string.notification_hint1)
                            }
                        };
                    NotificationUtil.sendSimpleNotification(
                        Utils.getContext(),
                        string,
                        electricity,
                        info.name,
                        R.string.daily_notification
                    )

                    // Once this is set, this branch sends nothing on later reads.
                    info.isDailyNotification = true
                }
            }
            //异常提醒
            if (info.isAbnormalStatus) {
                Log.e("sendSimpleNotification", "c---33333  abnormal:${info.abnormal}    currentTimeMillis:${currentTimeMillis}    ${(info.abnormalTime+(info.abnormal*3600))}")
                // The alert needs a nonzero interval to have passed since abnormalTime and a
                // starting voltage strictly between 0 and modeFactor*750, for example below 750 in
                // mode 0 or below 1500 in mode 1.
                if (info.abnormal!=0&&
                    currentTimeMillis > (info.abnormalTime+(info.abnormal*3600)) && info.startingVoltage>0 && info.startingVoltage < modeFactor * 750
                ) {
                    // EV cars and modes above 1 skip the alert, and the return ends the callback
                    // here.
                    if (info.isEvCar||info.mode>1){
                        return
                    }
                    // The starting voltage is divided by 100 and kept to two decimals, so 1234
                    // becomes 12.34.
                    val format =
                        String.format("%.2f", info.startingVoltage / 100.toFloat());
                    val st = AppUtil.str2Float(format)
                    var string = Utils.getActivity().getString(R.string.notification_hint2)
                    Log.e("sendSimpleNotification", "c---33333")
                    NotificationUtil.sendSimpleNotification(
                        Utils.getContext(),
                        string,
                        st,
                        info.name,
                        R.string.abnormal_notification
                    )
                    info.isStartVoltageNotification = true
                    info.abnormalTime=currentTimeMillis

                }
            } else {
                Log.e("sendSimpleNotification", "c---44444    isDailyNotification:${info.isDailyNotification}     isStartVoltageNotification:${info.isStartVoltageNotification}")
                // Without abnormal reminders, the same voltage limits apply with the EV and mode
                // checks inline. isStartVoltageNotification limits this to one notification.
                if (!info.isStartVoltageNotification && !info.isEvCar && info.mode<=1&& info.startingVoltage > 0 && info.startingVoltage < modeFactor * 750) {
                    val format =
                        String.format("%.2f", info.startingVoltage / 100.toFloat());
                    val st = AppUtil.str2Float(format)
                    val string = Utils.getActivity().getString(R.string.notification_hint2)
                    Log.e("sendSimpleNotification", "c---33333")
                    NotificationUtil.sendSimpleNotification(
                        Utils.getContext(),
                        string,
                        st,
                        info.name,
                        R.string.abnormal_notification
                    )
                    info.isStartVoltageNotification = true
                }
            }


        }
    }

    /**
     * A failed read only logs. initStep is unchanged, so setup continues on the next successful
     * read.
     */
    override fun onReadFailure() {
        Log.e("notifyVoltage", "8888  蓄电器的initStep开始")

        Log.e("onReadSuccessxxx", "onReadFailure   name:${connectListener.mainDevice!!.name}   onReadFailure")
    }
}
