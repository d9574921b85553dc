/*
 * Holds one integer flag, admin, zero by default.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 公开课权限.3401
 */
class Entity3401 {
    var admin: Int = 0
}
