/*
 * Holds one page of a paged teacher list: page number, page count, total count and nullable
 * teacher entries.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityBroadcaster(
    val pageNo: Int,
    val pageTotal: Int,
    val totalCount: Int,
    val teacherList: List<Teacher>?
) {
    data class Teacher(
        val id: Long,
        val photoUrl: String?,
        val name: String?,
        val mobile: String?,
        val roleIds: String?
    )
}
