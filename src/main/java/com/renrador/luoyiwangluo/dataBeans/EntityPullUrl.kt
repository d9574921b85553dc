/*
 * Carries a single non-null pullUrl string with data-class equality and copy.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityPullUrl(
    val pullUrl: String
)
