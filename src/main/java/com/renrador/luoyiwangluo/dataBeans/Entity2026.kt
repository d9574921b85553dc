/*
 * Wraps an optional list of type items. Entity2026 is a plain class, so it compares by reference,
 * unlike TypeItem.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2026(
    val list: List<TypeItem>?
) {
    /**
     * Both timestamps are nullable, but the numeric fields are non-null.
     */
    data class TypeItem(
        val code: String?,
        val createTime: TimeBean?,
        val id: Long,
        val resourceCategory: String?,
        val schoolId: Long,
        val showValue: String?,
        val sortCode: Int,
        val status: Int,
        val updateTime: TimeBean?,
        val value: Int
    )
}
