/*
 * Runs a live timing screen for speed and distance runs, driven by notifications from a connected
 * device. initData resets per-mode state and starts a 500 ms start-command retry loop; call
 * dispatches notification ids, and id 56 sends each data packet to notifyDOP. notifyDOP refreshes
 * the signal rating, holds the run until the car stands still with 4 or more satellites, then
 * feeds every selected LinearMode to accelerateTest or decelerationTest. Those methods share
 * modeId-keyed sample lists: createHistoryDatabase opens them, addHistoryData extends them, and
 * insertHistoryDatabase interpolates the end point, saves a GpsHistoryData record and may replace
 * the stored BestTest. After a finished run, id 54 leads to DetailActivity after a 5 s wait.
 */
package com.dorbero.pbox.model.work

import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.pbox.R
import com.dorbero.pbox.model.detail.DetailActivity
import com.dorbero.pbox.trimmer.UIUtils
import com.dorbero.pbox.utils.AltitudeCalculator
import com.dorbero.pbox.utils.LocationUtils
import com.dorbero.pbox.utils.MediaPlayerUtil
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.BestTest
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.Utils
import java.util.ArrayList
import java.util.HashMap
import kotlin.collections.average
import kotlin.collections.maxOrNull
import kotlin.collections.minOrNull
import kotlin.math.abs

/**
 * All test state lives in mutable fields and modeId-keyed maps, reset by initData, by notifyDOP
 * and by onDestroy.
 */
class VideoModeViewModel : ToolbarViewModel() {
    /**
     * notifyDOP reloads this from repository.curDevice on every packet. Every access uses !!, so
     * it must be set before any callback runs.
     */
    val device: ObservableField<MainDevice> = ObservableField<MainDevice>()
    var newArray: ByteArray? = null
    /**
     * Counts the samples appended by addHistoryData in the current run and is mirrored to
     * device.totalTime. It is reset to 0 by createHistoryDatabase, by the GPS dialog paths and
     * while no start signal is set.
     */
    var totalTime = 0
    /**
     * True between onResume and onStop; this class reads it only in a log line.
     */
    var isResume = false

    val closeDialog = SingleLiveData<Void>()
    val bleDisConnectDialog = SingleLiveData<Void>()
    /**
     * Both dialog events are set true and then back to false 2000 ms later. notifyDOP compares
     * their values with false, so a dialog that was never posted (value null) counts differently
     * from one that was shown and cleared.
     */
    val liteGpsDialog = SingleLiveData<Boolean>()
    val noGpsDialog = SingleLiveData<Boolean>()
    val saveVideoLive = SingleLiveData<Boolean>()
    val speedCharge = SingleLiveData<Void>()
    val speedStop = SingleLiveData<Void>()
    /**
     * Stays true while a start signal is awaited; notifyDOP sets it false 2 s after a standstill
     * start with at least 4 satellites.
     */
    val noTestState = ObservableBoolean(true)
    /**
     * Holds the 0–10 rating from setSignal. Each recorded sample also copies it into
     * testSignalDataMap.
     */
    val signal = ObservableInt(0)
    /**
     * Stored as videoFileName on every history record that insertHistoryDatabase saves.
     */
    var videoPathName = ""


    var lastDiffAltitude = 0f//上次 减后 的海拔  0.0
    /**
     * Set in notifyDOP. When true on a serial-0 packet, waitStart is re-armed without clearing the
     * device's start flag or showing the no-test state.
     */
    var isSpeedZeroInTesting = false
    /**
     * Becomes true in insertHistoryDatabase on the first finished run. Until then notifyDOP runs
     * its standstill-start logic, and notification 54 is ignored.
     */
    var isTestDone = false

    /**
     * Holds the distance of the latest packet whose serial number is above 0, or of a packet
     * handled while waiting for the start flag. decelerationTest uses it as the end distance when
     * a run finishes on a serial-0 packet.
     */
    var perDistance = 0f
    /**
     * Track points are appended to these on every sixth packet with a non-zero serial number, and
     * the whole lists are handed to the device each time.
     */
    var latList: ArrayList<Double>? = ArrayList<Double>()
    var lonList: ArrayList<Double>? = ArrayList<Double>()
    /**
     * One-shot flags that stop the GPS dialogs from repeating; createHistoryDatabase re-arms both
     * when a new run opens.
     */
    var isShowLiteGpsDialog = true
    var isShowNoGpsDialog = true
    /**
     * Packet counter for track sampling, reset to 0 after each recorded point.
     */
    var count = 0
    var flage = true

    override fun initData() {
        super.initData()
        registerNotify()

        StaticUtils.getLocation()
        lastDiffAltitude = 0f
        isSpeedZeroInTesting = false
        isShowLiteGpsDialog = true
        isShowNoGpsDialog = true
        isTestDone = false
        isTesting = false
        playSpeedSoundDone.clear()
        playDistanceSoundDone.clear()
        // Keys 0 to 7 are seeded false because the sound methods play a band only when its entry
        // equals false; a missing key would leave that band silent.
        repeat(8) {
            playSpeedSoundDone[it] = false
            playDistanceSoundDone[it] = false
        }

        BaseConstants.isTestPage = true
        device.set(repository.curDevice)
        //刚进入此界面是 上次测试过一次都没有测试
        BaseConstants.isTestFirstDone = false
        device.set(repository.curDevice)
        // Clearing the start flag makes notifyDOP take its early-return path until a standstill
        // start sets the flag again.
        device.get()!!.setIsStartTest(false)
        device.get()!!.setIsEndTest(false)
        repository.curCarDevice?.let {
            device.get()!!.setCurCarName(it.brand)
        }

        selectLinearList = device.get()!!.selectLinearMode
        // An empty list calls close(), but the method keeps running: the forEach does nothing and
        // the name block below is guarded by size > 0.
        if (selectLinearList.size == 0) {
            close()
        }
        selectLinearList.forEach {
            // Seeded false because the test methods compare these entries with false; a missing
            // key (null) would skip those branches.
            isTestCompleteddMap[it.modeId] = false
            isTestingMap[it.modeId] = false
        }

        // With fewer than 4 satellites the start command waits for notifyDevice, which refreshes
        // the signal and asks the repository for HDOP. Otherwise the start retry loop begins at
        // once.
        if (device.get()!!.satelliteNum < 4) {
             notifyDevice()
        } else {
            startTest()
        }

        Log.e("notifyDOP", "测试---startTest     " + selectLinearList.size)
        // Any exception here, such as a null strValue hitting !!, leaves curTestmodeName
        // unchanged. A name without MILE is built from the bounds, e.g. start 0 and end 100 give
        // "0-100 " followed by the unit text from StaticUtils.getUnit.
        try {
            if (selectLinearList.size > 0) {
                if (selectLinearList[0].strValue!!.contains("MILE")) {
                    device.get()!!.curTestmodeName = selectLinearList[0].strValue!!.replace("MILE","")+ " mile"
                } else {
                    device.get()!!.curTestmodeName =
                        "${selectLinearList[0].startValue}-${selectLinearList[0].endValue} ${(
                            StaticUtils.getUnit(selectLinearList[0].unit,selectLinearList[0].status)
                        )}"
                }
            }
        } catch (e: Exception) {
        }

        totalTime = 0
        device.get()!!.totalTime = totalTime.toLong()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelDelay()
        isResume = false
    }

    /**
     * Returns at once while a run is active. With 4 or more satellites it hands over to startTest;
     * otherwise it posts the signal rating and asks the repository for HDOP again. It does not
     * loop by itself.
     */
    fun notifyDevice() {
        Log.e("test-----", "  实时获取" + "   isTesting：" +isTesting +"      Constants.sLatitude:" + BaseConstants.sLatitude.toString() + "     卫星数："+ device.get()!!.satelliteNum)
        if (isTesting) {
            return
        }
        Log.e("notifyDevice", "isNeedSendingEphemeris" + isResume)
        if (device.get()!!.satelliteNum>=4) {
            startTest()
            return
        }
        runMain {
            speedCharge.call()
            signal.set(
                setSignal(
                    device.get()!!.satelliteNum,
                    device.get()!!.hdop
                )
            )
            device.get()!!.setSignal(signal.get())
            Log.e("notifyDOP", "测试--- signal："+signal.get()+"         ")

        }
        repository.getHdop(device.get())
    }

    /**
     * Set true by notification 52. It is set false by notification 54 only after a finished run.
     * startTest and stopTestForTestDone poll it to end their retry loops.
     */
    var isTesting=false
    /**
     * Sends the start command, then calls itself every 500 ms until notification 52 sets isTesting
     * true.
     */
    private fun startTest() {
        Log.e("test-----", "  startTest："+isTesting)
        if (isTesting) {
            return
        }
        repository.startTest(device.get(), BaseConstants.sCurDistanceUnit,true)
        delay({
            startTest()
        }, 500)
    }

    /**
     * Counterpart of startTest: sends the stop command every 500 ms until notification 54 clears
     * isTesting.
     */
    private fun stopTestForTestDone() {
        if (!isTesting) {
            return
        }
        repository.stopTest(device.get())
        delay({
            stopTestForTestDone()
        }, 500)
    }

    /**
     * Dispatches device notification ids. 7 and 9 both show the disconnect dialog, but only 7 also
     * sets the device's connection state to 0. 52 and 54 switch isTesting, and 56 hands the packet
     * to notifyDOP.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            7 -> {  //断开连接
                device.get()!!.setConnectState(0)
                runMain {
                    bleDisConnectDialog.call()
                }
            }

            9 -> {
                runMain {
                    bleDisConnectDialog.call()
                }
            }
            52 -> {//开始刷新测试信息
                // Setting this ends the startTest retry loop.
                isTesting=true
            }

            54 -> {//测试数据接收完毕
                if (!isTestDone) { //测试未开始 或者 未结束 时
                    return
                }
                // Clearing isTesting ends the stopTestForTestDone retry loop. The progress view
                // stays up for 5 * 1000 ms before toPage runs.
                isTesting=false
                runMain {
                    showProgress()
                }
                delay({
                    toPage()
                }, 5 * 1000)
            }
            56 -> {
                notifyDOP()
            }
        }
    }

    private fun toPage() {
        runMain {
            dismissProgress()
            speedStop.call()
            // saveVideoLive is posted true on this path; close and stopTest post false.
            saveVideoLive.value = true
            BaseConstants.sCarId=repository.curCarId

            // The detail screen gets isVideoMode = true and the first selected mode's strValue as
            // its title, and this screen then finishes.
            startActivity(
                DetailActivity::class.java,
                bundleOf(Pair("isVideoMode", true),Pair("titleName",selectLinearList[0].strValue))
            )
            finish()
        }
    }

    /**
     * While a run is active, stopping first asks for confirmation through closeDialog; otherwise
     * the screen closes at once.
     */
    var stopTestClick =


        BindingCommand<Void>({
            if (isTesting) {
                closeDialog.call()
            } else {
                close()
            }
        })

    /**
     * Filled from device.selectLinearMode in initData. notifyDOP reads index 0 without a check, so
     * it relies on the list being non-empty.
     */
    private var selectLinearList = ArrayList<LinearMode>()
    /**
     * Handles one data packet. It reloads the device, runs the standstill-start gate until the
     * first run is done, updates the signal and the GPS dialogs, and returns early (clearing the
     * buffers) while no start flag is set. A serial-0 packet resets the buffers; any other packet
     * records track points and feeds each unfinished mode.
     */
    private fun notifyDOP() {
        var size = selectLinearList.size
        var end = selectLinearList[0].endValue
        Log.e(
            "notifyDOP",
            "测试---开始 00000aaaaa：size:" + size + "      end:" + end + "      地址：" + device.get()!!.address
        )
        device.set(repository.curDevice)

        // The ephemeris flag is only ever set true here, once 4 or more satellites are seen; this
        // method never resets it.
        if (device.get()!!.satelliteNum >= 4) {
            BaseConstants.IS_SENDING_EPHEMERIS_SUCCESS = true
        }
        if (!isTestDone) {//常规模式 第一次测试时 低速 或 无GPS 常规
            if (device.get()!!.velocity>0) {
                // Updated only while moving. It becomes true only when both dialog values are
                // exactly false, which needs the no-GPS path to have run (it sets liteGpsDialog
                // false) and its 2 s timer to have reset noGpsDialog.
                isSpeedZeroInTesting = liteGpsDialog.value == false && noGpsDialog.value == false
            }
            if (device.get()!!.serialNumber == 0 && (isSpeedZeroInTesting || device.get()!!.velocity != 0f)){//开机后 点击测试 重新开始
                // cancelDelay runs before waitStart is re-armed. When the car is moving, the
                // no-test state is shown again and the device start flag is cleared.
                cancelDelay()
                waitStart = true
                if (!isSpeedZeroInTesting){
                    runMain {
                        noTestState.set(true)
                    }
                    device.get()!!.setIsStartTest(false)
                }
            }
            if (waitStart && (device.get()!!.serialNumber == 0)  && device.get()!!.velocity == 0f&& device.get()!!.satelliteNum >= 4) { //等待开始
                waitStart = false
                isSpeedZeroInTesting = false
                // The start flag is set 2000 ms after the standstill is seen. The start sound
                // plays only if the serial number is still 0 when the delay ends.
                delay({
                    noTestState.set(false)
                    device.get()!!.setIsStartTest(true)
                    if (device.get()!!.serialNumber == 0) {
                        MediaPlayerUtil.playSound(Utils.getContext(), R.raw.start_test)
                    }
                }, 2000)
            }
        }

        runMain {
            speedCharge.call()
            signal.set(
                setSignal(
                    device.get()!!.satelliteNum,
                    device.get()!!.hdop
                )
            )
            device.get()!!.setSignal(signal.get())
            Log.e("notifyDOP", "测试--- signal："+signal.get()+"         ")

        }
        // With no satellites, the test is stopped and the no-GPS dialog pulses for 2 s. Both
        // one-shot flags are used up, so neither dialog repeats until createHistoryDatabase
        // re-arms them.
        if (device.get()!!.satelliteNum == 0 && isShowNoGpsDialog) {
            runMain {
                stopTest()
                liteGpsDialog.value = false
                totalTime = 0
                noGpsDialog.value = true
                delay({
                    noGpsDialog.value = false
                }, 2000)
                isShowLiteGpsDialog = false
                isShowNoGpsDialog = false
                device.get()!!.totalTime = totalTime.toLong()
            }

        } else if (device.get()!!.satelliteNum < 4 && isShowLiteGpsDialog) {
            // Reached with fewer than 4 satellites, or with 0 once the no-GPS dialog has already
            // been used. It pulses the weak-GPS dialog once and resets the time counter.
            runMain {
                totalTime = 0

                liteGpsDialog.value = true
                delay({
                    liteGpsDialog.value = false
                }, 2000)
                isShowLiteGpsDialog = false
                device.get()!!.totalTime = totalTime.toLong()
            }
        }

        if (!device.get()!!.isStartTest) {//分割测试等待起始信号中(重新测试)
            // All per-mode buffers are dropped, and perDistance and totalDistance follow the
            // device distance. The return means no sample is recorded before the start flag is
            // set.
            selectLinearList.forEach {
                isTestingMap[it.modeId] = false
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
            device.get()!!.totalDistance = device.get()!!.distance

            totalTime = 0
            device.get()!!.totalTime = totalTime.toLong()
            return
        }
        // isSpeedMode still holds the value left by the mode loop of the previous packet, so the
        // first packet after start uses its initial true value.
        if (isSpeedMode) {
            playSpeedSound(device.get()!!.velocity)
        } else {
            playDistanceSound(device.get()!!.distance)
        }


        if (device.get()!!.serialNumber == 0) {//初始化
            // On a serial-0 packet, only unfinished speed modes with speedMode 1 (deceleration)
            // are fed. This lets a run that ends at standstill complete on that packet.
            selectLinearList.forEach {
                if (isTestCompleteddMap[it.modeId]==true) {
                    isTestingMap[it.modeId] = false
                    Log.e(
                        "notifyDOP",
                        "序列号0   测试---  " + it.modeId + "   完成"
                    )
                } else {
                    if (it.status==0 && it.speedMode==1 ) {//速度模式 时 减速才有效
                        Log.e("notifyDOP","序列号0   测试---速度模式，减速")
                        device.get()!!.isAdd = false
                        device.get()!!.isSpeedMode = true
                        device.get()!!.endValue = it.endValue

                        decelerationTest(it.modeId,it.startValue,it.endValue,it.status,device.get()!!.velocity,
                            device.get()!!.velocity,device.get()!!.distance,device.get()!!.altitude,device.get()!!.accelerationG.toFloat(),it.strValue)
                    }
                }
            }
            Log.e(
                "notifyDOP",
                "序列号0   是否有测试中的：" + isTestingMap.containsValue(true) + "    isTestDone:" + isTestDone
            )
            // If no mode is mid-run, every buffer and the time and distance counters are reset.
            if (!isTestingMap.containsValue(true)) {
                totalTime = 0
                device.get()!!.totalTime = 0
                device.get()!!.distance = 0f
                testHistoryMap.clear()

                testSpeedDataMap.clear()
                testGDataMap.clear()
                testSignalDataMap.clear()
                testDistanceDataMap.clear()
                testDiffDataMap.clear()
                testTimeDataMap.clear()
                serialNumberMap.clear()
            }
            // Before the first finished run, the same reset also happens even when a mode is
            // mid-run, and totalDistance is set to 0 as well.
            if (!isTestDone) {
                totalTime = 0
                device.get()!!.totalTime = 0
                device.get()!!.distance = 0f
                device.get()!!.totalDistance = device.get()!!.distance

                testHistoryMap.clear()

                testSpeedDataMap.clear()
                testGDataMap.clear()
                testSignalDataMap.clear()
                testDistanceDataMap.clear()
                testDiffDataMap.clear()
                testTimeDataMap.clear()
                serialNumberMap.clear()
            }
        } else {
            // 每隔几包记录一次轨迹坐标
            if (++count > 5) {
                // count is incremented before the comparison, so this block runs on every sixth
                // such packet. A latitude of exactly 0.0 is not recorded.
                repository.getHdop(device.get())
                Log.e(
                    "repository.getHdop",
                    "      latitude:" + device.get()!!.highLatitude + "      longitude:" + device.get()!!.highLongitude
                )
                if (device.get()!!.highLatitude != 0.0) {
                    latList!!.add(device.get()!!.highLatitude)
                    lonList!!.add(device.get()!!.highLongitude)
                    device.get()!!.setLonData(lonList)
                    device.get()!!.setLatData(latList)
                }
                count = 0
            }
            Log.e("notifyDOP", "测试---开始 size：" + selectLinearList.size)
            selectLinearList.forEach {
                // Overwritten on each iteration, so after the loop it reflects the last mode in
                // the list.
                isSpeedMode = it.status == 0
                if (isTestCompleteddMap[it.modeId] == true) {
                    Log.e(
                        "notifyDOP",
                        "测试---  " + it.modeId + "   完成"
                    )
                } else {
                    // Three cases: status 0 with speedMode 0 is an acceleration run on velocity;
                    // status 0 with any other speedMode is a deceleration run on velocity; any
                    // other status is an acceleration run on distance.
                    if (it.status == 0) {//速度
                        if (it.speedMode == 0) {
                            device.get()!!.isAdd = true
                            device.get()!!.isSpeedMode = true
                            device.get()!!.endValue = it.endValue
                            Log.e("notifyDOP", "测试---速度模式，加速")
                            accelerateTest(
                                it.modeId,
                                it.startValue,
                                it.endValue,
                                it.status,
                                device.get()!!.velocity,
                                device.get()!!.velocity,
                                device.get()!!.distance,
                                device.get()!!.altitude,
                                device.get()!!.accelerationG.toFloat(),
                                it.strValue
                            )
                        } else {
                            Log.e("notifyDOP", "测试---速度模式，减速")
                            device.get()!!.isAdd = false
                            device.get()!!.isSpeedMode = true
                            device.get()!!.endValue = it.endValue
                            decelerationTest(
                                it.modeId,
                                it.startValue,
                                it.endValue,
                                it.status,
                                device.get()!!.velocity,
                                device.get()!!.velocity,
                                device.get()!!.distance,
                                device.get()!!.altitude,
                                device.get()!!.accelerationG.toFloat(),
                                it.strValue
                            )
                        }
                    } else {//里程
                        Log.e("notifyDOP", "测试---距离模式，加速")
                        device.get()!!.isAdd = true
                        device.get()!!.isSpeedMode = false
                        device.get()!!.endValue = it.endValue
                        // For distance modes, curValue is the device distance instead of velocity;
                        // the other arguments are the same as in the speed branches.
                        accelerateTest(
                            it.modeId,
                            it.startValue,
                            it.endValue,
                            it.status,
                            device.get()!!.distance,
                            device.get()!!.velocity,
                            device.get()!!.distance,
                            device.get()!!.altitude,
                            device.get()!!.accelerationG.toFloat(),
                            it.strValue
                        )
                    }
                }
            }
        }
        // Keeps perDistance at the latest non-zero-serial distance for the serial-0 deceleration
        // finish handled in decelerationTest.
        if (device.get()!!.serialNumber > 0) {
            perDistance = device.get()!!.distance
            device.get()!!.totalDistance = device.get()!!.distance
        }
    }

    val isTestingMap = HashMap<Int, Boolean>()//false测试完成  true测试中
    val isTestCompleteddMap = HashMap<Int, Boolean>()//false测试未完成  true测试完成

    /**
     * Picks speed or distance announcements in notifyDOP; set from each mode's status during the
     * mode loop.
     */
    var isSpeedMode = true

    /**
     * Per-modeId sample lists, opened together by createHistoryDatabase, extended by
     * addHistoryData and closed by insertHistoryDatabase. The !! reads in those methods need
     * createHistoryDatabase to have run first for that modeId.
     */
    val testHistoryMap = HashMap<Int, GpsHistoryData?>()//客户端模式当前数据
    val testSpeedDataMap = HashMap<Int, ArrayList<Float>>()//速度 数据
    val testGDataMap = HashMap<Int, ArrayList<Float>>()//G 数据
    val testSignalDataMap = HashMap<Int, ArrayList<Int>>()//信号 数据
    val testDistanceDataMap = HashMap<Int, ArrayList<Float>>()//距离 数据
    val testDiffDataMap = HashMap<Int, ArrayList<Float>>()//海拔 数据
    val testTimeDataMap = HashMap<Int, ArrayList<Float>>()//时间 数据
    val serialNumberMap = HashMap<Int, ArrayList<Float>>() //data包序列号
    /**
     * Tracks a rising run (curValue going from start up to end) for one mode. Example for 0–100
     * with curValue as speed: at 0 it waits. At 30 the mode is marked running and its lists open
     * with a zero point. At 60 a sample is added. At 102 insertHistoryDatabase interpolates the
     * end point at 100 and saves the run.
     */
    fun accelerateTest(
        modeId: Int,
        start: Int,//开始值
        end: Int,//结束值
        status: Int,//速度还是距离
        curValue: Float,
        curSpeedValue: Float,
        curDistanceValue: Float,
        curDiffValue: Float,
        accelerationG: Float,
        strValue: String
    ) {
        // Falling back to or below start while running throws the open record away and marks the
        // mode idle, so the next rise opens a fresh one.
        if (curValue <= start) {//重新开始测试
            if (isTestingMap[modeId] == false) {
                return //原地等待
            }
            if (testHistoryMap[modeId] != null) {
                testHistoryMap[modeId] = null//清除
            }
            isTestingMap[modeId] = false
        } else if (curValue >= end) {//测试完成
            // A value already at or past end while idle is handled only for start 0: the mode is
            // marked running and its lists open with zero speed and distance. A later packet still
            // at or past end then completes the run.
            if (isTestingMap[modeId] == false) {
                if (start==0){
                    isTestingMap[modeId] = true
                    createHistoryDatabase(
                        modeId,
                        start,
                        end,
                        status,
                        0f,
                        0f,
                        curDiffValue,
                        accelerationG,
                        strValue
                    )
                }
                return//原地等待
            }
            //数据库插值补齐

            if (testHistoryMap[modeId] != null) {
                // Reached only when the mode is marked running and a record exists; otherwise the
                // packet is ignored.
                insertHistoryDatabase(
                    modeId,
                    start,
                    end,
                    status,
                    curSpeedValue,
                    curDistanceValue,
                    curDiffValue,
                    accelerationG,
                    strValue
                )
            }

        } else {//测试中
            // Strictly between start and end: the first such packet opens the record, and later
            // packets append one sample each.
            if (isTestingMap[modeId] == false) {
                isTestingMap[modeId] = true
            }
            if (testHistoryMap[modeId] == null) {
                createHistoryDatabase(
                    modeId,
                    start,
                    end,
                    status,
                    curSpeedValue,
                    curDistanceValue,
                    curDiffValue,
                    accelerationG,
                    strValue
                )
            } else {
                if (curValue==start.toFloat()){
                    createHistoryDatabase(
                        modeId,
                        start,
                        end,
                        status,
                        curSpeedValue,
                        curDistanceValue,
                        curDiffValue,
                        accelerationG,
                        strValue
                    )
                }else{
                    addHistoryData(
                        modeId,
                        curSpeedValue,
                        curDistanceValue,
                        curDiffValue,
                        accelerationG
                    )
                }
            }
        }
    }

    /**
     * Tracks a falling run (curValue going from start down to end). The mode is armed only once
     * curValue has been at or above start. Example for 100–0 on speed: 105 arms the mode, 95 opens
     * the record, 50 adds a sample, and 0 completes the run with the speed fixed at 0.
     */
    fun decelerationTest(
        modeId: Int,
        start: Int,//开始值
        end: Int,//结束值
        status: Int,//速度还是距离
        curValue: Float,//当前速度还是里程
        curSpeedValue: Float,//当前速度
        curDistanceValue: Float,//当前里程
        curDiffValue: Float,//当前 海拔
        accelerationG: Float,//当前 G
        strValue: String
    ) {
        // At or above start, the first packet only arms the mode. A later one drops any open
        // record, so a speed-up above start restarts the run.
        if (curValue >= start) {  //重新开始测试
            if (isTestingMap[modeId] == false) {
                isTestingMap[modeId] = true
                return
            }
            if (testHistoryMap[modeId] == null) {
                return
            }
            testHistoryMap[modeId] = null//清除
        } else if (curValue <= end) {//测试完成
            if (isTestingMap[modeId] == false) {
                return
            }
            // When the finish arrives on a serial-0 packet, perDistance (the last non-zero-serial
            // distance) is passed instead of the current device distance.
            if (testHistoryMap[modeId] != null) {
                //数据库插值补齐

                insertHistoryDatabase(
                    modeId,
                    start,
                    end,
                    status,
                    curSpeedValue,
                    if (device.get()!!.serialNumber == 0) perDistance else curDistanceValue,
                    curDiffValue,
                    accelerationG,
                    strValue
                )
            }
        } else {//测试中
            // Values inside the range are ignored until the mode has been armed above start.
            if (isTestingMap[modeId] == false) {
                return//原地等待
            }
            if (testHistoryMap[modeId] == null) {
                createHistoryDatabase(
                    modeId,
                    start,
                    end,
                    status,
                    curSpeedValue,
                    curDistanceValue,
                    curDiffValue,
                    accelerationG,
                    strValue
                )
            } else {
                addHistoryData(
                    modeId,
                    curSpeedValue,
                    curDistanceValue,
                    curDiffValue,
                    accelerationG
                )
            }
        }
    }

    /**
     * Appends one sample per list for an open record. Each time entry is the previous one plus
     * 100, so [0, 100, 200] gets 300. It throws if createHistoryDatabase has not opened this
     * modeId.
     */
    private fun addHistoryData(
        modeId: Int,
        curSpeedValue: Float,
        curDistanceValue: Float,
        curDiffValue: Float,
        accelerationG: Float
    ) {
        totalTime++
        device.get()!!.totalTime = totalTime.toLong()
        testSpeedDataMap[modeId]!!.add(curSpeedValue)
        testGDataMap[modeId]!!.add(accelerationG)
        testDistanceDataMap[modeId]!!.add(curDistanceValue)
        testTimeDataMap[modeId]!!.add(testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1] + 100)
        testDiffDataMap[modeId]!!.add(curDiffValue)
        testSignalDataMap[modeId]!!.add(signal.get())
        serialNumberMap[modeId]!!.add(device.get()!!.serialNumber.toFloat())
        Log.e("notifyDOP", "-----实时保存数据   curSpeedValue："+curSpeedValue)
    }

    /**
     * Closes a run. It flags the run as done, appends an interpolated end sample, fills the
     * GpsHistoryData and inserts it, and computes a smoothed slope that decides whether the run
     * may become the BestTest for this car, range and status. It then posts average G and a slope
     * string on the device.
     */
    private fun insertHistoryDatabase(
        modeId: Int,
        start: Int,//开始值
        end: Int,//结束值
        status: Int,//速度还是距离
        curSpeedValue: Float,
        curDistanceValue: Float,
        curDiffValue: Float,
        accelerationG: Float,
        strValue: String
    ) {
        Log.e("notifyDOP","测试---insertHistoryDatabase  ：isTestDone"+isTestDone)
        // isTestDone is set before anything else, which switches notification 54 from ignored to
        // page-leaving and turns off notifyDOP's standstill-start logic.
        isTestDone=true
        runMain {
            stopTestForTestDone()
            MediaPlayerUtil.playSound(Utils.getContext(), R.raw.start_done)
        }
        device.get()!!.setIsEndTest(true)
        isTestCompleteddMap[modeId] = true
        var speed = 0f
        var dis = 0f

        // 填充 速度   g    里程数     添加完的s
        val last_speed = testSpeedDataMap[modeId]!![testSpeedDataMap[modeId]!!.size - 1]
        val last_distance = testDistanceDataMap[modeId]!![testDistanceDataMap[modeId]!!.size - 1]

        // The last step is interpolated with the fraction returned by StaticUtils.getProportion.
        // Example for a rising distance run to 100: if the last distance is 90, the current one
        // 110 and the proportion 0.5, speed becomes the midpoint of the last and current speeds,
        // and the time step is 50 instead of 100.
        var proportion=0f
        if (end>start){
            if (status == 0){
                speed=end.toFloat()
                proportion=StaticUtils.getProportion(last_speed,curSpeedValue,speed,true)
                dis=last_distance+(curDistanceValue-last_distance)*proportion
            }else{
                dis=end.toFloat()
                proportion=StaticUtils.getProportion(last_distance,curDistanceValue,dis,true)
                speed = last_speed+(curSpeedValue-last_speed)*proportion
            }
        } else{
            // A falling range always interpolates on speed toward end, whatever its status.
            speed=end.toFloat()
            proportion=StaticUtils.getProportion(last_speed,curSpeedValue,speed,false)
            dis=last_distance+(curDistanceValue-last_distance)*proportion
        }

        testSpeedDataMap[modeId]!!.add(speed)
        testGDataMap[modeId]!!.add(accelerationG)
        testDistanceDataMap[modeId]!!.add(dis)
        testTimeDataMap[modeId]!!.add(testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1] + 100*proportion)
        testDiffDataMap[modeId]!!.add(curDiffValue)
        testSignalDataMap[modeId]!!.add(signal.get())
        serialNumberMap[modeId]!!.add(device.get()!!.serialNumber.toFloat())
        //将数据存入数据库
        testHistoryMap[modeId]!!.speedList = testSpeedDataMap[modeId]!!
        // The record takes the live lists themselves, so later changes to these lists are visible
        // through it.
        testHistoryMap[modeId]!!.accelerationList = testGDataMap[modeId]!!
        testHistoryMap[modeId]!!.distanceList = testDistanceDataMap[modeId]!!
        testHistoryMap[modeId]!!.altitudeList = testDiffDataMap[modeId]!!
        testHistoryMap[modeId]!!.timeList = testTimeDataMap[modeId]!!
        testHistoryMap[modeId]!!.timestamp = System.currentTimeMillis()
        testHistoryMap[modeId]!!.timeGrade = testTimeDataMap[modeId]!![testTimeDataMap[modeId]!!.size - 1]
        // timeGrade is the final time entry. distanceGrade is the final distance minus the first,
        // so a start-0 record measures from its zero point.
        testHistoryMap[modeId]!!.distanceGrade =
            testDistanceDataMap[modeId]!![testDistanceDataMap[modeId]!!.size - 1] - testDistanceDataMap[modeId]!![0]
        testHistoryMap[modeId]!!.maxG=testGDataMap[modeId]!!.maxOrNull()!!
        //补齐后  将 完成的这段轨迹的历史数据 插入数据库
        testHistoryMap[modeId]!!.address = device.get()!!.address
        // Signal is the rounded mean of the per-sample ratings; it later gates BestTest entry at
        // more than 7.
        testHistoryMap[modeId]!!.signal=Math.round(testSignalDataMap[modeId]!!.average()).toDouble()
        testHistoryMap[modeId]!!.serialNumberList = serialNumberMap[modeId]!!
        testHistoryMap[modeId]!!.videoFileName = videoPathName
        testHistoryMap[modeId]!!.setTemperature(device.get()!!.temp.toFloat())

        // Air density is computed only when weather data is present, from the first altitude and
        // the device pressure, temperature and dew point. A NaN result is not stored.
        if (BaseConstants.sWeatherBean != null) {
            val density = AltitudeCalculator.calcfun(
                testHistoryMap[modeId]!!.altitudeList[0].toDouble(),
                device.get()!!.pressure.toDouble(),
                device.get()!!.temp.toDouble(),
                device.get()!!.dewTemp.toDouble()
            )
            if (!density.isNaN()) {
                testHistoryMap[modeId]!!.density = density.toFloat()
            }
        }

        val historyId = repository.insertHistorys(testHistoryMap[modeId])
        Log.e("notifyDOP","测试---insertHistoryDatabase  historyId："+historyId)
        BaseConstants.historyId=historyId.toInt() //设置记录的ID 给视频模式使用
        // 插入完成  获取最快轨迹

        var mDistanceList = testDiffDataMap[modeId]!!
        // mDistanceList holds the altitude samples from testDiffDataMap. lastDiffAltitude is
        // zeroed so each run builds its own cumulative smoothed altitude, and the first point is
        // 0.
        var mSpeedList = testSpeedDataMap[modeId]!!
        lastDiffAltitude = 0f
        val altitudeList = ArrayList<Float>()

        for (x in mDistanceList.indices) {
            if (x == 0) {
                altitudeList.add(0f)
            } else {
                val smoothedGradeList = calculateAltitudeToSmoothlyCurve(
                    mDistanceList[x - 1],
                    mDistanceList[x],
                    mSpeedList[x]
                )
                altitudeList.add(StaticUtils.stringFormat("%.2f", smoothedGradeList).toFloat())
            }
        }
        // Span of the smoothed altitude over the largest distance, in percent. Example: smoothed
        // altitudes ranging over 2 with a largest distance of 100 give 2.
        val slop = ((altitudeList.maxOrNull()!! - altitudeList.minOrNull()!!) / testDistanceDataMap[modeId]!!.maxOrNull()!! * 100)
        //符合条件的 数据(包括 加速 减速)可添加到 最快轨迹表里(BestTest 表)

        if (testHistoryMap[modeId]!!.signal>7&&!StaticUtils.slopeOver(slop)){
        // Only runs with mean signal above 7 whose slope StaticUtils.slopeOver accepts are
        // compared with the stored best for this car, start, end and status.
        val bestTestById: BestTest? = repository.getBestTestById(
            repository.curCarId,
            start, end,
            status
        )
        if (bestTestById == null) {

            // The label keeps a MILE strValue as it is; otherwise it is "start-end" plus the unit
            // text.
            repository.insertBestTest(
                BestTest(
                    repository.curCarId,historyId,start,end,
                    BaseConstants.sCurDistanceUnit,status,testHistoryMap[modeId]!!.timeGrade,testHistoryMap[modeId]!!.distanceGrade,(if (strValue.contains("MILE")) strValue else "$start-$end${(StaticUtils.getUnit(BaseConstants.sCurDistanceUnit,status))}"),0
                ))
        } else {
            // The stored best is replaced when its time (a rising range) or its distance (a falling
            // range) is larger than this run's.
            if ((end >= start && bestTestById.timeGrade > testHistoryMap[modeId]!!.timeGrade) ||  (end < start && bestTestById.distanceGrade > testHistoryMap[modeId]!!.distanceGrade) ) {
                //用时更短 或 里程更短
                repository.deleteBestTestById(bestTestById.testId)
                repository.insertBestTest(
                    BestTest(
                        repository.curCarId,historyId,start,end,
                        BaseConstants.sCurDistanceUnit,status,testHistoryMap[modeId]!!.timeGrade,testHistoryMap[modeId]!!.distanceGrade,(if (strValue.contains("MILE")) strValue else "$start-$end${(StaticUtils.getUnit(BaseConstants.sCurDistanceUnit,status))}"),0
                    )
                )
            }
        }
        }
        //数据库插值完毕
        Log.e("notifyDOP","测试---insertHistoryDatabase  ：   curValue:"+curDistanceValue+"   start:"+start+"   end:"+end)

        runMain {
            speedCharge.call()
        }
        // Average G of all samples in the run, two decimals, with " G" appended.
        device.get()!!.setAverageG(StaticUtils.stringFormat("%.2f",testGDataMap[modeId]!!.average().toFloat()) + " G")

        // Raw altitude span divided by distance span, times 100, formatted to two decimals with a
        // sign prefix and " %".
        device.get()!!.setSlopeStr(
            (if (((testDiffDataMap[modeId]!!.maxOrNull()!!-testDiffDataMap[modeId]!!.minOrNull()!!)/(testDistanceDataMap[modeId]!!.maxOrNull()!!- testDistanceDataMap[modeId]!!.minOrNull()!!)*100) >0) "+" else "-")+
                    StaticUtils.stringFormat("%.2f", (((testDiffDataMap[modeId]!!.maxOrNull()!! -testDiffDataMap[modeId]!!.minOrNull()!!)/(testDistanceDataMap[modeId]!!.maxOrNull()!!- testDistanceDataMap[modeId]!!.minOrNull()!!)*100)))+
                    " %"
        )
    }

    /**
     * Opens a new record for a mode. It resets the time counter, re-arms both GPS dialog flags,
     * clears the end flag, and replaces every per-mode list with fresh ones seeded from the
     * current sample.
     */
    private fun createHistoryDatabase(
        modeId: Int, start: Int,
        end: Int,
        status: Int,
        curSpeedValue: Float,
        curDistanceValue: Float,
        curDiffValue: Float,
        accelerationG: Float,
        strValue: String
    ) {
        totalTime = 0
        isShowLiteGpsDialog = true
        isShowNoGpsDialog = true
        device.get()!!.totalTime = totalTime.toLong()
        device.get()!!.setIsEndTest(false)

        if (testTimeDataMap[modeId] != null) {
            testTimeDataMap[modeId]!!.clear()
        }
        val speedList = ArrayList<Float>()
        val gList = ArrayList<Float>()
        val distanceList = ArrayList<Float>()
        val altitudeList = ArrayList<Float>()
        val timeList = ArrayList<Float>()
        val signalList = ArrayList<Int>()
        val seriaNumberList = ArrayList<Float>()

        if (start == 0) {//从0 开始的测试 补齐起始点
            // Example for a 0–100 run first seen at speed 30: speed becomes [0, 30], distance [0,
            // d] and time [0, 100]. The signal and serial lists still get only one entry here.
            timeList.add(0f)
            distanceList.add(0f)
            speedList.add(0f)
            gList.add(0f)
            altitudeList.add(curDiffValue)
        }
        speedList.add(curSpeedValue)
        distanceList.add(curDistanceValue)
        gList.add(accelerationG)

        testSpeedDataMap[modeId] = speedList
        testGDataMap[modeId] = gList
        testDistanceDataMap[modeId] = distanceList
        altitudeList.add(curDiffValue)
        testDiffDataMap[modeId] = altitudeList
        // The current sample's time is 100 when a zero point was prepended, otherwise 0.
        timeList.add(if (start == 0) 100f else 0f)
        testTimeDataMap[modeId] = timeList
        signalList.add(signal.get())
        testSignalDataMap[modeId] = signalList
        seriaNumberList.add(device.get()!!.serialNumber.toFloat())
        serialNumberMap[modeId] = seriaNumberList
        testHistoryMap[modeId] = GpsHistoryData(
            repository.curCarId,
            modeId,//modelId
            BaseConstants.sCurDistanceUnit,
            start,//传过来的
            end,
            status,
            device.get()!!.satelliteNum,
            System.currentTimeMillis(),
            1, strValue
        )
        Log.e("notifyDOP", " -----创建数据库")

    }


    /**
     * Posts saveVideoLive false before finishing, unlike toPage.
     */
    fun close() {
        saveVideoLive.value = false
        finish()
    }

    /**
     * Removes the location listener, clears the test-page flag, cancels pending delays,
     * unregisters notifications and empties every per-mode map before the base cleanup.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LocationUtils.getInstance(UIUtils.getContext()).removeLocationUpdatesListener()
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
        super.onDestroy(owner)
        Log.e("实时界面", " onDestroy")
    }

    /**
     * Armed by notifyDOP when a restart condition is seen on a serial-0 packet, and cleared when
     * the standstill start is scheduled.
     */
    var waitStart = true
    /**
     * Called from the no-GPS path in notifyDOP; it posts false to saveVideoLive and sends the stop
     * command once, without retrying.
     */
    fun stopTest() {
        saveVideoLive.value = false
        repository.stopTest(device.get())
    }

    /**
     * Per-band "already announced" flags (keys 0–7), seeded false in initData and never reset
     * during a test session here.
     */
    val playSpeedSoundDone = HashMap<Int, Boolean>()
    val playDistanceSoundDone = HashMap<Int, Boolean>()

    /**
     * Announces only the highest band reached, once per band. Example: 120 plays speed_100. A
     * later 160 plays speed_150. Going straight from 40 to 220 plays only speed_200, so 100 and
     * 150 stay unannounced.
     */
    fun playSpeedSound(value: Float) {
        if (value >= 1000) {
            if (playSpeedSoundDone[7] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_1000)
                playSpeedSoundDone[7] = true
            }
        } else if (value >= 500) {
            if (playSpeedSoundDone[6] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_500)
                playSpeedSoundDone[6] = true
            }
        } else if (value >= 400) {
            if (playSpeedSoundDone[5] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_400)
                playSpeedSoundDone[5] = true
            }
        } else if (value >= 300) {
            if (playSpeedSoundDone[4] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_300)
                playSpeedSoundDone[4] = true
            }
        } else if (value >= 200) {
            if (playSpeedSoundDone[3] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_200)
                playSpeedSoundDone[3] = true
            }
        } else if (value >= 150) {
            if (playSpeedSoundDone[2] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_150)
                playSpeedSoundDone[2] = true
            }
        } else if (value >= 100) {
            if (playSpeedSoundDone[1] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_100)
                playSpeedSoundDone[1] = true
            }
        } else if (value >= 50) {
            if (playSpeedSoundDone[0] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_50)
                playSpeedSoundDone[0] = true
            }
        }
    }

    /**
     * Same band logic as playSpeedSound, applied to distance and using the same sound resources,
     * but with its own done-flags.
     */
    fun playDistanceSound(value: Float) {
        Log.e("playSound", "    Distance       value:" + value+"     "+playDistanceSoundDone[0]+"        "+playDistanceSoundDone[1])
        if (value >= 1000) {
            if (playDistanceSoundDone[7] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_1000)
                playDistanceSoundDone[7] = true
            }
        } else if (value >= 500) {
            if (playDistanceSoundDone[6] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_500)
                playDistanceSoundDone[6] = true
            }
        } else if (value >= 400) {
            if (playDistanceSoundDone[5] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_400)
                playDistanceSoundDone[5] = true
            }
        } else if (value >= 300) {
            if (playDistanceSoundDone[4] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_300)
                playDistanceSoundDone[4] = true
            }
        } else if (value >= 200) {
            if (playDistanceSoundDone[3] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_200)
                playDistanceSoundDone[3] = true
            }
        } else if (value >= 150) {
            if (playDistanceSoundDone[2] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_150)
                playDistanceSoundDone[2] = true
            }
        } else if (value >= 100) {
            if (playDistanceSoundDone[1] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_100)
                playDistanceSoundDone[1] = true
            }
        } else if (value >= 50) {
            if (playDistanceSoundDone[0] == false) {
                MediaPlayerUtil.playSound(Utils.getContext(), R.raw.speed_50)
                playDistanceSoundDone[0] = true
            }
        }
    }

    /**
     * Returns a smoothed cumulative altitude. The grade of each step is the altitude change over
     * the distance covered in 0.1 time units at the current speed, in percent. A step steeper than
     * 30% leaves lastDiffAltitude unchanged; otherwise the step is added to it.
     */
    fun calculateAltitudeToSmoothlyCurve(
        lastAltitude: Float,
        currentAltitude: Float,
        currentSpeed: Float
    ): Float {
        val diffAltitude = currentAltitude - lastAltitude
        val slope: Float
        if (BaseConstants.sCurDistanceUnit == 0) {// 0 公制 ，1 英制
            // km/h divided by 3.6 gives m/s. Example: speed 36 covers 1 in 0.1 s, so a rise of 0.2
            // is a 20% grade and is kept.
            slope = (diffAltitude / ((currentSpeed / 3.6) * 0.1)* 100).toFloat()
        } else {
            // mph times 1.467 gives ft/s. At zero speed the division gives an infinite grade, so a
            // non-zero altitude change is dropped.
            slope =(diffAltitude / ((currentSpeed * 1.467f * 0.1f)) * 100f)
        }

        return if (abs(slope) > 30) {
             lastDiffAltitude
        } else {
             lastDiffAltitude += diffAltitude
             lastDiffAltitude
        }
    }

    /**
     * Maps HDOP to a 0–10 rating, then caps it by satellite count. Examples: HDOP 1.1 with 6
     * satellites gives 9, capped to 6. HDOP 1.7 with 5 satellites gives 6, capped to 5. HDOP 0.8
     * with 4 satellites gives 10, capped to 4.
     */
    private fun setSignal(numSv: Int, hdop: Double): Int {
        var star: Int
        // Inclusive range: exactly 1.0 rates 10. Inside the next branch, a boundary such as 1.25
        // takes the higher rating because the first matching test wins.
        if (hdop in 0.5..1.0) {
            star = 10
        } else if (hdop < 6.0) {
            if (1.0 <= hdop && hdop <= 1.5) {
                star = if (1.0 <= hdop && hdop <= 1.25) {
                    9
                } else if (1.25 <= hdop && hdop <= 1.5) {
                    8
                } else {
                    0
                }
            } else if (1.5 < hdop && hdop <= 2.0) {
                star = if (1.5 <= hdop && hdop <= 1.65) {
                    7
                } else if (1.65 <= hdop && hdop <= 1.85) {
                    6
                } else if (1.85 <= hdop && hdop <= 2.0) {
                    5
                } else {
                    0
                }
            } else if (2.0 < hdop && hdop <= 6.0) {
                star = if (2.0 <= hdop && hdop <= 3.0) {
                    4
                } else if (3.0 <= hdop && hdop <= 4.0) {
                    3
                } else if (4.0 <= hdop && hdop <= 5.0) {
                    2
                } else if (5.0 <= hdop && hdop <= 6.0) {
                    1
                } else {
                    0
                }
            } else {
                // HDOP below 0.5 falls through all sub-ranges and rates 0.
                star = 0
            }
        } else {
            // HDOP of 6.0 or more returns 0 before any satellite capping.
            return 0
        }
        // 按卫星数限制信号强度上限
        if (star == 10 && numSv > 5) {
            // A rating of 10 is kept uncapped when there are more than 5 satellites.
            return 10
        }
        // 3 or fewer satellites force 0. For 4 to 7 satellites the rating is capped at the
        // satellite count, and 8 or more cap it at 9.
        if (numSv <= 3) {
            return 0 //小于等于3时，信号强度默认0
        }
        else if (numSv == 4) {
            star = if (star <= 4) {
                star
            } else {
                4
            }
        } else if (numSv == 5) {
            star = if (star <= 5) {
                star
            } else {
                5
            }
        } else if (numSv == 6) {
            star = if (star <= 6) {
                star
            } else {
                6
            }
        } else if (numSv == 7) {
            star = if (star <= 7) {
                star
            } else {
                7
            }
        } else if (numSv >= 8) {
            star = if (star <= 9) {
                star
            } else {
                9
            }
        }
        return star
    }
}
