/*
 * Holds one url string, which starts empty rather than null.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity1312 {
    var url: String = ""
}
