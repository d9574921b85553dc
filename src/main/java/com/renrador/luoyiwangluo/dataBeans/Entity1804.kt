/*
 * Holds a nullable list of resource ids as Long values.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 已加入课程的资源id.1804
 */
class Entity1804 {
    var idList: ArrayList<Long>? = null
}
