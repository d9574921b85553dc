/*
 * Lists the tabs of the class screen, each pairing a fragment class with the Chinese title shown
 * for it.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments

import com.renrador.luoyiwangluo.activities.classesIn.fragments.album.AlbumFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call.CallRollingFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment

/**
 * fragment is an untyped Class<*>, so whoever builds the tabs must create the instance from it;
 * Course is the value CourseFragment watches on btnManager to open course creation, and its
 * mixed-case name must be spelled as it stands.
 */
enum class Fragments(val fragment: Class<*>, val title: String) {
    Course(CourseFragment::class.java, "课程"),
    ALBUM(AlbumFragment::class.java, "相册"),
    SCHEDULE(ScheduleFragment::class.java, "课程表"),
    ROLL_CALL(CallRollingFragment::class.java, "点名"),
    LEAVE(LeaveFragment::class.java, "请假"),
    MEMBER(MemberFragment::class.java, "成员"),
}
