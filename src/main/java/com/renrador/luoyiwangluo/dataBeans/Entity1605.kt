/*
 * One page of the 1605 course list, with pageNo and pageTotal. Each course nests its courseware as
 * Entity1916.CoursewareItem, a school class and teachers as Entity2701.Teacher, each nullable.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 课程列表.1605
 */
class Entity1605 {
    var courseList: ArrayList<CourseListBean>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class CourseListBean {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
        var coverUrl: String = ""
        var description: String = ""
        var fileSize: Long = 0L
        var courseware: ArrayList<Entity1916.CoursewareItem>? = null
        var ifTeacher: Boolean = false
        var isAdd: Int = 0
        var purchases: Int = 0
        var roleType: Int = 0
        var type: Int = 0
        var source: Int = 0
        var schoolClass: SchoolClass? = null
        var teacherList: ArrayList<Entity2701.Teacher>? = null
    }
}
