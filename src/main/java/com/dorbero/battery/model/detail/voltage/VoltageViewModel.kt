/*
 * Binds the voltage-test screen to the repository's current MainDevice and turns that device's
 * numbered property changes into observable text, colours, drawables and one-shot dialog events.
 * setDatas loads the device, attaches the property callback and, when the device is connected,
 * fires the property ids the callback handles so every field is filled at once. onResume then
 * starts notifyData, a loop that reschedules itself every 250 ms and asks the device's
 * ConnectListener for voltage and, at most every 30 s, for history. onStop removes the callback
 * and cancels the loop; the order is resume, then stop, with setDatas possibly run again by
 * onStart.
 */
package com.dorbero.battery.model.detail.voltage

import android.text.TextUtils
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.R
import com.dorbero.battery.data.ConnectListener
import com.dorbero.battery.model.detail.DetailActivity
import com.dorbero.battery.model.history.HistoryActivity
import com.dorbero.battery.utils.DeviceUtil
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.utils.ProtocolUtils
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.bean.RealTimeData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import java.util.Collections

/**
 * Lifecycle hooks (onStart, onResume, onStop, onDestroy) drive this class, and the callback below
 * runs on every MainDevice property notification.
 */
class VoltageViewModel : ToolbarViewModel() {
    var mCurrentDevice = ObservableField<MainDevice>(MainDevice())
    var curTime = ObservableString(getString(com.lorririx.library.R.string.testing_time))
    /**
     * "----" stays shown until property 24 reports a non-zero reading.
     */
    var curVol = ObservableString("----")
    var curTemp = ObservableString("----")
    /**
     * Replaced in onResume by " ℃" or " ℉" with a leading space; property 24 compares against " ℉"
     * exactly, so this unspaced initial value always formats as Celsius.
     */
    var tempUilt = "℃"
    var startingVoltage = ObservableString("--")
    var text = ObservableString("")

    /**
     * Starts in the offline look; property 32 switches it once the device reports connectState 3.
     */
    var deviceBg = ObservableInt(R.drawable.bg_voltagetest_offoline)
    var deviceTvColor = ObservableInt(com.lorririx.library.R.color.grayColor)
    var deviceState = ObservableString("")
    var replaceBattery = ObservableString("--")
    var name = ObservableString(getString(com.lorririx.library.R.string.voltage_test_chart))
    var electricity = ObservableString("--")
    /**
     * Holds the device's own curVols list, not a copy made here, so the averaging in property 24
     * sees readings as the device appends them.
     */
    var datas = ObservableField<ObservableArrayList<RealTimeData>>()
    var devicedDraLeft = ObservableField(application.getDrawable(R.drawable.icon_bluetooth02))

    var historyCommand = BindingCommand<Void>({
        Log.e("historyCommand", "HistoryActivity")
        startActivity(HistoryActivity::class.java)
    })
    var testCommand = BindingCommand<Void>({

    })

    /**
     * Only passwordClick, onResume and initData reset isUserClick, and each resets it to false.
     */
    var passwordClick = BindingCommand<Void>({
        // A tap opens the password prompt, not the error dialog that follows a submitted code.
        isUserClick = false
        showPasswordDialog.call()
    })
    var showTimeDialog = SingleLiveData<Void>()
    var isUserClick = false
    var showPasswordDialog = SingleLiveData<Void>()
    var timeLanguage = SingleLiveData<Void>()

    /**
     * Notification 6 restarts scanning through the device's listener, and only when both the
     * device and its listener exist; notification 7 marks the device disconnected (state 0) before
     * telling BleUtil to drop its link.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        if (notifyId == 6) {
            if (mCurrentDevice.get() != null && mCurrentDevice.get()!!.getsConnectListener() != null) {
                (mCurrentDevice.get()!!.getsConnectListener() as ConnectListener).startScan()
            }
        } else if (notifyId == 7) {
            // Unlike the branch for 6, this branch has no null check on the device.
            mCurrentDevice.get()!!.connectState = 0
            BleUtil.instance.disconnect(mCurrentDevice.get()!!.device)
        }
    }

    /**
     * Fetches the device again on every call, so a device switched in the repository is picked up
     * on the next onStart or onResume.
     */
    fun setDatas() {
        mCurrentDevice.set(repository.getCurrentDevice())
        if (mCurrentDevice.get() != null) {
            LogUtil.error("VoltageViewModel", "setDatas 268\t: ")
            val mCurrentDevice = mCurrentDevice.get()
            mCurrentDevice!!.addOnPropertyChangedCallback(callback)

            // Connect state 3 is the value that property 32 below shows as connected.
            if (mCurrentDevice.getDevice() != null
                && mCurrentDevice.getConnectState() == 3
            ) {
                // Firing ids 24, 25 and 32–35 by hand runs the matching callback branches, filling
                // voltage, start voltage, connection look, name and replace-battery text before
                // the device sends its own updates.
                mCurrentDevice.notifyPropertyChanged(24)
                mCurrentDevice.notifyPropertyChanged(25)
                mCurrentDevice.notifyPropertyChanged(32)
                mCurrentDevice.notifyPropertyChanged(33)
                mCurrentDevice.notifyPropertyChanged(34)
                mCurrentDevice.notifyPropertyChanged(35)
                // The callback is attached and the fields filled before datas gets the device's
                // reading list, so the first id 24 run here averages over whatever datas held
                // before.
                datas.set(mCurrentDevice.curVols)
            }
        }
        mCurrentDevice.get()?.notifyChange()
    }
    fun onStart() {
      setDatas()
    }
    override fun initData() {
        super.initData()
        isUserClick = false
    }

    /**
     * registerNotify comes before setDatas so notifications arriving during the refresh are
     * received.
     */
    fun onResume() {
        registerNotify()
        setDatas()
        // A device that needs a password which has not yet been verified gets the prompt at once
        // on resume.
        if (mCurrentDevice.get() != null && mCurrentDevice.get()!!.isCheckPassword
            && !mCurrentDevice.get()!!.isPassword
        ) {
            isUserClick = false
            showPasswordDialog.call()
        }
        // Temperature unit 0 selects Celsius; any other value selects Fahrenheit.
        tempUilt = if (BaseConstants.sCurTemperatureUnit == 0) " ℃" else " ℉"

        // Starts the 250 ms polling loop; onStop and onDestroy stop it through cancelDelay.
        notifyData()
    }

    /**
     * Stops notifications, the property callback and the polling loop together, so no UI field is
     * updated while the screen is stopped.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        if (mCurrentDevice.get() != null) {
            mCurrentDevice.get()!!.removeOnPropertyChangedCallback(callback)
        }
        cancelDelay()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
    }

    /**
     * The entered password is saved under a key of "password" plus the device MAC before the
     * repository checks it; a wrong code is still saved.
     */
    fun notifyPwd(password: String) {
        SPUtils.getInstance().put("password" + mCurrentDevice.get()!!.mac, password)
        repository.equalsPassword(mCurrentDevice.get()!!, password)
    }
    /**
     * Each call cancels any pending run and schedules the next one before any check, so the early
     * returns below skip only this tick and the loop keeps running every 250 ms.
     */
    private fun notifyData() {
        cancelDelay()
        delay({ notifyData() }, 250)
        val connectListener = mCurrentDevice.get()!!.getsConnectListener() as ConnectListener
        Log.e("notifyData---", "  0000 ")
      Log.e("notifyData---", "  0000---- " )

        // Nothing is requested while the device has no Bluetooth device or is not in connect state
        // 3.
        if (mCurrentDevice.get()!!.device == null) {
          return
        }
        Log.e("notifyData---", "  1111 " )
        if (mCurrentDevice.get()!!.connectState
            != 3) {
          return
        }
        Log.e("notifyData---", "  2222 " +connectListener.isHistoryReading)
        // Base data is sent even on ticks where history is being read.
        connectListener.initBaseData(mCurrentDevice.get())
        if (connectListener.isHistoryReading) {
            return
        }
        Log.e("notifyData---", "  3333 ")
        // While a password-protected device (after MTU negotiation, at init step 5) is still
        // unverified, no voltage or history is requested.
        if (mCurrentDevice.get()!!.isMtu && mCurrentDevice.get()!!.isCheckPassword && !mCurrentDevice.get()!!.isPassword && mCurrentDevice.get()!!
                .initStep == 5
        ) {
          return
        }
        Log.e("notifyData---", "  4444 "   )
        val time = System.currentTimeMillis()
        // History is re-read only when more than 30000 ms have passed since lastLongTime,
        // DetailActivity is in front, init is at step 5 and no read is running; lastLongTime is
        // not updated here, so this depends on whatever else updates it.
        if (time - mCurrentDevice.get()!!.lastLongTime > 30000
            && ActivityManager.getInstance().curActivity is DetailActivity
            && mCurrentDevice.get()!!.initStep == 5
            && !connectListener.isHistoryReading
        ) {
            Log.e("notifyData---", "  5555 " )
            // With MTU negotiated, history needs a verified password; without MTU it is read with
            // no password check.
            if (mCurrentDevice.get()!!.isMtu && mCurrentDevice.get()!!.isPassword) {
                // history is not read while a new firmware version is pending
                if (!(mCurrentDevice.get()!!.isReadNewVer && !TextUtils.isEmpty(mCurrentDevice.get()!!.newVerUrl)
                            && !mCurrentDevice.get()!!.isiShowNewVer())
                ) {
                    Log.e("notifyData---", "  6666 " )
                    // Old history is cleared before each request so the new read does not append
                    // to stale entries.
                    mCurrentDevice.get()!!.historicalData.clear()
                    connectListener.getHistoryData(mCurrentDevice.get()!!)
                }
            } else if (!mCurrentDevice.get()!!.isMtu) {
                Log.e("notifyData---", "  6666 " )
                mCurrentDevice.get()!!.historicalData.clear()
                connectListener.getHistoryData(mCurrentDevice.get()!!)
            }
        }
        // Runs on every tick that passed the checks above, including ticks that also started a
        // history read.
        connectListener.notifyVoltage(mCurrentDevice.get())
        Log.e("notifyData---", "  7777 ")
    }

    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                Log.e("onPropertyChangedxx", "   propertyId:" + propertyId)

                // MainDevice property ids
                when (propertyId) {
                    // Property 48 shows the raw test bytes as a hex string in text.
                    48 -> {
                        if (mCurrentDevice.get() == null) {
                            return
                        }
                        if (mCurrentDevice.get()!!.testData != null) {
                            val testData = mCurrentDevice.get()!!.testData
                            text.set(ProtocolUtils.bytesToHexStr(testData))
                        }
                    }

                    // curValue is in hundredths of a volt: 1256 shows as "12.56v", and 0 shows
                    // "----".
                    24 -> {
                        val mCurrentDevice = mCurrentDevice.get()
                        val curVal =
                            if (mCurrentDevice!!.curValue == 0) {
                                "----"
                            } else {
                                String.format("%.2fv", mCurrentDevice.curValue / 100f)
                            }
                        curVol.set(curVal)
                        //curTemp
                        val temp = if (tempUilt.equals(" ℉")) String.format(
                            "%.1f%s",
                            mCurrentDevice.curTemp * 1.8f + 32,
                            tempUilt
                        ) else String.format("%d%s", mCurrentDevice.curTemp, tempUilt)
                        curTemp.set(temp)
                        timeLanguage.call()

                        // Below 12.20 V (24.40 V when isIs24 is set, since the limit doubles) the
                        // background turns red.
                        if (mCurrentDevice.curValue >= 1220 * (if (mCurrentDevice.isIs24) 2 else 1)) {
                            deviceBg.set(R.drawable.bg_voltagetest)
                        } else {
                            deviceBg.set(R.drawable.img_charbg_voltagetest_red)
                        }

                        // At or under 13.00 V (26.00 V for isIs24) the charge text comes from
                        // recent readings; above it, a present device shows "100%".
                        if (mCurrentDevice.curValue
                            <= 1300 * (if (mCurrentDevice.isIs24) 2 else 1) && datas.get() != null
                        ) {

                            var avgCurVal = 0
                            val size = datas.get()!!.size
                            // Averages the newest readings, at most 30, with integer division:
                            // 1250, 1260 and 1270 give 3780 / 3 = 1260.
                            var avgCurValTem = if (size <= 30) size else 30
                            for (i in 0 until avgCurValTem) {
                                avgCurVal += datas.get()!![size - 1 - i]!!.voltage
                            }
                            // With no readings the text is "--" and return leaves the whole
                            // callback, so datas is not reassigned.
                            if (avgCurValTem == 0) {
                                electricity.set("--")
                                return
                            }
                            avgCurVal /= avgCurValTem
                            val electricity =
                                DeviceUtil.getElectricity(avgCurVal, mCurrentDevice.isIs24)
                            // A value from getElectricity above 1300 (2600 for isIs24) is shown as
                            // "100%"; otherwise it is shown as a whole-number percent.
                            if (electricity > 1300 * if (!mCurrentDevice.isIs24) 1 else 2) {
                                this@VoltageViewModel.electricity.set("100%")
                            } else {
                                this@VoltageViewModel.electricity.set(
                                    String.format(
                                        "%d%%",
                                        electricity
                                    )
                                )
                            }
                            datas.set(mCurrentDevice.curVols)
                        } else {
                            if (mCurrentDevice.device != null) {
                                this@VoltageViewModel.electricity.set("100%")
                            }
                        }
                    }
                    // launchData is read as fixed five-character integer chunks and a trailing
                    // partial chunk is dropped: "0125001180" gives 1250 and 1180, the minimum 1180
                    // shows as "11.80v", and a minimum of 0 shows "--". A chunk that is not
                    // numeric makes toInt throw.
                    25 ->{
                        timeLanguage.call()
                        val startlist: MutableList<Int> = ArrayList()
                        val launchData = mCurrentDevice.get()!!.launchData
                        if (!TextUtils.isEmpty(launchData)) {
                            var i = 0
                            run {
                                while (i < launchData!!.length) {
                                    if (i + 5 <= launchData.length) {
                                        startlist.add(TextUtils.substring(launchData, i, i + 5).toInt())
                                        (startlist as ArrayList<Int>).trimToSize()
                                    }
                                    i += 5
                                }
                            }
                        }
                        if (startlist.size > 0) {
                            val voltage = Collections.min(startlist)

                            val startV = String.format("%.2fv", voltage / 100f)
                            startingVoltage.set(if (voltage == 0) "--" else startV)
                        }
                    }
                    // Switches background, text colour, status string and Bluetooth icon between
                    // the connected and offline looks.
                    32 -> {
                        val mCurrentDevice = mCurrentDevice.get()
                        if (mCurrentDevice!!.device != null
                            && mCurrentDevice.connectState == 3)
                        {
                            deviceBg.set(R.drawable.bg_voltagetest)
                            deviceTvColor.set(com.lorririx.library.R.color.mainColor)
                            deviceState.set(getString(com.lorririx.library.R.string.connected))
                            val drawable = application.getDrawable(R.drawable.icon_bluetooth01)!!
                            // Bounds are set to the drawable's minimum size because a drawable
                            // with no bounds set has empty ones and draws at no size.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            devicedDraLeft.set(drawable)
                        } else {
                            deviceBg.set(R.drawable.bg_voltagetest_offoline)
                            deviceTvColor.set(com.lorririx.library.R.color.grayColor)
                            deviceState.set(getString(com.lorririx.library.R.string.devOffline))
                            val drawable = application.getDrawable(R.drawable.icon_bluetooth02)!!
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            devicedDraLeft.set(drawable)
                        }
                    }
                    // The title is the device name joined to the chart label by " | ", or the
                    // label alone when the name is empty.
                    33 -> {
                        if (TextUtils.isEmpty(mCurrentDevice.get()!!.name)) {
                            name.set(getString(com.lorririx.library.R.string.voltage_test_chart))
                        } else {
                            name.set(mCurrentDevice.get()!!.name + " | " + getString(com.lorririx.library.R.string.voltage_test_chart))
                        }
                    }
                    // Property 40 prompts for a password when the device is not verified; runMain
                    // is used so the event is raised through the main thread.
                    40 -> {
                        val device = mCurrentDevice.get()
                        if (!device!!.isPassword) {
                            runMain({ showPasswordDialog.call() })
                        }
                    }
                    35 ->
                        replaceBattery.set(DeviceUtil.setDiff(mCurrentDevice.get()!!.replaceBattery, Utils.getActivity()))
                    // Decides after a 1 ms delay. During a history read the time dialog is shown
                    // unless a version condition holds: a non-zero firmware version that has an
                    // update URL or is at most 2 blocks it while the new-version notice is not yet
                    // shown.
                    36 -> {
                        delay({
                            val device = mCurrentDevice.get()
                            if (device!!.isHistoryReading) {
                                if ((!TextUtils.isEmpty(
                                        device.newVerUrl) || device.currentVersion <= 2f) && device.currentVersion != 0f) {
                                    if (!device.isiShowNewVer()) {
                                        runMain({ showTimeDialog.call() })
                                    }
                                } else {
                                    runMain({ showTimeDialog.call() })
                                }
                            }
                        }, 1)
                    }
                    // When a history read has ended, fires the same ids as setDatas so every field
                    // is refreshed from the newest data.
                    37 -> {
                        val device = mCurrentDevice.get()
                        if (!device!!.isHistoryReading) {
                            device.notifyPropertyChanged(24)
                            device.notifyPropertyChanged(25)
                            device.notifyPropertyChanged(32)
                            device.notifyPropertyChanged(33)
                            device.notifyPropertyChanged(34)
                            device.notifyPropertyChanged(35)
                        }
                    }
                }
            }
        }


}
