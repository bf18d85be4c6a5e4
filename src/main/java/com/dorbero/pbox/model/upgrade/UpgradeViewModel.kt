/*
 * Runs a firmware upgrade for the repository's current device and reports its progress to the
 * screen through observable fields and one-shot dialog events. initDatas either downloads the
 * image from the device's verUrl, when the device is in connect state 3 with the expected mac, or
 * drops the connection and rescans. A downloaded image starts a repeating cancel request. Notify
 * ids from the repository then drive the sequence: 1 carries upgradeStatu and leads to prepare, a
 * delayed transfer through upHandler, or failure; 5, 7 and 64 handle completion, disconnection and
 * scanning. statu, isFinish and isUpgrading are shared by these paths and decide which steps still
 * run.
 */
package com.dorbero.pbox.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.LogUtil

class UpgradeViewModel : ToolbarViewModel() {

    /**
     * Downloaded image. While it is null, a status-1 notification updates statu but schedules no
     * transfer.
     */
    var upData: ByteArray? = null
    var currentDevice: MainDevice? = repository.curDevice
    /**
     * 0 while waiting, 1 after the device reports upgradeStatu 1, 2 after it reports 2, and 3
     * after showFail; sendCancel repeats only while it is 0.
     */
    var statu = ObservableInt(0)
    private var newVersion = 0f
    private var checksum = 0
    var isUp = false
    /**
     * Set by cancelUpdate so that a later status-0 notification sends no prepare request.
     */
    var isFinish = false
    /**
     * True from the handler starting the transfer until success or fail; initDatas and the back
     * button check it.
     */
    var isUpgrading = false
    val closeDialogLive = SingleLiveData<Void>()
    val updateErrorDialogLive = SingleLiveData<Void>()
    val onScanDialog = SingleLiveData<Void>()
    var curMac: String = ""

    val angle = ObservableField("")
    /**
     * Acts only when the current device is missing, not in state 3, or has a mac other than mac.
     * It then drops the connection, stores curMac in sTemporaryMac for the notify-64 path, and
     * hides the progress after 2 s.
     */
    var connectCommand = BindingCommand<Void> {
        if (currentDevice == null || null == currentDevice!!.device || currentDevice!!.connectState != 3
            || !currentDevice!!.device.mac.equals(mac)
        ) {
            showShortProgress()
            repository.exit()
            BaseConstants.sTemporaryMac = curMac
            delay({ dismissProgress() }, 2000)

        }
    }
    val bleDisConnectDialog = SingleLiveData<Void>()
    val upgradeDoneDialog = SingleLiveData<Void>()
    /**
     * Step indicators: first means connected, second means the transfer succeeded, third means
     * notify 5 arrived, and fourth is set 1 s after that.
     */
    var isSecondUpgrading = ObservableBoolean(false)
    var isFirstCompletion = ObservableBoolean(false)
    var isSecondCompletion = ObservableBoolean(false)
    var isThirdCompletion = ObservableBoolean(false)
    var isFourthCompletion = ObservableBoolean(false)
    var mac = ""

    val gson: Gson = Gson()
    override fun initData() {
        super.initData()
        registerNotify()
        isFinish = false

    }

    fun initDatas() {
        // Keeps a re-entry during a transfer from clearing upData while repository.upgrade is
        // using it.
        if (isUpgrading) return
        upData = null
        initView()
        statu.set(0)
        currentDevice = repository.curDevice
        if (currentDevice != null && null != currentDevice!!.device && currentDevice!!.connectState == 3
            && currentDevice!!.device.mac.equals(mac)
        ) {
            curMac = currentDevice!!.mac
            BaseConstants.sTemporaryMac = curMac
            isFirstCompletion.set(true)
            isSecondUpgrading.set(true)
            isThirdCompletion.set(false)
            isFourthCompletion.set(false)
            val url = currentDevice!!.verUrl
            downFile(url)
        } else {
            // Not connected to the target: exit, then after 1 s record mac as the target and scan.
            // isFirstCompletion stays false, so notify 64 is handled.
            repository.exit()
            delay({
                curMac = mac
                BaseConstants.sTemporaryMac = curMac
                repository.startScan(false)
            }, 1000)
            isFirstCompletion.set(false)
        }
        showProgress()


    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops pending delayed callbacks and any queued transfer start, so nothing runs on the
        // device after the screen is gone.
        cancelDelay()
        upHandler.removeMessages(0)
        unRegisterNotify()
        isFinish = false
    }

    override fun leftIconOnClick() {
        // During a transfer, back raises a confirmation dialog instead of cancelling at once.
        if (isUpgrading) {
            closeDialogLive.call()
        } else {
            cancelUpdate()
        }
    }

    fun cancelUpdate() {
        isUp = false
        isFinish = true
        upData = null
        angle.set("")
        sendCancel()
        finish()
    }

    fun retryClick() {
        isFinish = false
        // Must be cleared before initDatas, which returns early while isUpgrading is true.
        isUpgrading = false
        initDatas()
        sendCancel()
    }

    fun initView() {
        angle.set("")
    }

    // Repeats the cancel request every 3 s while the status is still 0
    private fun sendCancel() {
        if (null != currentDevice) {
            repository.upgradeCancel(currentDevice!!)
            delay({
                // showFail (status 3) or a status-1 notification ends the loop.
                if (statu.get() == 0) {
                    sendCancel()
                }
            }, 3000)
        }
    }

    private fun sendPraper() {
        if (null != currentDevice && !TextUtils.isEmpty(currentDevice!!.mac)) {
            repository.upgradePrepare(currentDevice!!)
        }
    }


    /**
     * A successful download hands the bytes and the device's newVersion to prepare; a failed one
     * marks the upgrade failed.
     */
    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }

            override fun onDownloadSuccess(datas: ByteArray) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                prepare(datas, currentDevice!!.newVersion)
            }
        })
    }

    /**
     * statu 3 also ends the sendCancel loop; the dialog event is posted on the main thread.
     */
    fun showFail() {
        dismissProgress()
        statu.set(3)
        runMain({
            upgradeDoneDialog.call()
        })
    }

    /**
     * Receives message 0, queued 3 s after the device reports status 1, and starts the transfer of
     * upData.
     */
    private var upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            isUpgrading = true
            repository.upgrade(
                currentDevice!!,
                upData!!,
                object : UpgradeListener {
                    override fun fail() {
                        showFail()
                        isUpgrading = false
                    }

                    override fun upgrading(position: Int, percent: Int) {
                        // Example: position 50 and percent 200 give 50 / 200 * 100 = 25, shown as
                        // "25%".
                        angle.set("" + (position.toFloat() / percent * 100).toInt() + "%")
                    }

                    override fun success() {
                        angle.set("100%")
                        isSecondCompletion.set(true)
                        isSecondUpgrading.set(false)
                        isUpgrading = false
                        // The finish command carries the stored checksum plus one and goes out
                        // after 500 ms. A rescan follows at 3 s.
                        delay({
                            repository.upgradeOver(
                                currentDevice!!,
                                checksum + 1
                            )
                        }, 500)
                        delay({
                            repository.startScan(false)
                        }, 3000)
                    }
                })
        }
    }

    /**
     * checksum comes from the device record. The cancel loop started here makes the device answer
     * with notify 1, which decides the next step.
     */
    private fun prepare(byteArray: ByteArray, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        checksum = currentDevice!!.checksum
        LogUtil.error("UpgradeViewModel", "prepare 251\t: $checksum")
        sendCancel()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Completion: the third step shows at once, the fourth and the done dialog follow 1 s
            // later, and the screen closes 3 s after that through cancelUpdate.
            5 -> {
                runMain({
                    dismissProgress()
                    currentDevice!!.notifyChange()
                    isThirdCompletion.set(true)
                    delay({
                        isFourthCompletion.set(true)
                        upgradeDoneDialog.call()
                        delay({
                            cancelUpdate()
                        }, 3000)
                    }, 1000)
                })
            }
            1 -> {
                LogUtil.error("UpgradeViewModel", "call 219\t: " + currentDevice!!.upgradeStatu)
                // Status 0 means the device is idle, so a prepare request follows unless the user
                // already cancelled.
                if (currentDevice!!.upgradeStatu == 0) {
                    if (isFinish) return
                    sendPraper()
                } else if (currentDevice!!.upgradeStatu == 1) {
                    isUp = true;
                    initView();
                    statu.set(1);
                    // If status 1 arrives before the download finishes, only statu changes.
                    // Removing message 0 first means repeated status-1 notifications restart the 3
                    // s wait instead of queuing a second transfer.
                    if (upData == null) return
                    dismissProgress();
                    upHandler.removeMessages(0);
                    upHandler.sendEmptyMessageDelayed(0, 3000);
                } else if (currentDevice!!.upgradeStatu == 2) {
                    statu.set(2)
                    // Status 2 records the new version and clears verUrl, so that URL is not
                    // offered again.
                    currentDevice!!.version = newVersion
                    currentDevice!!.verUrl = ""
                } else if (currentDevice!!.upgradeStatu == 3) {
                    showFail()
                } else {
                    showFail()
                }
            }
            7 -> {
                // Disconnection: close the link, mark the device disconnected (state 0), clear
                // every step, and fail.
                runMain({
                    if (currentDevice != null) {
                        BleUtil.getInstance().disconnect(currentDevice!!.device)
                        currentDevice!!.connectState = 0
                    }
                    isFirstCompletion.set(false)
                    isSecondCompletion.set(false)
                    isThirdCompletion.set(false)
                    isFourthCompletion.set(false)
                    showFail()
                })
            }
            64 -> {
                // Ignored once the device is connected. Clearing sTemporaryMac makes the scan
                // dialog show only once per stored mac.
                if (isFirstCompletion.get()) return
                dismissProgress()
                if (!TextUtils.isEmpty(BaseConstants.sTemporaryMac)) {
                    BaseConstants.sTemporaryMac = ""
                    runMain({
                        onScanDialog.call()
                    })
                }
            }
        }
    }
}
