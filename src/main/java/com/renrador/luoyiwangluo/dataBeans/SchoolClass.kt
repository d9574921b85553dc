/*
 * Describes one school class as an immutable record; every field has a default except createTime,
 * which has no default and must always be passed explicitly, even when it is null.
 */
package com.renrador.luoyiwangluo.dataBeans

data class SchoolClass(
    val code: String = "",
    val purchases: Int = 0,
    val groupId: String = "",
    val description: String = "",
    val isAdd: Int = 0,
    val type: Int = 0,
    val sortCode: Int = 0,
    val keyWord: String = "",
    val minMembershipLevel: Int = 0,
    val photoUrl: String = "",
    val createTime: TimeBean?,
    val ifMaster: Boolean = false,
    val schoolId: Long = 0,
    val name: String = "",
    val descriptionUrl: String = "",
    val startTime: String = "",
    val txgroupId: String = "",
    val endTime: String = "",
    val id: Long = 0,
    val status: Int = 0
)
