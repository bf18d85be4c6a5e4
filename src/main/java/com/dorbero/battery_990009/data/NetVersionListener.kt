/*
 * Records a network version lookup on a MainDevice. A newer version sets the download URL, the
 * version fields and the force flag, and both success and failure mark the lookup as read.
 */
package com.dorbero.battery_990009.data

import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.MainDevice

class NetVersionListener internal constructor(private val info: MainDevice):VersionListener{
    override fun success(bean: VersionBean) {
        var ver = bean.version.toFloat()
        if (info.currentVersion<ver){
            info.newVerUrl = bean.download_url
            info.newVer = ver

                info.newVersion=ver
            info.isForceUpgrade=bean.force==1
        }
        info.isReadNewVer = true
    }

    /**
     * Failure clears earlier update info, so no new version is offered.
     */
    override fun fail() {
        info.isReadNewVer = true
        info.newVer=0f
        info.newVersion=0f
        info.newVerUrl = ""
        info.isForceUpgrade=false
    }
}
