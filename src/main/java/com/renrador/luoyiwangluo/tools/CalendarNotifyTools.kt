/*
 * Writes reminder events into the system calendar through the calendar content provider.
 * addCalendarEvent first resolves a calendar id, taking the first existing calendar or else
 * inserting a local one named after the app. It then inserts a ten-minute event starting at the
 * reminder time and attaches an alert reminder to the new event's id. Each step stops quietly on
 * failure: without a calendar id no event is written, and a failed event insert means no reminder.
 */
package com.renrador.luoyiwangluo.tools

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.renrador.luoyiwangluo.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日历提醒，自带生成事件记录
 */

object CalendarNotifyTools  {

    /**
     * Provider URIs for the calendars, events and reminders tables, written as plain strings.
     */
    private const val CALENDER_URL = "content://com.android.calendar/calendars"

    private const val CALENDER_EVENT_URL = "content://com.android.calendar/events"

    private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"


    /**
     * 检查和添加账户
     * @return 有效（新添加）的账户id，如果返回-1则表示失败
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // An existing calendar wins; after an insert the id is read back by querying again, so the
        // result is the first row's id, which need not be the inserted row.
        var oldId = checkCalendarAccount(context)
        return if (oldId >= 0) {
            oldId
        } else {
            val addNewAccount = addCalendarAccount(context)
            if (addNewAccount >= 0) {
                checkCalendarAccount(context)
            } else {
                -1
            }
        }
    }

    /**
     * 检查是否存在日历账户
     * @return 存在则返回第一个账户id否则返回-1
     */
    private fun checkCalendarAccount(context: Context): Int {
        val cursor = context.contentResolver.query(
            Uri.parse(CALENDER_URL),
            null,
            null,
            null,
            null
        ) ?: return -1
        // A null cursor or an empty table both yield -1, which callers treat as no account.
        var count = cursor.count
        var temp = -1

        if (count > 0) {
            cursor.moveToFirst()
            // Only the first row in cursor order is read; with calendars 1 and 5 listed in that
            // order, this returns 1.
            temp = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
        }
        cursor.close()
        return temp
    }

    /**
     * 添加账户
     *
     * @param context
     * @return 如果插入账户成功则会返回id，否则返回负数
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME , context.getString(R.string.app_name))
            put(CalendarContract.Calendars.ACCOUNT_NAME, context.packageName)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, context.packageName)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.app_name))
            put(CalendarContract.Calendars.VISIBLE, 1)//将这个日历设置为显示状态
            put(CalendarContract.Calendars.CALENDAR_COLOR, context.getColor(R.color.colorPrimary))
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)//同步这个用户的下的日历数据
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, context.packageName)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)// 表示不响应，不可修改
        }

        // Creating a calendar goes through the sync-adapter flag with account name and type as
        // query parameters; the package name fills both.
        val calendarUri: Uri = Uri.parse(CALENDER_URL).run {
            this.buildUpon()
                //标明调用这个日历的是同步适配器
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, context.packageName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, context.packageName)
                .build()
        }

        // A null insert result becomes -1; otherwise the new row id is parsed from the returned
        // URI.
        return context.contentResolver.insert(calendarUri, value)?.run {
            return ContentUris.parseId(this)
        }?:-1

    }

        /**
         * 添加一个日历提醒事件
         *
         * @param context
         * @param title 日历标题
         * @param description 日历描述
         * @param reminderTime 提醒时间
         * @param previousDate 提前几分钟提醒
         */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String?,
        reminderTime: Long,
        previousDate: Int
    ) {
        val calId = checkAndAddCalendarAccount(context)//获取账户id
        // Without a calendar id nothing is written.
        if (calId < 0) return //检查并获取有效账户
        //获取日历事件提醒时间
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = reminderTime
        val start: Date = calendar.time
        val dstart = start.time
        // The end is start plus 600000 ms; e.g. a reminderTime of 1000000 gives an end of 1600000.
        calendar.timeInMillis = dstart + 10 * 60 * 1000//假设开始到结束有10分钟的点播时间
        val end: Date = calendar.time
        val dend = end.time

        //插入事件
        val eve = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)//设置标题
            put(CalendarContract.Events.DESCRIPTION, description)//设置描述
            put(CalendarContract.Events.CALENDAR_ID, calId) //插入账户的ID
            put(CalendarContract.Events.DTSTART, dstart)//设置开始时间
            put(CalendarContract.Events.DTEND, dend)//设置结束时间
            put(CalendarContract.Events.HAS_ALARM, 1)//设置含有提醒
            put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")//这个是时区，必须有
        }

        //时间表中插入事件，并获取时间id
        context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), eve)?.run {
            // The id parsed from the new event's URI links the reminder row to that event.
            val eventId = ContentUris.parseId(this)
            //事件提醒的设定
            val values = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, previousDate)// 提前previousDate分钟提醒
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            //插入提醒
            context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), values)
        }
    }

}
