/*
 * Immutable page of items whose list may be null, with counts defaulting to 0.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2007(val teacherCourseJobList: List<TeacherCourseJobListItem>?,
                 val pageTotal: Int = 0,
                 val pageNo: Int = 0)
