/*
 * Drives a firmware upgrade for the repository's current device and exposes its progress to data
 * binding. On start it downloads the image from the device's verUrl, then prepare stores it and
 * sendCancel begins polling the device with cancel commands. Device state comes back through call
 * with notify id 1: state 0 triggers a prepare command, state 1 schedules upHandler to stream the
 * image 3 s later, and states 2 and 3 show success or failure. Cancelling from the toolbar drops
 * the scheduled start and makes call ignore later notifications.
 */
package com.dorbero.balance.model.upgrade

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.balance.R
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils

open class UpgradeViewModel : ToolbarViewModel() {
    var upData: ByteArray? = null
    /**
     * True from the moment upHandler starts streaming until the transfer's success or fail
     * callback.
     */
    var isUpgrading = false
    var currentDevice = repository.curDevice
    /**
     * Copied from the device in prepare; after a successful transfer it is sent back plus one with
     * upgradeOver.
     */
    var checksum = 0
    var resDraw = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    /**
     * Holds one of the STATU_ constants; while it stays STATU_NO the sendCancel loop keeps
     * rescheduling itself.
     */
    var statu = ObservableInt(STATU_NO)
    val angle: ObservableField<String> = ObservableField("")
    val hint: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    var repeatCommand = BindingCommand<Void>(BindingAction { })
    var cancelCommand = BindingCommand<Void>(BindingAction { leftIconOnClick() })
    /**
     * Once set, call ignores all later notifications and the sendCancel loop stops rescheduling.
     */
    var isCancelUpdate = false

    private var newVersion = 0f
    fun initView() {
        angle.set("")
        hint.set("")
    }

    override fun initData() {
        super.initData()
        registerNotify()
        // A fresh start resets the UI and device reference before downloading, while re-entering
        // during a transfer only restores the rotating animation instead of downloading again.
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(STATU_NO)
            currentDevice = repository.curDevice
            showProgress()
            val url = currentDevice.verUrl
            downFile(url)
        } else {
            resAnim.set(R.anim.rotate)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    open override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        isCancelUpdate = true
        // Drops a pending start of the transfer, so cancelling within the 3 s delay keeps the
        // image from being sent.
        upHandler.removeMessages(0)
        upData = null
        angle.set("")
        hint.set("")
        sendCancel()
        finish()
    }


    // Keeps resending the cancel command every 3 s while the status is still idle and the screen
    // is still open (leaving it sends one last cancel)
    private fun sendCancel() {
        if (currentDevice != null) {
            repository.upgradeCancel(currentDevice)

            delay({
                if (statu.get() == STATU_NO && !isCancelUpdate) {
                    sendCancel()
                }
            }, 3000)
        }
    }

    private fun sendPraper() {
        // Does nothing without a MAC, so state 0 reports for a device with no address send no
        // prepare command.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }

    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: " + progress)
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                // Download failure ends the flow with no retry, and since prepare is never reached
                // the device is not polled.
                showFail()
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                // The version saved here is written to the device object only when the device
                // later reports state 2.
                prepare(datas, currentDevice.newVersion)
            }
        })
    }

    fun showFail() {
        dismissProgress()
        statu.set(STATU_FAIL)
        hint.set(getString(com.lorririx.library.R.string.fm_update_failed))
        buttonText.set(getString(com.lorririx.library.R.string.Cancel))
    }

    private fun getUpgradeDataFromAssets(str: String) {
        BleUtil.getInstance().decodeAssets(application, str, object : NetUtil.OnDownloadListener {
            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                statu.set(STATU_FAIL)
                hint.set(getString(com.lorririx.library.R.string.fm_update_failed))
                buttonText.set(getString(com.lorririx.library.R.string.Cancel))
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + datas!!.size)
                // Images read from assets are tagged with the fixed version 1.01.
                prepare(datas, 1.01f)
            }

            override fun onDownloading(progress: Int) {}
        })
    }

    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        checksum = currentDevice.checksum
        LogUtil.error("UpgradeViewModel", "prepare 251\t: " + checksum)
        // The device is polled only once the image is held, so a state 1 report normally finds
        // upData set.
        sendCancel()
    }

    // Starts sending the firmware data once the device reports it is ready
    private val upHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")

            // Set before the transfer begins so a rebuilt screen during it skips the download in
            // initData.
            isUpgrading = true
            repository.upgrade(currentDevice, upData, object : UpgradeListener {
                override fun upgrading(position: Int, percent: Int) {
                    // Shows position as a share of percent with one decimal, for example position
                    // 512 and percent 2048 give 25.0%.
                    angle.set(AppUtil.format("%.1f", position / percent.toFloat() * 100) + "%")
                }

                override fun success() {
                    angle.set("100%")
                    isUpgrading = false
                    // Half a second after the data is sent the device gets the finish command with
                    // checksum + 1, so a stored checksum of 41 is sent as 42; a scan restarts 5 s
                    // after success.
                    delay(
                        {
                            repository.upgradeOver(
                                currentDevice,
                                checksum + 1
                            )
                        },
                        500
                    )
                    delay(
                        {
                            repository.startScan(false)
                        },
                        5000
                    )
                }

                override fun fail() {
                    // Clearing isUpgrading lets a later initData start a fresh download.
                    showFail()
                    isUpgrading = false
                }
            })
        }
    }


    /**
     * Set when the device reports state 1 and cleared on cancel.
     */
    var isUp = false

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Only notify id 1 carries upgrade state, and the device's upgradeStatu is read fresh on
        // each call.
        if (notifyId == 1) {
            LogUtil.error("UpgradeViewModel", "call 219\t: " + currentDevice.upgradeStatu)
            if (isCancelUpdate) {
                return
            }
            // State 0 asks the device to prepare; every repeated state 0 report resends the
            // prepare command.
            if (currentDevice.upgradeStatu == 0) {
                sendPraper()
                buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                resAnim.set(R.anim.black)
            } else if (currentDevice.upgradeStatu == 1) {
                isUp = true
                initView()
                statu.set(STATU_STATING)
                // Without an image the flow stops here with a toast, and statu stays
                // STATU_STATING, so the cancel loop does not resume.
                if (upData == null) {
                    dismissProgress()
                    runMain {
                        toast(
                            Utils.getActivity()
                                .getString(com.lorririx.library.R.string.fm_update_failed)
                        )
                    }
                    return
                }
                hint.set(getString(com.lorririx.library.R.string.fm_update_updating))
                buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                resAnim.set(R.anim.rotate)

                dismissProgress()
                // Removing first keeps a single pending start even if state 1 arrives several
                // times; each report pushes the start back another 3 s.
                upHandler.removeMessages(0)
                upHandler.sendEmptyMessageDelayed(0, 3000)
            } else if (currentDevice.upgradeStatu == 2) {
                statu.set(STATU_SUCCESS)
                // Records the new version on the device object, clears its download URL and flags
                // it as already updated.
                currentDevice.run {
                    version = this@UpgradeViewModel.newVersion
                    this.verUrl = ""
                    isAlreadyUpdate = true
                }
                hint.set(getString(com.lorririx.library.R.string.fm_update_completed))
                buttonText.set(getString(com.lorririx.library.R.string.test_Complete))
                resAnim.set(R.anim.black)
            } else if (currentDevice.upgradeStatu == 3) {
                showFail()
                resAnim.set(R.anim.black)
            }
        }
    }

    /**
     * Values for statu; call sets the last three for device states 1 to 3.
     */
    companion object {
        const val STATU_NO = 0
        const val STATU_STATING = 1
        const val STATU_SUCCESS = 2
        const val STATU_FAIL = 3
    }


}
