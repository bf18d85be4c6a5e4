/*
 * Holds a date as a Long together with that day's driving records.
 */
package com.dorbero.battery_990009.bean

class DrivingDayBean {
    var date=0L
    var data:List<DrivingRecordBean> = mutableListOf()
}
