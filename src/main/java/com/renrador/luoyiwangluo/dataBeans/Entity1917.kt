/*
 * Two int flags, authority and admin, both 0 when the answer omits them.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 内部资源权限.1917
 */
class Entity1917 {
    var authority: Int = 0
    var admin: Int = 0
}
