// Stand-in for the pbox video mode's motion sensor (a device): the accelerometer reports when the
// phone is moved noticeably, so the camera can refocus.
package com.dorbero.pbox.scamera.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

class CameraSensor(context: Context) : SensorEventListener {

    interface CameraSensorListener {
        fun onRock()
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var listener: CameraSensorListener? = null
    private var last: FloatArray? = null

    fun setCameraSensorListener(listener: CameraSensorListener?) {
        this.listener = listener
    }

    fun start() {
        last = null
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val v = event.values
        val prev = last
        last = floatArrayOf(v[0], v[1], v[2])
        if (prev != null && (abs(v[0] - prev[0]) > ROCK || abs(v[1] - prev[1]) > ROCK || abs(v[2] - prev[2]) > ROCK)) {
            listener?.onRock()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        /** m/s² between two readings that counts as moving the phone. */
        const val ROCK = 1.4f
    }
}
