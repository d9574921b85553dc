package com.renrador.luoyiwangluo.activities.courseReader

/**
 * Example: [1f, 2f] becomes "[,1.0,2.0]"; an empty array gives "[]".
 */
fun FloatArray.getString(): String {


    var result = "["

    forEach {
        result += ","
        result += it
    }
    result += "]"
    return result
}
