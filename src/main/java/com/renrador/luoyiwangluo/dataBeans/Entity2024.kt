/*
 * Immutable record that links a class id to an optional audit list. As a data class, it gets value
 * equality, copy and toString.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2024(
    val cance: String?,
    val classId: Long,
    val copy: String,
    val id: Long,
    val date: Int,
    val auditList: ListItem?
) {
    /**
     * Holds five fixed value and type pairs. Every field is nullable, so any slot may be absent.
     */
    data class ListItem(
        val one: String?,
        val oneType: String?,
        val two: String?,
        val twoType: String?,
        val three: String?,
        val threeType: String?,
        val four: String?,
        val fourType: String?,
        val five: String?,
        val fiveType: String?,
    )
}
