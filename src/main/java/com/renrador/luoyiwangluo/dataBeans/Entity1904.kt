/*
 * Carries a single id, which reads as 0 when the answer omits it.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 新课件id.1904
 */
class Entity1904 {
    var id: Long = 0L
}
