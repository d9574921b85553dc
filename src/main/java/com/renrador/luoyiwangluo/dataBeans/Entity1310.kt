/*
 * Holds two integer counters, addSon and addGroup, both starting at zero.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity1310 {
    var addSon: Int = 0
    var addGroup: Int = 0
}
