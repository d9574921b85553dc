/*
 * Wraps a nullable list of school-class records; in each, only id, ifMaster, isAdd,
 * minMembershipLevel, status and type are non-null, so every other field needs a null check.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityClassAlreadyIn(
    val schoolClassList: List<SchoolClass>?
) {
    /**
     * closeTime is typed Any?, so its shape is not fixed here; createTime and openTime are
     * TimeBean objects, while startTime and endTime are plain strings.
     */
    data class SchoolClass(
        val closeTime: Any?,
        val code: String?,
        val courseCard: String?,
        val createTime: TimeBean?,
        val description: String?,
        val descriptionUrl: String?,
        val endTime: String?,
        val groupId: String?,
        val id: Long,
        val ifMaster: Boolean,
        val isAdd: Int,
        val keyWord: String?,
        val minMembershipLevel: Int,
        val name: String?,
        val openTime: TimeBean?,
        val photoUrl: String?,
        val purchases: Int?,
        val schoolId: Int?,
        val sortCode: Int?,
        val startTime: String?,
        val status: Int,
        val txgroupId: String?,
        val type: Int
    )
}
