/*
 * Holds the 1301 answer: a nullable list of schools, using Entity1203.SchoolBean.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 机构列表.1301
 */
class Entity1301 {
    var schoolList: ArrayList<Entity1203.SchoolBean>? = null
}
