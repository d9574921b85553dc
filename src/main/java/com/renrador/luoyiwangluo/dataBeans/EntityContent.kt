/*
 * Holds one content item: nullable text with non-null high, sortCode and type.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityContent(
    val content: String?,
    val high: Int,
    val sortCode: Int,
    val type: Int
)
