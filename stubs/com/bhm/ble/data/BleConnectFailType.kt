// Stand-in for the BLE library com.bhm.ble (not served by any registry): why a connect failed.
package com.bhm.ble.data

/**
 * The reasons a connect ends in onConnectFail. Callers match on them with an exhaustive `when`, so the
 * set is closed.
 */
sealed class BleConnectFailType {
    /** The phone has no Bluetooth adapter. */
    object UnSupportBle : BleConnectFailType()

    /** The Bluetooth permissions are missing. */
    object NoBlePermission : BleConnectFailType()

    /** The device handed in has no address. */
    object NullableBluetoothDevice : BleConnectFailType()

    /** Bluetooth is switched off. */
    object BleDisable : BleConnectFailType()

    /** The link could not be made (for example the connection limit is reached). */
    class ConnectException(val throwable: Throwable) : BleConnectFailType()

    /** No answer within the connect time-out, retries included. */
    object ConnectTimeOut : BleConnectFailType()

    /** A connect to the same device is already running. */
    object AlreadyConnecting : BleConnectFailType()

    /** The device was looked up by a scan that found nothing. */
    object ScanNullableBluetoothDevice : BleConnectFailType()
}
