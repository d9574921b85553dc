/*
 * Lists the child-detail pages in declaration order, pairing each fragment class with the tab
 * title shown for it. The class is typed as Class<*>, so nothing at compile time checks that it is
 * a fragment.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments

import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave.AskForLeaveFragment
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance.SonAttendanceFragment
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade.SonGradeFragment
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework.SonHomeworkFragment

enum class Fragments(val fragment: Class<*>, val title: String) {
    /**
     * Declaration order sets each entry's ordinal and the order values() returns.
     */
    Attendance(SonAttendanceFragment::class.java, "TA的点名"),
    AskForLeave(AskForLeaveFragment::class.java, "TA的请假"),
    Homework(SonHomeworkFragment::class.java, "TA的作业"),
    Grade(SonGradeFragment::class.java, "TA的成绩")
}
