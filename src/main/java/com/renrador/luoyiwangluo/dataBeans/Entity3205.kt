/*
 * Only declares the nested ScoreBean, a user name paired with a score string; the outer class has
 * no fields.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 帖子评分.3205
 */
class Entity3205 {
    class ScoreBean {
        var appUserName: String = ""
        var score: String = ""
    }
}
