/*
 * Holds a single status code that starts at 1 rather than zero.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity1311 {
    var status = 1
}
