/*
 * Holds a nullable list of notice types, each with unread count and URL.
 */
package com.renrador.luoyiwangluo.dataBeans

class EntityNotice {

    var list: List<NoticeTypes>? = null

    class NoticeTypes{
        var type=0
        var name=""
        var unReadCount=0
        var url=""
    }
}
