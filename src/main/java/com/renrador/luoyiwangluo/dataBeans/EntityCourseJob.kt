/*
 * Wraps a single non-null TeacherCourseJobListItem in the teacherCourseJob field.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityCourseJob(val teacherCourseJob : TeacherCourseJobListItem)
