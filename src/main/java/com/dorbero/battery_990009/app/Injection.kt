/*
 * Builds the app's Repository from the singleton local, BLE and network data sources.
 */
package com.dorbero.battery_990009.app

import com.dorbero.battery.data.net.NetDataSourceImpl
import com.dorbero.battery_990009.data.Repository
import com.dorbero.battery_990009.data.ble.BleDataSourceImpl2
import com.dorbero.battery_990009.data.local.LocalDataSource
import com.dorbero.battery_990009.data.local.LocalDataSourceImpl

object Injection {
    @JvmStatic
    fun provideDemoRepository(): Repository {


        // If either the network or the BLE singleton is null, the expression yields null and the
        // trailing !! throws a NullPointerException.
        return if (NetDataSourceImpl.getInstance() != null && BleDataSourceImpl2.getInstance() != null) {
            Repository.getInstance(
                LocalDataSourceImpl.getInstance() as LocalDataSource,
                BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.getInstance()
            )
        } else {
            null
        }!!
    }

}
