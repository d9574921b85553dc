/*
 * Holds a contacts reply made of a role code, an unread count and four nullable lists; three lists
 * share the group item type, while parentList uses an item that adds a status and a type.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 通讯录列表.2911
 *  {"roleType":3,"parentUnread":0,"classGroupList":[],"otherGroupList":[],"parentList":[{"parentStatus":0,"type":"schoolGroup","photoUrl":null,"name":"育儿顾问","IMID":"ChatGroup_6902984370"},{"parentStatus":0,"type":"xk18","photoUrl":"...","name":"...","IMID":"xk18"}]}
 */
class Entity2911 {
    var roleType:Int=0
    var parentUnread=0
    var classGroupList:List<ClassGroupListItem>? =null
    var otherGroupList:List<ClassGroupListItem>?=null
    var consultantList:List<ClassGroupListItem>? =null
    var parentList:List<ParentListItem>? =null
    /**
     * All parameters have defaults, yet as an inner class each item still needs an enclosing
     * Entity2911 instance.
     */
    inner class ParentListItem(val parentStatus:Int=0,val type:String="",val photoUrl:String?="",val name:String?="",val IMID:String?="")
    inner class ClassGroupListItem(val photoUrl:String?="", val name:String?="", val IMID:String?="")

    /**
     * 转发消息时选择的联系人（ChatsActivity只把它在列表之间传递，不读取其字段）
     */
    class DataBean {
        /**
         * Empty; it carries no fields.
         */
        class FriendsBean
    }
}
