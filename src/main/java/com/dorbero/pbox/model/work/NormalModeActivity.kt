/*
 * Runs a live test screen: it turns ViewModel events into dialogs, animates the speed wave and
 * gravity views, and feeds a barometric altitude into a global constant. initData must run first,
 * since it reads the multi-mode flag, registers the pressure sensor and attaches every observer.
 * The dialog fields are shared between the observers, onKeyDown and the helper methods, so each
 * can tell whether a dialog is already on screen. Several events end the screen: losing Bluetooth,
 * GPS recovery after an interruption, a failed ephemeris send, or confirming the end-test dialog.
 */
package com.dorbero.pbox.model.work

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.dorbero.pbox.databinding.NormalModeActivityBinding
import com.dorbero.pbox.dialog.SendEphemerisDialog
import com.dorbero.pbox.dialog.TestDoneDialog
import com.dorbero.pbox.view.TipDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

/**
 * Also registers itself as the pressure sensor listener, so altitude updates arrive only between
 * onResume and onPause.
 */
class NormalModeActivity :
    BaseActivity<NormalModeActivityBinding, NormalModeViewModel>(),
    SensorEventListener {
    /**
     * 关闭提示框
     */
    var closeDialog: SDialog? = null
    /**
     * One instance is shared by the Bluetooth and GPS observers; each new message replaces the
     * previous one.
     */
    var tipDialog: TipDialog? = null
    private var testDoneDialog: TestDoneDialog? = null
    private var sendEphemerisDialog: SendEphemerisDialog? = null
    /**
     * Kept so a repeated failure event does not stack a second dialog.
     */
    var sendEphemerisFailDialog: SDialog? = null

    //传感器管理器,用于获取气压
    private lateinit var sensorManager: SensorManager

    override fun getDataBinding(): NormalModeActivityBinding {
        viewModel = NormalModeViewModel()
        return NormalModeActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        if (arguments != null && arguments.containsKey("isMultiMode")) {
            viewModel.isMultimode.set(arguments.getBoolean("isMultiMode", false))
        }
        viewModel.setTitle()
        initSensor()



        StatusBarUtil.setStatusBarMode(
            this@NormalModeActivity,
            com.lorririx.library.R.color.x_main_bg
        )
        // The wave starts at volume 0 until the first speedCharge event arrives.
        binding.speedWaveView.startAnim() // 开始曲线移动
        binding.speedWaveView.setVolume(0)
        //测试完成
        viewModel.waitTestDialog.observe(
            this
        ) { integer ->
            val dialog = testDoneDialog?.takeIf { it.isShowing } ?: TestDoneDialog(
                this@NormalModeActivity,
                R.style.ActionSheetDialogStyle
            )
            // A dialog still showing is reused; testDoneDialog always points to the current one,
            // which updateTestDialog refreshes.
            testDoneDialog = dialog
            // Only a newly created dialog is shown and filled; one already showing gets its data
            // from updateTestDialog instead.
            var isShowing = dialog.isShowing
            if (!isShowing) {
                dialog.show()
                dialog.setData(viewModel!!.testHistoryList)
            }
            // Widens the dialog to the display width minus 10 pixels, for example 1070 on a
            // 1080-pixel display.
            val display = windowManager.defaultDisplay
            val lp = dialog.window!!.attributes
            lp.width = (display.width - 10)
            dialog.window!!.attributes = lp
        }

        viewModel.updateTestDialog.observe(
            this
        ) { aVoid ->
            if (testDoneDialog != null) {
                // Updates for a dismissed dialog are dropped rather than reopening it.
                if (!testDoneDialog!!.isShowing) {
                    return@observe
                }
                testDoneDialog!!.setData(viewModel!!.testHistoryList)
            }
        }

        //蓝牙断开
        viewModel.bleDisConnectDialog.observe(
            this
        ) {
            // The guard stops a repeated event from showing the tip twice; the activity finishes
            // right after showing it.
            if (!tipDialog!!.isShowing) {
                tipDialog!!.setData(
                    getString(R.string.bluetooth_disconnected),
                    com.dorbero.pbox.R.mipmap.error
                )
                tipDialog!!.show()
                finish()
            }
        }
        viewModel.closeDialog.observe(
            this
        ) { showCloseDialog() }
        // True shows the interruption tip; false means the signal came back, which closes both the
        // tip and the screen.
        viewModel.noGpsDialog.observe(
            this
        ) { isnoGps ->
            if (isnoGps) {
                tipDialog!!.setData(
                    getString(R.string.gps_signal_interruption),
                    com.dorbero.pbox.R.mipmap.error
                )
                tipDialog!!.show()
            } else {
                tipDialog!!.dismiss()
                finish()
            }
        }
        // Unlike the no-GPS case, false here only hides the warning and the test continues.
        viewModel.liteGpsDialog.observe(
            this
        ) { isliteGps ->
            if (isliteGps) {
                tipDialog!!.setData(
                    getString(R.string.gps_signal_weak),
                    com.dorbero.pbox.R.mipmap.hint
                )
                tipDialog!!.show()
            } else {
                tipDialog!!.dismiss()
            }
        }
        viewModel.sendEphemerisDialog.observe(
            this
        ) { b ->
            if (b) {
                // The helper both shows the progress dialog and starts the send.
                sendEphemerisDialog()
            } else {
                if (sendEphemerisDialog != null) {
                    if (sendEphemerisDialog!!.isShowing) {
                        sendEphemerisDialog!!.dismiss()
                    }
                }
            }
        }
        // Progress is applied only while the progress dialog is on screen.
        viewModel.sendEphemerisProesssCall.observe(
            this
        ) {
            if (sendEphemerisDialog != null) {
                if (!sendEphemerisDialog!!.isShowing) {
                    return@observe
                }
                sendEphemerisDialog!!.setData(viewModel!!.sendEphemerisProesss)
            }
        }

        viewModel.sendEphemerisFailDialog.observe(
            this
        ) {
            // A confirmed failure dialog ends the screen, so the send is not retried here.
            if (sendEphemerisFailDialog == null || !sendEphemerisFailDialog!!.isShowing) {
                sendEphemerisFailDialog = DialogUtil.showTipSimple(
                    this,
                    getString(R.string.search_star_fail),
                    getString(R.string.search_star_fail_des),
                    getString(R.string.ok_upper)
                ) { _ -> finish() }
            }
        }

        // Both views read the ViewModel's current device, so that device must already be set when
        // speed events arrive.
        viewModel!!.speedCharge.observe(this, Observer {
            binding.speedWaveView.setVolume(viewModel!!.device!!.get()!!.velocity.toInt())

            binding.gravityView.updateBalls(viewModel!!.device!!.get()!!.directionG,viewModel!!.device!!.get()!!.accelerationG)


        })
        // Flattens the wave when the vehicle stops.
        viewModel!!.speedStop.observe(this, Observer {
            binding.speedWaveView.setVolume(0)
        })

        // The observers above dereference tipDialog with !!, so it has to be assigned before any
        // of them run.
        tipDialog = TipDialog(
            this,
            getString(R.string.bluetooth_disconnected),
            com.dorbero.pbox.R.mipmap.error
        )

    }

    /**
     * Sets sensorManager, which onPause and onResume rely on, and registers only if the device has
     * a pressure sensor.
     */
    private fun initSensor() {
        //获取传感器管理器,用于获取气压
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        Log.e(
            "initSensor",
            "    false    " + (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) == null)
        )
        if (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) == null) {
            return
        } else {
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)

        }

    }

    override fun onPause() {
        super.onPause()
        // Stops altitude updates while the screen is not in the foreground.
        sensorManager.unregisterListener(this) //解绑
    }

    override fun onResume() {
        super.onResume()

        // Registers again after a pause, because onPause removed the listener.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)

    }

    /**
     * 是否退出提示框
     */
    fun showCloseDialog() {
        // The dialog is stored so onKeyDown can tell that it is showing; confirming stops the test
        // before closing the screen.
        closeDialog = DialogUtil.showTipSimple(
            this,
            getString(R.string.end_test),
            getString(R.string.current_test_not_completed),
            getString(R.string.AlertCancel),
            getString(R.string.Cancel)
        ) { _ ->
            viewModel!!.stopTest()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.speedWaveView.clearDraw()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Back is swallowed while the end-test dialog is open; during a test it asks for
        // confirmation, and otherwise it falls through to the default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeDialog != null && closeDialog!!.isShowing) {
                return true
            }
            //是否在测试
            if (viewModel!!.isTesting) {
                showCloseDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns early if a send dialog is showing, so a repeated event does not start a second send;
     * the new dialog is made non-cancelable so back cannot dismiss it mid-send.
     */
    private fun sendEphemerisDialog() {
        if (sendEphemerisDialog != null && sendEphemerisDialog!!.isShowing) {
            return
        }
        sendEphemerisDialog =
            SendEphemerisDialog(this, R.style.CustomProgressDialog)
        sendEphemerisDialog!!.show()
        viewModel!!.sendEphemeris()
        sendEphemerisDialog!!.setCancelable(false)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Example: 1013.25 hPa gives a ratio of 1 and an altitude of 0 m, and 900 hPa gives about
        // 989 m.
        if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            // 由气压(hPa)按标准海平面气压 1013.25 换算海拔高度
            BaseConstants.sAltitudeQi =
                (44330 * (1 - Math.pow(
                    (event.values[0] / 1013.25f).toDouble(),
                    0.19029495718363465
                ))).toDouble()
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) {

    }
}
