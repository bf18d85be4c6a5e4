/*
 * Shows newly scanned devices one at a time and connects them over BLE. The view model's
 * scanNewDialog emits each found device, and this activity opens a FoundNewDeviceDialog for it.
 * When the user presses connect, it builds a MainDevice, picks a connect listener by device mode
 * and starts the BLE connection. Results whose MAC matches go back through
 * viewModel.connectSuccess, and the view model's connectSuccessCall then updates the open dialog.
 * Naming the device adds it through newAddData, and isShowConnectDialog in the view model mirrors
 * whether the dialog is open.
 */
package com.lorririx.app.model.add_device

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbero.battery_990009.app.MyApp
import com.lorririx.app.R
import com.lorririx.app.databinding.MainAddDeviceActivityBinding
import com.lorririx.app.view.FoundNewDeviceDialog
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.Listener
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.RecyclerItemDecoration
import com.lorririx.library.utils.StatusBarUtil

class MainAddDeviceActivity :
    BaseActivity<MainAddDeviceActivityBinding, MainAddDeviceViewModel>() {

    //发现新设备弹窗
    private var foundNewDeviceDialog: FoundNewDeviceDialog? = null

    /**
     * Device being connected from the current dialog, replaced on every connect press; success()
     * dereferences it with !!, so connect() must have run for that dialog first.
     */
    var connectDevice: MainDevice? = null

    override fun getDataBinding(): MainAddDeviceActivityBinding {
        return MainAddDeviceActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registers with ActivityManager, sets the status bar, prepares the grid, then wires both
     * observers, so dialog updates only arrive after the UI is set up.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        ActivityManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarMode(this, R.color.white)

        initRv()

        viewModel.scanNewDialog.observe(this,
            Observer { device ->
                if (device == null) {
                    // Null emissions are ignored.
                    return@Observer
                }
                // Only one dialog at a time: a device emitted while a dialog is open is dropped,
                // not queued.
                if (foundNewDeviceDialog != null && foundNewDeviceDialog!!.isShowing) {
                    return@Observer
                }
                // Each accepted emission builds a fresh dialog and overwrites the reference, so
                // connectSuccessCall always reaches the newest one.
                foundNewDeviceDialog = FoundNewDeviceDialog(
                    this,
                    R.style.Dialog_Fullscreen,
                    device.name
                )
                foundNewDeviceDialog!!.setOnSelectClickListener(object : FoundNewDeviceDialog.OnSelectClickListener {
                        override fun connect() {
                            // The listener compares the reported string with device.mac
                            // case-sensitively, so callbacks for other devices, or the same MAC in
                            // different letter case, never reach the view model.
                            connectDevice = MainDevice(device)
                            connectDevice!!.setListener(object : Listener {
                                override fun success(s: String?) {
                                    if (s.equals(device.mac, ignoreCase = false)) {
                                        viewModel.connectSuccess(true)
                                    }
                                }

                                override fun fail(s: String?) {
                                    if (s.equals(device.mac, ignoreCase = false)) {
                                        viewModel.connectSuccess(false)
                                    }
                                }
                            })
                            // The car id comes from BaseConstants.sCarId and the mode from the
                            // advertised name via AppUtil.getDeviceMode; the mode decides which
                            // branch below runs.
                            connectDevice!!.setCarId(BaseConstants.sCarId)
                            connectDevice!!.setDevMode(AppUtil.getDeviceMode(device.name))
                            // Modes 1 to 5 each take a ConnectListener from a different package;
                            // the same listener is stored on the MainDevice and handed to
                            // BleUtil.connect. For example, mode 3 uses the battery listener. Any
                            // other mode starts no connection.
                            if (connectDevice!!.devMode == 1) {
                                connectDevice!!.let {
                                    val listener =
                                        com.dorbero.pbox.data.ConnectListener(
                                            it
                                        )
                                    it.setsConnectListener(listener)
                                    BleUtil.getInstance().connect(device, listener)
                                }

                            } else if (connectDevice!!.devMode == 2) {
                                connectDevice!!.let {
                                    val listener =
                                        com.dorbero.balance.data.ConnectListener(
                                            it
                                        )
                                    it.setsConnectListener(listener)
                                    BleUtil.getInstance().connect(
                                        device,
                                        listener
                                    )
                                }

                            } else if (connectDevice!!.devMode == 3) {
                                connectDevice!!.let {
                                    val listener =
                                        com.dorbero.battery.data.ConnectListener(
                                            it
                                        )
                                    it.setsConnectListener(listener)
                                    BleUtil.getInstance().connect(
                                        device,
                                        listener
                                    )
                                }

                            } else if (connectDevice!!.devMode == 4) {
                                connectDevice!!.let {
                                    val listener =
                                        com.dorbero.battery_990009.data.ConnectListener(
                                            it
                                        )
                                    it.setsConnectListener(listener)
                                    BleUtil.getInstance().connect(
                                        device,
                                        listener
                                    )
                                }

                            }  else if (connectDevice!!.devMode == 5) {
                                connectDevice!!.let {
                                    val listener =
                                        com.dorbero.gastank.data.ConnectListener(
                                            it
                                        )
                                    it.setsConnectListener(listener)
                                    BleUtil.getInstance().connect(
                                        device,
                                        listener
                                    )
                                }

                            }
                        }

                        // Called with the user's chosen name: it is set on connectDevice, the
                        // device goes to newAddData, and the visibility flag is cleared.
                        override fun success(name: String) {
                            connectDevice!!.setName(name)
                            viewModel.newAddData(connectDevice!!)

                            viewModel.isShowConnectDialog = false
                        }


                        // Cancelling appends this MAC to BaseConstants.sNewDevTip and clears the
                        // visibility flag without connecting.
                        override fun cancel() {
                            BaseConstants.sNewDevTip.add(device.mac)
                            viewModel.isShowConnectDialog = false
                        }
                    })
                // Showing sets the view model flag and makes the dialog non-cancelable, so it
                // closes only through its own callbacks rather than back or outside taps.
                if (!foundNewDeviceDialog!!.isShowing) {
                    foundNewDeviceDialog!!.show()
                    viewModel.isShowConnectDialog = true
                    foundNewDeviceDialog!!.setCancelable(false)
                }

                // 获取屏幕的宽度
                val d = windowManager.defaultDisplay
                // Stretches the dialog to the display width minus 4 pixels, e.g. a 1080-pixel
                // display gives 1076; the early return above means this runs only for a newly
                // shown dialog.
                val layoutParams = foundNewDeviceDialog?.window!!.attributes
                layoutParams.width = d.width - 4
                foundNewDeviceDialog?.window!!.attributes = layoutParams
            })
        // Forwards each non-null connection result to the current dialog; the safe call does
        // nothing if no dialog has been created yet.
        viewModel.connectSuccessCall
            .observe(this,
                Observer {
                    if (it == null) {
                        return@Observer
                    }
                    foundNewDeviceDialog?.connectSuccess(it)
                })
    }

    /**
     *初始化RecyclerView
     */
    private fun initRv() {
        // Two-column grid built with the application instance as context.
        val layoutManager = GridLayoutManager(MyApp.getInstance(), 2)
        binding.rv.layoutManager = layoutManager
        binding.rv.addItemDecoration(RecyclerItemDecoration(0, 0, 2))
    }

}
