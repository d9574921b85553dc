/*
 * Ranks how closely two times match, with values from -1 (different year) up to 4 (same minute).
 */
package com.renrador.generalutils

enum class CompareType(val value:Int, val showName:String){
    NoSame(-1,"不同年"),
    SameYear (0, "同一年"),
    SameMonth(1, "同一月"),
    SameDay(2, "同一天"),
    SameHour(3, "同一小时"),
    SameMinute(4, "同一分钟");
}
