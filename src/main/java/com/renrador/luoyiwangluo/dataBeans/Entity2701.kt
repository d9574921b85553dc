/*
 * Holds a nullable teacher list and a totalPage count; each teacher has an id, name, photo URL,
 * mobile and description.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 教师列表.2701
 */
class Entity2701 {
    var teacherList: ArrayList<Teacher>? = null
    var totalPage: Int = 0

    class Teacher {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
        var mobile: String = ""
        var description: String = ""
    }
}
