/*
 * Empty implementation of BaseBleDataSource that adds no members.
 */
package com.lorririx.library.data.ble

class BaseBleDataSourceImpl : BaseBleDataSource {

}
