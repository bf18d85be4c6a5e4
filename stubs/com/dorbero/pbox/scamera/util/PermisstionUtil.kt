// Stand-in for the pbox video mode's permission helper: the permission groups the camera needs,
// checked and requested through Android's permission API.
package com.dorbero.pbox.scamera.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermisstionUtil {
    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)
    @JvmField
    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @JvmField
    val MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)

    /** True when all are granted; otherwise asks for the missing ones (showing [deniedTip] if one was refused before). */
    @JvmStatic
    fun checkPermissionsAndRequest(activity: Activity, permissions: Array<String>, requestCode: Int, deniedTip: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            Toast.makeText(activity, deniedTip, Toast.LENGTH_SHORT).show()
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
