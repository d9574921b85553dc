/*
 * The time field alone fixes the moment, e.g. java.util.Date(time); read year and month with the
 * offsets noted above, and timezoneOffset gives the writer's zone in minutes.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * java.util.Date 的Gson格式（time为毫秒时间戳，year从1900起，month从0起）
 */
class TimeBean {
    var date: Int = 0
    var day: Int = 0
    var hours: Int = 0
    var minutes: Int = 0
    var month: Int = 0
    var seconds: Int = 0
    var time: Long = 0L
    var timezoneOffset: Int = 0
    var year: Int = 0
}
