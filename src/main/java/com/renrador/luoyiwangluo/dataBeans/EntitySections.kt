/*
 * Holds a nullable list of sections whose natural ordering follows sortCode.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntitySections(
    val list: List<Section>?
) {
    data class Section(
        val id: Long,
        val showValue: String?,
        val sortCode: Int
    ): Comparable<Section> {

        override fun compareTo(other: Section): Int {

            // Ascending by sortCode: 3 against 5 returns -2, so 3 sorts first.
            return sortCode - other.sortCode
        }
    }
}
