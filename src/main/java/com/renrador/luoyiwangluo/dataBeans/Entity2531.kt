/*
 * Holds a read-only tree of values: an outer record with one nullable CallName, which may in turn
 * carry one nullable CalledUser. Every type here is a Kotlin data class, so equality, hashing,
 * toString and copy come from the constructor properties, and two outer objects are equal only
 * when their whole nested trees match.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * callName is nullable, so callers must handle an outer object with no nested record before
 * reading any of its fields.
 */
data class Entity2531(
        val callName: CallName?
) {
    /**
     * The Long and Int properties are non-nullable and always hold a number, while the String,
     * Any? and list properties may be null; schoolClass and the elements of userResourceList are
     * typed Any?, so readers must check their runtime type before use.
     */
    data class CallName(
            val callDate: String?,
            val callMessage: String?,
            val callNameTotalId: Long,
            val callUserId: Long,
            val callUserName: String?,
            val callUserPhotoUrl: String?,
            val calledUser: CalledUser?,
            val calledUserId: Long,
            val classId: Long,
            val courseId: Long,
            val createTime: String?,
            val explainBeforeStatus: Int,
            val explainDate: String?,
            val explainReason: String?,
            val id: Long,
            val processDate: String?,
            val reason: String?,
            val record: String?,
            val schoolClass: Any?,
            val schoolId: Long,
            val status: Int,
            val userResourceList: List<Any?>?
    ) {
        /**
         * As in the parent, non-nullable numbers always carry a value, but type is Int? and may be
         * null; birthday and createTime are TimeBean values rather than strings.
         */
        data class CalledUser(
                val address: String?,
                val birthday: TimeBean?,
                val broadcastToken: String?,
                val clount: Int,
                val createTime: TimeBean?,
                val description: String?,
                val deviceImsi: String?,
                val deviceType: Int,
                val email: String?,
                val endTime: String?,
                val familyMobile: String?,
                val familyName: String?,
                val fromCity: String?,
                val fromSchool: String?,
                val id: Long,
                val identityCard: String?,
                val imAdded: Int,
                val keyword: String?,
                val lastLoginTime: Any?,
                val limitCount: Int,
                val loginName: String?,
                val loginNameOrMobile: String?,
                val membershipLevel: Int,
                val mobile: String?,
                val name: String?,
                val parentId: Long,
                val password: String?,
                val photoUrl: String?,
                val roleIds: String?,
                val roleType: Int,
                val schoolId: Long,
                val sex: Int,
                val sign: String?,
                val startTime: String?,
                val status: Int,
                val token: String?,
                val tokenDeadTime: Any?,
                val tximAdded: String?,
                val type: Int?
        )
    }
}
