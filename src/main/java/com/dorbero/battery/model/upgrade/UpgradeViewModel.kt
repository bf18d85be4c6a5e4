/*
 * Drives the firmware upgrade screen for the repository's current device. initData loads the
 * firmware image, either the bundled asset or a download, and prepare stores it with a byte
 * checksum. The device's property-change callback then reacts to upgradeStatu: 0 sends the prepare
 * command, 1 schedules the BLE transfer on upHandler after 3 seconds, 2 records the new version
 * and 3 shows failure. UpgradeCallback reports the transfer back through angle, isUpgrading and
 * showFail, and leftIconOnClick tears everything down.
 */
package com.dorbero.battery.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.battery.R
import com.dorbero.battery.data.ConnectListener
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.ObservableString
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils
import okhttp3.internal.and
import com.lorririx.library.R as LibR

class UpgradeViewModel : ToolbarViewModel() {
    var currentDevice: MainDevice? = repository.currentDevice
    var isUp: Boolean = false//是否进入升级
    var resDraw = ObservableInt(LibR.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)//转圈动画资源
    var statu = ObservableInt(0)//状态
    val angle = ObservableString("")//升级进度
    val hint = ObservableString("")//下方提示
    val buttonText = ObservableString("")//按钮文字
    /**
     * Sum of the image's unsigned bytes, computed in prepare; UpgradeCallback passes it plus one
     * to upgradeOver.
     */
    var checksum: Int = 0
    /**
     * Set when the transfer starts and cleared by UpgradeCallback; while true, initData skips
     * reloading and only restarts the spinner.
     */
    var isUpgrading: Boolean = false
    var upData: ByteArray? = null
    /**
     * Written to the device's version fields on status 2: newVer for downloads, old_version for
     * the asset.
     */
    private var newVersion: Float=0f
    /**
     * Deferred transfer start; Handler() binds to the creating thread's looper, and message 0 is
     * posted on status 1 and removed on cancel.
     */
    private var upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            // The connection is checked again when the message fires, since the device may drop
            // during the 3-second delay; offline shows failure text and isUpgrading stays false.
            if (currentDevice!!.device == null || currentDevice!!.connectState != 3) {
                buttonText.set(getString(LibR.string.Cancel))
                resAnim.set(R.anim.black)
                hint.set(getString(LibR.string._fm_update_failed))
                angle.set(getString(LibR.string.device_offline))
                return
            }
            isUpgrading = true
            val listener = currentDevice!!.getsConnectListener() as ConnectListener
            val upgradeCallback = UpgradeCallback(this@UpgradeViewModel)
            listener.upgrade(
                currentDevice!!,
                upData!!,
                upgradeCallback
            )
        }
    }
    var repeatCommand = BindingCommand<Void>(BindingAction { initData() })
    var cancelCommand = BindingCommand<Void>(BindingAction { leftIconOnClick() })

    /**
     * Registered on currentDevice in initData and removed in leftIconOnClick; only property id 1
     * is handled, and each notification first rechecks the connection.
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (propertyId == 1) {
                    if (currentDevice!!.device == null || currentDevice!!.connectState != 3) {//没连上
                        buttonText.set(getString(LibR.string.Cancel))
                        resAnim.set(R.anim.black)
                        hint.set(getString(LibR.string._fm_update_failed))
                        angle.set(getString(LibR.string.device_offline))
                        return
                    }
                    val upgradeStatu = currentDevice!!.upgradeStatu
                    if (upgradeStatu == 0) {
                        sendPraper()//进行包准备命令
                        buttonText.set(getString(LibR.string.Cancel))//取消
                        resAnim.set(R.anim.black)//动画停止
                    } else if (upgradeStatu == 1) {//准备成功
                        isUp = true//是否进入升级阶段
                        initView()
                        statu.set(1)
                        // upData is null until prepare runs and is cleared by initData and
                        // leftIconOnClick; without it no transfer is scheduled, because the
                        // handler dereferences it.
                        if (upData == null) {
                            toast(
                                Utils.getActivity().getString(
                                    LibR.string._fm_update_failed
                                )
                            )
                            return
                        }
                        hint.set(getString(LibR.string.firmware_upgrading))//升级中
                        buttonText.set(getString(LibR.string.Cancel))//取消
                        resAnim.set(R.anim.rotate)//开始转圈动画
                        dismissProgress()//菊花加载停止
                        //3秒后启动蓝牙升级
                        upHandler.removeMessages(0)
                        upHandler.sendEmptyMessageDelayed(0, 3000)
                    } else if (upgradeStatu == 2) {//升级成功
                        statu.set(2)
                        // Both fields take newVersion, e.g. after an asset flash currentVersion
                        // becomes 2.04, so the next initData no longer chooses the asset path.
                        currentDevice!!.currentVersion = newVersion//更新版本号
                        currentDevice!!.version = newVersion//更新版本号
                        hint.set(getString(LibR.string._fm_update_completed))//升级成功
                        buttonText.set(getString(LibR.string.test_Complete))//完成
                        resAnim.set(R.anim.black)//停止动画
                    } else if (upgradeStatu == 3) {//失败
                        showFail()
                        resAnim.set(R.anim.black)//停止动画
                    }
                }
            }
        }
    val gson: Gson = Gson()

    /**
     * While a transfer runs, only the rotate animation restarts; otherwise state is reset and the
     * image is loaded. A device below 2.04 without isMtu gets the bundled 990001.hex, e.g. 2.03
     * with isMtu false; version 2.04, or any isMtu device, downloads newVerUrl.
     */
    override fun initData() {
        super.initData()
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.currentDevice
            currentDevice!!.addOnPropertyChangedCallback(callback)
            showProgress()
            if (currentDevice!!.currentVersion < 2.04f && !currentDevice!!.isMtu) {
                getUpgradeDataFromAssets("990001.hex")
            } else
                downFile(currentDevice!!.newVerUrl)
        } else {
            resAnim.set(R.anim.rotate)
        }
    }

    /**
     * Undoes initData: clears the image and texts, drops any pending transfer start, unregisters
     * the status callback, sends the cancel command and closes the screen.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp= false
        upData = null
        angle.set("")
        hint.set("")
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

    /**
     * The command is sent only when the device has a non-empty mac; otherwise nothing is sent.
     */
    private fun sendCancel() {
        currentDevice?.apply {
            if (!TextUtils.isEmpty(mac))
                repository.upgradeCancel(this)
        }

    }

    /**
     * 发送升级准备命令
     */
    private fun sendPraper() {
        currentDevice?.apply {
            if (!TextUtils.isEmpty(mac))
                repository.upgradePrepare(this)
        }
    }

    /**
     * 升级准备：获取升级文件byte数组
     */
    private fun downFile(url: String) {
        // Download failure goes straight to showFail; success prepares the bytes with the device's
        // newVer as the target version.
        repository.download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }

            override fun onDownloadSuccess(datas: ByteArray) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                prepare(datas, currentDevice!!.newVer)
            }
        })
    }

    /**
     * 升级准备：获取升级文件byte数组
     */
    private fun getUpgradeDataFromAssets(fileName: String) {
        // Failure sets the same failed texts as showFail inline, and success uses old_version as
        // the target version.
        repository.decodeAssets(
            getApplication(),
            fileName,
            object : NetUtil.OnDownloadListener {
                override fun onDownloading(progress: Int) {}
                override fun onDownloadFailed() {
                    LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                    dismissProgress()
                    statu.set(3)//准备失败
                    hint.set(getString(LibR.string._fm_update_failed))
                    buttonText.set(getString(LibR.string.Cancel))

                }

                override fun onDownloadSuccess(datas: ByteArray) {
                    LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: ${datas.size}")
                    prepare(datas, old_version)
                }
            })
    }

    /**
     * Stores the image and target version, then sums bytes as unsigned values, e.g. bytes 0xFF and
     * 0x01 give 255 + 1 = 256 rather than -1 + 1; finally sends the cancel command to the device.
     */
    private fun prepare(byteArray: ByteArray, version: Float) {
        upData = byteArray
        this.newVersion = version
        checksum = 0
        for (b in byteArray) {
            checksum += b and 0xff
        }
        sendCancel()
    }


    /**
     * 显示升级失败
     */
    internal fun showFail() {
        // Internal so UpgradeCallback can report failure; resAnim is left unchanged, so the
        // status-3 path stops the animation itself.
        dismissProgress()
        statu.set(3)//准备失败
        hint.set(getString(LibR.string._fm_update_failed))
        buttonText.set(getString(LibR.string.Cancel))
    }

    companion object {
        /**
         * Target version recorded when the bundled asset is flashed, and also the threshold
         * initData uses to choose it.
         */
        const val old_version = 2.04f
    }
}
