package com.renrador.generalutils

import java.util.Calendar

//是否为同一天
fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

//是否为同一小时
fun Calendar.isSameHour(other: Calendar): Boolean =
    isSameDay(other) && get(Calendar.HOUR_OF_DAY) == other.get(Calendar.HOUR_OF_DAY)
