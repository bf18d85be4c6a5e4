/*
 * Runs at startup. It makes sure the app-id flags are set, using the same rule as LaunchActivity.
 * If no car device is stored locally, it inserts one default record, takes its brand text from the
 * OEM flags, and makes it the current car.
 */
package com.lorririx.app.model.launch

import com.dorbero.pbox.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.DaoUtils

class LaunchViewModel : BaseViewModel<Repository>() {
    override fun initData() {
        super.initData()
        if (BaseConstants.sAppId == "0") {
            BaseConstants.sAppId = getString(com.lorririx.app.R.string.app_id)
            BaseConstants.sIsOemOricom = BaseConstants.sAppId == "10"
            BaseConstants.sIsOemRollsall = BaseConstants.sAppId == "30"
        }
        var currentCarDevices = DaoUtils.getInstance()!!.localAllCarDevices
        // A null list and an empty list both count as a first run. When records already exist,
        // nothing is added or changed.
        if (currentCarDevices == null || currentCarDevices.size == 0) {
            val carDevice = CarDevice()
            // sIsOemRollsall is checked before sIsOemOricom. When neither flag is set, the generic
            // brand is used.
            if (BaseConstants.sIsOemRollsall) carDevice.brand = "Rollsall Dolly"
            else if (BaseConstants.sIsOemOricom) carDevice.brand = "Profile"
            else carDevice.brand = "My RV"
            carDevice.isDefault = 1
            // Selects the new default record as the current car, in memory and in the stored
            // preferences that the next start reads.
            DaoUtils.getInstance()!!.setCurCarId(DaoUtils.getInstance()!!.insertCarDevices(carDevice).toInt())
        }

    }
}
