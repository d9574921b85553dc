/*
 * Holds a nullable list of Entity2708Item pictures.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 课程相册.2708
 */
class Entity2708 {
    var appResourceCatrgoryList: ArrayList<Entity2708Item>? = null
}
