/*
 * Runs the add-device screen for one device family. The "devMode" extra picks the icon, title, tip
 * and the BLE names to scan for. Each device posted by the view model raises a
 * FoundNewDeviceDialog. Choosing connect wraps the scan result in a MainDevice, gives it the
 * ConnectListener for its family and starts the BLE connection. Connection results return through
 * the view model to the dialog, and the dialog's success hands the named device back for saving.
 */
package com.lorririx.app.model.add_device

import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import com.dorbero.gastank.data.ConnectListener
import com.lorririx.app.databinding.AddDeviceActivityBinding
import com.lorririx.app.view.FoundNewDeviceDialog
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.Listener
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.StatusBarUtil

class AddDeviceActivity : BaseActivity<AddDeviceActivityBinding, AddDeviceViewModel>() {

    private var foundNewDeviceDialog: FoundNewDeviceDialog? = null
    var connectDevice: MainDevice? = null

    override fun getDataBinding(): AddDeviceActivityBinding {
        return AddDeviceActivityBinding.inflate(layoutInflater)
    }


    override fun initData(extras: Bundle?) {
        super.initData(extras)
        StatusBarUtil.setStatusBarMode(this, R.color.black)

        // Without the extra, or with a value other than 1, 2, 3 or 5, the view model keeps its
        // defaults.
        if (extras != null && extras.containsKey("devMode")) {
            when (extras.getInt("devMode", 1)) {
                1 -> {
                    viewModel.icon.set(R.mipmap.x_add_990006)
                    viewModel.title.set(getString(R.string.pbox_name))
                    viewModel.scanName = "PBOX"
                    viewModel.tip.set(getString(R.string.add_990006_device_tip))
                }
                2 -> {
                    viewModel.icon.set(R.mipmap.x_add_990008)
                    viewModel.title.set(getString(R.string.swifthunter990008))
                    // scanName holds a comma-separated list of names, so one mode can match
                    // several advertised device names.
                    viewModel.scanName = "RVLevel,RVbalance"
                    viewModel.tip.set(getString(R.string.add_990008_device_tip))
                }
                3 -> {
                    // The battery icon follows the current dark-mode flag, which is read once when
                    // the screen opens.
                    viewModel.icon.set(if (BaseConstants.sIsDarkMode) R.mipmap.img_battery_white else R.mipmap.img_battery_black)
                    viewModel.title.set(getString(R.string.battery_name))
                    viewModel.scanName = "CarCell,BatterySense,BatMonitor,BVM02,BVM48"
                    viewModel.tip.set(getString(R.string.add_990003_device_tip))
                }
                5 -> {
                    viewModel.icon.set(R.mipmap.x_add_990003)
                    viewModel.title.set(getString(R.string.pts01_name))
                    viewModel.scanName = "PTS01"
                    viewModel.tip.set(getString(R.string.add_990003_device_tip))
                }
            }
        }

        viewModel.scanNewDialog.observe(this, {
            if (it == null) return@observe
            // While a dialog is showing, later scan results are dropped, so only one prompt is on
            // screen at a time.
            if (foundNewDeviceDialog != null && foundNewDeviceDialog!!.isShowing) return@observe
            // 2131886082: dialog style resource
            foundNewDeviceDialog = FoundNewDeviceDialog(
                this,
                2131886082,
                it.name
            )
            // The callbacks below capture it, the scanned device that opened this dialog.
            foundNewDeviceDialog!!.setOnSelectClickListener(object :
                FoundNewDeviceDialog.OnSelectClickListener {
                override fun connect() {
                    // connectDevice is only set here, so success() must not run before connect().
                    connectDevice = MainDevice(it)
                    connectDevice!!.listener = object : Listener {
                        override fun success(mac: String?) {
                            // The result counts only if its mac matches the scanned device,
                            // compared case-sensitively. Results for other devices are ignored.
                            if (mac.equals(it.mac, false)) viewModel.connectSuccess(true)
                        }

                        override fun fail(mac: String?) {
                            if (mac.equals(it.mac, false)) viewModel.connectSuccess(false)
                        }

                    }
                    connectDevice!!.carId = BaseConstants.sCarId
                    // The mode comes from the advertised name, not from the screen's devMode
                    // extra, and it decides which family's ConnectListener is used.
                    connectDevice!!.devMode = AppUtil.getDeviceMode(it.name)
                    // Each branch keeps its listener on the device and then connects. A mode with
                    // no branch starts no connection, so no result is ever reported.
                    when (connectDevice!!.devMode) {
                        1 -> {//pbox
                            val connectListener = com.dorbero.pbox.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(it, connectListener)
                        }
                        2 -> {//balance
                            val connectListener = com.dorbero.balance.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(it, connectListener)
                        }
                        3 -> {//cell
                            val connectListener = com.dorbero.battery.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(it, connectListener)
                        }
                        4 -> {//battery
                            val connectListener = com.dorbero.battery_990009.data.ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(it, connectListener)
                        }
                        5 -> {//pts01
                            val connectListener = ConnectListener(connectDevice!!)
                            connectDevice!!.sConnectListener = connectListener
                            BleUtil.getInstance().connect(it, connectListener)
                        }
                    }
                }

                // This stores the name the user entered on the connected device and passes it to
                // the view model to add.
                override fun success(name: String) {
                    connectDevice!!.name = name
                    viewModel!!.newAddData(connectDevice!!)
                }

                override fun cancel() {
                    // A declined device's mac is recorded in the shared sNewDevTip collection.
                    BaseConstants.sNewDevTip.add(it.mac)
                }
            })
            if (!foundNewDeviceDialog!!.isShowing) {
                foundNewDeviceDialog!!.show()
                // Once the dialog is shown, it cannot be dismissed with back or an outside tap. It
                // closes only through its own buttons.
                foundNewDeviceDialog!!.setCancelable(false)
            }
            /*让dialog小点*/
            val display: Display = windowManager.defaultDisplay
            val lp: WindowManager.LayoutParams = foundNewDeviceDialog!!.window!!.attributes
            // The dialog is widened to the display width minus 4 pixels, and the change is applied
            // after show().
            lp.width = display.width - 4
            foundNewDeviceDialog!!.window!!.attributes = lp
        })
        viewModel.connectSuccessCall.observe(this, {
            if (it == null) return@observe
            // This forwards the connection result to the dialog, if one was created.
            foundNewDeviceDialog?.connectSuccess(it)
        })
    }

}
