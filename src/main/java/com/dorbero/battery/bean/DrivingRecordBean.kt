package com.dorbero.battery.bean

/**
 * One trip of the driving record, cut from the history samples' running flag: when it started and
 * ended (epoch ms) and how long it ran (endTime - startTime).
 */
class DrivingRecordBean {
    var startTime: Long = 0
    var endTime: Long = 0
    var time: Long = 0
}
