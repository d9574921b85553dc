/*
 * One picture entry with an id, a photo URL and a name; Entity2708 holds a list of them.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 课程相册中的一张图片
 */
class Entity2708Item {
    var id: Long = 0L
    var photoUrl: String = ""
    var name: String = ""
}
