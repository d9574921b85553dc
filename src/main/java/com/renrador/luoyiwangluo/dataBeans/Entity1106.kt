/*
 * Carries the updated user from the 1106 answer as an Entity1203.UserBean, or null when absent.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 修改用户信息.1106
 */
class Entity1106 {
    var user: Entity1203.UserBean? = null
}
