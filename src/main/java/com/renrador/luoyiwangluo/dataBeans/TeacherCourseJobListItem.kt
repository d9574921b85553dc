/*
 * Describes one homework entry with its course id, content, score, start and end dates as strings,
 * submission counts, teacher and uploaded resources. Unlike the lists in the other beans here,
 * teacher and userResourceList are non-null and start as empty objects.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 作业
 */
class TeacherCourseJobListItem {
    var id: Long = 0L
    var courseId: Long = 0L
    var content: String = ""
    var photoUrl: String = ""
    var score: Int = 0
    var startDate: String = ""
    var endDate: String = ""
    var selfSubmit: Boolean = false
    var submitStudentNumber: Int = 0
    var submitCount: Int = 0
    var noSubmitCount: Int = 0
    var teacher: Teacher = Teacher()
    var userResourceList: ArrayList<UserResourceListItem> = ArrayList()

    class Teacher {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
    }
}
