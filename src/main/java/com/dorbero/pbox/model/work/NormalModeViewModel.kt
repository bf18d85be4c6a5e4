/*
 * Drives a live GPS performance-test screen: it waits until the connected device reports at least
 * four satellites, can push fresh or cached ephemeris data to it, then starts streaming and turns
 * each device notification into per-mode speed, distance, time and altitude samples. Notifications
 * arrive through call(notifyId), and id 56 runs notifyDOP, which arms a run once the vehicle has
 * come to a stop and then feeds each unfinished selected mode into accelerateTest or
 * decelerationTest. Those two state machines use isTestingMap and testHistoryMap to decide whether
 * to open a record (createHistoryDatabase), append a sample (addHistoryData) or close and persist
 * it (insertHistoryDatabase). The parallel per-mode sample lists in the test*DataMap fields are
 * shared state: they must be created before samples are appended, and they are cleared whenever a
 * run is reset. When every mode is complete the device is stopped, and after notification 54 the
 * screen moves to a result page.
 */
package com.dorbero.pbox.model.work

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.eurigo.udplibrary.UdpUtils
import com.google.gson.Gson
import com.dorbero.pbox.R
import com.dorbero.pbox.model.detail.DetailActivity
import com.dorbero.pbox.trimmer.UIUtils
import com.dorbero.pbox.utils.AltitudeCalculator
import com.dorbero.pbox.utils.LocationUtils
import com.dorbero.pbox.utils.MediaPlayerUtil
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.BestTest
import com.lorririx.library.bean.EphemerisBean
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.TestBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.charset.Charset

class NormalModeViewModel : ToolbarViewModel() {
    /**
     * Bound to the live device values while a test runs; once isTestDone is set, notifyDOP stops
     * copying into them, so the exact end value written by insertHistoryDatabase stays on screen.
     */
    val speed = ObservableField<Float>()
    val distance = ObservableField<Float>()
    val device = ObservableField<MainDevice>()

    var isResume = false
    var isTesting = false
    var isTestDone = false
    var isNeedSendingEphemeris = false
    var isSendingEphemerisSuccess = false
    /**
     * Distance baseline that notifyDOP records while no run is armed and on every sample with a
     * non-zero serial number; decelerationTest uses it as the final distance when the serial
     * number is 0.
     */
    var perDistance = 0f

    val closeDialog = SingleLiveData<Void>()
    val bleDisConnectDialog = SingleLiveData<Void>()
    val waitTestDialog = SingleLiveData<Void>()
    val updateTestDialog = SingleLiveData<Void>()
    val liteGpsDialog = SingleLiveData<Boolean>()
    val noGpsDialog = SingleLiveData<Boolean>()
    val speedCharge = SingleLiveData<Void>()
    val speedStop = SingleLiveData<Void>()

    /**
     * Elapsed run time in seconds with one decimal, computed from totalTime, which counts 100 ms
     * samples.
     */
    val time = ObservableField<String>("0.0")
    val isMultimode = ObservableBoolean()
    val waitTestNum = ObservableInt()
    /**
     * True while no run is armed; notifyDOP discards all buffered samples and returns early while
     * it is set, and only clears it two seconds after the vehicle stops with at least four
     * satellites.
     */
    val noTestState = ObservableBoolean(true)
    /**
     * One TestBean per selected mode; insertHistoryDatabase marks the matching entry done and
     * fills its historyId and result, and toPage passes the list to TestDoneActivity in multimode.
     */
    val testHistoryList = arrayListOf<TestBean>()
    /**
     * Signal level from 0 to 10 computed by setSignal; its current value is appended to the signal
     * list with every sample and averaged when a record closes.
     */
    val signal = ObservableInt(0)
    val accelerationG = ObservableField<String>("0.00G")
    val altitudeGPS = ObservableField<String>("0.00")
    val altitudeQi = ObservableField<String>("0.00")
    /**
     * Each GPS warning dialog is shown at most once until createHistoryDatabase re-arms both flags
     * when a new record opens.
     */
    var isShowLiteGpsDialog = true
    var isShowNoGpsDialog = true
    /**
     * Chooses between the speed and distance milestone sounds; the mode loop in notifyDOP
     * reassigns it from each mode's status, so the last mode processed decides.
     */
    var isSpeedMode = true

    val sendEphemerisDialog = SingleLiveData<Boolean>()
    /**
     * Progress text formatted in the upgrading callback of sendGps() and read by whoever observes
     * sendEphemerisProesssCall.
     */
    var sendEphemerisProesss = ""
    val sendEphemerisProesssCall = SingleLiveData<Void>()
    val sendEphemerisFailDialog = SingleLiveData<Void>()

    /**
     * Modes selected on the current device, loaded in initData; every per-mode map is keyed by
     * their modeId.
     */
    private var selectLinearList = ArrayList<LinearMode>()


    /**
     * Asks for confirmation only while the device is streaming a test; before that a tap does
     * nothing.
     */
    var stopTestClick: BindingCommand<Void?> = BindingCommand<Void?>(
            {
                if (isTesting) {
                    closeDialog.call()
                }
            }
    );
    var waitTestClick: BindingCommand<Void?> = BindingCommand<Void?>(
            {
                waitTestDialog.call()
            }
    )

    /**
     * Resets all per-session state before any notification is handled, then either starts the test
     * or enters the satellite polling loop.
     */
    override fun initData() {
        super.initData()

        // Number of finished modes; notifyDOP subtracts it from the mode count to show how many
        // are still waiting.
        BaseConstants.isDoneFlag = 0
        StaticUtils.getLocation()
        registerNotify()
        lastDiffAltitude = 0f
        isSpeedZeroInTesting = false
        isShowLiteGpsDialog = true
        isShowNoGpsDialog = true

        isNeedSendingEphemeris = false
        isSendingEphemerisSuccess = false
        isTesting = false
        isTestDone = false
        noTestState.set(true)

        // Keys 0 to 7 must be seeded with false because the sound methods play only when a flag
        // equals false; a missing key reads as null and would never play.
        playSpeedSoundDone.clear()
        playDistanceSoundDone.clear()
        for (i in 0..7) {
            playSpeedSoundDone[i] = false
            playDistanceSoundDone[i] = false
        }

        BaseConstants.isTestPage = true

        totalTime = 0
        time.set("0.0")
        BaseConstants.isTestFirstDone = false

        // curDevice must be non-null here, because the !! calls below throw otherwise.
        device.set(repository.curDevice)
        selectLinearList = device.get()!!.selectLinearMode
        device.get()!!.setIsEndTest(false)
        for (bean in selectLinearList) {
            isTestCompleteddMap[bean.modeId] = false
            isTestingMap[bean.modeId] = false
            // The ninth argument is end > start, which is true for a 0→100 mode and false for a
            // 100→0 mode.
            testHistoryList.add(
                    TestBean(bean.modeId,
                            false,
                            bean.startValue,
                            bean.endValue,
                            bean.status,
                            BaseConstants.sCurDistanceUnit,
                            0,
                            -1,
                            bean.endValue > bean.startValue,
                            bean.strValue
                    )
            )
        }
        waitTestNum.set(selectLinearList.size)

        // With fewer than four satellites, notifyDevice polls every 500 ms and only calls
        // startTest once the count reaches four.
        if (device.get()!!.getSatelliteNum() < 4) {
            notifyDevice()
        } else {
            Log.e("test-----", "  开始测试")
            startTest()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Cancels pending delay tasks such as the startTest retry and the delayed start sound, so
        // they do not fire while the screen is stopped.
        cancelDelay()
        isResume = false
    }

    /**
     * Polling step re-entered through handler message 0 every 500 ms; the loop ends only when
     * isTesting has been set by notification 52 or when startTest takes over at four or more
     * satellites.
     */
    fun notifyDevice() {
        Log.e("test-----", "  实时获取   isTesting：${isTesting}      Constants.sLatitude:${BaseConstants.sLatitude}     卫星数：${device.get()!!.satelliteNum}     是否发送：$isNeedSendingEphemeris")
        if (isTesting) {
            return
        }
        Log.e("notifyDevice", "isNeedSendingEphemeris$isNeedSendingEphemeris")
        if (device.get()!!.satelliteNum >= 4) {
            startTest()
        } else {
            // The ephemeris dialog is raised at most once per initData, and only after a latitude
            // is known, because isNeedSendingEphemeris is never cleared here.
            if (!isNeedSendingEphemeris && device.get()!!.satelliteNum < 4 && !TextUtils.isEmpty(BaseConstants.sLatitude)) {
                Log.e("notifyDOP", "Latitude:" + BaseConstants.sLatitude + "     Longitude:" + BaseConstants.sLongitude)
                isNeedSendingEphemeris = true
                runMain {
                    sendEphemerisDialog.value = true
                }
            }
            // Requests a fresh HDOP and satellite reading before the next poll, so the next check
            // sees updated values.
            repository.getHdop(device.get())
            handler.sendEmptyMessageDelayed(0, 500)
        }
    }

    /**
     * Sends the start command again every 500 ms until notification 52 sets isTesting; after that
     * the early return ends the retry chain.
     */
    private fun startTest() {
        Log.e("test-----", "  startTest：${isTesting}")
        if (isTesting) {
            return
        }
        repository.startTest(device.get(), BaseConstants.sCurDistanceUnit, true)
        delay({
            startTest()
        }, 500)
    }

    /**
     * Dispatches device notifications by id; ids 9 and 7 both show the disconnect dialog, and 7
     * also zeroes connectState.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            9 -> {
                runMain {
                    bleDisConnectDialog.call()
                }
            }
            56 -> {
                notifyDOP()
            }

            52 -> {
                isTesting = true
            }

            // Acts only once every mode has finished: it shows a progress spinner for one second
            // and then navigates.
            54 -> {
                if (isTestDone) {
                    isTesting = false
                    runMain {
                        showShortProgress()
                    }

                    delay({
                        dismissShortProgress()
                        toPage()
                    }, 1000)
                }
            }

            // Steps through the ephemeris transfer using sendGpsStatu: 0 prepares the device, 1
            // pushes the stored bytes, and 2 cancels the 65 s timeout (message 3) and schedules
            // the final satellite check (message 1) for 60 s later.
            65 -> {
                if (device.get()!!.sendGpsStatu == 0) {
                    repository.gpsPrepare(device.get())
                } else if (device.get()!!.sendGpsStatu == 1) {
                    isSendingEphemerisSuccess = true
                    sendGps()
                } else if (device.get()!!.sendGpsStatu == 2) {
                    handler.removeMessages(3)
                    handler.sendEmptyMessageDelayed(1, 60000)
                }
            }

            7 -> {
                device.get()!!.connectState = 0
                runMain {
                    bleDisConnectDialog.call()
                }
            }
        }
    }

    /**
     * Multimode opens the summary list of all TestBeans; single mode stores the car id globally
     * and opens the detail page titled with the first mode's label.
     */
    private fun toPage() {
        runMain {
            speedStop.call()
            if (isMultimode.get()) {
                startActivity(TestDoneActivity::class.java, bundleOf(
                        Pair("testBeanList", this@NormalModeViewModel.testHistoryList)
                ))
                finish()
            } else {
                BaseConstants.sCarId = repository.curCarId
                startActivity(DetailActivity::class.java, bundleOf(
                        Pair("titleName", selectLinearList[0].strValue)
                ))
                finish()
            }
        }
    }

    /**
     * Handles every live sample: it refreshes the device, updates the UI, arms or resets a run,
     * and feeds unfinished modes into the test state machines.
     */
    private fun notifyDOP() {
        device.set(repository.curDevice)
        if (null == device) {
            return
        }
        // Reaching four satellites marks the ephemeris step as finished globally and hides its
        // dialog.
        if (device.get()!!.satelliteNum >= 4) {
            BaseConstants.IS_SENDING_EPHEMERIS_SUCCESS = true
            runMain {
                sendEphemerisDialog.value = false
            }
        }

        if (!isTestDone) {
            speed.set(device.get()!!.velocity)
            distance.set(device.get()!!.distance)
        }

        Log.e("notifyDOP", "可以开始测试：" + device.get()!!.serialNumber + "    " + device.get()!!.velocity + "    waitStart：" + waitStart)
        // isSpeedZeroInTesting becomes true only when both GPS dialogs currently hold false; a
        // null value, meaning neither dialog was ever shown, makes it false.
        if (device.get()!!.velocity > 0) {
            isSpeedZeroInTesting = liteGpsDialog.value == false && noGpsDialog.value == false
        }

        // While the serial number is 0 and the vehicle moves, any pending start sound is cancelled
        // and a fresh stop is required, so a run can only be armed from standstill.
        if (device.get()!!.serialNumber == 0 && (isSpeedZeroInTesting || device.get()!!.velocity != 0f)) {
            cancelDelay()
            waitStart = true
            if (!isSpeedZeroInTesting) {
                runMain {
                    noTestState.set(true)
                }
            }

        }

        // Example: at velocity 5 waitStart becomes true; a later sample with velocity 0 and six
        // satellites schedules a two-second task that clears noTestState and plays the start sound
        // if the serial number is still 0.
        if (waitStart && device.get()!!.serialNumber == 0 && device.get()!!.velocity == 0f && device.get()!!.satelliteNum >= 4) {
            waitStart = false
            isSpeedZeroInTesting = false
            Log.e("notifyDOP", "可以开始测试：语音播报")
            delay({
                noTestState.set(false)
                if (device.get()!!.serialNumber == 0) {
                    MediaPlayerUtil.playSound(Utils.getContext(), R.raw.start_test)
                }
            }, 2000)
        }

        // Observable fields and LiveData are updated on the main thread, because notifications may
        // arrive on another thread.
        runMain {
            this.accelerationG.set(AppUtil.format("%.2f", device.get()!!.accelerationG) + "G")
            this.altitudeGPS.set(AppUtil.format("%.2f", BaseConstants.sAltitudeGPS))
            this.altitudeQi.set(AppUtil.format("%.2f", BaseConstants.sAltitudeQi))
            speedCharge.call()
            signal.set(
                    setSignal(
                            device.get()!!.satelliteNum, device.get()!!.hdop
                    )
            )
            Log.e("notifyDOP", "测试--- signal：" + signal.get() + "         ")
        }

        Log.e("isNeedSendingEphemeris ", "isNeedSendingEphemeris：$isNeedSendingEphemeris   isShowNoGpsDialog:$isShowNoGpsDialog    isShowLiteGpsDialog:$isShowLiteGpsDialog")
        // Zero satellites shows the no-GPS dialog for two seconds and suppresses both warnings;
        // one to three satellites shows the weak-GPS dialog once. Both cases reset the timer
        // display.
        if (device.get()!!.satelliteNum == 0 && isShowNoGpsDialog) {
            runMain {
                liteGpsDialog.value = false
                totalTime = 0
                time.set("0.0")
                noGpsDialog.value = true
                delay({
                    noGpsDialog.value = false
                }, 2000)
                isShowLiteGpsDialog = false
                isShowNoGpsDialog = false
            }
        } else if (device.get()!!.satelliteNum < 4 && isShowLiteGpsDialog) {
            runMain {
                totalTime = 0
                time.set("0.0")
                liteGpsDialog.value = true
                delay({
                    liteGpsDialog.value = false
                }, 2000)
                isShowLiteGpsDialog = false
            }
        }

        // While no run is armed, every buffered sample is dropped and the current distance becomes
        // the baseline, so a later run starts from clean lists.
        if (noTestState.get()) {
            for (bean in selectLinearList) {
                isTestingMap[bean.modeId] = false
            }
            testHistoryMap.clear()
            testSpeedDataMap.clear()
            testGDataMap.clear()
            testSignalDataMap.clear()
            testDistanceDataMap.clear()
            testDiffDataMap.clear()
            testTimeDataMap.clear()
            serialNumberMap.clear()
            perDistance = device.get()!!.distance
            totalTime = 0
            time.set("0.0")
            return
        }

        // Milestone sounds play in single mode only, by speed or by distance depending on
        // isSpeedMode.
        if (!isMultimode.get()) {
            if (isSpeedMode) {
                playSpeedSound(device.get()!!.velocity)
            } else {
                playDistanceSound(device.get()!!.distance)
            }
        }

        waitTestNum.set(selectLinearList.size - BaseConstants.isDoneFlag)
        // With a non-zero serial number, speed modes (status 0) pass velocity as curValue and
        // other modes pass distance; speedMode 0 accelerates and any other speedMode decelerates,
        // while distance modes always use accelerateTest.
        if (device.get()!!.serialNumber != 0) {
            Log.e("notifyDOP", "测试---开始 size：" + selectLinearList.size)
            for (bean in selectLinearList) {
                isSpeedMode = bean.status == 0
                if (isTestCompleteddMap[bean.modeId] == true) {
                    Log.e("notifyDOP", "测试---  " + bean.modeId + "   完成")
                    continue
                }
                if (bean.status == 0) {
                    if (bean.speedMode == 0) {
                        Log.e("notifyDOP", "测试---速度模式，加速")
                        accelerateTest(bean.modeId,
                                bean.startValue,
                                bean.endValue,
                                bean.status,
                                device.get()!!.velocity,
                                device.get()!!.velocity,
                                device.get()!!.distance,
                                device.get()!!.altitude,
                                device.get()!!.accelerationG.toFloat(),
                                bean.strValue
                        )
                    } else {
                        Log.e("notifyDOP", "测试---速度模式，减速")
                        decelerationTest(bean.modeId,
                                bean.startValue,
                                bean.endValue,
                                bean.status,
                                device.get()!!.velocity,
                                device.get()!!.velocity,
                                device.get()!!.distance,
                                device.get()!!.altitude,
                                device.get()!!.accelerationG.toFloat(),
                                bean.strValue
                        )
                    }
                } else {
                    Log.e("notifyDOP", "测试---距离模式，加速")
                    accelerateTest(bean.modeId,
                            bean.startValue,
                            bean.endValue,
                            bean.status,
                            device.get()!!.distance,
                            device.get()!!.velocity,
                            device.get()!!.distance,
                            device.get()!!.altitude,
                            device.get()!!.accelerationG.toFloat(),
                            bean.strValue
                    )
                }
            }
        } else {
            // With serial number 0 only speed-deceleration modes are fed, and the device is told
            // about decreasing speed mode and its end value before each call.
            for (bean in selectLinearList) {
                if (isTestCompleteddMap[bean.modeId] == true) {
                    isTestingMap[bean.modeId] = false
                    Log.e("notifyDOP", "序列号0   测试---  " + bean.modeId + "   完成")
                    continue
                }
                if (bean.status == 0 && bean.speedMode == 1) {
                    Log.e("notifyDOP", "序列号0   测试---速度模式，减速")
                    this.device.get()!!.setIsAdd(false)
                    this.device.get()!!.setIsSpeedMode(true)
                    this.device.get()!!.endValue = bean.endValue
                    decelerationTest(bean.modeId,
                            bean.startValue,
                            bean.endValue,
                            bean.status,
                            device.get()!!.velocity,
                            device.get()!!.velocity,
                            device.get()!!.distance,
                            device.get()!!.altitude,
                            device.get()!!.accelerationG.toFloat(),
                            bean.strValue
                    )
                }
            }
            Log.e("notifyDOP", "序列号0   是否有测试中的：" + isTestingMap.containsValue(true))
            // With no mode mid-run, the buffers are dropped so stale lists cannot be appended to
            // later.
            if (!(isTestingMap.containsValue(true))) {
                testHistoryMap.clear()
                testSpeedDataMap.clear()
                testGDataMap.clear()
                testSignalDataMap.clear()
                testDistanceDataMap.clear()
                testDiffDataMap.clear()
                testTimeDataMap.clear()
                serialNumberMap.clear()
            }
            // While not every mode is complete, the timer and all buffers are reset again, so at
            // serial number 0 no open record survives this call.
            if (!isTestDone) {
                totalTime = 0
                time.set("0.0")
                testHistoryMap.clear()
                testSpeedDataMap.clear()
                testGDataMap.clear()
                testSignalDataMap.clear()
                testDistanceDataMap.clear()
                testDiffDataMap.clear()
                testTimeDataMap.clear()
                serialNumberMap.clear()
            }
        }

        if (device.get()!!.serialNumber > 0) {
            perDistance = device.get()!!.distance
        }

    }

    /**
     * State machine for rising values. Example with start 0 and end 100 on speed: 0 marks the mode
     * idle, 30 opens a record, 45 appends a sample, and 101 closes the record with interpolation.
     * A value that falls back to the start or below while testing discards the open record.
     */
    fun accelerateTest(
            modeId: Int,
            startValue: Int,
            endValue: Int,
            status: Int,
            curValue: Float,
            curSpeedValue: Float,
            curDistanceValue: Float,
            curDiffValue: Float,
            accelerationG: Float,
            strValue: String
    ) {
        // At or below the start value: the first time, any partial record is dropped and the mode
        // goes idle; if the mode is already idle, there is nothing to do.
        if (curValue <= startValue) {
            //初始值
            if (isTestingMap[modeId] != false) {
                if (null != testHistoryMap[modeId]) {
                    testHistoryMap.remove(modeId)
                }
                isTestingMap[modeId] = false
            } else {
                return
            }


        } else if (curValue >= endValue) {
            //当前匹配结束值
            if (isTestingMap[modeId] != false) {
                if (null != testHistoryMap[modeId]) {
                    insertHistoryDatabase(modeId, startValue, endValue, status, curSpeedValue, curDistanceValue, curDiffValue, accelerationG, strValue)
                } else {
                    return
                }
            } else {
                // A zero-start mode first seen at or past its end is armed with a record seeded at
                // 0 speed and distance; other starts wait for the value to pass through the start
                // again.
                if (startValue == 0) {
                    isTestingMap[modeId] = true
                    createHistoryDatabase(modeId, startValue, endValue, status, 0f, 0f, curDiffValue, accelerationG, strValue)
                }
                return
            }
        } else {
            //范围内 取值
            if (isTestingMap[modeId] == false) {
                isTestingMap[modeId] = true
            }
            if (null == testHistoryMap[modeId]) {
                createHistoryDatabase(
                        modeId,
                        startValue,
                        endValue,
                        status,
                        curSpeedValue,
                        curDistanceValue,
                        curDiffValue,
                        accelerationG,
                        strValue
                )
                return
            }

            if (curValue == startValue.toFloat()) {
                createHistoryDatabase(
                        modeId,
                        startValue,
                        endValue,
                        status,
                        curSpeedValue,
                        curDistanceValue,
                        curDiffValue,
                        accelerationG,
                        strValue
                )
                return
            }

            addHistoryData(modeId, curSpeedValue, curDistanceValue, curDiffValue, accelerationG)

        }
    }

    /**
     * State machine for falling values. Example with start 100 and end 0 on speed: 110 arms the
     * mode, 95 opens a record, 60 appends a sample, and 0 closes the record. Rising back to the
     * start or above with a record open drops it, so the run restarts.
     */
    fun decelerationTest(
            modeId: Int,
            startValue: Int,
            endValue: Int,
            status: Int,
            curValue: Float,
            curSpeedValue: Float,
            curDistanceValue: Float,
            curDiffValue: Float,
            accelerationG: Float,
            strValue: String
    ) {
        if (curValue >= startValue) {
            //初始值
            if (isTestingMap[modeId] == false) {
                isTestingMap[modeId] = true
            } else {
                if (null == testHistoryMap[modeId]) {
                    return
                } else {
                    testHistoryMap.remove(modeId)
                }
            }
        } else if (curValue <= endValue) {
            //当前匹配结束值
            if (isTestingMap[modeId] == false) {
                return
            }
            if (null != testHistoryMap[modeId]) {
                // At serial number 0 the stored baseline distance replaces the live distance for
                // the final sample.
                insertHistoryDatabase(
                        modeId,
                        startValue,
                        endValue,
                        status,
                        curSpeedValue,
                        if (device.get()!!.serialNumber == 0) perDistance else curDistanceValue,
                        curDiffValue,
                        accelerationG,
                        strValue
                )

                return
            }
            Log.e("decelerationTest", "222")
        } else {
            //范围内 取值
            if (isTestingMap[modeId] == false) {
                return
            }
            if (testHistoryMap[modeId] == null) {
                Log.e("decelerationTest", "444")
                createHistoryDatabase(
                        modeId,
                        startValue,
                        endValue,
                        status,
                        curSpeedValue,
                        curDistanceValue,
                        curDiffValue,
                        accelerationG,
                        strValue
                )
                return
            }
            addHistoryData(modeId, curSpeedValue, curDistanceValue, curDiffValue, accelerationG)
            Log.e("decelerationTest",
                    "333   " + if (testHistoryMap[modeId] == null) true else false
            )
        }
    }

    /**
     * Appends one 100 ms sample to every list of the open record; createHistoryDatabase must have
     * run first, because each !! throws when the list is missing.
     */
    private fun addHistoryData(
            modeId: Int,
            curSpeedValue: Float,
            curDistanceValue: Float,
            curDiffValue: Float,
            accelerationG: Float
    ) {
        // The sample counter drives the displayed time, e.g. 23 samples give "2.3".
        totalTime++
        time.set(StaticUtils.stringFormat("%.1f", totalTime / 10f))

        testSpeedDataMap[modeId]!!.add(curSpeedValue)
        testGDataMap[modeId]!!.add(accelerationG)
        this.testDistanceDataMap[modeId]!!.add(curDistanceValue)
        // Each time entry is the previous one plus 100 ms, giving 0, 100, 200 and so on.
        testTimeDataMap[modeId]!!.add(testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1] + 100f)
        testDiffDataMap[modeId]!!.add(curDiffValue)
        testSignalDataMap[modeId]!!.add(signal.get())
        serialNumberMap[modeId]!!.add(device.get()!!.serialNumber.toFloat())

        Log.e("notifyDOP", "-----实时保存数据   curSpeedValue：$curSpeedValue")
    }

    /**
     * Closes a record: it interpolates the exact crossing point, computes the grades, saves the
     * history, marks the TestBean done, updates the best result when quality allows, and stops the
     * device once all modes are complete.
     */
    private fun insertHistoryDatabase(
            modeId: Int,
            startValue: Int,
            endValue: Int,
            status: Int,
            curSpeedValue: Float,
            curDistanceValue: Float,
            curDiffValue: Float,
            accelerationG: Float,
            strValue: String
    ) {
        // Marked complete first, so notifyDOP skips this mode from now on and the isTestDone check
        // at the end counts it.
        isTestCompleteddMap[modeId] = true
        var lastSpeed = testSpeedDataMap[modeId]!![testSpeedDataMap[modeId]!!.size - 1]
        var lastDistance = testDistanceDataMap[modeId]!![testDistanceDataMap[modeId]!!.size - 1]
        var endSpeed = 0.0f
        var endDistance = 0.0f
        var proportion = 0.0f
        // The crossing is interpolated between the last stored sample and the current one. A
        // rising distance mode fixes the distance at the end value and interpolates speed; a
        // rising speed mode and any falling mode fix the speed and interpolate distance.
        if (endValue > startValue) {
            //从小到大
            if (status != 0) {//距离模式
                endDistance = endValue.toFloat()
                distance.set(endDistance)
                proportion = StaticUtils.getProportion(
                        lastDistance, curDistanceValue, endDistance, true
                )
                endSpeed = (lastSpeed + (curSpeedValue - lastSpeed) * proportion)
            } else {//速度模式
                endSpeed = endValue.toFloat()
                speed.set(endSpeed)
                proportion = StaticUtils.getProportion(
                        lastSpeed, curSpeedValue, endSpeed, true
                )
                endDistance = (lastDistance + (curDistanceValue - lastDistance) * proportion)
            }
        } else {
            //从大到小
            endSpeed = endValue.toFloat()
            speed.set(endSpeed)
            proportion = StaticUtils.getProportion(
                    lastSpeed, curSpeedValue, endSpeed, false
            )
            endDistance = (lastDistance + (curDistanceValue - lastDistance) * proportion)
        }
        testSpeedDataMap[modeId]!!.add(endSpeed)
        testGDataMap[modeId]!!.add(accelerationG)
        testDistanceDataMap[modeId]!!.add(endDistance)
        // The last interval is shortened by the same fraction, e.g. a previous time of 2300 with
        // proportion 0.4 gives 2340 ms.
        testTimeDataMap[modeId]!!.add(testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1] + proportion * 100f)
        testDiffDataMap[modeId]!!.add(curDiffValue)
        testSignalDataMap[modeId]!!.add(signal.get())
        serialNumberMap[modeId]!!.add(device.get()!!.serialNumber.toFloat())

        testHistoryMap[modeId]!!.speedList = testSpeedDataMap[modeId]
        testHistoryMap[modeId]!!.accelerationList = testGDataMap[modeId]
        testHistoryMap[modeId]!!.distanceList = testDistanceDataMap[modeId]
        testHistoryMap[modeId]!!.altitudeList = testDiffDataMap[modeId]
        testHistoryMap[modeId]!!.timeList = testTimeDataMap[modeId]
        testHistoryMap[modeId]!!.timestamp = System.currentTimeMillis()
        // timeGrade is the final time entry; distanceGrade is the last distance minus the first,
        // e.g. 402.3 − 0 = 402.3.
        testHistoryMap[modeId]!!.timeGrade = testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1]
        testHistoryMap[modeId]!!.distanceGrade = testDistanceDataMap[modeId]!![testDistanceDataMap[modeId]!!.size - 1] - testDistanceDataMap[modeId]!![0]
        testHistoryMap[modeId]!!.maxG = testGDataMap[modeId]!!.maxOrNull()!!
        testHistoryMap[modeId]!!.accelerationList = testGDataMap[modeId]
        testHistoryMap[modeId]!!.address = device.get()!!.address
        // Average signal rounded to the nearest integer, e.g. [8, 9, 9] averages 8.67 and becomes
        // 9.
        testHistoryMap[modeId]!!.signal = Math.round(testSignalDataMap[modeId]!!.average()).toDouble()
        testHistoryMap[modeId]!!.serialNumberList = serialNumberMap[modeId]
        testHistoryMap[modeId]!!.temperature = device.get()!!.temp.toFloat()
        // Air density is stored only when weather data is present, computed from the first
        // altitude, pressure, temperature and dew point; a NaN result is left out.
        if (null != BaseConstants.sWeatherBean) {
            val calcfun = AltitudeCalculator.calcfun(
                    testHistoryMap[modeId]!!.altitudeList[0].toDouble(),
                    device.get()!!.pressure.toDouble(),
                    device.get()!!.temp.toDouble(),
                    device.get()!!.dewTemp.toDouble()
            )
            if (!calcfun.isNaN()) {
                testHistoryMap[modeId]!!.density = calcfun.toFloat()
            }
        }

        val historyId = repository.insertHistorys(testHistoryMap[modeId])
        Log.e(
                "notifyDOP", "测试---insertHistoryDatabase  historyId：$historyId   modeId:$modeId"
        )

        BaseConstants.historyId = historyId.toInt()
        // Every TestBean with this modeId is marked done, and each match also raises the global
        // done counter used for waitTestNum.
        var i = 0
        while (i < testHistoryList.size) {
            if (testHistoryList[i].modeId == modeId) {
                BaseConstants.isDoneFlag++
                testHistoryList[i].setDone(true)
                testHistoryList[i].historyId = BaseConstants.historyId
                // The result is the time for rising or equal ranges and the distance for falling
                // ones.
                testHistoryList[i].result = if (endValue >= startValue) testHistoryMap[modeId]!!.timeGrade else testHistoryMap[modeId]!!.distanceGrade
            }
            i++
        }

        if (isMultimode.get()) {
            runMain {
                updateTestDialog.call()
            }
        }

        // Rebuilds a smoothed cumulative altitude curve from zero: index 0 is 0, and each later
        // point comes from calculateAltitudeToSmoothlyCurve with that sample's speed, rounded to
        // two decimals.
        lastDiffAltitude = 0f
        val diffInput = testDiffDataMap[modeId]
        val speedInput = testSpeedDataMap[modeId]
        val diffList = ArrayList<Float>()
        for (i in diffInput!!.indices) {
            if (i == 0) {
                diffList.add(0f)
                continue
            }

            diffList.add(
                    StaticUtils.stringFormat(
                            "%.2f",
                            calculateAltitudeToSmoothlyCurve(diffInput[i - 1], diffInput[i], speedInput!![i])
                    ).toFloat()
            )

        }

        val maxValue = diffList.maxOrNull()!!
        val minValue = diffList.minOrNull()!!
        val diff = maxValue - minValue

        // Grade in percent over the run, e.g. an altitude span of 3 over a maximum distance of 400
        // gives 0.75.
        val slope: Float = diff / testDistanceDataMap[modeId]!!.maxOrNull()!! * 100
        // A best result is considered only when the average signal exceeds 7 and
        // StaticUtils.slopeOver does not reject the slope.
        if (testHistoryMap[modeId]!!.signal > 7 && !StaticUtils.slopeOver(slope)) {
            val bestTestBean =
                    repository.getBestTestById(repository.curCarId, startValue, endValue, status)
            if (null == bestTestBean) {
                repository.insertBestTest(
                        BestTest(
                                repository.curCarId,
                                historyId,
                                startValue,
                                endValue,
                                BaseConstants.sCurDistanceUnit,
                                status,
                                testHistoryMap[modeId]!!.timeGrade,
                                testHistoryMap[modeId]!!.distanceGrade,
                                if (strValue.contains("MILE")) {
                                    strValue
                                } else {
                                    "${startValue}-${endValue}${
                                        StaticUtils.getUnit(
                                                BaseConstants.sCurDistanceUnit,
                                                status
                                        )
                                    }"
                                },
                                0
                        )
                )

            } else {
                // The stored best is replaced only when beaten: a lower time for rising ranges, or
                // a lower distance for falling ones.
                if ((endValue >= startValue && bestTestBean.timeGrade > testHistoryMap[modeId]!!.timeGrade) ||
                        (endValue < startValue && bestTestBean.distanceGrade > testHistoryMap[modeId]!!.distanceGrade)
                ) {
                    repository.deleteBestTestById(bestTestBean.testId)
                    repository.insertBestTest(
                            BestTest(
                                    repository.curCarId,
                                    historyId,
                                    startValue,
                                    endValue,
                                    BaseConstants.sCurDistanceUnit,
                                    status,
                                    testHistoryMap[modeId]!!.timeGrade,
                                    testHistoryMap[modeId]!!.distanceGrade,
                                    if (strValue.contains("MILE")) {
                                        strValue
                                    } else {
                                        "${startValue}-${endValue}${
                                            StaticUtils.getUnit(
                                                    BaseConstants.sCurDistanceUnit,
                                                    status
                                            )
                                        }"
                                    },
                                    0
                            )
                    )
                }
            }
        }

        Log.e(
                "notifyDOP",
                "测试---insertHistoryDatabase  ：${BaseConstants.isDoneFlag}   curValue:" + curDistanceValue + "   start:" + startValue + "   end:" + endValue
        )
        // The whole test is done when no mode is still marked false; the device is then stopped
        // and the done sound plays.
        this.isTestDone = !isTestCompleteddMap.containsValue(false)
        runMain {
            if (isTestDone) {
                repository.stopTest(this@NormalModeViewModel.device.get())
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.start_done)
            }
        }

        Log.e("notifyDOP", "-----插入数据库  Constants.isDoneFlag   :" + BaseConstants.isDoneFlag)

    }


    /**
     * Opens a fresh record for a mode: it resets the timer, re-arms both GPS warnings and replaces
     * every list. With start 0 the time list begins [0, 100] and speed and distance begin [0,
     * cur]; otherwise each list starts with the single current sample and time 0.
     */
    private fun createHistoryDatabase(
            modeId: Int,
            startValue: Int,
            endValue: Int,
            status: Int,
            curSpeedValue: Float,
            curDistanceValue: Float,
            curDiffValue: Float,
            accelerationG: Float,
            strValue: String
    ) {
        totalTime = 0
        isShowNoGpsDialog = true
        isShowLiteGpsDialog = true
        time.set(StaticUtils.stringFormat("%.1f", totalTime / 10f))

        if (null != testTimeDataMap[modeId]) {
            testTimeDataMap[modeId]?.clear()
        }
        val speedsData = ArrayList<Float>()
        val distancesData = ArrayList<Float>()
        val altitudeList = ArrayList<Float>()
        val gList = ArrayList<Float>()
        val timeList = ArrayList<Float>()
        val signalList = java.util.ArrayList<Int>()
        val serialNumberList = java.util.ArrayList<Float>()

        if (startValue == 0) {
            timeList.add(0f)
            distancesData.add(0f)
            speedsData.add(0f)
            gList.add(0f)
            altitudeList.add(curDiffValue)
        }
        speedsData.add(curSpeedValue)
        distancesData.add(curDistanceValue)
        gList.add(accelerationG)

        testSpeedDataMap[modeId] = speedsData
        testGDataMap[modeId] = gList
        this.testDistanceDataMap[modeId] = distancesData

        altitudeList.add(curDiffValue)
        testDiffDataMap[modeId] = altitudeList

        val firstTimeGrade = if (startValue == 0) {
            100f
        } else {
            0f
        }
        timeList.add(firstTimeGrade)
        testTimeDataMap[modeId] = timeList

        signalList.add(signal.get())
        testSignalDataMap[modeId] = signalList

        serialNumberList.add(device.get()!!.serialNumber.toFloat())
        serialNumberMap[modeId] = serialNumberList

        testHistoryMap[modeId] = GpsHistoryData(
                repository.curCarId,
                modeId,
                BaseConstants.sCurDistanceUnit,
                startValue,
                endValue,
                status,
                device.get()!!.satelliteNum,
                System.currentTimeMillis(),
                0,
                strValue
        )
        Log.e("notifyDOP", " -----创建数据库")
    }

    /**
     * While the device is testing, the back icon asks for confirmation instead of leaving.
     */
    override fun leftIconOnClick() {
        if (isTesting) {
            closeDialog.call()
            return
        }
        super.leftIconOnClick()
    }

    fun close() {
        finish()
    }

    /**
     * Removes every handler message, so polling and ephemeris retries cannot fire after the screen
     * is gone, and clears the shared maps and the global done counter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        LocationUtils.getInstance(UIUtils.getContext()).removeLocationUpdatesListener();
        BaseConstants.isTestPage = false
        cancelDelay()
        unRegisterNotify()
        isTestingMap.clear()
        isTestCompleteddMap.clear()
        testHistoryMap.clear()
        testSpeedDataMap.clear()
        testGDataMap.clear()
        testDistanceDataMap.clear()
        testDiffDataMap.clear()
        testTimeDataMap.clear()
        testSignalDataMap.clear()
        serialNumberMap.clear()
        BaseConstants.isDoneFlag = 0
        testHistoryList.clear()
        super.onDestroy(owner)
        Log.e("实时界面", " onDestroy")
    }

    fun stopTest() {
        repository.stopTest(this@NormalModeViewModel.device.get())
    }

    var flage = true;


    /**
     * Handler bound to the looper of the thread that constructs the view model. Code 0 polls
     * notifyDevice, 1 hides the ephemeris dialog and reports failure below four satellites, 2
     * repeats gpsCancel every 3 s until the ephemeris push succeeds, and 3 is the 65 s dialog
     * timeout.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> notifyDevice()
                1 -> {
                    sendEphemerisDialog.value = false
                    val device = this@NormalModeViewModel.device.get()
                    if (device!!.satelliteNum < 4) sendEphemerisFailDialog.call()
                }
                2 -> {
                    if (!isSendingEphemerisSuccess) {
                        repository.gpsCancel(device.get())
                        sendEmptyMessageDelayed(2, 3000)
                    }
                }
                3 -> sendEphemerisDialog.value = false
            }
        }
    }

    /**
     * Per-mode state keyed by modeId; the seven list maps hold the parallel sample lists of the
     * open record, which insertHistoryDatabase attaches to its GpsHistoryData.
     */
    val isTestingMap = HashMap<Int, Boolean>()
    val isTestCompleteddMap = HashMap<Int, Boolean>()
    val testHistoryMap = HashMap<Int, GpsHistoryData>()
    val testSpeedDataMap = HashMap<Int, ArrayList<Float>>()
    val testGDataMap = HashMap<Int, ArrayList<Float>>()
    val testSignalDataMap = HashMap<Int, java.util.ArrayList<Int>>()
    val testDistanceDataMap = HashMap<Int, ArrayList<Float>>()
    val testDiffDataMap = HashMap<Int, ArrayList<Float>>()
    val testTimeDataMap = HashMap<Int, ArrayList<Float>>()
    val serialNumberMap = HashMap<Int, java.util.ArrayList<Float>>()


    /**
     * Running total of the altitude changes accepted by calculateAltitudeToSmoothlyCurve; it is
     * reset to 0 before each curve is rebuilt.
     */
    var lastDiffAltitude = 0f
    var isSpeedZeroInTesting = false
    /**
     * Count of samples since the current record opened, each worth 0.1 s on the display.
     */
    var totalTime = 0
    /**
     * Set while the vehicle moves at serial number 0; a later stop with enough satellites clears
     * it and schedules the start of a run.
     */
    var waitStart = true

    /**
     * Once-per-session flags indexed 0 to 7 for the bands 50, 100, 150, 200, 300, 400, 500 and
     * 1000.
     */
    val playSpeedSoundDone = HashMap<Int, Boolean>()
    val playDistanceSoundDone = HashMap<Int, Boolean>()
    /**
     * Only the highest band reached in a call is checked. Example: a jump from 40 to 160 plays
     * only the 150 clip; the 100 clip plays later only if the value falls back into 100–149.
     */
    fun playSpeedSound(value: Float) {
        if (value >= 1000f) {//1000
            if (playSpeedSoundDone[7] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_1000)
                playSpeedSoundDone[7] = true
            }
        } else if (value >= 500f) {
            if (playSpeedSoundDone[6] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_500)
                playSpeedSoundDone[6] = true
            }
        } else if (value >= 400f) {
            if (playSpeedSoundDone[5] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_400)
                playSpeedSoundDone[5] = true
            }
        } else if (value >= 300f) {
            if (playSpeedSoundDone[4] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_300)
                playSpeedSoundDone[4] = true
            }
        } else if (value >= 200f) {
            if (playSpeedSoundDone[3] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_200)
                playSpeedSoundDone[3] = true
            }
        } else if (value >= 150f) {//150
            if (playSpeedSoundDone[2] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_150)
                playSpeedSoundDone[2] = true
            }
        } else if (value >= 100f) {//100
            if (playSpeedSoundDone[1] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_100)
                playSpeedSoundDone[1] = true
            }
        } else if (value >= 50f) {
            if (playSpeedSoundDone[0] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_50)
                playSpeedSoundDone[0] = true
            }
        }
    }

    /**
     * Same bands and clips as playSpeedSound, applied to distance with its own set of flags.
     */
    fun playDistanceSound(value: Float) {
        Log.e(
                "playSound", "    Distance       value:" + value + "     " + playDistanceSoundDone[0].toString() + "        "
                + playDistanceSoundDone[1]
        )
        if (value >= 1000f) {//1000
            if (playDistanceSoundDone[7] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_1000)
                playDistanceSoundDone[7] = true
            }
        } else if (value >= 500f) {
            if (playDistanceSoundDone[6] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_500)
                playDistanceSoundDone[6] = true
            }
        } else if (value >= 400f) {
            if (playDistanceSoundDone[5] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_400)
                playDistanceSoundDone[5] = true
            }
        } else if (value >= 300f) {
            if (playDistanceSoundDone[4] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_300)
                playDistanceSoundDone[4] = true
            }
        } else if (value >= 200f) {
            if (playDistanceSoundDone[3] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_200)
                playDistanceSoundDone[3] = true
            }
        } else if (value >= 150f) {//150
            if (playDistanceSoundDone[2] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_150)
                playDistanceSoundDone[2] = true
            }
        } else if (value >= 100f) {//100
            if (playDistanceSoundDone[1] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_100)
                playDistanceSoundDone[1] = true
            }
        } else if (value >= 50f) {
            if (playDistanceSoundDone[0] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_50)
                playDistanceSoundDone[0] = true
            }
        }
    }

    /**
     * Ephemeris payload shared by the UDP receive path, the cached path in sendEphemeris and the
     * device push in sendGps().
     */
    var newArray: ByteArray? = null


    /**
     * Runs on the background thread started by sendEphemeris; it opens a UDP socket, sends a
     * request for the given position, and caches the payload of the reply.
     */
    fun sendGps(lat: String, lon: String) {
        var host = ""
        try {
            host = InetAddress.getByName("agps.u-blox.com").hostAddress
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        var count = 0
        UdpUtils.getInstance().setUdpPort(46434)
        UdpUtils.getInstance()
                .setReceiveListener { bytes: ByteArray? ->
                    if (null != bytes) {
                        // The line-break counter is reset for each datagram.
                        count = 0
                        // the ephemeris payload starts after the fourth line break
                        for (i in bytes.indices) {
                            if (bytes[i] == '\n'.toByte()) {
                                count++
                                if (count == 4) {
                                    // Example: in a 1000-byte reply whose fourth '\n' is at index
                                    // 99, the payload is the 900 bytes starting at index 100.
                                    val payload = ByteArray(bytes.size - i - 1)
                                    newArray = payload
                                    System.arraycopy(
                                            bytes,
                                            i + 1,
                                            payload,
                                            0,
                                            payload.size
                                    )
                                    break
                                }
                            }
                        }

                        // A reply with fewer than four line breaks is ignored, so nothing is
                        // cached and no cancel loop starts.
                        if (count < 4) return@setReceiveListener
                        // The payload is stored with a timestamp in seconds, both in BaseConstants
                        // and as JSON under CAR_GPS_EPHEMERIS.
                        BaseConstants.sEphemerisBean = EphemerisBean(newArray, System.currentTimeMillis() / 1000)

                        SPUtils.getInstance().put(
                                "CAR_GPS_EPHEMERIS",
                                Gson().toJson(BaseConstants.sEphemerisBean).toString(),
                        )

                    }
                    Log.e(
                            "UDPUtils---",
                            "onReceived:" + bytes!!.size + "        " + String(
                                    newArray!!,
                                    Charset.forName("UTF-8")
                            )
                    )
                    // Once a reply arrives, the device transfer is cancelled, the socket is
                    // closed, and the message-2 retry loop starts 3 s later.
                    repository.gpsCancel(device.get())
                    UdpUtils.getInstance().stopUdpSocket()
                    handler.sendEmptyMessageDelayed(2, 3000)
                }
        UdpUtils.getInstance().startUdpSocket()
        UdpUtils.getInstance().setUdpHost(host)
        // The %s placeholders receive the latitude and the longitude, in that order.
        UdpUtils.getInstance().sendMessage(
                AppUtil.format(
                        "cmd=eph;user=agps-user@mail.example;pwd=YOUR_PASSWORD;lat=%s;lon=%s;pacc=1000",
                        lat,
                        lon
                )
        )

    }

    /**
     * Called when notification 65 reports status 1; it pushes newArray to the device, reports
     * progress, and calls gpsOver on success.
     */
    private fun sendGps() {
        repository.gps(device.get(), newArray, object : UpgradeListener {
            override fun fail() {
                Log.e("agps---", "fail")
            }

            override fun upgrading(position: Int, percent: Int) {
                sendEphemerisProesss = AppUtil.format("%.1f", position.toFloat() / percent * 100)
                sendEphemerisProesssCall.call()
            }

            override fun success() {
                repository.gpsOver(device.get())
                Log.e("agps---", "success")
            }
        })
    }


    /**
     * Downloads new data on a worker thread when StaticUtils.needEphemerisNewData says so, and
     * otherwise reuses the cached bytes and starts the cancel loop. In both cases message 3 hides
     * the dialog after 65 s unless status 2 removes it first.
     */
    fun sendEphemeris() {
        if (StaticUtils.needEphemerisNewData(System.currentTimeMillis() / 1000)) {
            object : Thread() {
                override fun run() {
                    Log.e("test-----", "  发送星历   Thread")
                    val latitude: String = BaseConstants.sLatitude
                    val longitude: String = BaseConstants.sLongitude
                    sendGps(latitude, longitude)
                }
            }.start()
        } else {
            Log.e("test-----", "  发送星历  本地")
            newArray = BaseConstants.sEphemerisBean.getValue()
            repository.gpsCancel(device.get())
            handler.sendEmptyMessageDelayed(2, 3000)
        }
        handler.sendEmptyMessageDelayed(3, 65000)
    }


    /**
     * Accumulates altitude change only when the grade of one 100 ms sample is within 30 percent.
     * Example in km/h: at 36 km/h a sample covers 1 m, so a 0.2 m rise is 20 percent and is added,
     * while a 0.5 m rise is 50 percent and is ignored.
     */
    fun calculateAltitudeToSmoothlyCurve(
            lastAltitude: Float,
            currentAltitude: Float,
            currentSpeed: Float
    ): Float {
        val t = currentAltitude - lastAltitude
        // Unit 0 turns km/h into metres per 0.1 s via /3.6 and ×0.1; other units turn speed into
        // feet per 0.1 s via ×1.467 and ×0.1.
        val slope = if (BaseConstants.sCurDistanceUnit == 0) {
            (t / (currentSpeed / 3.6 * 0.1) * 100).toFloat()
        } else {
            t / (currentSpeed * 1.467f * 0.1f) * 100

        }
        // A rejected step returns the unchanged running total, so noisy readings flatten the curve
        // instead of spiking it.
        return if (Math.abs(slope) > 30f) {
            lastDiffAltitude
        } else {
            lastDiffAltitude += t
            lastDiffAltitude
        }
    }


    /**
     * Does nothing when no mode is selected; multimode shows a fixed string, and single mode shows
     * the first mode's label.
     */
    fun setTitle() {
        if (selectLinearList.size > 0) {
            var title = if (isMultimode.get()) {
                getString(com.lorririx.library.R.string.multimode)
            } else {
                selectLinearList[0].strValue
            }
            setTitleText(title)
        }
    }


    /**
     * @return 0-10
     */
    private fun setSignal(satellite: Int, hdop: Double): Int {
        // HDOP maps to a level: 0.5–1.0 gives 10, up to 1.25 gives 9, up to 1.5 gives 8, bands up
        // to 2.0 give 7–5, whole-number bands up to 6 give 4–1, and below 0.5 or from 6 up gives
        // 0. Example: 1.7 gives 6 and 2.5 gives 4.
        var level = 0
        level = if (hdop >= 0.5 && hdop <= 1.0) {
            10
        } else if (hdop >= 6) {
            0
        } else if (hdop >= 1 && hdop <= 1.5) {
            if (1.0 <= hdop && hdop <= 1.25) {
                9
            } else if (1.25 <= hdop && hdop <= 1.5) {
                8
            } else {
                0
            }
        } else if (hdop > 1.5 && hdop <= 2.0) {
            if (1.5 <= hdop && hdop <= 1.65) {
                7
            } else if (1.65 <= hdop && hdop <= 1.85) {
                6
            } else if (1.85 <= hdop && hdop <= 2.0) {
                5
            } else {
                0
            }
        } else if (hdop > 2.0 && hdop <= 6.0) {
            if (2 <= hdop && hdop <= 3) {
                4
            } else if (3 <= hdop && hdop <= 4) {
                3
            } else if (4 <= hdop && hdop <= 5) {
                2
            } else if (5 <= hdop && hdop <= 6) {
                1
            } else {
                0
            }
        } else {
            0
        }

        // The satellite count caps the level: more than five satellites keeps a 10, three or fewer
        // force 0, and 4, 5, 6 or 7 satellites cap it at that number. Example: HDOP 0.8 with five
        // satellites gives 5.
        if (level == 10 && satellite > 5) {
            return 10
        }
        if (satellite <= 3) {
            return 0
        }
        if (satellite == 4) {
            level = if (level <= 4) level else 4
        } else if (satellite == 5) {
            level = if (level <= 5) level else 5
        } else if (satellite == 6) {
            level = if (level <= 6) level else 6
        } else if (satellite == 7) {
            level = if (level <= 7) level else 7
        } else if (satellite >= 8) {
            level = if (level <= 9) level else 9
        }
        return level

    }

}
