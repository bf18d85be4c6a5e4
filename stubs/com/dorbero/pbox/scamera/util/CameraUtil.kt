// Stand-in for the camera helper of the pbox video mode (the phone's camera is a device these
// machines lack): the back camera through android.hardware.Camera, shown on the preview's
// SurfaceTexture; tap-to-focus through the camera's focus areas.
package com.dorbero.pbox.scamera.util

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import android.view.Surface

@Suppress("DEPRECATION")
object CameraUtil {
    private var camera: Camera? = null
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    @JvmStatic
    fun getCamera(): Camera? = camera

    @JvmStatic
    fun openCamera() {
        if (camera != null) return
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
        camera = try { Camera.open(cameraId) } catch (e: RuntimeException) { null }
    }

    @JvmStatic
    fun setDisplay(texture: SurfaceTexture?) {
        try { camera?.setPreviewTexture(texture) } catch (e: Exception) { }
    }

    /** Starts the preview, turned to the screen, at the supported size nearest to [width] x [height]. */
    @JvmStatic
    fun startPreview(activity: Activity, width: Int, height: Int) {
        val c = camera ?: return
        val params = c.parameters
        params.supportedPreviewSizes?.minByOrNull {
            Math.abs(it.width * it.height - width * height)
        }?.let { params.setPreviewSize(it.width, it.height) }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        c.parameters = params
        c.setDisplayOrientation(displayOrientation(activity))
        c.startPreview()
    }

    private fun displayOrientation(activity: Activity): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }

    @JvmStatic
    fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    @JvmStatic
    fun isBackCamera(): Boolean = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK

    /** Focuses on [point] of a preview of [size]; [callback] hears whether it succeeded. */
    @JvmStatic
    fun newCameraFocus(point: Point, size: Size, callback: (Boolean, Camera?) -> Unit) {
        val c = camera ?: return callback(false, null)
        // focus areas run from -1000 to 1000 over the preview
        val x = point.x * 2000 / maxOf(1, size.width) - 1000
        val y = point.y * 2000 / maxOf(1, size.height) - 1000
        val rect = Rect(maxOf(-1000, x - 100), maxOf(-1000, y - 100), minOf(1000, x + 100), minOf(1000, y + 100))
        try {
            val params = c.parameters
            if (params.maxNumFocusAreas > 0) params.focusAreas = listOf(Camera.Area(rect, 1000))
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            c.parameters = params
            c.autoFocus { success, cam -> callback(success, cam) }
        } catch (e: RuntimeException) {
            callback(false, c)
        }
    }
}
