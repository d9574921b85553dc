/*
 * Wraps one nullable Entity2008.StudentCourseJobListItem, so callers must handle absence.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityInfoDetail(
    val studentCourseJob: Entity2008.StudentCourseJobListItem?
)
