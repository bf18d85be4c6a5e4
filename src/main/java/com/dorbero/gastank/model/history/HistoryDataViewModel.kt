/*
 * Loads a tank's level history from the local database and turns each stored sample into a list
 * row view model. On start it keeps asking the repository for history from the device every 5
 * seconds until notification 71 sets isCmdBack. Notification 70 reads the local records after 600
 * ms, notes their first and last timestamps, and calls updateHistoryData. updateHistoryData
 * queries from startTimeInMillis to now, and updateMonthHistoryData queries the current start/end
 * window. Both rewrite those bounds, the date labels and mDatas, and row taps rerun
 * updateMonthHistoryData through pressPosition.
 */
package com.dorbero.gastank.model.history

import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.gastank.R
import com.dorbero.gastank.bean.TreeNode
import com.dorbero.gastank.utils.StaticUtils
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DaoUtils
import com.lorririx.library.utils.DateUtils
import com.lorririx.library.utils.Utils

import java.util.Date

class HistoryDataViewModel : ToolbarViewModel() {
    val device = ObservableField<MainDevice>()
    /**
     * Replaced with a new list on every update rather than changed in place, so observers of the
     * field see each refresh.
     */
    var mDatas = ObservableField<ArrayList<HistoryItemViewModel>>(ArrayList())
    var layoutId: Int = R.layout.item_tree_node

    /**
     * Lower query bound; each update moves it to the first returned timestamp, or to the end bound
     * when nothing is found.
     */
    var startTimeInMillis: Long = 0
        set(value) {
            field = value
        }
    /**
     * Upper query bound; set to now (or clamped to now) before a query, then moved to the last
     * returned timestamp.
     */
    var endTimeInMillis: Long = 0
        set(value) {
            field = value
        }
    /**
     * Index of the last tapped row, handed to every new row so that row starts selected; -1
     * selects none.
     */
    var pressPosition = -1
    /**
     * Holds one month label, or "start - end" when the first and last samples fall in different
     * months.
     */
    var monthDate = ObservableString("")
    var preDate = ObservableString("")
    var nextDate = ObservableString("")
    /**
     * Timestamps of the first and last records read from time 0 to now on notification 70, or the
     * current time when none exist.
     */
    var localOldTimeInMillis = 0L
        set(value) {
            field = value
        }
    var localNewTimeInMillis = 0L
        set(value) {
            field = value
        }

    override fun initData() {
        super.initData()
        // Cleared so the polling loop started below runs until notification 71 arrives again.
        isCmdBack = false
        device.set(repository.curDevice)
        setTitleText(getString(com.lorririx.library.R.string.historic_records))
        // Without a current device nothing is fetched and no progress indicator is shown.
        device.get()?.let {
            it.clearTempGasTankHistoryList()
            showProgress()
            getHistoryData()
        }
    }

    /**
     * Set only by notification 71; getHistoryData checks it before rescheduling itself.
     */
    var isCmdBack = false

    // Re-requests the history every 5 seconds until the device reports the transfer as finished
    private fun getHistoryData() {
        repository.getHistoryData(device.get())
        // The flag is checked only when the 5000 ms delay fires, so each pass sends one request
        // and then decides whether to repeat.
        delay({
            if (!isCmdBack) {
                getHistoryData()
            }
        }, 5000L)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registered on resume and removed on stop, so notifications 70 and 71 reach this model
        // only between those two callbacks.
        registerNotify()
        device.set(repository.curDevice)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // After a 600 ms delay on the main thread, the progress indicator is dismissed and
            // every local record for this device's mac up to now is read.
            70 ->
                runMain {
                    delay({
                        dismissProgress()
                        // 在数据库获取
                        val gasTankHistorys =
                            DaoUtils.getInstance()!!.getGasTankHistorys(device.get()!!.mac, 0L, System.currentTimeMillis())
                        if (gasTankHistorys != null && gasTankHistorys.size > 0) {
                            localOldTimeInMillis = gasTankHistorys[0].timestamp
                            localNewTimeInMillis = gasTankHistorys[gasTankHistorys.size - 1].timestamp
                        } else {
                            localOldTimeInMillis = System.currentTimeMillis()
                            localNewTimeInMillis = System.currentTimeMillis()
                        }
                        updateHistoryData()
                    }, 600L)
                }
            71 -> { isCmdBack = true }
        }
    }

    /**
     * 更新历史记录数据
     */
    fun updateHistoryData() {
        // On the first call startTimeInMillis is still 0, so the query covers every stored record
        // up to now.
        endTimeInMillis = System.currentTimeMillis()
        val datas = ArrayList<HistoryItemViewModel>()
        val historys = DaoUtils.getInstance()!!.getGasTankHistorys(device.get()!!.mac, startTimeInMillis, endTimeInMillis)!!
        Log.e("GET_HISTORY_LIST", "updateHistoryData    size：" + historys.size)
        // With no records the window collapses to the current time, all three labels show the
        // current date, the list is emptied, and the device's latest timestamp resets to 0.
        if (historys.size == 0) {
            startTimeInMillis = endTimeInMillis
            preDate.set(Utils.formatMonthDate(Date(System.currentTimeMillis())))
            nextDate.set(Utils.formatMonthDate(Date(System.currentTimeMillis())))
            monthDate.set(Utils.formatAloneMonthDate(Date(System.currentTimeMillis())))
            mDatas.set(ArrayList())
            device.get()!!.latestTimestampInDatabase = 0L
        } else {
            // Uses the first and last returned timestamps as the fill bounds, while
            // updateMonthHistoryData uses the query window.
            val filledHistories = DateUtils.generateContinuousData(
                historys,
                historys[0].timestamp,
                historys[historys.size - 1].timestamp
            )
            // The window is narrowed to the filled data, and its last timestamp is also stored on
            // the device.
            startTimeInMillis = filledHistories[0].timestamp
            device.get()!!.latestTimestampInDatabase = filledHistories[filledHistories.size - 1].timestamp
            endTimeInMillis = device.get()!!.latestTimestampInDatabase
            Log.e(
                "GET_HISTORY_LIST",
                "updateHistoryData    startTimeInMillis：" + startTimeInMillis + "     endTimeInMillis:" + endTimeInMillis
            )
            preDate.set(Utils.formatMonthDate(Date(startTimeInMillis)))
            nextDate.set(Utils.formatMonthDate(Date(endTimeInMillis)))
            val preSimpleDate = Utils.formatAloneMonthDate(Date(startTimeInMillis))
            val nextSimpleDate = Utils.formatAloneMonthDate(Date(endTimeInMillis))
            if (preSimpleDate != nextSimpleDate) {
                monthDate.set("$preSimpleDate - $nextSimpleDate")
            } else {
                monthDate.set(nextSimpleDate)
            }
            for (i in 0 until filledHistories.size) {
                // Computed per sample because it depends on that sample's temperature, plus the
                // device's medium and propane/butane settings.
                val speedOfSound =
                    StaticUtils.speed(
                        device.get()!!.mediumIndex,
                        filledHistories[i].temp,
                        device.get()!!.propaneButaneProgress
                    )
                // Distance = echo × speed / 1,000,000 × 100, formatted to one decimal; for
                // example, an echo of 2000 and a speed of 340 gives 2000 × 340 / 1,000,000 × 100 =
                // 68.0.
                val realData = AppUtil.format(
                    "%.1f",
                    filledHistories[i].receivedEcho.toDouble() * speedOfSound / 1000000f * 100f
                )
                // In both branches capacity is realData divided by 80% of tankHeight, times 100,
                // truncated to an Int; for example, 40 / (100 × 0.8) × 100 = 50. Unit index 1
                // keeps realData and passes both values through cm2in, while the other branch
                // converts only realData.
                if (device.get()!!.levelUnitsIndex == 1) {
                    filledHistories[i].realData = realData.toFloat()
                    filledHistories[i].capacity =
                        ((StaticUtils.cm2in(filledHistories[i].realData)) / (StaticUtils.cm2in(device.get()!!.tankHeight) * 0.8f) * 100).toInt()

                } else {
                    filledHistories[i].realData =
                        StaticUtils.cm2in(realData.toFloat())
                    filledHistories[i].capacity =
                        (filledHistories[i].realData / (device.get()!!.tankHeight * 0.8f) * 100).toInt()
                }

                // Each row gets its list index and the current pressPosition, which decides its
                // initial selection.
                datas.add(
                    HistoryItemViewModel(
                        this,
                        TreeNode(
                            filledHistories[i].dataStr,
                            filledHistories[i].capacity,
                            filledHistories[i].receivedEcho,
                            filledHistories[i].temp,
                            filledHistories[i].realData
                        ),
                        i,
                        pressPosition
                    )
                )
            }
            this.mDatas.set(datas)
        }
    }

    /**
     * 更新历史记录数据
     */
    fun updateMonthHistoryData() {
        // Keeps the window from reaching past the current time.
        if (endTimeInMillis > System.currentTimeMillis()) {
            endTimeInMillis = System.currentTimeMillis()
        }
        val datas = ArrayList<HistoryItemViewModel>()
        val historys = DaoUtils.getInstance()!!.getGasTankHistorys(device.get()!!.mac, startTimeInMillis, endTimeInMillis)!!
        // An empty result skips generateContinuousData; otherwise the gaps are filled across the
        // whole query window, not just between the returned timestamps.
        var filledHistories = historys
        if (historys.size != 0) {
            filledHistories = DateUtils.generateContinuousData(filledHistories, startTimeInMillis, endTimeInMillis)
        }
        Log.e("GET_HISTORY_LIST", "updateHistoryData    size：" + filledHistories.size)
        // Unlike updateHistoryData, only preDate is reset here; nextDate and monthDate keep their
        // previous values.
        if (filledHistories.size == 0) {
            startTimeInMillis = endTimeInMillis
            preDate.set(Utils.formatMonthDate(Date(System.currentTimeMillis())))
            mDatas.set(ArrayList())
            device.get()!!.latestTimestampInDatabase = 0L
        } else {
            startTimeInMillis = filledHistories[0].timestamp
            device.get()!!.latestTimestampInDatabase = filledHistories[filledHistories.size - 1].timestamp
            endTimeInMillis = device.get()!!.latestTimestampInDatabase
            Log.e(
                "GET_HISTORY_LIST",
                "updateHistoryData    startTimeInMillis：" + startTimeInMillis + "     endTimeInMillis:" + endTimeInMillis
            )
            preDate.set(Utils.formatMonthDate(Date(startTimeInMillis)))
            nextDate.set(Utils.formatMonthDate(Date(endTimeInMillis)))
            val preSimpleDate = Utils.formatAloneMonthDate(Date(startTimeInMillis))
            val nextSimpleDate = Utils.formatAloneMonthDate(Date(endTimeInMillis))
            if (preSimpleDate != nextSimpleDate) {
                monthDate.set("$preSimpleDate - $nextSimpleDate")
            } else {
                monthDate.set(nextSimpleDate)
            }
            for (i in 0 until filledHistories.size) {
                val speedOfSound =
                    StaticUtils.speed(
                        device.get()!!.mediumIndex,
                        filledHistories[i].temp,
                        device.get()!!.propaneButaneProgress
                    )
                val realData = AppUtil.format(
                    "%.1f",
                    filledHistories[i].receivedEcho.toDouble() * speedOfSound / 1000000f * 100f
                )
                if (device.get()!!.levelUnitsIndex == 1) {
                    filledHistories[i].realData = realData.toFloat()
                    filledHistories[i].capacity =
                        ((StaticUtils.cm2in(filledHistories[i].realData)) / (StaticUtils.cm2in(device.get()!!.tankHeight) * 0.8f) * 100).toInt()

                } else {
                    filledHistories[i].realData =
                        StaticUtils.cm2in(realData.toFloat())
                    filledHistories[i].capacity =
                        (filledHistories[i].realData / (device.get()!!.tankHeight * 0.8f) * 100).toInt()
                }

                datas.add(
                    HistoryItemViewModel(
                        this,
                        TreeNode(
                            filledHistories[i].dataStr,
                            filledHistories[i].capacity,
                            filledHistories[i].receivedEcho,
                            filledHistories[i].temp,
                            filledHistories[i].realData
                        ),
                        i,
                        pressPosition
                    )
                )
            }
            this.mDatas.set(datas)
        }
    }

    /**
     * One-shot events fired by the two commands below; the observers that step the displayed day
     * are outside this file.
     */
    var dayPreCall = SingleLiveData<Void>()
    var dayNextCall = SingleLiveData<Void>()
    var dayPreCommand = BindingCommand<Void>(BindingAction {
        dayPreCall.call()
    })
    var dayNextCommand = BindingCommand<Void>(BindingAction {
        dayNextCall.call()
    })
}
