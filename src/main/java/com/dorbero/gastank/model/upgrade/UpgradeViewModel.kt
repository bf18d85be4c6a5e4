/*
 * Runs a firmware upgrade of the current device over Bluetooth. It downloads the image from the
 * device's version URL and works out a checksum. It then moves through a command handshake driven
 * by notifications with id 1. A cancel command is repeated until the device reports status 0, and
 * a prepare command is repeated until status 1. After that the image is sent from a delayed
 * handler message, and an over command carrying checksum + 1 is repeated until status 2. The statu
 * field and the isWriteFailure flag stop these retry loops, while angle, hint, buttonText and
 * resAnim carry progress to the bound view.
 */
package com.dorbero.gastank.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gastank.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.R
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils
import okhttp3.internal.and

class UpgradeViewModel:ToolbarViewModel() {

    var currentDevice: MainDevice? = repository.curDevice
    var isUp = false
    /**
     * Set by any failed cancel or prepare write. While it is true the cancel, prepare and over
     * retry loops stop, and only initData clears it.
     */
    var  isWriteFailure=false
    /**
     * Set when the user leaves the screen, so call() ignores every later notification.
     */
    var isCancelUpdate=false
    /**
     * Set when the device answers a cancel with status 0, which ends the sendCancel retry loop.
     */
    private var isCancelAcked=false
    var upData: ByteArray?=null
    private var newVersion = 0f
    var  isUpgrading=false
    var resDraw = ObservableInt(R.drawable.img_circle)
    var resAnim = ObservableInt(com.dorbero.gastank.R.anim.black)
    /**
     * Taken from the device when it is nonzero, otherwise summed from the downloaded image in
     * prepare; upgradeOver sends it plus one.
     */
    private var checksum = 0

  //1.正在升级 2.升级结束 3,失败
    var statu=ObservableInt(0)
    /**
     * Clears every flag and text before the download, so the screen starts at status 0 each time;
     * nothing happens when there is no current device.
     */
    override fun initData() {
        super.initData()
        currentDevice=repository.curDevice
        if (currentDevice!=null){
            isWriteFailure=false
            isUpgrading=false
            statu.set(0)
            resDraw.set(R.drawable.img_circle)
            isUp = false
            isCancelUpdate = false
            isCancelAcked = false
            angle.set("")
            hint.set("")
            buttonText.set("")
            upData = null
             initView()
            showProgress()
            val url = currentDevice!!.verUrl
            // Starts the chain: a successful download leads to prepare and then sendCancel, and a
            // failed one leads to showFail.
            downFile(url)

            registerNotify()
            LogUtil.error(TAG,"initData  "+statu.get())
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        unRegisterNotify()

        // Dropping queued messages keeps a pending delayed transfer start from running after the
        // owner is destroyed.
        if (null != upHandler) {

            upHandler!!.removeCallbacksAndMessages(null)
        }
        LogUtil.error(TAG,"onDestroy  "+statu.get())
    }

    val angle: ObservableField<String> = ObservableField("")
    val hint: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    var repeatCommand: BindingCommand<Void> = BindingCommand<Void> { }
    var cancelCommand: BindingCommand<Void>

    init {
        cancelCommand = BindingCommand<Void>{ leftIconOnClick() }
    }

    /**
     * Any message starts the image transfer; call() posts message 0 three seconds after status 1
     * arrives, and results come back through the listener below.
     */
    private var upHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isUpgrading=true
            LogUtil.error(TAG,"upgrade----statu："+ statu.get())
            repository.upgrade(currentDevice,upData,object :UpgradeListener{
                override fun fail() {
                    //升级失败
                    showFail()


                    isUpgrading=false
                }

                override fun upgrading(position: Int, percent: Int) {
                    // Progress is position over the second argument as a percentage with one
                    // decimal, e.g. upgrading(50, 200) shows "25.0%".
                    angle.set(AppUtil.format("%.1f",
                        position.toFloat() / percent * 100) + "%")
                }

                override fun success() {
                    angle.set("100%")
                    isUpgrading=false
                    upgradeOver()
                    // The over command keeps repeating until status 2 arrives, and a scan is
                    // started five seconds after success.
                    delay({
                        repository.startScan(false)
                    }, 5000)
                }
            })

        }
    }


    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        // Setting this before sendCancel makes call() ignore the device's answer to this cancel,
        // so no prepare step follows.
        isCancelUpdate = true

        upData = null
        angle.set("")
        hint.set("")
        sendCancel()
        finish()
    }

     fun initView() {
        angle.set("")
        hint.set("")
    }

    /**
     * Writes a cancel command, then rechecks after 5 s and sends it again while status is still 0,
     * no write has failed and no cancel answer has arrived.
     */
    private fun sendCancel() {
       if (currentDevice!=null){
           LogUtil.error(TAG,"sendCancel----statu："+ statu.get())
           repository.upgradeCancel(currentDevice, object : BluetoothWriteCallback() {
               override fun onWriteSuccess() {

               }

               override fun onWriteFailure() {
                   isWriteFailure=true
                   toast(getString(R.string.bluetooth_disconnected))
                   BleUtil.getInstance().disconnect(currentDevice!!.device)
               }
           })
           // resend the cancel until the device answers
           delay({
               if (statu.get()==0&&!isWriteFailure&&!isCancelAcked){
                   sendCancel()
               }
           }, 5000)
       }
    }

    private fun sendPraper() {
        // Prepare is only sent when the device has a non-empty MAC.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice!!.mac)) {
            upgradePrepare()

        }
    }

    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {}
            override fun onDownloadSuccess(datas: ByteArray) {
                LogUtil.error(TAG,"onDownloadSuccess 231\t: ")
                prepare(datas, currentDevice!!.newVersion)
            }

            override fun onDownloadFailed() {
                LogUtil.error(TAG,"onDownloadFailed 224\t: ")
                //隐藏加载框
                showFail()
            }
        })
    }

     /**
      * Status 3 is checked by upgradePrepare, so showing a failure also stops the prepare loop.
      */
     fun showFail() {

        dismissProgress()
        statu.set(3)
        hint.set(getString(R.string.fm_update_failed))
        buttonText.set(getString(R.string.Cancel))
    }

    /**
     * Keeps the image and target version for later steps, then begins the handshake with a cancel.
     */
    private fun prepare(byteArray: ByteArray, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = currentDevice!!.checksum
        if (checksum == 0) {
            for (item in upData!!) {
                // Each byte is taken as unsigned, e.g. bytes 0x01 and 0xFF give 1 + 255 = 256, so
                // upgradeOver sends 257.
                checksum += item and 0xFF
            }
        }
        LogUtil.error(TAG,"prepare 251\t: $checksum")
        sendCancel()

    }



    /**
     * Only notification id 1 is handled; the device's upgradeStatu selects the step, 0 through 3.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)

        if (notifyId == 1) {
            LogUtil.error(TAG,"call 219\t: " + currentDevice!!.upgradeStatu+"  isCancelUpdate:"+isCancelUpdate)
            if (isCancelUpdate){
                //程序主动取消
                return
            }
            // Status 0 answers the cancel: the cancel loop stops and the prepare loop begins.
            if (currentDevice!!.upgradeStatu==0){
                //取消
                LogUtil.error(TAG,"取消\t: ")
                isCancelAcked = true
                sendPraper()
                buttonText.set(getString(R.string.Cancel))
                resAnim.set(com.dorbero.gastank.R.anim.black)
            }else if (currentDevice!!.upgradeStatu == 1) {
                LogUtil.error(TAG,"开始\t: ")
                //开始升级
                isUp = true
                initView()
                statu.set(1)
                // Status 1 with no downloaded image only shows a failure toast and leaves statu at
                // 1, so the prepare loop still stops.
                if (upData == null) {
                    dismissProgress()
                    runMain{
                        toast(Utils.getActivity().getString(R.string.fm_update_failed))
                    }
                } else {
                    hint.set(getString(R.string.fm_update_updating))
                    buttonText.set(getString(R.string.Cancel))
                    resAnim.set(com.dorbero.gastank.R.anim.rotate)
                    //隐藏加载框
                    dismissProgress()
                    //开始发送升级命令
                    upHandler!!.removeMessages(0)
                    // Removing any pending message first means repeated status 1 notifications
                    // lead to only one transfer start.
                    upHandler!!.sendEmptyMessageDelayed(0, 3000)
                }
            } else if (currentDevice!!.upgradeStatu == 2) {
                //完成
                //改文字
                currentDevice!!.connectState=4
                // Status 2 stops the upgradeOver loop and records the new version on the device,
                // clearing its version URL.
                statu.set(2)
                currentDevice!!.version = newVersion
                currentDevice!!.verUrl=""
                currentDevice!!.isAlreadyUpdate=true
                hint.set(getString(R.string.fm_update_completed))
                buttonText.set(getString(R.string.test_Complete))
                resAnim.set(com.dorbero.gastank.R.anim.black)
            } else if (currentDevice!!.upgradeStatu == 3) {
                //失败
                //隐藏加载框，显示失败页面
                if (statu.get()==3){

                }
                showFail()
                resAnim.set(com.dorbero.gastank.R.anim.black)
            }
        }
    }

    fun upgradePrepare(){

        // Repeats every 2 s until status becomes 1 or 3 or a write fails; each pass sends another
        // prepare command.
        if (statu.get()!=1&&statu.get()!=3&&!isWriteFailure){
            LogUtil.error(TAG,"upgradePrepare----statu："+ statu.get())
            repository.upgradePrepare(currentDevice, object : BluetoothWriteCallback() {
                override fun onWriteSuccess() {

                }

                override fun onWriteFailure() {
                    isWriteFailure=true
                    toast(getString(R.string.bluetooth_disconnected))
                    BleUtil.getInstance().disconnect(currentDevice!!.device)
                }
            })
            delay({
                upgradePrepare()
            }, 2000)
        }
    }
    fun upgradeOver(){

        // Repeats every 2 s while status is below 2 and no write has failed, so only a status 2 or
        // 3 notification or a write failure ends it.
        if (statu.get()<2&&!isWriteFailure){
            repository.upgradeOver(currentDevice,checksum + 1)
            LogUtil.error(TAG,"upgradeOver----statu："+ statu.get()+ "    checksum:"+(checksum + 1))
            delay({
                upgradeOver()
            }, 2000)
        }
    }

    companion object {
        private const val TAG = "UpgradeViewModel"
    }
}
