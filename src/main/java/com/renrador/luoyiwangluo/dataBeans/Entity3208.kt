/*
 * Holds one page of posts typed as Entity3201.ForumData, with the same four fields as Entity3201.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 个人帖子列表.3208
 */
class Entity3208 {
    var forumPostlist: ArrayList<Entity3201.ForumData>? = null
    var isScore: Int = 0
    var pageNo: Int = 0
    var pageTotal: Int = 0
}
