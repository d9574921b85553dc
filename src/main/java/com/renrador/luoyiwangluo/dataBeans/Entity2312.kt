/*
 * Holds a single unread count, zero until set.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 系统通知未读数.2312
 */
class Entity2312 {
    var count: Int = 0
}
