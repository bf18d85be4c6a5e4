/*
 * Builds the app Repository from the local, BLE and network singletons, and always returns it as
 * non-null.
 */
package com.dorbero.battery.app

import com.dorbero.battery.data.Repository
import com.dorbero.battery.data.ble.BleDataSourceImpl2
import com.dorbero.battery.data.local.LocalDataSourceImpl
import com.dorbero.battery.data.net.NetDataSourceImpl

object Injection {

    @JvmStatic
    fun provideDemoRepository(): Repository {
        // Stays null unless both the net and BLE singletons exist, and in that case the !! below
        // throws NullPointerException.
        var repository: Repository? = null
        if (NetDataSourceImpl.getInstance() != null && BleDataSourceImpl2.getInstance() != null) {
            repository = Repository.getInstance(
                LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.getInstance()
            )
        }
        return repository!!
    }
}
