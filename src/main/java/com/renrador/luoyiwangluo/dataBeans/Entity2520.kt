/*
 * Holds a nullable list of course entries, each with an Int id and two name strings.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2520 {

    var courseList: List<CourseListItem>? = null

    inner class CourseListItem {
        var id: Int = 0
        var name = ""
        var className = ""
    }
}
