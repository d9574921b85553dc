/*
 * Holds a course-ware draft edited on the device: an id, name, cover and local file, plus a
 * nullable list of items that each pair a local file with a url, text, an original file key and a
 * byte size.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 本地编辑中的课件草稿
 */
class CourseWareLocal {
    var id: Long = 0L
    var name: String? = null
    var cover: String? = null
    var localFile: String? = null
    var list: ArrayList<CourseItem>? = null

    class CourseItem {
        var localFile: String? = null
        var url: String? = null
        var context: String? = null
        var originalFileKey: String? = null
        var size: Long = 0L

        /** 重新统计本地文件大小 */
        fun recountSize() {
            // For example, a 2048-byte file gives 2048. A null path gives 0, and File.length()
            // also returns 0 for a missing file.
            size = localFile?.let { java.io.File(it).length() } ?: 0L
        }
    }
}
