/*
 * Holds a single mutable url string that starts empty and can be reassigned.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity1205 {
    var url: String = ""
}
