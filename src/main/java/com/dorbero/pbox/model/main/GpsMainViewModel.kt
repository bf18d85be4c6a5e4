/*
 * Startup logic for the main screen. initData resets the scan MAC lists, selects the current car,
 * reads stored settings and requests BLE permissions. It also seeds default linear-test presets
 * when none are stored. Once permission is granted, Bluetooth is turned on only if location
 * services are on; otherwise a tip is shown. Presets come in a metric group and an imperial group,
 * each with its own timestamp.
 */
package com.dorbero.pbox.model.main

import android.content.Context
import android.location.LocationManager
import com.dorbero.pbox.data.Repository
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.R
import com.lorririx.library.bean.LinearMode
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil

class GpsMainViewModel : ToolbarViewModel() {

    override fun initData() {
        super.initData()
        // New empty lists each time the main screen starts, so scan results from an earlier
        // session are dropped.
        BaseConstants.sCurScanMacList = ArrayList()
        BaseConstants.sIgnoreScanMacList = ArrayList()
        repository.setCurCarDevice(BaseConstants.sCarId)
        getLocalConstants()
        initPermissions()
        val list = (repository as Repository).getAllLinearMode(false)
        // Seeding runs only when no modes are stored, so the defaults are inserted once and not
        // duplicated on later starts.
        if (list == null || list.size==0) {
            insertLinearMode()
        }
    }

    private fun getLocalConstants() {
        repository.distanceUnit
        repository.temperatureUnit
        repository.beep
        repository.avatar
        repository.nickname
    }

    /**
     * True if either provider is on; for example, GPS off with network on still counts as enabled.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 检查GPS是否启用
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 检查是否通过网络启用了位置
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGPSEnabled || isNetworkEnabled
    }

    fun initPermissions() {
        PermissionUtil.checkBlePermissionsAndRequest(application, object : PermissionUtil.OnPermissionListener {
            override fun denied(permission: Array<String>) {
                toast(getString(R.string.permission_rationale))
            }

            override fun granted() {
                if (isLocServiceEnable(application)) {
                    // enableBle is called only when Bluetooth is currently off, so an adapter that
                    // is already on is left alone.
                    if (!BleUtil.getInstance().isEnable()) {
                        BleUtil.getInstance().enableBle(application)
                    }
                } else {
                    toast(getString(R.string.obtain_location_failed_tip))
                }
            }
        })
    }

    // Seeds the default linear test presets, metric first, then imperial
    private fun insertLinearMode() {
        // Each preset's timestamp is one lower than the one before, so all sixteen are distinct
        // and ordered: 0-100 KM/H gets time and 60-0 MPH gets time - 15.
        val time = System.currentTimeMillis()
        repository.insertLinearMode(LinearMode(0, 100, 0, 0, 1, 0, 0, "0-100 KM/H", time))
        repository.insertLinearMode(LinearMode(0, 200, 0, 0, 2, 0, 0, "0-200 KM/H", time - 1))
        repository.insertLinearMode(LinearMode(0, 100, 1, 1, 3, 0, 0, "0-100 M", time - 2))
        repository.insertLinearMode(LinearMode(0, 200, 1, 0, 4, 0, 0, "0-200 M", time - 3))
        repository.insertLinearMode(LinearMode(0, 400, 1, 0, 5, 0, 0, "0-400 M", time - 4))
        repository.insertLinearMode(LinearMode(0, 800, 1, 0, 6, 0, 0, "0-800 M", time - 5))
        repository.insertLinearMode(LinearMode(0, 1600, 1, 0, 7, 0, 0, "0-1600 M", time - 6))
        // Deceleration preset: it starts at 100 and ends at 0, the reverse of the others.
        repository.insertLinearMode(LinearMode(100, 0, 0, 1, 8, 0, 0, "100-0 KM/H", time - 7))

        // Imperial group; the mile presets below use 5280, 2640, 1320 and 660, which are feet,
        // matching their labels.
        repository.insertLinearMode(LinearMode(0, 60, 0, 0, 1, 1, 0, "0-60 MPH", time - 8))
        repository.insertLinearMode(LinearMode(0, 120, 0, 0, 2, 1, 0, "0-120 MPH", time - 9))
        repository.insertLinearMode(LinearMode(0, 180, 0, 0, 3, 1, 0, "0-180 MPH", time - 10))
        repository.insertLinearMode(LinearMode(0, 5280, 1, 0, 4, 1, 0, "0-1 MILE", time - 11))
        repository.insertLinearMode(LinearMode(0, 2640, 1, 0, 4, 1, 0, "0-1/2 MILE", time - 12))
        repository.insertLinearMode(LinearMode(0, 1320, 1, 0, 4, 1, 0, "0-1/4 MILE", time - 13))
        repository.insertLinearMode(LinearMode(0, 660, 1, 0, 4, 1, 0, "0-1/8 MILE", time - 14))
        repository.insertLinearMode(LinearMode(60, 0, 0, 1, 4, 1, 0, "60-0 MPH", time - 15))
    }
}
