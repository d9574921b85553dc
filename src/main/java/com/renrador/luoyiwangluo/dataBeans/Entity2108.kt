/*
 * Holds one page of score records with pageNo and pageTotal; each record carries an exam title, a
 * creator name, a time string and a nullable list of per-person scores kept as text.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 成绩列表.2108
 */
class Entity2108 {
    var list: ArrayList<ListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class ListItem {
        var id: Long = 0L
        var examTitle: String = ""
        var sysUserName: String = ""
        var createTime: String = ""
        var name: String = ""
        var scoreList: ArrayList<ScoreListItem>? = null

        class ScoreListItem {
            var name: String = ""
            var photoUrl: String = ""
            var score: String = ""
        }
    }
}
