/*
 * Holds one string, courseCard, empty by default.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 课程表图片.2730
 */
class Entity2730 {
    var courseCard: String = ""
}
