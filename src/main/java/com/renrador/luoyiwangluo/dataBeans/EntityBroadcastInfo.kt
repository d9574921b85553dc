/*
 * Holds one broadcast record with its creator, timing, pricing and status values, plus nested
 * admin, description and video entries; description entries can be sorted by their sort code.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * Most reference fields are nullable, so readers must handle absent values; pullUrl, remind, style
 * and status are var and can change on an existing instance, which also changes its equals and
 * hashCode results.
 */
data class EntityBroadcastInfo(
    val broadcastTime: TimeBean?,
    val broadcasterName: String?,
    val broadcasterPhotoUrl: String?,
    val cardStatus: Int,
    val categoryId: Long,
    val categoryList: List<Any?>?,
    val categoryName: String?,
    val chattingRoomId: String?,
    val closedTime: TimeBean?,
    val coverUrl: String?,
    val createTime: TimeBean?,
    val description: String?,
    val displayStatus: Int,
    val id: Long,
    val keyword: String?,
    val list: List<DescriptionInfo>?,
    val notIn: Int,
    val password: String?,
    val photoUrl: String?,
    val name: String?,
    var pullUrl: String?,
    val watermark: String?,
    val warmUp: String?,
    var remind: Int,
    val chargeStatus: Int,
    val number: Long,
    var style: Int,
    val price: Int,
    val purchases: Int,
    val recordUrl: String?,
    val retailStatus: Int,
    val shareUrl: String?,
    val schoolId: Long,
    val sortCode: Int,
    var status: Int,
    val title: String?,
    val imgUrl: String?,
    val type: Int,
    val userId: Long,
    val interactId: Long,
    val videoList: List<VideoItem>?,
    val userList: List<EntityBroadcaster.Teacher>?,
    val adminList: List<Admin>?,
    val vipStatus: Int

) {
    data class Admin(
        val mobile: String?,
        val id: Long
    )

    data class DescriptionInfo(
        val appUserId: Long,
        val businessId: Long,
        val content: String?,
        val createTime: TimeBean?,
        val high: Int,
        val id: Long,
        val schoolId: Long,
        val sortCode: Int,
        val source: Int,
        val status: Int,
        val type: Int
    ) : Comparable<DescriptionInfo> {
        override fun compareTo(other: DescriptionInfo): Int {
            // Sorts ascending by sortCode: entries with 3 and 5 give -2, so the 3 entry comes
            // first; other fields never affect the order.
            return this.sortCode - other.sortCode
        }
    }

    /**
     * Wraps one nullable video id.
     */
    data class VideoItem(
        val videoId: String?
    )
}
