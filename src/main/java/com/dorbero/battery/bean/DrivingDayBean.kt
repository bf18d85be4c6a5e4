/*
 * Pairs a Long date, default 0, with a mutable list of DrivingRecordBean entries.
 */
package com.dorbero.battery.bean

class DrivingDayBean {

    var date: Long = 0L

    var data = mutableListOf<DrivingRecordBean>()

}
