/*
 * Holds a list of entries, each pairing display text with an integer value.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2314(
    val list: List<ListItem>
) {
    data class ListItem(
        val showValue: String,
        val value: Int
    )
}
