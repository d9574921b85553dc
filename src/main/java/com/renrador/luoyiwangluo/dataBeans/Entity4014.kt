/*
 * Holds one page of broadcast records with the page number and total counts; the list itself may
 * be null.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity4014(
        val broadcasts: List<Broadcast>?,
        val pageNo: Int,
        val totalCount: Int,
        val totalPage: Int
) {
    /**
     * Text and time fields are nullable, while the ids, status and type are not.
     */
    data class Broadcast(
            val broadcastTime: TimeBean?,
            val broadcasterName: String?,
            val broadcasterPhotoUrl: String?,
            val closedTime: TimeBean?,
            val coverUrl: String?,
            val createTime: TimeBean?,
            val description: String?,
            val categoryId: Long,
            val id: Long,
            val status: Int,
            val title: String?,
            val type: Int
    )
}
