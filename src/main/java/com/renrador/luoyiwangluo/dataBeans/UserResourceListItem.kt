/*
 * One uploaded resource with an id, photo URL, integer type and a score kept as text.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 用户上传的资源（图片等）
 */
class UserResourceListItem {
    var id: Long = 0L
    var photoUrl: String = ""
    var type: Int = 0
    var score: String = ""
}
