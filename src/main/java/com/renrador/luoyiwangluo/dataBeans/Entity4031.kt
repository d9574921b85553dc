/*
 * Holds a nullable list of nested items, each with author fields, comment text and a TimeBean
 * creation time.
 */
package com.renrador.luoyiwangluo.dataBeans

//评论列表
data class Entity4031(val list:List<DashItems>?) {
    data class DashItems(val appUserCover: String?, val appUserId:Long,
                         val id:Long, val appUserName:String?, val comment: String?, val createTime:TimeBean?)
}
