/*
 * Holds a count and a list of messages between two users, each tagged with a studentCourseJobId,
 * type, status and detailSize.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3337 {
    var number: Int = 0
    var communication: List<CommunicationItem>? = null

    inner class CommunicationItem {
        var detailSize: Int = 0
        var fromUserId: Int = 0
        var id: Int = 0
        var toUserPhotoUrl: String = ""
        var fromUserPhotoUrl: String = ""
        var studentCourseJobId: Int = 0
        var status: Int = 0
        var type: Int = 0
        var content: String = ""
        var fromUserName: String = ""
        /**
         * Kept as a raw String, unlike the TimeBean used for times in the other beans.
         */
        var createTime: String = ""
        var toUserId: Int = 0
        var toUserName: String = ""
    }
}
