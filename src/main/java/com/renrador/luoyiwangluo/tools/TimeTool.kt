/*
 * Turns TimeBean timestamps into short Chinese time labels and compares or converts date strings
 * using SimpleDateFormat patterns. dataText builds a TimeBean for the current moment in GMT+8,
 * then calls isToday and isSameYear to choose how much of the target time to show. compareTime and
 * changeFormat are separate helpers that parse with the caller's pattern and declare
 * ParseException.
 */
package com.renrador.luoyiwangluo.tools

import com.renrador.luoyiwangluo.dataBeans.TimeBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object TimeTool {
    /**
     * 返回时间的文字描述
     * 秒级精度
     */
    fun dataText(timeBean: TimeBean): String {
        val linshi = System.currentTimeMillis()
        val date = Date(linshi)
        val calender = Calendar.getInstance()
        calender.timeZone = TimeZone.getTimeZone("GMT+8:00")
        calender.time = date
        // The bean for the current time follows the java.util.Date field conventions: month is
        // zero-based and year counts from 1900, so 2024 is stored as 124.
        val currentMillions = TimeBean()
        currentMillions.time = linshi
        currentMillions.month = calender.get(Calendar.MONTH)
        currentMillions.date = calender.get(Calendar.DATE)
        currentMillions.day = currentMillions.date - 1
        currentMillions.year = calender.get(Calendar.YEAR) - 1900
        currentMillions.hours = calender.get(Calendar.HOUR_OF_DAY)
        currentMillions.minutes = calender.get(Calendar.MINUTE)
        currentMillions.seconds = calender.get(Calendar.SECOND)
        currentMillions.timezoneOffset = -480

        val retrunVALUE: String
        // The same-day check compares only year, month and date, so the target bean must use the
        // same zero-based month and year-minus-1900 encoding.
        if (isToday(currentMillions, timeBean)) {
            //当天时间
            val time =
                ((((currentMillions.seconds) + (currentMillions.minutes) * 60 + (currentMillions.hours) * 60 * 60) - (timeBean.seconds + timeBean.minutes * 60 + timeBean.hours * 60 * 60)))
            // time is the difference in seconds since midnight. A target later today gives a
            // negative value and falls into the 刚刚 branch. For example, with 10:05:00 now and a
            // target of 10:02:55, time is 125 and the text is "2 分钟前".
            retrunVALUE =
                if (time < 60) {//小于1分钟
                    "刚刚"
                } else if (time < 60 * 60) {//小于1小时
                    "${(time / 60) % 60} 分钟前"
                } else {//小于1天时间
                    val hours = String.format("%02d", timeBean.hours)
                    val minutes = String.format("%02d", timeBean.minutes)
                    "$hours:$minutes"
                }
        } else if (isSameYear(currentMillions, timeBean)) {
            // Month is stored zero-based, so adding 1 turns March (2) into "03".
            val month = String.format("%02d", timeBean.month + 1)
            val date = String.format("%02d", timeBean.date)
            val hours = String.format("%02d", timeBean.hours)
            val minutes = String.format("%02d", timeBean.minutes)
            retrunVALUE = "$month-$date $hours:${minutes}"
        } else {//显示过去的时间 yyyy-MM-dd HH:mm
            val hours = String.format("%02d", timeBean.hours)
            val minutes = String.format("%02d", timeBean.minutes)
            val date = String.format("%02d", timeBean.date)
            val month = String.format("%02d", timeBean.month + 1)
            // Adding 1900 restores the calendar year, and %04d pads it, so 124 becomes "2024".
            val year = String.format("%04d",(timeBean.year + 1900))
            retrunVALUE = "$year-$month-$date $hours:$minutes"
        }
        return retrunVALUE
    }

    /**
     * 判断是否是同一天
     */
    fun isToday(currentMillions: TimeBean, historyTime: TimeBean): Boolean {
        return if (currentMillions.year == historyTime.year &&
                currentMillions.month == historyTime.month &&
                currentMillions.date == historyTime.date
        ) {
            true
        } else {
            false
        }
    }

    /**
     * 判断是否是同一年
     */
    fun isSameYear(currentMillions: TimeBean, historyTime: TimeBean): Boolean {
        return if (currentMillions.year == historyTime.year) {
            true
        } else {
            false
        }
    }

    /**
     * 判断 toData 是否晚于 orient,无法解析的时间按 0 处理
     */
    @Throws(ParseException::class)
    fun compareTime(orient: String, toData: String, format: String): Boolean {
        // Both strings are parsed with this one pattern in the JVM's default time zone and locale.
        val sdf = SimpleDateFormat(format)
        val orientTime = sdf.parse(orient)?.time
        val toTime = sdf.parse(toData)?.time
        // A null parse result counts as 0 millis. Equal times return false, so only a strictly
        // later toData returns true.
        return (toTime ?: 0L) - (orientTime ?: 0L) > 0L
    }

    @Throws(ParseException::class)
    fun compareTime(orient: Long, toData: String, format: String): Boolean {
        // The epoch value is first formatted with the same pattern, so anything finer than the
        // pattern is dropped. With "yyyy-MM-dd", a moment earlier on the same day as toData
        // compares as equal and returns false.
        val sdf = SimpleDateFormat(format)
        return compareTime(sdf.format(Date(orient)), toData, format)
    }

    /**
     * 转换时间格式,解析失败时返回原字符串
     */
    @Throws(ParseException::class)
    fun changeFormat(dataString: String, orFormat: String, destFormat: String): String {
        val orSdf = SimpleDateFormat(orFormat)
        val destSdf = SimpleDateFormat(destFormat)
        // The parsed instant is reformatted in destFormat. When parse yields null, the input
        // string is returned unchanged.
        orSdf.parse(dataString)?.let {
            return destSdf.format(it.time)
        }
        return dataString
    }

}
