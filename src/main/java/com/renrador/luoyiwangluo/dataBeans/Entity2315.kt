/*
 * Carries one page of messages together with the page number, total item count and total page
 * count; the message list may be null.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2315(
        val messageList: List<Message>?,
        val pageNo: Int,
        val totalCount: Int,
        val totalPage: Int
) {
    /**
     * Leaving out type in a constructor call gives it the value 1.
     */
    data class Message(
            val checked: Int,
            val createTime: TimeBean?,
            val id: Long,
            val leaveId: Long,
            val leaveTitle: String?,
            val content: String?,
            val title: String?,
            val type: Int = 1,
            val userName: String?
    )
}
