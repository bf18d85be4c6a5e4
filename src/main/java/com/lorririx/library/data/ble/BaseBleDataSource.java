package com.lorririx.library.data.ble;

/**
 * The Bluetooth side of a repository. Each device module's BleDataSource extends it with the
 * operations of its device kind.
 */
public interface BaseBleDataSource {
}
