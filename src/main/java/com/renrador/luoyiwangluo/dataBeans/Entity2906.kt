/*
 * Holds one integer flag, isAdministrator, zero by default.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 是否直播管理员.2906
 */
class Entity2906 {
    var isAdministrator: Int = 0
}
