/*
 * Holds the 1308 answer: an int card flag and a nullable list of Entity1605.CourseListBean.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 是否为卡用户.1308
 */
class Entity1308 {
    var card: Int = 0
    var courseList: ArrayList<Entity1605.CourseListBean>? = null
}
