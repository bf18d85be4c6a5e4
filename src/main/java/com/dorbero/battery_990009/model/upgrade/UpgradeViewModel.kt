/*
 * Runs a firmware upgrade for the repository's current device: it loads firmware bytes, sums them
 * into a checksum, and then follows the device's upgradeStatu changes until the transfer finishes
 * or fails. initData chooses the source (a bundled asset or a download), and both routes end in
 * prepare, which stores the bytes and the target version. The property callback then moves the
 * screen through its states, and on status 1 it schedules upHandler to start the transfer through
 * the device's ConnectListener. isUpgrading is shared by initData and the handler, so reopening
 * the screen during a transfer only restarts the animation instead of reloading.
 */
package com.dorbero.battery_990009.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.battery_990009.R
import com.dorbero.battery_990009.data.ConnectListener
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils
import okhttp3.internal.and

class UpgradeViewModel : ToolbarViewModel() {
    /**
     * Set true when the handler starts the transfer and cleared on fail or success; while it is
     * true, initData leaves upData and the device callback untouched.
     */
    var isUpgrading = false
    /**
     * Firmware bytes, null until prepare runs; the handler asserts them non-null when it starts
     * the transfer.
     */
    var upData: ByteArray? = null
    /**
     * Version recorded by prepare and written onto the device when upgradeStatu reaches 2.
     */
    private var newVersion = 0f
    /**
     * Unsigned sum of every firmware byte; after a successful transfer it is sent to the device
     * plus one.
     */
    private var checksum = 0
    var currentDevice: MainDevice? = repository.currentDevice
    var resDraw = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    /**
     * Set to 0 on init, 1 when the transfer is scheduled, 2 on completion and 3 on failure.
     */
    var statu = ObservableInt(0)
    val angle = ObservableString("")
    val hint = ObservableString("")
    val buttonText = ObservableString("")
    /**
     * Set true when upgradeStatu 1 arrives and false on cancel.
     */
    var isUp = false
    /**
     * Retrying reruns the whole load path, and cancelling goes through the same teardown as the
     * toolbar's left icon.
     */
    var repeatCommand = BindingCommand<Void> { initData() }
    var cancelCommand = BindingCommand<Void> { leftIconOnClick() }

    override fun initData() {
        super.initData()
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.currentDevice
            // Status changes reach this view model only through this registration; leftIconOnClick
            // removes it.
            currentDevice!!.addOnPropertyChangedCallback(callback)
            showProgress()
            //本地下载
            if (currentDevice!!.currentVersion < 2.04f && !currentDevice!!.isMtu) {
                getUpgradeDataFromAssets("990001.hex")
            } else {
                val newVerUrl = currentDevice!!.newVerUrl
                downFile(newVerUrl)
            }
        } else {
            // A transfer is already running, so only the rotating animation is restored.
            resAnim.set(R.anim.rotate)
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        // Drops any pending delayed start, so a cancelled upgrade cannot begin up to 3 s later.
        upHandler.removeMessages(0)
        currentDevice!!.removeOnPropertyChangedCallback(callback)
        sendCancel()
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    fun initView() {
        angle.set("")
        hint.set("")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun sendCancel() {
        // Both command helpers send only for a non-null device with a non-empty mac.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice!!.mac)) {
            repository.upgradeCancel(currentDevice)
        }
    }

    private fun sendPraper() {
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice!!.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }

    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only property id 1 drives the upgrade steps; every other id is ignored.
                if (propertyId == 1) {
                    //设备连接上，发送准备升级指令，等指令发送完成开始升级
                    if (currentDevice!!.device == null || currentDevice!!.connectState != 3) {
                        buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                        resAnim.set(R.anim.black)
                        hint.set(getString(com.lorririx.library.R.string._fm_update_failed))
                        angle.set(getString(com.lorririx.library.R.string.device_offline))
                        return
                    }
                    if (currentDevice!!.upgradeStatu == 0) {
                        sendPraper()
                        buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                        resAnim.set(R.anim.black)
                    } else if (currentDevice!!.upgradeStatu == 1) {
                        isUp = true
                        initView()
                        statu.set(1)
                        // Status 1 without loaded bytes shows a toast and returns, leaving statu
                        // at 1 with no transfer scheduled.
                        if (upData == null) {
                            toast(Utils.getActivity().getString(com.lorririx.library.R.string._fm_update_failed))
                            return
                        }
                        hint.set(getString(com.lorririx.library.R.string.firmware_upgrading))
                        buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                        resAnim.set(R.anim.rotate)
                        dismissProgress()
                        upHandler.removeMessages(0)
                        // Removing first keeps a single pending start, and the transfer begins
                        // 3000 ms later on upHandler.
                        upHandler.sendEmptyMessageDelayed(0, 3000)
                    } else if (currentDevice!!.upgradeStatu == 2) {
                        statu.set(2)
                        // The device takes the version passed to prepare: 2.04 for the asset
                        // route, newVer for the download route.
                        currentDevice!!.currentVersion = newVersion
                        currentDevice!!.version = newVersion
                        hint.set(getString(com.lorririx.library.R.string._fm_update_completed))
                        buttonText.set(getString(com.lorririx.library.R.string.test_Complete))
                        resAnim.set(R.anim.black)
                    } else if (currentDevice!!.upgradeStatu == 3) {
                        showFail()
                        resAnim.set(R.anim.black)
                    }
                }
            }
        }

    val gson = Gson()

    //////////////////////升级处理/////////////////////////
    private fun downFile(url: String) {
        repository.download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
            }

            override fun onDownloadSuccess(saveFile: ByteArray) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                // Downloaded bytes are prepared with the server's newVer as the target version.
                prepare(saveFile, currentDevice!!.newVer)
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }
        })
    }

    fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(getString(com.lorririx.library.R.string._fm_update_failed))
        buttonText.set(getString(com.lorririx.library.R.string.Cancel))
    }

    private fun getUpgradeDataFromAssets(name: String) {
        repository.decodeAssets(getApplication(), name, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {}
            override fun onDownloadSuccess(saveFile: ByteArray) {
                LogUtil.error(
                    "UpgradeViewModel",
                    "onDownloadSuccess 228\t: " + saveFile.size
                )
                prepare(saveFile, 2.04f)
            }

            // Shows the same failed state that showFail shows.
            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                dismissProgress()
                statu.set(3)
                hint.set(getString(com.lorririx.library.R.string._fm_update_failed))
                buttonText.set(getString(com.lorririx.library.R.string.Cancel))
            }
        })
    }

    private fun prepare(bytes: ByteArray, version: Float) {
        upData = bytes
        newVersion = version
        var addNum = 0
        // The mask makes negative bytes count as 0 to 255; for example, bytes 0x01 and 0xFF give 1
        // + 255 = 256.
        for (num in bytes) {
            addNum += num and 0xff
        }
        checksum = addNum
        // After storing the data it sends the cancel command; the prepare command is sent only
        // from the callback when upgradeStatu is 0.
        sendCancel()
    }

    /**
     * The no-argument Handler posts to the looper of the thread that creates the view model, so
     * handleMessage and its UI updates run there.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            if (currentDevice!!.device == null || currentDevice!!.connectState != 3) {
                buttonText.set(getString(com.lorririx.library.R.string.Cancel))
                resAnim.set(R.anim.black)
                hint.set(getString(com.lorririx.library.R.string._fm_update_failed))
                angle.set(getString(com.lorririx.library.R.string.device_offline))
                return
            }
            // Set before the transfer call, so an initData during the transfer skips reloading.
            isUpgrading = true
            (currentDevice!!.getsConnectListener() as ConnectListener).upgrade(currentDevice!!,
                upData!!, object : UpgradeListener {
                    override fun upgrading(progress: Int, sum: Int) {
                        // Progress is shown as a percentage with one decimal; for example, 512 of
                        // 2048 shows "25.0%".
                        angle.set(
                            String.format("%.1f", progress.toFloat() / sum * 100) + "%"
                        )
                    }

                    override fun fail() {
                        showFail()
                        isUpgrading = false
                    }

                    override fun success() {
                        angle.set("100%")
                        isUpgrading = false
                        // The end command goes out 500 ms after success with checksum + 1 (for
                        // example 256 becomes 257), and a scan with a null argument follows after
                        // 5000 ms.
                        delay({
                            repository.upgradeOver(
                                currentDevice,
                                checksum + 1
                            )
                        }, 500)
                        LogUtil.error(
                            "UpgradeViewModel",
                            "upgradeOver checksum\t: $" + (checksum + 1)
                        )
                        delay({
                            repository.scan(null)
                        }, 5000)
                    }
                }
            )
        }
    }
}
