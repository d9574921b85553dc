/*
 * Holds one integer flag, isScore, zero by default.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 是否已评分.3214
 */
class Entity3214 {
    var isScore: Int = 0
}
