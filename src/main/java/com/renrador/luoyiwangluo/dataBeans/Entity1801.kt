/*
 * One page of course details as Entity1916 items, with pageNo and pageTotal.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 课程详情列表.1805
 */
class Entity1801 {
    var courseDetailList: ArrayList<Entity1916>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0
}
